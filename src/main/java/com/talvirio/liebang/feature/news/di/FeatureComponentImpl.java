/*
 * Wires AppComponent's user service into VisitorModel. The Builder must receive an AppComponent
 * before build(), and inject() copies appComponent.userService() into the model's field. No module
 * or cached value is held, so each inject call asks AppComponent afresh.
 */
package com.talvirio.liebang.feature.news.di;

import com.talvirio.liebang.feature.news.model.VisitorModel;
import com.talvirio.liebang.feature.news.model.VisitorModel_MembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.internal.Preconditions;

public final class FeatureComponentImpl implements FeatureComponent {
  private AppComponent appComponent;

  private FeatureComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(VisitorModel model) {
    injectVisitorModel(model);
  }

  private VisitorModel injectVisitorModel(VisitorModel instance) {
    // A null from userService() throws NullPointerException here instead of leaving the field
    // empty.
    VisitorModel_MembersInjector.injectService(instance, Preconditions.checkNotNull(appComponent.userService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public FeatureComponent build() {
      // There is no default here: build() without appComponent(...) fails with an
      // IllegalStateException naming the missing type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FeatureComponentImpl(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected when set, so build() can only fail when this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
