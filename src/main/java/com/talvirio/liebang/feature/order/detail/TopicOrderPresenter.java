/*
 * Turns each view action on a topic order into a single call on the injected ExpertTopicRepository
 * and maps the reply to one view callback. Guards run before any request. confirmMeeting drops a
 * null topic, and submitComment stops with a toast when the score is zero or less. confirmOrder,
 * finishService, confirmFinish and remindConfirm return silently on an empty id, while
 * loadOrderInfo, ignoreOrder and cancelOrder send their arguments unchecked. Every failure goes to
 * showMessage with the throwable's message. Some callbacks get the reply string, while
 * onConfirmResult, onStudentConfirmed and onRemindConfirm get no argument.
 */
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
 * Presenter for topic orders: loading, confirming, rating, cancelling, ignoring, finishing and
 * reminding. Each call binds to the view's lifecycle and shows loading until a result or an error.
 */
public class TopicOrderPresenter implements ExpertTopicContract.Presenter {
    /**
     * Package-private so TopicOrderPresenter_MembersInjector can assign it; every action method
     * dereferences it without a null check.
     */
    @Inject
    ExpertTopicContract.ExpertTopicRepository model;
    private ExpertTopicContract.OrderInfoService view;

    public TopicOrderPresenter(ExpertTopicContract.OrderInfoService view) {
        this.view = view;
        // Injection happens inside the constructor after view is stored, so no separate setup call
        // is needed before the action methods.
        OrderDetailComponentImpl.create().inject(this);
    }

    /**
     * Does no work; data is requested only by the action methods below.
     */
    @Override
    public void start() {

    }

    @Override
    public void loadOrderInfo(String topicId, int userRole) {
        // topicId and userRole are forwarded without checks.
        model.getTopicOrderDetail(topicId, userRole)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<TopicOrderInfoBo>() {
                    @Override
                    public void onNext(TopicOrderInfoBo topicOrderInfoBo) {
                        handleTopicOrderInfo(topicOrderInfoBo);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    public void handleTopicOrderInfo(TopicOrderInfoBo topicOrderInfoBo) {
                        // Loading is hidden here and again in onComplete, so a successful load
                        // produces two hideLoading calls; every handler in this class follows the
                        // same pattern.
                        view.hideLoading();
                        view.showOrderInfo(topicOrderInfoBo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // Failures in this presenter go to showMessage rather than a separate
                        // error callback, and the message may be null for exceptions created
                        // without one.
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    @Override
    public void ignoreOrder(String topicId) {
        // Unlike confirmOrder, this method does not check the topic id for empty before the
        // request.
        model.ignoreTopic(topicId)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        handleTopicInfo(s);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    // The reply string itself is passed on to the view.
                    public void handleTopicInfo(String s) {
                        view.hideLoading();
                         view.onIgnoreSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    @Override
    public void confirmMeeting(ExpertTopicBo topic) {
        // A null topic ends the call with no toast and no loading indicator.
        if (topic == null) return;
        // The whole ExpertTopicBo is sent as given, and none of its fields are validated here.
        model.appointTopicOrder(topic)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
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
                        view.onConfirmSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    @Override
    public void confirmOrder(String topicId) {


        // Null and empty ids return silently, since TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(topicId))
            return;
        model.confirmUserTopicOrder(topicId)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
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
                        // The reply string is forwarded unchanged.
                        view.onConfirmSuccessNotice(topicResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void submitComment(String phone, String content, float score, String orderId) {
        // Example: a score of 0 or -1 shows the toast and sends nothing, while 4.5 passes on to
        // the request.
        if (score <= 0) {
            ToastUtils.showShort("请选择评分 ");
            return;
        }
        // A null or empty phone becomes an empty string, so CommentBo never receives null for it;
        // content and orderId are passed as given.
        if(TextUtils.isEmpty(phone)){
            phone = "";
        }
        // This CommentBo constructor takes orderId, phone, score and content in that order, which
        // differs from the method's own parameter order.
        model.submitOrderComment(new CommentBo(orderId,phone,score,content))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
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
                        view.showNoCommentState(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    @Override
    public void cancelOrder(String orderId) {
        // orderId is wrapped in a CommentBo without an empty check, unlike finishService and
        // confirmFinish.
        model.cancelOrder(new CommentBo(orderId))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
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
                        view.onCancelSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    @Override
    public void finishService(String orderId) {
        // This is the same silent return on an empty id as in confirmFinish.
        if (TextUtils.isEmpty(orderId))
            return;
        // This action calls confirmExpertUserTopicOrder, while confirmFinish below calls
        // appointUserTopicOrder, so the two actions reach different model methods.
        model.confirmExpertUserTopicOrder(orderId)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String result) {
                        handleFinishTopic(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    public void handleFinishTopic(String result) {
                        view.hideLoading();
                        // The reply string is dropped, and onConfirmResult takes no argument.
                        view.onConfirmResult();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    @Override
    public void confirmFinish(String orderId) {
        if (TextUtils.isEmpty(orderId))
            return;
        model.appointUserTopicOrder(orderId)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String result) {
                        handleConfirmTopic(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    public void handleConfirmTopic(String result) {
                        view.hideLoading();
                        // The reply is dropped; the view only learns that the request succeeded.
                        view.onStudentConfirmed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void remindConfirm(String topicId) {
        if (TextUtils.isEmpty(topicId))
            return;
        // The reminder carries the id wrapped in an ExpertTopicBo, while finish and confirm pass a
        // plain string.
        model.remindExpert(new ExpertTopicBo(topicId))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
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
                        // The reply is dropped, and only onRemindConfirm is signalled.
                        view.onRemindConfirm();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
