/*
 * Adapts ModelModule.provideModel to Dagger's Factory interface, and turns a null presenter from
 * the module into a NullPointerException. get() and the instance method use the stored module,
 * while the static overload takes the module as an argument on each call.
 */
package com.talvirio.liebang.feature.news.di;

import com.talvirio.liebang.feature.news.contract.VisitorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelModule_ProvideFactory implements Factory<VisitorContract.Presenter> {
  private final ModelModule modelModule;

  public ModelModule_ProvideFactory(ModelModule modelModule) {
    this.modelModule = modelModule;
  }

  @Override
  public VisitorContract.Presenter get() {
    return provideModel();
  }


  public VisitorContract.Presenter provideModel() {
    return Preconditions.checkNotNull(modelModule.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelModule_ProvideFactory create(ModelModule modelModule) {
    return new ModelModule_ProvideFactory(modelModule);
  }

  /**
   * VisitorsComponentImpl calls this static path, so injection needs no factory object.
   */
  public static VisitorContract.Presenter provideModel(ModelModule instance) {
    return Preconditions.checkNotNull(instance.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
