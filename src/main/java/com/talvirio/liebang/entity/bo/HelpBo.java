/*
 * Models a three-level expandable list for the BaseRecyclerViewAdapterHelper multi-type adapter.
 * HelpBo is level 0 and HelpBean is level 1, and ContentBean is the leaf. Each level returns a
 * fixed item type of 0, 1 or 2, so the adapter can choose a layout for each level.
 */
package com.talvirio.liebang.entity.bo;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * 使用帮助: 分类 -> 问题 -> 回答
 */
public class HelpBo extends AbstractExpandableItem<HelpBo.HelpBean> implements MultiItemEntity {

    private String classify;
    /**
     * Nothing in this class adds these entries to the sub-item list inherited from
     * AbstractExpandableItem, so this list and the expandable children are separate.
     */
    private List<HelpBean> help;

    public String getClassify() {
        return classify;
    }

    public List<HelpBean> getHelp() {
        return help;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public static class HelpBean extends AbstractExpandableItem<HelpBean.ContentBean> implements MultiItemEntity {

        private String helpquestions;
        private String helpanswers;

        public String getHelpquestions() {
            return helpquestions;
        }

        public String getHelpanswers() {
            return helpanswers;
        }

        @Override
        public int getItemType() {
            return 1;
        }

        @Override
        public int getLevel() {
            return 1;
        }

        /**
         * Implements only MultiItemEntity, with no sub-items and no level, which makes it the leaf
         * of the tree. Its only constructor takes the text.
         */
        public static class ContentBean implements MultiItemEntity {

            private String content;

            public ContentBean(String content) {
                this.content = content;
            }

            public String getContent() {
                return content;
            }

            @Override
            public int getItemType() {
                return 2;
            }
        }
    }
}
