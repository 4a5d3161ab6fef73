/*
 * Bundles the home-screen payload into one object: two banner lists, a category list, and lists of
 * questions, enterprise cards and topics. The banner and category entry types are nested here, and
 * the other element types come from this package or its enterprise subpackage. Every list stays
 * null when it is absent from the source data, so callers must check for null before iterating.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;
import com.talvirio.liebang.entity.bo.enterprise.AiCardBo;
import java.util.List;

/**
 * 首页数据: 轮播、分类菜单、问答、企业、话题
 */
public class HomeBo implements BaseEntity {

    private List<IndexBannerBean> indexBanner;
    /**
     * Uses the same IndexBannerBean type as indexBanner, so both banner lists expose identical
     * fields and can be handled by the same code.
     */
    private List<IndexBannerBean> topicBanner;
    private List<AppClassifyBean> appClassify;
    private List<QuestionBo> question;
    private List<AiCardBo> enterprise;
    private List<TopicBo> topic;

    public List<IndexBannerBean> getIndexBanner() {
        return indexBanner;
    }

    public List<IndexBannerBean> getTopicBanner() {
        return topicBanner;
    }

    public List<AppClassifyBean> getAppClassify() {
        return appClassify;
    }

    public List<QuestionBo> getQuestion() {
        return question;
    }

    public List<AiCardBo> getEnterprise() {
        return enterprise;
    }

    public List<TopicBo> getTopic() {
        return topic;
    }

    public static class IndexBannerBean implements BaseEntity {

        private String title;
        private String content;
        private String bannerUrl;
        private String bannerType;
        private String turnType;
        private String turnUrl;
        private String userUid;

        /**
         * Only title and turnUrl have setters, so a caller can create a banner entry with this
         * constructor and fill those two fields. The other fields are readable but have no setter
         * in this class.
         */
        public IndexBannerBean() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getBannerType() {
            return bannerType;
        }

        public String getTurnType() {
            return turnType;
        }

        public String getTurnUrl() {
            return turnUrl;
        }

        public void setTurnUrl(String turnUrl) {
            this.turnUrl = turnUrl;
        }

        public String getUserUid() {
            return userUid;
        }
    }

    public static class AppClassifyBean implements BaseEntity {

        private String id;
        private String classify;
        /**
         * Held as a String, unlike the int icon in MenuBo.
         */
        private String icon;

        public String getId() {
            return id;
        }

        public String getClassify() {
            return classify;
        }

        public String getIcon() {
            return icon;
        }
    }
}
