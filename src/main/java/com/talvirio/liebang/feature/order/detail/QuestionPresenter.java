/*
 * Handles question orders: loading order info and question detail, ignoring a question, answering
 * it and rating it, each through one call on the injected model. Input checks run synchronously
 * before any request. answerQuestion and confirmComment show a toast and return when input fails,
 * while getQuestionDetail and commentAnswer return silently on an empty id. Every request is
 * composed with the view's bindToLifecycle and follows one pattern. On subscribe it calls
 * showLoading with the Disposable. On each result it calls hideLoading and then a view callback,
 * and on failure it calls hideLoading and then showError. No state is kept between calls beyond
 * the view and model references.
 */
package com.talvirio.liebang.feature.order.detail;

import android.text.TextUtils;

import com.ixrefen.framework.utils.ToastUtils;
import com.talvirio.liebang.entity.bo.AnswerBo;
import com.talvirio.liebang.entity.bo.CommentBo;
import com.talvirio.liebang.entity.bo.OrderQuestionInfofBo;
import com.talvirio.liebang.entity.bo.QuestionDetailBo;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.feature.order.contract.QuestionContract;
import com.talvirio.liebang.feature.order.ask.DetailComponentImpl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class QuestionPresenter implements QuestionContract.OrderPresenter {
    /**
     * Package-private so QuestionPresenter_MembersInjector can assign it directly; no method
     * null-checks it before use.
     */
    @Inject
    QuestionContract.Model model;
    private QuestionContract.OrderNetwork view;

    public QuestionPresenter(QuestionContract.OrderNetwork view) {
        this.view = view;
        // Injection runs in the constructor after view is set, so any method can be called as soon
        // as the presenter exists.
        DetailComponentImpl.create().inject(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadOrderInfo(String questionId, int userRole) {

        // questionId and userRole are forwarded unchecked, unlike the empty-id guard in
        // getQuestionDetail.
        model.getQuestionOrderDetail(questionId, userRole)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<OrderQuestionInfofBo>() {
                    @Override
                    public void onNext(OrderQuestionInfofBo orderQuestionInfofBo) {
                         handleQuestionInfo(orderQuestionInfofBo);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    public void handleQuestionInfo(OrderQuestionInfofBo orderQuestionInfofBo) {
                        // hideLoading runs here and again in onComplete, so the view sees two
                        // hideLoading calls on a successful load; the other handlers in this class
                        // do the same.
                        view.hideLoading();
                        view.showOrderInfo(orderQuestionInfofBo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // The throwable's message can be null, in which case showError receives
                        // null.
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    @Override
    public void ignoreQuestion(String id) {

        // The id is sent without an empty check.
        model.ignoreQuestion(id)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<UserCenterBo>() {
                    @Override
                    public void onNext(UserCenterBo userCenterBo) {
                        handleUserCenter(userCenterBo);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    public void handleUserCenter(UserCenterBo userCenterBo) {
                        view.hideLoading();
                        // The UserCenterBo result is not read; onIgnoreSuccess always receives an
                        // empty string.
                        view.onIgnoreSuccess("");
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
    public void answerQuestion(String answerId, String info, int userRole) {
        // info must not be null, because trim() is called on it before any check; a
        // whitespace-only answer such as three spaces trims to "" and gets the empty-answer toast.
        if (TextUtils.isEmpty(info.trim())) {
            ToastUtils.showShort("请输入回答内容 ");
            return;
        }
        // Length counts the trimmed text. For example, "abc" followed by seven spaces is 3
        // characters and is rejected.
        if ((info.trim().length() < 10)) {
            ToastUtils.showShort("回答内容不能少于10个字");
            return;
        }

        // The untrimmed info is sent, so leading and trailing spaces reach the model; only the
        // checks above use the trimmed copy.
        model.answerQuestion(new AnswerBo(answerId, info, userRole))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                         handleAnswer(s);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    public void handleAnswer(String s) {
                        view.hideLoading();
                        view.onAnswerSuccess(s);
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
    public void confirmComment(String questionId, float score) {
        // Zero and negative scores show a toast and send nothing; any positive value, for example
        // 0.5, is sent.
        if (score <= 0) {
            ToastUtils.showShort("请选择评分 ");
            return;
        }

        // This CommentBo is built from score and questionId only, and questionId is not checked
        // for empty.
        model.evaluateOrder(new CommentBo(score, questionId))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onNext(String s) {
                     handleScore(s);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    public void handleScore(String s) {
                        view.hideLoading();
                        view.onCommentSuccess(s);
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
    public void getQuestionDetail(String questionId) {
        // A null or empty id returns with no toast and no view callback, so the view gets no
        // feedback in that case.
        if (TextUtils.isEmpty(questionId))
            return;
        // The id travels inside a CommentBo built with the one-argument constructor.
        CommentBo commentBo = new CommentBo(questionId);
        model.getQuestionDetail(commentBo)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<QuestionDetailBo>() {
                    @Override
                    public void onNext(QuestionDetailBo questionDetailBo) {
                        handleQuestionDetail(questionDetailBo);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    public void handleQuestionDetail(QuestionDetailBo questionDetailBo) {
                        view.hideLoading();
                        view.showQuestionDetail(questionDetailBo);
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

    /**
     * chargeState is boxed and may be null; it is copied onto the comment as given. The score is
     * sent without the positive check that confirmComment applies.
     */
    @Override
    public void commentAnswer(Integer chargeState ,String questionId, float score) {
        // This is the same silent return on a null or empty id as in getQuestionDetail.
        if (TextUtils.isEmpty(questionId))
            return;
        // The CommentBo is filled field by field with setters, unlike the constructor forms used
        // elsewhere in this presenter.
        CommentBo commentBo = new CommentBo();
        commentBo.setQuestionId(questionId);
        commentBo.setScore(score);
        commentBo.setChargeState(chargeState);
        // The request goes to evaluateQuestionDetail, a different model method from the
        // evaluateOrder call in confirmComment.
        model.evaluateQuestionDetail(commentBo)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        handleComment(s);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    public void handleComment(String s) {
                        view.hideLoading();
                        view.onCommentPosted(s);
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
