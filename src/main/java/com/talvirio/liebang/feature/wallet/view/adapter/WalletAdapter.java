/*
 * Binds wallet transaction records (BanlanceBo.ListData) to rows of the item_wallet layout in a
 * BaseQuickAdapter list. convert hands each record to bindWalletItem, which fills four text views
 * from it.
 */
package com.talvirio.liebang.feature.wallet.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.DateUtils2;
import com.talvirio.liebang.entity.bo.BanlanceBo;

public class WalletAdapter extends BaseQuickAdapter<BanlanceBo.ListData, BaseViewHolder> {

    /**
     * The layout id passed to super is inflated for every row, so it must contain all four view
     * ids that bindWalletItem sets.
     */
    public WalletAdapter() {
        super(R.layout.item_wallet);
    }

    @Override
    protected void convert(BaseViewHolder helper, BanlanceBo.ListData item) {
        bindWalletItem(helper, item);
    }

    /**
     * Protected so a subclass can replace the binding. The balance is shown after a fixed "余额："
     * label, and the creation time is formatted by DateUtils2.formatDateTime.
     */
    protected void bindWalletItem(BaseViewHolder helper, BanlanceBo.ListData item){
        helper.setText(R.id.tv_wallet_type,item.getTransactionStateName())
                .setText(R.id.tv_wallet_balance,"余额："+item.getBalance())
                .setText(R.id.tv_wallet_date,DateUtils2.formatDateTime(item.getCreateTime()))
                .setText(R.id.tv_wallet_money,item.getTransactionaMountNum());
    }


}
