/*
 * Maps Friend objects to rows of the 23-column FRIEND SQLite table through greenDAO's AbstractDao,
 * which calls these methods: createTable defines the columns, the two bindValues variants copy an
 * entity into statement parameters, and the two readEntity methods and readKey rebuild objects
 * from cursor rows. Column positions live in four places that must stay in step: the CREATE TABLE
 * order, the Properties ordinals, the cursor offsets and the bind indices, which run one higher.
 * Eighteen string columns allow NULL, while isBasic, isOccupationOne, isEducation and phonePrivacy
 * are NOT NULL ints. A null id is left for SQLite to fill and is written back after insert.
 */
package cn.rongcloud.contactcard.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.rongcloud.contactcard.Friend;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;

/**
 * The Long key type lets a null id stand for a Friend not yet stored.
 */
public class FriendDao extends AbstractDao<Friend, Long> {

    /**
     * Must match the quoted name in createTable and dropTable, which spell it out separately.
     */
    public static final String TABLENAME = "FRIEND";


    /**
     * Builds the DAO from config alone, with no owning session.
     */
    public FriendDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used by DaoSession, which passes its own copy of the config holding a separate identity
     * scope.
     */
    public FriendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Friend entity, int offset) {
        // Overwrites every field of an existing Friend from one row starting at offset, so a NULL
        // column sets the field to null rather than keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserNamePY(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPosition(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDisplayName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLetters(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDisplayNameSpelling(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserHead(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // These three ints and phonePrivacy below skip the null check because their columns are
        // NOT NULL, so a stored row holds a number there.
        entity.setIsBasic(cursor.getInt(offset + 9));
        entity.setIsOccupationOne(cursor.getInt(offset + 10));
        entity.setIsEducation(cursor.getInt(offset + 11));
        entity.setMechanism(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setComLogo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCompany(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUserClassify(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUserEmail(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUserWorkAddress(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setEffectSocre(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUserPhone(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPhonePrivacy(cursor.getInt(offset + 20));
        entity.setPhone(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // userIndustry is read at offset+22, so the cursor needs 23 columns from offset onward.
        entity.setUserIndustry(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Friend entity, long rowId) {
        // Stores the rowid SQLite chose; since _id has no AUTOINCREMENT, SQLite uses one more than
        // the largest id present, e.g. 8 when ids 3 and 7 exist, and may reuse the id of a deleted
        // highest row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Friend entity) {
        // Null-safe, so asking for the key of a null entity yields null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Friend entity) {
        // The entity must be non-null here; a null id means the Friend has not been inserted.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True because Friend has setId, letting the base class write the new key back after
        // insert.
        return true;
    }

    /** Reads the primary key from the column at the given offset. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reading only the first column gives the key without building a whole Friend, e.g. to
        // look it up in the identity scope.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** Builds a new entity from the columns starting at the given offset. */
    @Override
    public Friend readEntity(Cursor cursor, int offset) {
        // Arguments follow the Friend constructor's parameter order; swapping two String columns
        // would still compile but put each value in the wrong field.
        Friend entity = new Friend(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userUid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userNamePY
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // position
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // displayName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // letters
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // displayNameSpelling
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userHead
            cursor.getInt(offset + 9), // isBasic
            cursor.getInt(offset + 10), // isOccupationOne
            cursor.getInt(offset + 11), // isEducation
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // mechanism
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // comLogo
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // company
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // userClassify
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // userEmail
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // userWorkAddress
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // effectSocre
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // userPhone
            cursor.getInt(offset + 20), // phonePrivacy
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // phone
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // userIndustry
        );
        return entity;
    }


    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Friend entity) {
        // Clearing resets all 23 parameters to NULL, so each null string skipped below is stored
        // as NULL, not as a value from an earlier binding of this statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // With a null id the parameter stays NULL and SQLite assigns the rowid; a set id
            // writes or targets that exact row.
            stmt.bindLong(1, id);
        }
 
        String userUid = entity.getUserUid();
        if (userUid != null) {
            stmt.bindString(2, userUid);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
 
        String userNamePY = entity.getUserNamePY();
        if (userNamePY != null) {
            stmt.bindString(4, userNamePY);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(5, position);
        }
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(6, displayName);
        }
 
        String letters = entity.getLetters();
        if (letters != null) {
            stmt.bindString(7, letters);
        }
 
        String displayNameSpelling = entity.getDisplayNameSpelling();
        if (displayNameSpelling != null) {
            stmt.bindString(8, displayNameSpelling);
        }
 
        String userHead = entity.getUserHead();
        if (userHead != null) {
            stmt.bindString(9, userHead);
        }
        // Int fields are bound with no null check, widened to long, because their NOT NULL columns
        // need a value on every insert; ordinal 9 maps to bind index 10.
        stmt.bindLong(10, entity.getIsBasic());
        stmt.bindLong(11, entity.getIsOccupationOne());
        stmt.bindLong(12, entity.getIsEducation());
 
        String mechanism = entity.getMechanism();
        if (mechanism != null) {
            stmt.bindString(13, mechanism);
        }
 
        String comLogo = entity.getComLogo();
        if (comLogo != null) {
            stmt.bindString(14, comLogo);
        }
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(15, company);
        }
 
        String userClassify = entity.getUserClassify();
        if (userClassify != null) {
            stmt.bindString(16, userClassify);
        }
 
        String userEmail = entity.getUserEmail();
        if (userEmail != null) {
            stmt.bindString(17, userEmail);
        }
 
        String userWorkAddress = entity.getUserWorkAddress();
        if (userWorkAddress != null) {
            stmt.bindString(18, userWorkAddress);
        }
 
        String effectSocre = entity.getEffectSocre();
        if (effectSocre != null) {
            stmt.bindString(19, effectSocre);
        }
 
        String userPhone = entity.getUserPhone();
        if (userPhone != null) {
            stmt.bindString(20, userPhone);
        }
        // phonePrivacy has ordinal 20, is read at offset+20 and bound at index 21, with no null
        // check for the same NOT NULL reason.
        stmt.bindLong(21, entity.getPhonePrivacy());
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(22, phone);
        }
 
        String userIndustry = entity.getUserIndustry();
        if (userIndustry != null) {
            // Index 23 is the last parameter, so the statement must have 23 parameters in table
            // column order.
            stmt.bindString(23, userIndustry);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Friend entity) {
        // Repeats the SQLiteStatement variant through greenDAO's DatabaseStatement wrapper; a
        // column change must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userUid = entity.getUserUid();
        if (userUid != null) {
            stmt.bindString(2, userUid);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
 
        String userNamePY = entity.getUserNamePY();
        if (userNamePY != null) {
            stmt.bindString(4, userNamePY);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(5, position);
        }
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(6, displayName);
        }
 
        String letters = entity.getLetters();
        if (letters != null) {
            stmt.bindString(7, letters);
        }
 
        String displayNameSpelling = entity.getDisplayNameSpelling();
        if (displayNameSpelling != null) {
            stmt.bindString(8, displayNameSpelling);
        }
 
        String userHead = entity.getUserHead();
        if (userHead != null) {
            stmt.bindString(9, userHead);
        }
        // An int getter cannot return null, so these three columns receive a number on every
        // write.
        stmt.bindLong(10, entity.getIsBasic());
        stmt.bindLong(11, entity.getIsOccupationOne());
        stmt.bindLong(12, entity.getIsEducation());
 
        String mechanism = entity.getMechanism();
        if (mechanism != null) {
            stmt.bindString(13, mechanism);
        }
 
        String comLogo = entity.getComLogo();
        if (comLogo != null) {
            stmt.bindString(14, comLogo);
        }
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(15, company);
        }
 
        String userClassify = entity.getUserClassify();
        if (userClassify != null) {
            stmt.bindString(16, userClassify);
        }
 
        String userEmail = entity.getUserEmail();
        if (userEmail != null) {
            stmt.bindString(17, userEmail);
        }
 
        String userWorkAddress = entity.getUserWorkAddress();
        if (userWorkAddress != null) {
            stmt.bindString(18, userWorkAddress);
        }
 
        String effectSocre = entity.getEffectSocre();
        if (effectSocre != null) {
            stmt.bindString(19, effectSocre);
        }
 
        String userPhone = entity.getUserPhone();
        if (userPhone != null) {
            stmt.bindString(20, userPhone);
        }
        stmt.bindLong(21, entity.getPhonePrivacy());
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(22, phone);
        }
 
        String userIndustry = entity.getUserIndustry();
        if (userIndustry != null) {
            stmt.bindString(23, userIndustry);
        }
    }

    /**
     * Each ordinal equals the cursor offset, and the last argument is the column name used in
     * queries: UserName is ordinal 2, read at offset+2, bound at index 3 and stored in USER_NAME.
     */
    public static class Properties {
        /**
         * Only Id is flagged as the primary key, and it maps to the _id column rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserUid = new Property(1, String.class, "userUid", false, "USER_UID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property UserNamePY = new Property(3, String.class, "userNamePY", false, "USER_NAME_PY");
        public final static Property Position = new Property(4, String.class, "position", false, "POSITION");
        public final static Property DisplayName = new Property(5, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property Letters = new Property(6, String.class, "letters", false, "LETTERS");
        public final static Property DisplayNameSpelling = new Property(7, String.class, "displayNameSpelling", false, "DISPLAY_NAME_SPELLING");
        public final static Property UserHead = new Property(8, String.class, "userHead", false, "USER_HEAD");
        /**
         * Declared as int.class, not Integer, matching the NOT NULL column and the unguarded
         * cursor read.
         */
        public final static Property IsBasic = new Property(9, int.class, "isBasic", false, "IS_BASIC");
        public final static Property IsOccupationOne = new Property(10, int.class, "isOccupationOne", false, "IS_OCCUPATION_ONE");
        public final static Property IsEducation = new Property(11, int.class, "isEducation", false, "IS_EDUCATION");
        public final static Property Mechanism = new Property(12, String.class, "mechanism", false, "MECHANISM");
        public final static Property ComLogo = new Property(13, String.class, "comLogo", false, "COM_LOGO");
        public final static Property Company = new Property(14, String.class, "company", false, "COMPANY");
        public final static Property UserClassify = new Property(15, String.class, "userClassify", false, "USER_CLASSIFY");
        public final static Property UserEmail = new Property(16, String.class, "userEmail", false, "USER_EMAIL");
        public final static Property UserWorkAddress = new Property(17, String.class, "userWorkAddress", false, "USER_WORK_ADDRESS");
        public final static Property EffectSocre = new Property(18, String.class, "effectSocre", false, "EFFECT_SOCRE");
        public final static Property UserPhone = new Property(19, String.class, "userPhone", false, "USER_PHONE");
        public final static Property PhonePrivacy = new Property(20, int.class, "phonePrivacy", false, "PHONE_PRIVACY");
        public final static Property Phone = new Property(21, String.class, "phone", false, "PHONE");
        public final static Property UserIndustry = new Property(22, String.class, "userIndustry", false, "USER_INDUSTRY");
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it serves as the rowid; no column
        // is UNIQUE, so inserting the same userUid twice stores two rows.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_UID\" TEXT," + // 1: userUid
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"USER_NAME_PY\" TEXT," + // 3: userNamePY
                "\"POSITION\" TEXT," + // 4: position
                "\"DISPLAY_NAME\" TEXT," + // 5: displayName
                "\"LETTERS\" TEXT," + // 6: letters
                "\"DISPLAY_NAME_SPELLING\" TEXT," + // 7: displayNameSpelling
                "\"USER_HEAD\" TEXT," + // 8: userHead
                "\"IS_BASIC\" INTEGER NOT NULL ," + // 9: isBasic
                "\"IS_OCCUPATION_ONE\" INTEGER NOT NULL ," + // 10: isOccupationOne
                "\"IS_EDUCATION\" INTEGER NOT NULL ," + // 11: isEducation
                "\"MECHANISM\" TEXT," + // 12: mechanism
                "\"COM_LOGO\" TEXT," + // 13: comLogo
                "\"COMPANY\" TEXT," + // 14: company
                "\"USER_CLASSIFY\" TEXT," + // 15: userClassify
                "\"USER_EMAIL\" TEXT," + // 16: userEmail
                "\"USER_WORK_ADDRESS\" TEXT," + // 17: userWorkAddress
                "\"EFFECT_SOCRE\" TEXT," + // 18: effectSocre
                "\"USER_PHONE\" TEXT," + // 19: userPhone
                "\"PHONE_PRIVACY\" INTEGER NOT NULL ," + // 20: phonePrivacy
                "\"PHONE\" TEXT," + // 21: phone
                "\"USER_INDUSTRY\" TEXT);"); // 22: userIndustry
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail; DevOpenHelper passes
        // true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND\"";
        db.execSQL(sql);
    }

}
