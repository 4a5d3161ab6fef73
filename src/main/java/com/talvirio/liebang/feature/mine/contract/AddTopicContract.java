/*
 * Declares the view, presenter and model roles for publishing a topic. The presenter takes the
 * form values, the model submits or updates an AddTopicBo and emits a string result, and the view
 * is told of success or given a message.
 */
package com.talvirio.liebang.feature.mine.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.AddTopicBo;

import io.reactivex.Observable;

public interface AddTopicContract {
    interface View2 extends BaseView {
        void showMessage(String message);

        void onPublishSuccess();


    }

    interface Presenter extends Callback {

        /**
         * submit topicDetail
         */
        void publishTopicDetail(String topicType, String topicTitle, String topicDesc, String topicAddress, double longitude, double latitude, String topicPicture, String topicContact  );

        /**
         * Same as publishTopicDetail, minus the address.
         */
        void publishTopic(String topicType, String topicTitle, String topicDesc, double longitude, double latitude, String topicPicture, String topicContact);

    }

    interface Model {
        Observable<String> submitTopic(AddTopicBo topic);
        Observable<String> updateTopic(AddTopicBo topic);
    }
}
