package cn.rongcloud.contactcard.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.a.b.c_2;
import org.a.b.d.f;
import org.a.b.e.d_2;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends org.a.b.b_2 {
    /**
     * Raising this value makes DevOpenHelper drop and recreate every table on the next open,
     * losing all stored rows.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.a.b.d.a_2 db, boolean ifNotExists) {
        // With ifNotExists false, a table that already exists makes this call fail.
        AnswerEntityDao.createTable(db, ifNotExists);
        FriendDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.a.b.d.a_2 db, boolean ifExists) {
        AnswerEntityDao.dropTable(db, ifExists);
        FriendDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession createDatabase(Context context, String name) {
        // Uses DevOpenHelper, so any schema version change wipes both tables.
        org.a.b.d.a_2 db = (new DevOpenHelper(context, name)).a();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new f(db));
    }

    /**
     * Each DAO class registered here gets an entry in the map that DaoSession looks up. A DAO left
     * out makes DaoSession's constructor throw NullPointerException.
     */
    public DaoMaster(org.a.b.d.a_2 db) {
        super(db, SCHEMA_VERSION);
        
        // DAO tables
        a(AnswerEntityDao.class);
        a(FriendDao.class);
    }
    
    public DaoSession newSession() {
        return new DaoSession(b, d_2.Session, d);
    }
    
    public DaoSession newSession(d_2 type) {
        return new DaoSession(b, type, d);
    }

    /**
     * Creates all tables when the database is first created.
     */
    public static abstract class OpenHelper extends org.a.b.d.b_2 {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void a(org.a.b.d.a_2 db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because this runs only on a database that has no tables yet.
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
        public void a(org.a.b.d.a_2 db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Passes true so tables missing from the old database do not stop the drop. The tables
            // are then rebuilt empty at the current version.
            dropAllTables(db, true);
            a(db);
        }
    }

    @Override
    public c_2 b() {
        return newSession();
    }

    @Override
    public c_2 b(d_2 type) {
        return newSession(type);
    }
}
