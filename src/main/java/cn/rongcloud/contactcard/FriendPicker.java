/*
 * Host-implemented source of Friend lists; both the full request and the search report their
 * results through FriendsCallback instead of returning them.
 */
package cn.rongcloud.contactcard;

import java.util.List;

public interface FriendPicker {

    void requestFriends(FriendsCallback callback);

    void searchFriends(String searchMember,String searchKeyword,String searchUseId,FriendsCallback callback);

    public interface FriendsCallback {

        void onFriendsLoaded(List<Friend> friends);
    }
}
