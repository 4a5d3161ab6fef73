/*
 * Dagger component using CardModule that sets the repository member of an AiCardPresenter.
 */
package com.talvirio.liebang.feature.enterprise.card.inject;

import com.talvirio.liebang.feature.enterprise.presenter.AiCardPresenter;

import dagger.Component;

@Component(
        modules = CardModule.class
)
public interface PageComponent {

    void inject(AiCardPresenter presenter);
}
