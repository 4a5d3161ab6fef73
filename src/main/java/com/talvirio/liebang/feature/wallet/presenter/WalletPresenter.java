/*
 * Turns wallet screen actions into data-source calls and routes each result back to the view.
 * Every request is composed with view.bindToLifecycle() before subscribing. Recharge, withdraw and
 * first-page requests show a loading state on subscribe and hide it on next, error or completion.
 * onPageChanged fetches a page of balance records for a fresh list, while onItemChanged fetches a
 * page to append and reports failures through showError with no loading state. The dataSource
 * field is filled by the component built in the constructor, so the presenter is ready as soon as
 * it is constructed.
 */
package com.talvirio.liebang.feature.wallet.presenter;

import com.ixrefen.framework.utils.ToastUtils;
import com.talvirio.liebang.entity.bo.BanlanceBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.PayBo;
import com.talvirio.liebang.entity.bo.PublicBo;
import com.talvirio.liebang.entity.bo.RechargeBo;
import com.talvirio.liebang.feature.wallet.contract.WalletContract;
import com.talvirio.liebang.feature.wallet.injection.WalletPresenterComponentImpl;

import io.reactivex.Observer;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

public class WalletPresenter implements WalletContract.WalletPresenter {

    /**
     * The view passed in at construction; it receives every result, loading change and message.
     */
    private WalletContract.WalletView view;


    @Inject
    WalletContract.WalletApi dataSource;

    public WalletPresenter(WalletContract.WalletView view) {
        this.view = view;
        WalletPresenterComponentImpl.create().inject(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void onBalanceChanged(int payType,double money) {

        // Zero or negative amounts stop here with a toast and no request is sent. For example, 0.0
        // is rejected and 0.01 goes on.
        if (money <= 0) {
            ToastUtils.showShort("请输入有金额!");
            return;
        }
        // payType and money go straight into the RechargeBo. The view decides later how to launch
        // payment from the returned PayBo.
        dataSource.recharge(new RechargeBo(payType,money))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<PayBo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        view.showLoading(disposable);
                    }

                    @Override
                    public void onNext(PayBo bo) {
                        // hideLoading runs here and again in onComplete, so the view must tolerate
                        // being hidden twice.
                        view.hideLoading();
                        view.showPayResult(bo);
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
    public void onWithdrawSubmitted(int payType,double money, String url, String name) {
        // Unlike onBalanceChanged, no amount check runs here, so any money value is sent. url and
        // name fill the extra RechargeBo arguments, and an empty string fills the fifth.
        dataSource.withdraw(new RechargeBo(payType,money, url, name, ""))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<PublicBo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        view.showLoading(disposable);
                    }

                    @Override
                    public void onNext(PublicBo bo) {
                        view.hideLoading();
                        view.showPublicResult(bo);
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
    public void onPageChanged(int pageIndex, int pageSize) {

        // A new PageBo is built on each call. The caller owns pageIndex, because the presenter
        // keeps no paging state.
        dataSource.fetchBalances(new PageBo(pageIndex, pageSize))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<BanlanceBo>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        view.showLoading(disposable);
                    }

                    @Override
                    public void onNext(BanlanceBo bo) {
                        onBalances(bo);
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

                    public void onBalances(BanlanceBo bo) {
                        // A null result shows nothing, and loading is still hidden by onComplete.
                        if (bo == null) {
                            return;
                        }
                        // The summary is shown before the list check, so the balances update even
                        // when the record list is empty.
                        view.showBalanceSummary(bo.getBalance(),bo.getLiebangCurrency());
                        // A null list and an empty list both lead to showEmpty; only a non-empty
                        // list reaches showBalances.
                        if (bo.getWallet()!=null && !bo.getWallet().isEmpty()){

                            view.showBalances(bo.getWallet());
                        }else {

                            view.showEmpty();
                        }
                    }

                });
    }

    @Override
    public void onItemChanged(int pageIndex, int pageSize) {
        // This next-page request shows no loading state: onSubscribe ignores the disposable and
        // onComplete does nothing.
        dataSource.fetchBalances(new PageBo(pageIndex, pageSize))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<BanlanceBo>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(BanlanceBo bo) {
                        onMoreBalances(bo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to showError rather than showMessage, so the view handles
                        // them apart from first-page failures.
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void onMoreBalances(BanlanceBo bo) {

                        // The list from the response is passed on as is, null or empty included.
                        // The view's appendBalances decides what to add.
                        view.appendBalances(bo.getWallet());
                    }
                    ;
                });
    }
}
