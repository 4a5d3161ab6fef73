/*
 * Implements PageComponent. Its builder takes an optional CardModule and falls back to a new one
 * when none is set. Each inject call gets a repository from that module and stores it in the
 * AiCardPresenter through AiCardPresenterMembersInjector.
 */
package com.talvirio.liebang.feature.enterprise.card.inject;

import com.talvirio.liebang.feature.enterprise.presenter.AiCardPresenter;
import com.talvirio.liebang.feature.enterprise.presenter.AiCardPresenterMembersInjector;

import dagger.internal.Preconditions;

/**
 * @see com.talvirio.liebang.feature.enterprise.card.inject.PageComponent
 */
public final class PageComponentImpl implements PageComponent {
    private CardModule module;

    private PageComponentImpl(PageComponentImplBuilder pageComponentImplBuilder) {
        initialize(pageComponentImplBuilder);
    }

    public static PageComponentImplBuilder builder() {
        return new PageComponentImplBuilder();
    }

    /**
     * Shortcut for builder().build(), which needs no setup because build supplies a default
     * module.
     */
    public static PageComponent create() {
        return builder().build();
    }

    private void initialize(final PageComponentImplBuilder pageComponentImplBuilder) {
    this.module = pageComponentImplBuilder.module;
    }

    @Override
    public void inject(AiCardPresenter aiCardPresenter) {
        injectAiCardPresenter(aiCardPresenter);
    }

    private AiCardPresenter injectAiCardPresenter(AiCardPresenter instance) {
        AiCardPresenterMembersInjector.injectRepository(instance, CardModuleProvideFactory.proxyProvideCardState(module));
        return instance;
    }

    public static final class PageComponentImplBuilder {
        private CardModule module;

        private PageComponentImplBuilder() {
        }

        public PageComponent build() {
            // CardModule has a no-argument constructor and no state, so a missing module is filled
            // in here instead of failing as CardComponentImpl's builder does.
            if (module == null) {
                this.module = new CardModule();
            }
            return new PageComponentImpl(this);
        }

        public PageComponentImplBuilder setModule(CardModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
