/*
 * Groups the three roles of the wallet feature. The presenter takes user actions, the api returns
 * RxJava Observables for recharge, withdrawal and account details, and the view shows the results
 * and errors.
 */
package com.talvirio.liebang.feature.wallet.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.BanlanceBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.PayBo;
import com.talvirio.liebang.entity.bo.PublicBo;
import com.talvirio.liebang.entity.bo.RechargeBo;

import io.reactivex.Observable;

import java.util.List;

public interface WalletContract {
    interface WalletPresenter extends Callback {

        void onItemChanged(int pos, int type);

        //充值与提现
        void onBalanceChanged(int balance, double amount);

        //提交提现
        void onWithdrawSubmitted(int is_upgrade, double alipayBean, String name, String phpNumber);

        //获取账户明细余额
        void onPageChanged(int page, int pageSize);
    }

    interface WalletView extends BaseView {

        void showEmpty();

        //充值 或者提现返回数据
        void showPayResult(PayBo result);

        //获取账户明细
        void showBalances(List<BanlanceBo.ListData> balanceBos);

        void appendBalances(List<BanlanceBo.ListData> balanceBos);

        //money,balance 获取帐户余额 交易明细数目
        void showBalanceSummary(double money, double count);

        void showError(String error);

        void showMessage(String msg);

        void showPublicResult(PublicBo publicBo);

    }

    /**
     * recharge and withdraw take the same RechargeBo request but return different results: PayBo
     * for recharge, which showPayResult takes, and PublicBo for withdraw, the type
     * showPublicResult takes.
     */
    interface WalletApi {
        //充值
        Observable<PayBo> recharge(RechargeBo rechargeBo);

        //提现
        Observable<PublicBo> withdraw(RechargeBo rechargeBo);

        //获取账户明细和余额
        Observable<BanlanceBo> fetchBalances(PageBo pageBo);

    }
}
