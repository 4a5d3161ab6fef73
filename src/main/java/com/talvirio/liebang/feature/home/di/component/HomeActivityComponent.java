/*
 * Declares the screens that receive a friend presenter from FriendPresenterModule, implemented by
 * DaggerHomeActivityComponent. Callers build it with a module bound to a view, then call inject
 * with each screen, and every call gets a new presenter.
 */
package com.talvirio.liebang.feature.home.di.component;

import com.talvirio.liebang.feature.home.view.AskActivity;
import com.talvirio.liebang.feature.home.view.ChoiceExpertActivity;
import com.talvirio.liebang.feature.home.view.ClassifyActivity;
import com.talvirio.liebang.feature.home.view.ExpertFragment;
import com.talvirio.liebang.feature.home.view.ReservationTopicActivity;
import com.talvirio.liebang.feature.home.view.TopicInfoActivity;
import dagger.Component;

@Component(modules = FriendPresenterModule.class)
public interface HomeActivityComponent {
    void inject(ClassifyActivity activity);

    void inject(ChoiceExpertActivity activity);

    void inject(ExpertFragment expertFragment);

    void inject(ReservationTopicActivity reservationTopicActivity);

    void inject(AskActivity askActivity);

    void inject(TopicInfoActivity topicInfoActivity);
}
