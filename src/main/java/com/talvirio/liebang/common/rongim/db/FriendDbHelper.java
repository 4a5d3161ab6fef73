/*
 * Static wrappers that run greenDAO operations on the Friend table through the session from
 * ContactDbManager, so any call may first open the database.
 */
package com.talvirio.liebang.common.rongim.db;

import android.content.Context;

import cn.rongcloud.contactcard.Friend;
import cn.rongcloud.contactcard.dao.FriendDao;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class FriendDbHelper {
    /**
     * Plain insert: a Friend whose key already exists makes the insert fail rather than replace
     * the row.
     */
    public static void save(Context context,Friend friend) {

        ContactDbManager.getFriendDao(context).getFriendDao().insert(friend);
    }
    public static void saveAll(Context context,List<Friend> friends) {

        // Null or empty input is skipped; otherwise all rows are inserted in a single transaction.
        if(friends != null && friends.size() > 0){
            ContactDbManager.getFriendDao(context).getFriendDao().insertInTx(friends);
        }
    }

    /**
     * greenDAO save updates the row when the entity has a key and inserts it when it does not.
     */
    public static void update(Context context,Friend me) {
        ContactDbManager.getFriendDao(context).getFriendDao().save(me);
    }

    public static void delete(Context context,Friend me) {
        ContactDbManager.getFriendDao(context).getFriendDao().delete(me);
    }

    public static void deleteById(Context context,long id) {
        ContactDbManager.getFriendDao(context).getFriendDao().deleteByKey(id);
    }

    public static void deleteAll(Context context) {
        ContactDbManager.getFriendDao(context).getFriendDao().deleteAll();
    }

    /**
     * Calls update, so the row is rewritten with the entity's current values, not deleted.
     */
    public static void remove(Context context,Friend friend) {

        ContactDbManager.getFriendDao(context).getFriendDao().update(friend);
    }




    public static List<Friend> getAll(Context context) {

        return ContactDbManager.getFriendDao(context).getFriendDao().queryBuilder().build().list();
    }

    public static Friend findByUid(Context context,String uid) {

        // unique() returns null when no row matches and throws when more than one does; the empty
        // WhereCondition array fills the varargs slot.
        return ContactDbManager.getFriendDao(context).getFriendDao().queryBuilder()
                .where(FriendDao.Properties.UserUid.eq((Object) uid), new WhereCondition[0])
                .unique();
    }
}
