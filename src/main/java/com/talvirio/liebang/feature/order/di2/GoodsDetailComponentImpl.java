/*
 * Gives a TopicOrderListPresenter its model: inject asks TopicFactory for a new
 * TopicOrderRepositoryImpl from the held TopicModule and stores it through the presenter's members
 * injector. Both create() and a builder left without setModule work, because build substitutes a
 * fresh TopicModule.
 */
package com.talvirio.liebang.feature.order.di2;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.order.detail.TopicOrderListPresenter;
import com.talvirio.liebang.feature.order.detail.TopicOrderListPresenter_MembersInjector;

public final class GoodsDetailComponentImpl implements GoodsDetailComponent {
  private TopicModule module;

  private GoodsDetailComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static GoodsDetailComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    this.module = builder.module;
  }

  @Override
  public void inject(TopicOrderListPresenter instance) {
    injectMembers(instance);
  }

  /**
   * Nothing is cached, so two presenters injected by the same component receive two separate
   * repositories.
   */
  private TopicOrderListPresenter injectMembers(TopicOrderListPresenter instance) {
    TopicOrderListPresenter_MembersInjector.injectModel(
        instance, TopicFactory.provideTopic(module));
    return instance;
  }

  public static final class Builder {
    private TopicModule module;

    private Builder() {
    }

    public GoodsDetailComponent build() {
      if (module == null) {
        this.module = new TopicModule();
      }
      return new GoodsDetailComponentImpl(this);
    }

    public Builder setModule(TopicModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
