/*
 * Model, view and presenter interfaces for topic lists. Each flow, a plain list or a filtered
 * search, has a first-page call and a load-more call. The view can replace the list with
 * showTopics, extend it with appendTopics, or show that it is empty.
 */
package com.talvirio.liebang.feature.home.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.SearchBo;
import com.talvirio.liebang.entity.bo.TopicBo;
import com.talvirio.liebang.entity.bo.TopicListBo;

import io.reactivex.Observable;

import java.util.List;

public interface TopicContract {
    interface TopicModel {
        Observable<List<TopicBo>> queryTopicList(TopicListBo topicListBo);
        Observable<List<TopicBo>> querySearchTopics(SearchBo searchBo);
    }


    interface TopicView extends BaseView {
        void showEmpty();
        void appendTopics(List<TopicBo> topics);
        void showTopics(List<TopicBo> topics);

        void showError(String error);
        void showMessage(String error);
    }


    interface TopicPresenter extends Callback {
        void loadTopics(String loginName, int page, int pageSize);
        void loadMoreTopics(String loginName, int page, int pageSize);

        /**
         * Search filters are passed as strings (hotType, classify, sorter) along with explicit
         * paging.
         */
        void searchTopics(String keyword, String hotType, String classify, String sorter, int page, int pageSize);
        void loadMoreSearchTopics(String keyword, String hotType, String classify, String sorter, int page, int pageSize);
    }
}
