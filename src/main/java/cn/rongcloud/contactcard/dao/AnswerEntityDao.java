/*
 * Maps AnswerEntity objects to rows of the four-column ANSWER_ENTITY SQLite table through
 * greenDAO's AbstractDao, which calls these methods. createTable defines the columns, bindValues
 * copies an entity into statement parameters, and readEntity and readKey turn cursor rows back
 * into objects. Cursor reads use zero-based offsets that equal the Properties ordinals, while
 * statement bindings are one-based, so a field is bound at one more than where it is read: content
 * is read at offset+2 and bound at index 3. A null id is left for SQLite to assign and is copied
 * back into the entity after insert.
 */
package cn.rongcloud.contactcard.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.rongcloud.contactcard.AnswerEntity;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;

public class AnswerEntityDao extends AbstractDao<AnswerEntity, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, which spell it out
     * separately.
     */
    public static final String TABLENAME = "ANSWER_ENTITY";

    public AnswerEntityDao(DaoConfig config) {
        super(config);
    }

    public AnswerEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AnswerEntity entity, int offset) {
        // Overwrites every field of an existing entity from one row, so a NULL column sets the
        // field to null rather than keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAnswerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuestionType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AnswerEntity entity, long rowId) {
        // Receives the rowid SQLite chose for the new row; with AUTOINCREMENT the first insert
        // into an empty table gets 1, which is stored here so later updates and deletes find the
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AnswerEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AnswerEntity entity) {
        // The entity must be non-null here, unlike getKey; a null id means the row has not been
        // inserted yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True because AnswerEntity has setId, so the base class may write the new key back after
        // insert.
        return true;
    }

    /** Reads the primary key from the column at the given offset. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** Builds a new entity from the columns starting at the given offset. */
    @Override
    public AnswerEntity readEntity(Cursor cursor, int offset) {
        AnswerEntity entity = new AnswerEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // answerId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // questionType
        );
        return entity;
    }


    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AnswerEntity entity) {
        // Clearing resets every parameter to NULL, so a null field skipped below is stored as NULL
        // instead of a value left by an earlier binding of the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves the parameter NULL, so SQLite assigns the next AUTOINCREMENT value.
            stmt.bindLong(1, id);
        }
 
        String answerId = entity.getAnswerId();
        if (answerId != null) {
            stmt.bindString(2, answerId);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        String questionType = entity.getQuestionType();
        if (questionType != null) {
            stmt.bindString(4, questionType);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AnswerEntity entity) {
        // Does the same bindings as the SQLiteStatement variant through greenDAO's statement
        // wrapper; a column change must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String answerId = entity.getAnswerId();
        if (answerId != null) {
            stmt.bindString(2, answerId);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        String questionType = entity.getQuestionType();
        if (questionType != null) {
            stmt.bindString(4, questionType);
        }
    }

    /**
     * Ordinals 0 to 3 equal the cursor offsets; only Id is the primary key, and it maps to the _id
     * column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AnswerId = new Property(1, String.class, "answerId", false, "ANSWER_ID");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property QuestionType = new Property(3, String.class, "questionType", false, "QUESTION_TYPE");
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ANSWER_ID is UNIQUE, so a second row with the same non-null answerId fails the
        // constraint, while many rows may hold NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"ANSWER_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ANSWER_ID\" TEXT UNIQUE ," + // 1: answerId
                "\"CONTENT\" TEXT," + // 2: content
                "\"QUESTION_TYPE\" TEXT);"); // 3: questionType
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ANSWER_ENTITY\"";
        db.execSQL(sql);
    }

}
