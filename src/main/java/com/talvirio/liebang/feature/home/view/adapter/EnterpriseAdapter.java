/*
 * Shows a list of company logos: each AiCardBo is bound only by loading its logo image into the
 * row's ImageView through the framework's image loader, with no text and no click listeners.
 */
package com.talvirio.liebang.feature.home.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.enterprise.AiCardBo;

public class EnterpriseAdapter extends BaseQuickAdapter<AiCardBo, BaseViewHolder> {

    public EnterpriseAdapter() {
        super(R.layout.item_home_enterprise);
    }

    @Override
    protected void convert(BaseViewHolder helper, AiCardBo item) {
        loadCompanyLogo(helper, item);
    }

    protected void loadCompanyLogo(BaseViewHolder holder, AiCardBo aiCard) {
        FrameworkConfig.getServiceRegistry().loadImage((Object) aiCard.getCompanyLogo(), (ImageView) holder.getView(R.id.iv_home_enterprise));
    }

}
