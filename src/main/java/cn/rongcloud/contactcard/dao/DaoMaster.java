/*
 * Ties the schema together: the constructor registers both DAO classes, newSession hands their
 * configurations to a DaoSession, and the nested open helpers create both tables when the database
 * is new. SCHEMA_VERSION is what the helper compares with the version stored in the database; when
 * they differ, DevOpenHelper drops both tables and recreates them, discarding every row.
 * createDatabase chains opening, wrapping and session creation into one call.
 */
package cn.rongcloud.contactcard.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.AbstractDaoMaster;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Both tables use the same ifNotExists choice; passing false when they already exist makes
        // execSQL fail.
        AnswerEntityDao.createTable(db, ifNotExists);
        FriendDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AnswerEntityDao.dropTable(db, ifExists);
        FriendDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession createDatabase(Context context, String name) {
        // Opening the writable database first runs onCreate for a new file or onUpgrade for a
        // different schema version.
        Database db = (new DevOpenHelper(context, name)).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Registration fills daoConfigMap, which newSession passes on and DaoSession reads per DAO
        // class.
        super(db, SCHEMA_VERSION);
        
        // DAO tables
        registerDaoClass(AnswerEntityDao.class);
        registerDaoClass(FriendDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities by key for the session's life, so two loads of the
        // same id return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates all tables when the database is first created.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false is enough because onCreate runs only on a newly created database that
            // has no tables.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS keeps the upgrade from failing when a table is absent, before onCreate
            // rebuilds both.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
