/*
 * Implements AskComponent: the Builder requires a ServiceModule, build copies it into the
 * component, and each inject call asks ServiceFactory for a presenter from that module and stores
 * it through the activity's members injector. No presenter is cached, so injecting two activities,
 * or the same one twice, yields separate QuestionPresenter instances that all share the module's
 * one network service.
 */
package com.talvirio.liebang.feature.order.ask;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.home.view.AskDetailActivity;
import com.talvirio.liebang.feature.home.view.AskDetailActivityMembersInjector;
import com.talvirio.liebang.feature.home.view.AskInfoActivity;
import com.talvirio.liebang.feature.home.view.AskInfoActivityMembersInjector;

public final class AskComponentImpl implements AskComponent {
  private ServiceModule module;

  private AskComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.module;
  }

  @Override
  public void injectInfo(AskInfoActivity activity) {
    injectInfoMembers(activity);
  }

  @Override
  public void injectDetail(AskDetailActivity activity) {
    injectDetailMembers(activity);
  }

  private AskInfoActivity injectInfoMembers(AskInfoActivity instance) {
    AskInfoActivityMembersInjector.injectField(
        instance, ServiceFactory.provideService(module));
    return instance;
  }

  private AskDetailActivity injectDetailMembers(AskDetailActivity instance) {
    AskDetailActivityMembersInjector.injectField(
        instance, ServiceFactory.provideService(module));
    return instance;
  }

  public static final class Builder {
    private ServiceModule module;

    private Builder() {
    }

    /**
     * There is no default module here, unlike DetailComponentImpl: ServiceModule's only
     * constructor needs a network service, so build throws IllegalStateException until setModule
     * has been called.
     */
    public AskComponent build() {
      if (module == null) {
        throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
      }
      return new AskComponentImpl(this);
    }

    public Builder setModule(ServiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
