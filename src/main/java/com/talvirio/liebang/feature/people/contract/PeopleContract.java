/*
 * Groups the people feature's three roles: a view that shows search results, errors and add
 * outcomes, a presenter that takes keyword and id input, and a repository that returns Observables
 * for searching friends and adding a person.
 */
package com.talvirio.liebang.feature.people.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.FriendBo;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.SearchBo;

import io.reactivex.Observable;

public interface PeopleContract {

    /**
     * 界面的展示
     */
    interface View2 extends BaseView {


        void showFriends(FriendBo bo);

        void showError(String msg);

        void showAddSuccess();

        void showAddFailure();

        /**
         * The presenter calls this when a search returns null or an empty friend list.
         */
        void showEmpty();
    }


    interface Presenter extends Callback {
        void search(String keyword);

        void addPeople(String name);
    }


    interface Repository {
        Observable<FriendBo> searchFriends(SearchBo bo);

        Observable<String> addPeople(PeopleBo bo);
    }

}
