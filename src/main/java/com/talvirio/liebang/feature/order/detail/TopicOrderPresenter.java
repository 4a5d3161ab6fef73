package com.talvirio.liebang.feature.order.detail;

import android.text.TextUtils;

import com.ixrefen.framework.utils.ToastUtils;
import com.talvirio.liebang.entity.bo.CommentBo;
import com.talvirio.liebang.entity.bo.ExpertTopicBo;
import com.talvirio.liebang.entity.bo.TopicOrderInfoBo;
import com.talvirio.liebang.feature.order.contract.ExpertTopicContract;
import com.talvirio.liebang.feature.order.injection.detail.OrderDetailComponentImpl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Presenter for topic orders: loading, submitting, rating, cancelling, finishing, confirming and
 * deleting. Each call binds to the view's lifecycle and shows loading until a result or an error.
 */
public class TopicOrderPresenter implements ExpertTopicContract.Presenter {
    @Inject
    ExpertTopicContract.ExpertTopicRepository model;
    private ExpertTopicContract.OrderInfoService view;

    /**
     * The view is set before injection; model is null until inject returns.
     */
    public TopicOrderPresenter(ExpertTopicContract.OrderInfoService view) {
        this.view = view;
        OrderDetailComponentImpl.create().inject(this);
    }

    @Override
    public void onComplete2() {

    }

    @Override
    public void loadTopicOrderInfo(String topicId, int userRole) {
        model.fetchTopicOrderInfo(topicId, userRole)
                .a(view.bindToLifecycle())
                .d(new Observer<TopicOrderInfoBo>() {
                    @Override
                    public void onNext(TopicOrderInfoBo topicOrderInfoBo) {
                        handleTopicOrderInfo(topicOrderInfoBo);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    // hideLoading runs here and again in onComplete, so the view must tolerate
                    // being hidden twice.
                    public void handleTopicOrderInfo(TopicOrderInfoBo topicOrderInfoBo) {
                        view.hideLoading();
                        view.showTopicOrderInfo(topicOrderInfoBo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    @Override
    public void loadTopicInfo(String topicId) {
        model.fetchTopicInfo(topicId)
                .a(view.bindToLifecycle())
                .d(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        handleTopicInfo(s);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    // The reply string itself is what the toast shows.
                    public void handleTopicInfo(String s) {
                        view.hideLoading();
                         view.showToast(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    @Override
    public void submitTopic(ExpertTopicBo topic) {
        // A null topic is dropped quietly, with no request and no loading shown.
        if (topic == null) return;
        model.submitTopic(topic)
                .a(view.bindToLifecycle())
                .d(new Observer<String>() {
                     @Override
                    public void onNext(String s) {
                        handleSubmitTopic(s);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    public void handleSubmitTopic(String result) {
                        view.hideLoading();
                        view.showMessage(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    @Override
    public void loadTopicDetail(String topicId) {


        // A null or empty topicId returns quietly, with no toast.
        if (TextUtils.isEmpty(topicId))
            return;
        model.fetchTopicDetail(topicId)
                .a(view.bindToLifecycle())
                .d(new Observer<String>() {
                    @Override
                    public void onNext(String topicResult) {
                        handleTopicDetail(topicResult);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    public void handleTopicDetail(String topicResult) {
                        view.hideLoading();
                        view.showTopicDetail(topicResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void submitTopicComment(String orderId, String phone,float score ,String content) {
        // A zero or negative score counts as no rating chosen. The toast is shown before the phone
        // is touched, and no request is sent.
        if (score <= 0) {
            ToastUtils.showShort("请选择评分 ");
            return;
        }
        // TextUtils.isEmpty is true for null, so a null phone becomes "" and CommentBo never gets
        // a null phone. orderId and content are passed as given.
        if(TextUtils.isEmpty(phone)){
            phone = "";
        }
        model.submitTopicComment(new CommentBo(orderId,phone,score,content))
                .a(view.bindToLifecycle())
                .d(new Observer<String>() {
                     @Override
                    public void onNext(String s) {
                        handleTopicComment(s);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    public void handleTopicComment(String result) {
                        view.hideLoading();
                        view.onCommentSubmitted(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    @Override
    public void cancelTopic(String orderId) {
        // orderId goes into the CommentBo as given, with no emptiness check here.
        model.cancelTopic(new CommentBo(orderId))
                .a(view.bindToLifecycle())
                .d(new Observer<String>() {
                    @Override
                    public void onNext(String result) {
                        handleCancelTopic(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    public void handleCancelTopic(String result) {
                        view.hideLoading();
                        view.onTopicCancelled(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    @Override
    public void finishTopic(String orderId) {
        // finish and confirm send the bare orderId string rather than a wrapper object. A null or
        // empty id returns quietly.
        if (TextUtils.isEmpty(orderId))
            return;
        model.finishTopic(orderId)
                .a(view.bindToLifecycle())
                .d(new Observer<String>() {
                    @Override
                    public void onNext(String result) {
                        handleFinishTopic(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    // The reply string is not used; the view is only told that the topic finished.
                    public void handleFinishTopic(String result) {
                        view.hideLoading();
                        view.onTopicFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    @Override
    public void confirmTopic(String orderId) {
        if (TextUtils.isEmpty(orderId))
            return;
        model.confirmTopic(orderId)
                .a(view.bindToLifecycle())
                .d(new Observer<String>() {
                    @Override
                    public void onNext(String result) {
                        handleConfirmTopic(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    // The reply string is not used; the view is only told that the topic was
                    // confirmed.
                    public void handleConfirmTopic(String result) {
                        view.hideLoading();
                        view.onTopicConfirmed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void deleteTopic(String topicId) {
        if (TextUtils.isEmpty(topicId))
            return;
        // The delete request carries the id wrapped in an ExpertTopicBo, while finish and confirm
        // pass a plain string.
        model.deleteTopic(new ExpertTopicBo(topicId))
                .a(view.bindToLifecycle())
                .d(new Observer<String>() {
                    @Override
                    public void onNext(String result) {
                        handleDeleteTopic(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    public void handleDeleteTopic(String result) {
                        view.hideLoading();
                        view.onTopicDeleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
