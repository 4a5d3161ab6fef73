/*
 * Repository for the message center. fetchMessages pages through UserService.getMessageCenter, and
 * sendMessage forwards to removeMessage; both apply RxSchedulers.applySchedulers(). The
 * constructor injects the service through SysPushDepsComponentImpl before either method can run.
 */
package com.talvirio.liebang.feature.news.model;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.MessageBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.feature.news.contract.MessageContract;
import com.talvirio.liebang.feature.news.di.syspush.SysPushDepsComponentImpl;
import com.talvirio.liebang.framework.api.ServiceHolder;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class MessageModel implements MessageContract.Repository {
    @Inject
    UserService service;

    /**
     * Uses SysPushDepsComponentImpl with its dependencies; ServiceHolder must be
     * ready before any MessageModel is constructed.
     */
    @Inject
    public MessageModel(){
        SysPushDepsComponentImpl.builder()
                .dependencies(ServiceHolder.getService())
                .build().inject(this);

    }

    @Override
    public Observable<List<MessageBo>> fetchMessages(PageBo page) {
        return service.getMessageCenter(page).compose(RxSchedulers.<List<MessageBo>>applySchedulers());
    }

    @Override
    public Observable<String> sendMessage(MessageBo bo) {
        return service.removeMessage(bo).compose(RxSchedulers.<String>applySchedulers());
    }
}
