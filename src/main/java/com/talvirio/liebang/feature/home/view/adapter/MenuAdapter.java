/*
 * Draws each classify entry of the home menu grid as its name text and its icon, with the icon
 * loaded through the framework service registry.
 */
package com.talvirio.liebang.feature.home.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.HomeBo;

public class MenuAdapter extends BaseQuickAdapter<HomeBo.AppClassifyBean, BaseViewHolder> {

    public MenuAdapter( ) {
        super(R.layout.item_home_menu);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeBo.AppClassifyBean menuBo) {
        convertMenuItem(baseViewHolder, menuBo);
    }

    /**
     * Sets both views on every bind, so a recycled cell is overwritten with this entry's name and
     * icon.
     */
    protected void convertMenuItem(BaseViewHolder holder, HomeBo.AppClassifyBean item) {

        holder.setText(R.id.iv_home_menu_title, item.getClassify());
        FrameworkConfig.getServiceRegistry().loadImage(item.getIcon(), (ImageView) holder.getView(R.id
                .iv_home_menu_logo));
    }
}
