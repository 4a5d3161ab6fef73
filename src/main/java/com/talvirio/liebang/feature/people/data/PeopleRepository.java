/*
 * Implements the repository contract by forwarding each request to the injected UserService and
 * passing the resulting Observable through the shared RxSchedulers transformer. The constructor
 * fills the api field itself through DaggerRepositoryComponent, using the AppComponent held by
 * ServiceHolder. This means api is set as soon as construction ends, with no outside injection.
 */
package com.talvirio.liebang.feature.people.data;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.FriendBo;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.SearchBo;
import com.talvirio.liebang.feature.people.contract.PeopleContract;
import com.talvirio.liebang.feature.people.di.DaggerRepositoryComponent;
import com.talvirio.liebang.framework.api.ServiceHolder;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PeopleRepository implements PeopleContract.Repository {

    @Inject
    UserService api;

    @Inject
    public PeopleRepository() {
        // ServiceHolder.getService() must return a non-null AppComponent, because the builder
        // rejects null.
        DaggerRepositoryComponent.builder().
                appComponent(ServiceHolder.getService()).
                build()
                .inject(this);
    }

    @Override
    public Observable<FriendBo> searchFriends(SearchBo bo) {
        return api.searchFriend(bo).compose(RxSchedulers.<FriendBo>applySchedulers());
    }

    @Override
    public Observable<String> addPeople(PeopleBo bo) {
        return api.addFriend(bo).compose(RxSchedulers.<String>applySchedulers());
    }
}
