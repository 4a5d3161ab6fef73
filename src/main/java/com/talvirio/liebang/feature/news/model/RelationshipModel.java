/*
 * Repository for friend relationships. Delete, blacklist, relationship query and add-friend each
 * forward their argument to ConsultationApi and apply RxSchedulers.applySchedulers(). Unlike the
 * other models here, it depends on ConsultationApi rather than UserService. That service is
 * injected in the constructor through ConversationDetailInjectorImpl, using ServiceHolder's
 * component.
 */
package com.talvirio.liebang.feature.news.model;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.OtherUserId;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.RelationshipBo;
import com.talvirio.liebang.feature.news.contract.RelationshipContract;
import com.talvirio.liebang.feature.news.conversation.ConversationDetailInjectorImpl;
import com.talvirio.liebang.framework.api.ConsultationApi;
import com.talvirio.liebang.framework.api.ServiceHolder;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RelationshipModel implements RelationshipContract.Repository {

    @Inject
    ConsultationApi service;

    @Inject
    public RelationshipModel(){
        // ServiceHolder must be ready at construction. A RelationshipModel_Factory get() then
        // writes the field a second time.
        ConversationDetailInjectorImpl.newBuilder()
                .setComponent(ServiceHolder.getService()).build()
                .injectConversationDetail(this);
    }

    @Override
    public Observable<String> deleteFriend(RelationshipBo relationshipBo) {
        return service.deleteFriend(relationshipBo).compose(RxSchedulers.<String>applySchedulers());
    }

    @Override
    public Observable<String> addToBlacklist(RelationshipBo bo) {
        return service.addToBlacklist(bo).compose(RxSchedulers.<String>applySchedulers());
    }

    @Override
    public Observable<String> queryRelationship(OtherUserId otherUserId) {
        // The query goes to isFriend, so the String emitted is whatever that endpoint returns for
        // otherUserId.
        return service.isFriend(otherUserId).compose(RxSchedulers.<String>applySchedulers());
    }

    @Override
    public Observable<String> addFriend(PeopleBo bo) {
        return service.addFriend(bo).compose(RxSchedulers.<String>applySchedulers());
    }
}
