/*
 * Component contract for injecting a QuestionListFragment from QuestionListModule.
 */
package com.talvirio.liebang.feature.order.di;

import com.talvirio.liebang.feature.order.view.QuestionListFragment;

import dagger.Component;

@Component(modules = QuestionListModule.class)
public interface QuestionListComponent {
        void inject(QuestionListFragment questionListFragment);
}
