/*
 * Gives a QuestionPresenter its model: inject asks OrderFactory for a new
 * OrderQuestionRepositoryImpl from the held OrderModule and stores it through the presenter's
 * members injector. Both create() and a builder left without setModule work, because build
 * substitutes a fresh OrderModule.
 */
package com.talvirio.liebang.feature.order.ask;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.order.detail.QuestionPresenter;
import com.talvirio.liebang.feature.order.detail.QuestionPresenter_MembersInjector;

public final class DetailComponentImpl implements DetailComponent {
  private OrderModule module;

  private DetailComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static DetailComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    this.module = builder.module;
  }

  @Override
  public void inject(QuestionPresenter instance) {
    injectMembers(instance);
  }

  /**
   * Each call makes a new repository, so no repository is shared between presenters.
   */
  private QuestionPresenter injectMembers(QuestionPresenter instance) {
    QuestionPresenter_MembersInjector.injectModel(
        instance, OrderFactory.provideOrder(module));
    return instance;
  }

  public static final class Builder {
    private OrderModule module;

    private Builder() {
    }

    public DetailComponent build() {
      if (module == null) {
        this.module = new OrderModule();
      }
      return new DetailComponentImpl(this);
    }

    public Builder setModule(OrderModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
