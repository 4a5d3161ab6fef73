/*
 * Dagger component on OrderModule whose single method fills a QuestionPresenter's injected model.
 */
package com.talvirio.liebang.feature.order.ask;

import dagger.Component;

import com.talvirio.liebang.feature.order.detail.QuestionPresenter;

@Component(modules = OrderModule.class)
public interface DetailComponent {
    void inject(QuestionPresenter activity);
}
