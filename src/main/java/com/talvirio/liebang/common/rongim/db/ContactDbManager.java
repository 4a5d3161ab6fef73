/*
 * Lazily opens a local SQLite database named user.db through greenDAO and caches the open helper,
 * a DaoMaster and one DaoSession in static fields shared by all callers. Any static getter may
 * trigger setup: a null helper leads to getInstance, whose constructor builds the helper and then
 * eagerly creates the master over the writable database and a session from it. FriendDbHelper
 * reaches its DAO through getFriendDao.
 */
package com.talvirio.liebang.common.rongim.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.rongcloud.contactcard.dao.DaoMaster;
import cn.rongcloud.contactcard.dao.DaoSession;

/**
 * Holds the greenDAO open helper, master and session of the local user database.
 */
public class ContactDbManager {

    public static final boolean ENABLED = true;

    private Context appContext;
    private static ContactDbManager instance;
    private static final String DB_NAME = "user.db";

    /**
     * greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises, so
     * stored rows do not survive such an upgrade.
     */
    private static DaoMaster.DevOpenHelper helper;
    private static DaoMaster daoSession;
    private static DaoSession friendDao;


    private ContactDbManager(Context context) {
        this.appContext = context;
        // The helper must be assigned before getDaoSession runs, because that path calls
        // getWritableDb, which would otherwise recurse into getInstance and start another
        // construction.
        helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        getDaoSession(context);
        getFriendDao(context);
    }

    public static ContactDbManager getInstance(Context context) {

        if (instance == null) {
            synchronized (ContactDbManager.class) {
                if (instance == null) {
                    instance = new ContactDbManager(context);
                }
            }
        }
        return instance;
    }

    public static SQLiteDatabase getReadableDb(Context context) {
        if (helper == null) {
            getInstance(context);
        }
        return helper.getReadableDatabase();
    }

    public static SQLiteDatabase getWritableDb(Context context) {
        if (helper == null) {
            getInstance(context);
        }
        return helper.getWritableDatabase();
    }

    public static DaoMaster getDaoSession(Context context) {
        if (daoSession == null) {
            synchronized (ContactDbManager.class) {
                if (daoSession == null) {
                    daoSession = new DaoMaster(getWritableDb(context));
                }
            }
        }
        return daoSession;
    }

    /**
     * Returns the shared DaoSession, creating it once from the DaoMaster under the class lock;
     * every FriendDbHelper call passes through here.
     */
    public static DaoSession getFriendDao(Context context) {
        if (friendDao == null) {
            synchronized (ContactDbManager.class) {
                if (friendDao == null) {
                    friendDao = getDaoSession(context).newSession();
                }
            }
        }
        return friendDao;
    }

}
