/*
 * Declares the injection entry points that hand a question presenter, built from
 * AskRepositoryModule, to two home-screen views and one topic-list activity.
 */
package com.talvirio.liebang.feature.home.ask.di;

import com.talvirio.liebang.feature.home.view.AskFragment;
import com.talvirio.liebang.feature.home.view.QuestionFragment;
import com.talvirio.liebang.feature.mine.view.OtherTopicListActivity;

import dagger.Component;

/**
 * 提问组件
 *
 */
@SuppressWarnings("all")
@Component(modules = AskRepositoryModule.class)
public interface AskComponent {
    void inject(AskFragment visitPlanFragment);
    void inject(QuestionFragment quesFragment);
    void inject(OtherTopicListActivity otherTopicListActivity);
}
