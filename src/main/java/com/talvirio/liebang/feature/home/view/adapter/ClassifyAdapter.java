/*
 * Draws a sectioned category list. Header entries go through convertHead to bindHead, which shows
 * the section title. Content entries go through convert to bindContent, which shows the category
 * name, registers the row click and picks the checked or unchecked background and text color from
 * the item's own isChecked flag. The caller supplies the data list, and setChecked stores a value
 * and redraws every row.
 */
package com.talvirio.liebang.feature.home.view.adapter;

import com.baiiu.filter.ClassifyBo;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.LifeMenuSection;

import java.util.List;

public class ClassifyAdapter extends BaseSectionQuickAdapter<LifeMenuSection, BaseViewHolder> {
    /**
     * Overwritten by bindContent with each bound item's flag, so it holds the state of whichever
     * row was bound last.
     */
    private boolean checked = false;

    @Override
    protected void convert(BaseViewHolder helper, LifeMenuSection item) {
        bindContent(helper, item);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, LifeMenuSection item) {
        bindHead(helper, item);
    }

    public ClassifyAdapter(List data) {
        super(R.layout.item_classify_content, R.layout.item_classify_head, data);
    }

    protected void bindHead(BaseViewHolder helper, LifeMenuSection item) {
        helper.setText(R.id.tv_life_menu_head_text, item.header);
    }

    protected void bindContent(BaseViewHolder helper, LifeMenuSection item) {
        ClassifyBo classifyBo = item.t;
        helper.setText(R.id.tv_life_menu_content_text, classifyBo.getClassify())
                .addOnClickListener(R.id.view_life_menu);
        checked = classifyBo.isChecked();
        if (checked) {
            helper.setBackgroundRes(R.id.tv_life_menu_content_text, R.drawable.bg_classify_text_checked);
            helper.setTextColor(R.id.tv_life_menu_content_text, FrameworkConfig.getResources().getColor(R.color.primary_comparison));
        } else {
            helper.setBackgroundRes(R.id.tv_life_menu_content_text, R.drawable.bg_classify_text);
            helper.setTextColor(R.id.tv_life_menu_content_text, FrameworkConfig.getResources().getColor(R.color.text_999999));
        }
    }

    /**
     * During the redraw each row is styled from its item's isChecked, not from the value stored
     * here.
     */
    public void setChecked(boolean on) {
        checked = on;
        notifyDataSetChanged();
    }
}
