/*
 * Model, view and presenter interfaces for question lists, found by topic or by keyword search.
 * Each flow pairs a first-page call with a load-more call. The view offers showQuestions to
 * replace the list, appendQuestions to add to it, and showEmpty for no results.
 */
package com.talvirio.liebang.feature.home.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.QuestionBo;
import com.talvirio.liebang.entity.bo.SearchBo;
import com.talvirio.liebang.entity.bo.TopicListBo;

import io.reactivex.Observable;

import java.util.List;

public interface QuestionContract {
    interface QuestionModel {
        Observable<List<QuestionBo>> queryQuestionsByTopic(TopicListBo topicListBo);
        Observable<List<QuestionBo>> queryMoreQuestions(SearchBo searchBo);
        Observable<List<QuestionBo>> querySearchQuestions(SearchBo searchBo);
    }


    interface QuestionView extends BaseView {
        void showEmpty();
        void appendQuestions(List<QuestionBo> questions);
        void showQuestions(List<QuestionBo> questions);
        void showError(String error);
        void showMessage(String error);
    }


    interface QuestionPresenter extends Callback {
        /**
         * Every load method takes an explicit page and pageSize, so the caller keeps track of the
         * page number.
         */
        void loadQuestions(String topicId, int page, int pageSize);
        void loadMoreQuestions(String topicId, int page, int pageSize);

        /**
         * Topic search combines the keyword, topicId and loginName. searchQuestions below drops
         * the topic.
         */
        void searchQuestionsByTopic(String keyword, String topicId, String loginName, int page, int pageSize);
        void loadMoreTopicQuestions(String keyword, String topicId, String loginName, int page, int pageSize);

        void searchQuestions(String keyword, String loginName, int page, int pageSize);
        void loadMoreSearchQuestions(String keyword, String loginName, int page, int pageSize);
    }
}
