/*
 * Pairs two independent Strings, blackUserUid and friendUid, with plain accessors; it does not
 * implement BaseEntity and relies on Java's implicit no-argument constructor.
 */
package com.talvirio.liebang.entity.bo;

/**
 *  好友关系
 */
public class RelationshipBo {
    private String blackUserUid;
    private String friendUid;
    public String getBlackUserUid() {
        return blackUserUid;
    }

    public void setBlackUserUid(String blackUserUid) {
        this.blackUserUid = blackUserUid;
    }


    public String getFriendUid() {
        return friendUid;
    }

    public void setFriendUid(String friendUid) {
        this.friendUid = friendUid;
    }

}
