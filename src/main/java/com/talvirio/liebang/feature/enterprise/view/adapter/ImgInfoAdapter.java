/*
 * Shows image addresses, one per item_img_info row, by handing each string to the framework's
 * loadUrl.
 */
package com.talvirio.liebang.feature.enterprise.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;

public class ImgInfoAdapter extends BaseQuickAdapter {
    public ImgInfoAdapter() {
        super(R.layout.item_img_info);
    }

    protected void bindImage(BaseViewHolder helper, String image) {
        FrameworkConfig.getServiceRegistry().loadUrl(image, helper.getView(R.id.img_info));
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be Strings; anything else throws ClassCastException.
        bindImage(helper, (String) item);
    }
}
