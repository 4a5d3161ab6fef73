/*
 * Builds payment and order requests from screen input, sends them through an injected PayModel and
 * reports progress and results to the PayView. Each public method fills a request object with
 * setters and passes the returned stream through the view's bindToLifecycle transformer. Its
 * Observer shows loading on subscribe, hides it on an item, an error or completion, and hands the
 * item to a view method. The three submit methods differ only in which CreateOrderBo fields they
 * set; all of them call createOrder and end in showPayResult. recharge calls createEnterpriseOrder
 * instead, and sends nothing unless the amount is positive.
 */
package com.talvirio.liebang.feature.home.presenter;

import com.talvirio.liebang.common.util.DecimalCalc;
import com.talvirio.liebang.entity.bo.BanlanceBo;
import com.talvirio.liebang.entity.bo.CouponBo;
import com.talvirio.liebang.entity.bo.CreateOrderBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.PayBo;
import com.talvirio.liebang.entity.bo.enterprise.EnterprisePayBo;
import com.talvirio.liebang.feature.home.contract.PayContract;
import com.talvirio.liebang.feature.home.pay.di.PayPresenterComponentImpl;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * 订单
 */
public class OrderPresenter implements PayContract.PayPresenter {
    /**
     * Package-private so the injector in this package can set it; it is null until the
     * constructor's inject call completes.
     */
    @Inject
    PayContract.PayModel repository;
    private PayContract.PayView view;

    public OrderPresenter(PayContract.PayView view) {
        this.view = view;
        // Fills repository before any request can be made; every request method dereferences it.
        PayPresenterComponentImpl.create().inject(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void queryBalance(Integer couponType, int pageNow, int pageSize, Integer status) {
        PageBo pageBo = new PageBo();
        pageBo.setCouponType(couponType);
        pageBo.setPageNow(pageNow);
        pageBo.setPageSize(pageSize);
        pageBo.setStatus(status);
        repository.queryCoupons(pageBo)
                .compose(view.<List<CouponBo>>bindToLifecycle())
                .subscribe(new Observer<List<CouponBo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(@NonNull List<CouponBo> couponBos) {
                        handleCoupons(couponBos);
                    }

                    private void handleCoupons(List<CouponBo> couponBos) {
                        view.hideLoading();
                        // A non-empty list goes to showCoupons; a null or empty one calls
                        // dismissDialog instead of showing an empty state.
                        if (couponBos != null && couponBos.size() > 0) {
                            view.showCoupons(couponBos);
                        } else {
                            view.dismissDialog();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
    public void recharge(String enterpriseLevel, Double rechargeAmount, String enterpriseId, int payType, int orderType, String userCouponId) {
        EnterprisePayBo bo = new EnterprisePayBo();
        bo.setEnterpriseId(enterpriseId);
        bo.setLevel(enterpriseLevel);
        bo.setPayPrice(rechargeAmount);
        bo.setPayType(payType);
        bo.setOrderType(orderType);
        bo.setUserCouponId(userCouponId);
        // 企业充值金额不大于0时，无法充值
        if (rechargeAmount <= 0.0) {
            return;
        }
        repository.createEnterpriseOrder(bo)
                .compose(view.<PayBo>bindToLifecycle())
                .subscribe(new Observer<PayBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(@NonNull PayBo payBo) {
                        handlePay(payBo);
                    }

                    private void handlePay(PayBo payBo) {
                        view.hideLoading();
                        view.showPayResult(payBo);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
    public void selectCoupon(int pageNow, int pageSize) {
        repository.queryUserBalance(new PageBo(pageNow, pageSize))
                .compose(view.<BanlanceBo>bindToLifecycle())
                .subscribe(new Observer<BanlanceBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(@NonNull BanlanceBo banlanceBo) {
                        handleBalance(banlanceBo);
                    }

                    private void handleBalance(BanlanceBo banlanceBo) {
                        // A null balance object shows nothing; loading is still hidden by
                        // onComplete.
                        if (banlanceBo == null) return;
                        // The balance is converted to its String form and passed to
                        // DecimalCalc.formatScale with 2 as the scale argument. Loading is not
                        // hidden here but only in onComplete or onError.
                        view.showBalance(DecimalCalc.formatScale(String.valueOf(banlanceBo.getBalance()), 2));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void submitOrder(int orderType, double orderPrice,
                            double payPrice, String userCouponId,
                            int payType, double questionPri, String questionId) {
        CreateOrderBo createOrderBo = new CreateOrderBo();
        createOrderBo.setOrderType(orderType);
        createOrderBo.setOrderPrice(orderPrice);
        createOrderBo.setPayPrice(payPrice);
        createOrderBo.setUserCouponId(userCouponId);
        createOrderBo.setPayType(payType);
        createOrderBo.setQuestionPri(questionPri);
        createOrderBo.setQuestionId(questionId);
        repository.createOrder(createOrderBo)
                .compose(view.<PayBo>bindToLifecycle())
                .subscribe(new Observer<PayBo>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(@NonNull PayBo payBo) {
                        handlePay(payBo);
                    }

                    private void handlePay(PayBo payBo) {
                        view.hideLoading();
                        view.showPayResult(payBo);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.hideLoading();
                        // Only the Throwable's message reaches the view, and it can be null for
                        // exceptions without one.
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void submitEnterpriseOrder(int orderType, double orderPrice,
                                      double payPrice, String userCouponId,
                                      int payType,
                                      String answerUid,
                                      double questionPri,
                                      String askCareer, String askIntroduction, String questionId) {
        CreateOrderBo createOrderBo = new CreateOrderBo();
        createOrderBo.setOrderType(orderType);
        createOrderBo.setOrderPrice(orderPrice);
        createOrderBo.setPayPrice(payPrice);
        createOrderBo.setUserCouponId(userCouponId);
        createOrderBo.setPayType(payType);
        createOrderBo.setTopicAskQuestion(askCareer);
        createOrderBo.setAskIntroduction(askIntroduction);
        createOrderBo.setAnswerUid(answerUid);
        createOrderBo.setQuestionPri(questionPri);
        createOrderBo.setTopicId(questionId);
        repository.createOrder(createOrderBo)
                .compose(view.<PayBo>bindToLifecycle())
                .subscribe(new Observer<PayBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(@NonNull PayBo payBo) {
                        handlePay(payBo);
                    }

                    private void handlePay(PayBo payBo) {
                        view.hideLoading();
                        view.showPayResult(payBo);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
    public void submitPrepaidOrder(int orderType, double orderPrice,
                                   double payPrice, String userCouponId,
                                   int payType,
                                   String quizcontent, String answerUid,
                                   double questionPri) {
        CreateOrderBo createOrderBo = new CreateOrderBo();
        createOrderBo.setOrderType(orderType);
        createOrderBo.setOrderPrice(orderPrice);
        createOrderBo.setPayPrice(payPrice);
        createOrderBo.setUserCouponId(userCouponId);
        createOrderBo.setPayType(payType);
        createOrderBo.setQuizcontent(quizcontent);
        createOrderBo.setAnswerUid(answerUid);
        createOrderBo.setQuestionPri(questionPri);
        repository.createOrder(createOrderBo)
                .compose(view.<PayBo>bindToLifecycle())
                .subscribe(new Observer<PayBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(@NonNull PayBo payBo) {
                        handlePay(payBo);
                    }

                    private void handlePay(PayBo payBo) {
                        view.hideLoading();
                        view.showPayResult(payBo);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

}
