/*
 * Lists EnterpriseRechargeBo options in item_recharge rows, showing only each option's name in
 * tv_charge_money.
 */
package com.talvirio.liebang.feature.enterprise.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.enterprise.EnterpriseRechargeBo;

public class RechargeAdapter extends BaseQuickAdapter {
    public RechargeAdapter() {
        super(R.layout.item_recharge);
    }

    protected void bindRecharge(BaseViewHolder helper, EnterpriseRechargeBo recharge) {
        helper.setText(R.id.tv_charge_money, recharge.getName());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Raw adapter: the cast throws ClassCastException for any item that is not an
        // EnterpriseRechargeBo.
        bindRecharge(helper, (EnterpriseRechargeBo) item);
    }
}
