/*
 * Implements DetailComponent by wiring a ServiceModule into VisitorPresenter. builder() or
 * create() yields a Builder, and build() supplies a default ServiceModule when none was given.
 * inject() then asks the module for a repository and stores it in the presenter.
 */
package com.talvirio.liebang.feature.news.di;

import com.talvirio.liebang.feature.news.presenter.VisitorPresenter;
import com.talvirio.liebang.feature.news.presenter.VisitorPresenter_MembersInjector;

import dagger.internal.Preconditions;

public final class DetailComponentImpl implements DetailComponent {
  private ServiceModule serviceModule;

  private DetailComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for a component with a fresh default ServiceModule, so this path cannot fail for a
   * missing module.
   */
  public static DetailComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceModule = builder.serviceModule;
  }

  @Override
  public void inject(VisitorPresenter detailPresenter) {
    injectDetailPresenter(detailPresenter);
  }

  private VisitorPresenter injectDetailPresenter(VisitorPresenter instance) {
    // The module is asked again on each inject call. With the shown ServiceModule, every presenter
    // therefore gets its own new VisitorModel.
    VisitorPresenter_MembersInjector.injectVisitorModel(instance, ServiceModule_ProvideFactory.provideService(serviceModule));
    return instance;
  }

  public static final class Builder {
    private ServiceModule serviceModule;

    private Builder() {
    }

    public DetailComponent build() {
      // A missing module is not an error here, because ServiceModule has a no-argument
      // constructor.
      if (serviceModule == null) {
          this.serviceModule = new ServiceModule();
      }
      return new DetailComponentImpl(this);
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }
  }
}
