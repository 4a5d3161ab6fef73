/*
 * Mutable holder for a single SearchFriendBo.UserFriendBean; the value is set by the constructor,
 * replaced by the setter, and returned as it is.
 */
package com.talvirio.liebang.feature.order.data;

import com.talvirio.liebang.entity.bo.SearchFriendBo;

public class UserFriendHolder {

  public UserFriendHolder(SearchFriendBo.UserFriendBean userFriend) {
    this.userFriend = userFriend;
  }

  /**
   * Can hold null if null is passed in, since neither the constructor nor the setter checks it.
   */
  private SearchFriendBo.UserFriendBean userFriend;

  public SearchFriendBo.UserFriendBean getUserFriend() {
    return userFriend;
  }

  public void setUserFriend(SearchFriendBo.UserFriendBean userFriend) {
    this.userFriend = userFriend;
  }
}
