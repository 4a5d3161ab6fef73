/*
 * Supplies an OtherTopicListActivity with a presenter from the home feature's QuestionContract.
 * The provider is read on each injectMembers call, and injectPresenter stores the result.
 */
package com.talvirio.liebang.feature.mine.view;

import com.talvirio.liebang.feature.home.contract.QuestionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherTopicListActivityInjector implements MembersInjector<OtherTopicListActivity> {
  private final Provider<QuestionContract.QuestionPresenter> provider;

  public OtherTopicListActivityInjector(Provider<QuestionContract.QuestionPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<OtherTopicListActivity> create(
      Provider<QuestionContract.QuestionPresenter> provider) {
    return new OtherTopicListActivityInjector(provider);
  }

  @Override
  public void injectMembers(OtherTopicListActivity instance) {
    injectPresenter(instance, provider.get());
  }

  /**
   * The target here is the questionPresenter field, not a field named presenter, so renaming that
   * field on the activity must be matched here.
   */
  public static void injectPresenter(OtherTopicListActivity instance,
      QuestionContract.QuestionPresenter presenter) {
    instance.questionPresenter = presenter;
  }
}
