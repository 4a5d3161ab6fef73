package com.talvirio.liebang.feature.news.model;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.OtherUserId;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.RelationshipBo;
import com.talvirio.liebang.feature.news.contract.RelationshipContract;
import com.talvirio.liebang.feature.news.conversation.ConversationDetailInjectorImpl;
import com.talvirio.liebang.framework.api.ConsultationApi;
import com.talvirio.liebang.framework.api.ServiceHolder;

import io.a.y;

import javax.inject.Inject;

/**
 * Unlike the other models here, the injected field is a ConsultationApi, not a UserService.
 */
public class RelationshipModel implements RelationshipContract.Repository {

    @Inject
    ConsultationApi service;

    /**
     * Injection happens through ConversationDetailInjectorImpl during construction, so
     * ServiceHolder must be ready first.
     */
    @Inject
    public RelationshipModel(){
        ConversationDetailInjectorImpl.newBuilder()
                .initialize(ServiceHolder.getService()).build()
                .injectConversationDetail(this);
    }

    @Override
    public y<String> updateRelationship(RelationshipBo relationshipBo) {
        return service.deleteFriend(relationshipBo).a(RxSchedulers.<String>mainThread());
    }

    @Override
    public y<String> removeRelationship(RelationshipBo bo) {
        return service.addToBlacklist(bo).a(RxSchedulers.<String>mainThread());
    }

    @Override
    public y<String> queryRelationship(OtherUserId otherUserId) {
        return service.isFriend(otherUserId).a(RxSchedulers.<String>mainThread());
    }

    @Override
    public y<String> addFriend(PeopleBo bo) {
        return service.addFriend(bo).a(RxSchedulers.<String>mainThread());
    }
}
