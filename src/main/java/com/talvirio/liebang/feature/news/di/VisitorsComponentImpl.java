/*
 * Connects a ModelModule to VisitorsFragment. The Builder requires the module, because the module
 * carries the view the presenter is built around. inject() pulls a new presenter from that module
 * and stores it through VisitorsFragmentMembersInjector.
 */
package com.talvirio.liebang.feature.news.di;

import com.talvirio.liebang.feature.news.view.VisitorsFragment;
import com.talvirio.liebang.feature.news.view.VisitorsFragmentMembersInjector;

import dagger.internal.Preconditions;

public final class VisitorsComponentImpl implements VisitorsComponent {
  private ModelModule modelModule;

  private VisitorsComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.modelModule = builder.modelModule;
  }

  @Override
  public void inject(VisitorsFragment fragment) {
    injectVisitorsFragment(fragment);
  }

  private VisitorsFragment injectVisitorsFragment(VisitorsFragment instance) {
    // If the module returns a null presenter, the factory's check throws a NullPointerException
    // here.
    VisitorsFragmentMembersInjector.injectPresenter(instance, ModelModule_ProvideFactory.provideModel(modelModule));
    return instance;
  }

  public static final class Builder {
    private ModelModule modelModule;

    private Builder() {
    }

    public VisitorsComponent build() {
      // No default module can be made, since ModelModule needs a view, so build() without
      // modelModule(...) throws an IllegalStateException.
      if (modelModule == null) {
        throw new IllegalStateException(ModelModule.class.getCanonicalName() + " must be set");
      }
      return new VisitorsComponentImpl(this);
    }

    public Builder modelModule(ModelModule modelModule) {
      this.modelModule = Preconditions.checkNotNull(modelModule);
      return this;
    }
  }
}
