/*
 * Model, view and presenter interfaces for payments. The model creates personal and enterprise
 * orders, lists coupons and queries the balance, each as an RxJava Observable. The presenter turns
 * screen input into these requests and reports through the view's result, balance, coupon, dialog
 * and message methods.
 */
package com.talvirio.liebang.feature.home.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.BanlanceBo;
import com.talvirio.liebang.entity.bo.CouponBo;
import com.talvirio.liebang.entity.bo.CreateOrderBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.PayBo;
import com.talvirio.liebang.entity.bo.enterprise.EnterprisePayBo;

import io.reactivex.Observable;

import java.util.List;

public interface PayContract {
    interface PayModel {
        Observable<PayBo> createOrder(CreateOrderBo createOrderBo);

        Observable<PayBo> createEnterpriseOrder(EnterprisePayBo enterprisePayBo);

        Observable<List<CouponBo>> queryCoupons(PageBo pageBo);

        Observable<BanlanceBo> queryUserBalance(PageBo pageBo);

    }

    interface PayView extends BaseView {
        void showPayResult(PayBo data);

        void showError(String msg);
        void showBalance(String data);

        void showCoupons(List<CouponBo> data);
        void dismissDialog();
        void showMessage(String msg);
    }

    interface PayPresenter extends Callback {

        /**
         * Amounts are passed as double, except totalAmt, which is a String.
         */
        void submitEnterpriseOrder(int recipientId, double total,
                                   double money, String payPwd,
                                   int couponId, String productName,
                                   double discountAmt, String totalAmt,
                                   String producttype, String merchantId);

        void submitPrepaidOrder(int recipientId, double total,
                                double money, String payPwd,
                                int couponId, String productName,
                                String productType, double discountAmt);

        void submitOrder(int recipientId, double total,
                         double money, String payPwd,
                         int couponId, double discountAmt, String productName);

        /**
         * Takes the order amount as an int, unlike the double totals of the submit methods.
         */
        void selectCoupon(int orderAmt, int quantity);

        /**
         * The boxed Integer parameters let callers pass null for userId or incomeType. The
         * primitive page values cannot be null.
         */
        void queryBalance(Integer userId, int page, int pageSize, Integer incomeType);
        /**
         * Takes the recharge amount as a boxed Double, so it may be null. The discount mark is a
         * primitive int and cannot be.
         */
        void recharge(String rechargeChannel, Double rechargeQuantity,
                                 String payPwd, int userId, int discountMark, String discountCode);
    }
}
