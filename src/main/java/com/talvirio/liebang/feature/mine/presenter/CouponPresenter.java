/*
 * Turns coupon-list requests from a view into calls on an injected CouponContract.Model and sends
 * the results back to that view. Each load method packs its arguments into a PageBo, calls
 * fetchCoupons, wraps the stream with the transformer from view.bindToLifecycle() and subscribes
 * an anonymous Observer. loadCoupons shows the list or an empty state and sends each error message
 * to two view callbacks. loadUsableCoupons appends results and drives the loading indicator
 * instead. The service field must be filled by the injection call in the constructor before any
 * load method runs.
 */
package com.talvirio.liebang.feature.mine.presenter;

import android.util.Log;

import com.talvirio.liebang.entity.bo.CouponBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.feature.mine.contract.CouponContract;
import com.talvirio.liebang.feature.mine.coupon.CouponDataInjectorImpl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的优惠券
 */

public class CouponPresenter implements CouponContract.Presenter {

    /**
     * Package-visible so the generated injector in this package can assign it directly. It stays
     * null until the constructor's injection call has run.
     */
    @Inject
    CouponContract.Model service;

    private CouponContract.View2 view;

    public CouponPresenter(CouponContract.View2 view) {
        this.view = view;
       // Runs after view is assigned and must finish before any load method is called, because
       // both load methods dereference service.
       CouponDataInjectorImpl.create().injectCouponData(this);
    }

    /**
     * Does nothing, so the view gets no data until it calls one of the load methods itself.
     */
    @Override
    public void start() {

    }

    @Override
    public void loadCoupons(int userStatus, int pageNum, int pageSize, String keyword, Integer couponType) {
        // PageBo takes pageNum, pageSize, userStatus, keyword in that order, which differs from
        // this method's parameter order. couponType is an Integer, is set separately and may be
        // null.
        PageBo pageBo = new PageBo(pageNum,pageSize,userStatus,keyword);
        pageBo.setCouponType(couponType);
        service
                .fetchCoupons(pageBo)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<List<CouponBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("qazw","onSubscribe"+userStatus);
                    }

                    @Override
                    public void onNext(List<CouponBo> couponBos) {
                        onCoupons(couponBos);
                    }

                    private void onCoupons(List<CouponBo> couponBos) {
                        Log.e("qazw",couponBos.size()+"onNext"+userStatus);
                        // A non-empty page replaces what is shown and an empty one switches to the
                        // empty state. For example, three coupons reach showCoupons and zero reach
                        // showEmptyView.
                        if(couponBos!=null&&couponBos.size()>0){
                            view.showCoupons(couponBos);
                        }else{
                            view.showEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("qazw",e.getMessage()+"onError"+userStatus);
                        view.showToast(e.getMessage());
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.e("qazw","onComplete"+userStatus);
                    }
                });
    }

    @Override
    public void loadUsableCoupons(int userStatus, int pageNum, int pageSize, String keyword, Integer couponType) {
        PageBo pageBo = new PageBo(pageNum,pageSize,userStatus,keyword);
        pageBo.setCouponType(couponType);
        service
                .fetchCoupons(pageBo)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<List<CouponBo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike loadCoupons, this variant hands the request's Disposable to the
                        // view and hides loading on both error and completion.
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(List<CouponBo> couponBos) {
                        onCoupons(couponBos);
                    }

                    private void onCoupons(List<CouponBo> couponBos) {
                        // Every page is appended as received, including an empty one. No
                        // empty-state check happens on this path.
                        view.appendCoupons(couponBos);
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
