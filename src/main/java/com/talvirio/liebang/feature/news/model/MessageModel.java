package com.talvirio.liebang.feature.news.model;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.MessageBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.feature.news.contract.MessageContract;
import com.talvirio.liebang.feature.news.di.syspush.SysPushDepsComponentImpl;
import com.talvirio.liebang.framework.api.ServiceHolder;
import com.talvirio.liebang.framework.api.UserService;

import io.a.y;

import java.util.List;

import javax.inject.Inject;

public class MessageModel implements MessageContract.Repository {
    @Inject
    UserService service;

    /**
     * Uses SysPushDepsComponentImpl with init rather than appComponent; ServiceHolder must be
     * ready before any MessageModel is constructed.
     */
    @Inject
    public MessageModel(){
        SysPushDepsComponentImpl.builder()
                .init(ServiceHolder.getService())
                .build().inject(this);

    }

    @Override
    public y<List<MessageBo>> fetchMessages(PageBo page) {
        return service.getMessageCenter(page).a(RxSchedulers.<List<MessageBo>>mainThread());
    }

    @Override
    public y<String> sendMessage(MessageBo bo) {
        return service.removeMessage(bo).a(RxSchedulers.<String>mainThread());
    }
}
