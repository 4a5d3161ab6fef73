/*
 * Validates topic form input and sends it to the model, either as an update carrying ids or as a
 * new topic without ids. Both methods check the same fields in the same order and build an
 * AddTopicBo. They subscribe to the model stream through the view's lifecycle transformer and
 * report loading, success and errors back to the view. The model is injected by
 * DaggerTopicDetailComponent in the constructor, so it is ready before either method runs.
 */
package com.talvirio.liebang.feature.mine.presenter;

import android.text.TextUtils;

import com.talvirio.liebang.entity.bo.AddTopicBo;
import com.talvirio.liebang.feature.mine.contract.AddTopicContract;
import com.talvirio.liebang.feature.mine.di.topic.DaggerTopicDetailComponent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class TopicPresenter implements AddTopicContract.Presenter {

    private AddTopicContract.View2 view;

    @Inject
    AddTopicContract.Model model;

    /**
     * Injection runs after the view is stored, so the model is set before any publish call can use
     * it.
     */
    public TopicPresenter(AddTopicContract.View2 view) {
        this.view = view;
        DaggerTopicDetailComponent.create().inject(this);
    }

    @Override
    public void start() {
    }

    /**
     * Checks name, describes and serviceIntroduce for null or "", then requires both prices to be
     * strictly greater than zero, stopping at the first failure with a message. For example,
     * topicPriceRmb 0.0 with topicPriceDollar 5.0 fails on the RMB check, and the dollar price is
     * never examined. Both price checks share one prompt, so the message does not say which price
     * failed. icon, ids and topicIntroduce are not checked.
     */
    @Override
    public void publishTopicDetail(String ids, String name, String icon, String describes, double topicPriceRmb, double topicPriceDollar, String serviceIntroduce, String topicIntroduce) {

        if (TextUtils.isEmpty(name)) {
            view.showMessage("请输入话题名称 ");
            return;
        } else if (TextUtils.isEmpty(describes)) {
            view.showMessage("请选择话题时常 ");
            return;
        } else if (TextUtils.isEmpty(serviceIntroduce)) {
            view.showMessage("请输入服务介绍 ");
            return;
        } else if (topicPriceRmb <= 0) {
            view.showMessage("请输入有效的话题价格 ");
            return;
        } else if (topicPriceDollar <= 0) {
            view.showMessage("请输入有效的话题价格 ");
            return;
        }

        // This constructor carries ids and topicIntroduce; publishTopic sets topicIntroduce after its constructor.
        AddTopicBo addTopicBo = new AddTopicBo(ids, name, icon, describes, topicPriceRmb, topicPriceDollar, serviceIntroduce, topicIntroduce);

        // Sends the BO to updateTopic. On success onPublishSuccess runs before hideLoading, and
        // onComplete hides loading again, so hideLoading can be called twice.
        model.updateTopic(addTopicBo)
                .compose(this.view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(String s) {
                        view.onPublishSuccess();
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }


    /**
     * Uses the same validation order and rules as publishTopicDetail, but shows its own prompt
     * text when serviceIntroduce is empty. The request goes to submitTopic instead of updateTopic.
     */
    @Override
    public void publishTopic(String name, String icon, String describes, double topicPriceRmb, double topicPriceDollar, String serviceIntroduce, String topicIntroduce) {
        if (TextUtils.isEmpty(name)) {
            view.showMessage("请输入话题名称 ");
            return;
        } else if (TextUtils.isEmpty(describes)) {
            view.showMessage("请选择话题时常 ");
            return;
        } else if (TextUtils.isEmpty(serviceIntroduce)) {
            view.showMessage("请输入话题介绍 ");
            return;
        } else if (topicPriceRmb <= 0) {
            view.showMessage("请输入有效的话题价格 ");
            return;
        } else if (topicPriceDollar <= 0) {
            view.showMessage("请输入有效的话题价格 ");
            return;
        }

        // This BO is built without ids; topicIntroduce is set after it.
        AddTopicBo addTopicBo = new AddTopicBo( name, icon, describes, topicPriceRmb, topicPriceDollar, serviceIntroduce);
        addTopicBo.setRemarks(topicIntroduce);

        // Success is reported through the same onPublishSuccess that publishTopicDetail uses, so
        // the view cannot tell a new topic from an update by this callback alone.
        model.submitTopic(addTopicBo)
                .compose(this.view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(String s) {
                        view.onPublishSuccess();
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {

                        view.showMessage(e.getMessage());
                        view.hideLoading();

                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });


    }
}
