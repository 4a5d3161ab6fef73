package cn.rongcloud.contactcard.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.rongcloud.contactcard.AnswerEntity;

import org.a.b.d.c_2;
import org.a.b.i_2;

/**
 * Maps rows of ANSWER_ENTITY. Columns 0 to 3 (id, answerId, content, questionType) must keep the
 * same order in the readers, the binders, Properties and createTable. Statement indexes are always
 * the column number plus one.
 */
public class AnswerEntityDao extends org.a.b.a_2<AnswerEntity, Long> {

    public static final String TABLENAME = "ANSWER_ENTITY";

    public AnswerEntityDao(org.a.b.f.a_2 config) {
        super(config);
    }

    public AnswerEntityDao(org.a.b.f.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    /** @inheritdoc */
    @Override
    public AnswerEntity d(Cursor cursor, int offset) {
        AnswerEntity entity = readEntity(cursor, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void a(Cursor cursor, AnswerEntity entity, int offset) {
        // Fills an existing entity in place. Any NULL column becomes a null field, so every field
        // here is nullable.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAnswerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuestionType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected final Long a(AnswerEntity entity, long rowId) {
        // Writes the row id assigned on insert back into the entity, so later calls that use
        // getKey see it.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long b(AnswerEntity entity) {
        return getKey(entity);
    }

    /** @inheritdoc */
    @Override
    public boolean a(AnswerEntity entity) {
        return hasKey(entity);
    }

    public Long getKey(AnswerEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    public boolean hasKey(AnswerEntity entity) {
        // A null entity throws NullPointerException here, while getKey returns null for it.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean a() {
        return true;
    }

    /** Reads the primary key from the column at the given offset. */
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the read start partway through a row. With offset 4, id is read from
        // column 4 and questionType from column 7.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** Builds a new entity from the columns starting at the given offset. */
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
    protected final void a(SQLiteStatement stmt, AnswerEntity entity) {
        // Null fields are skipped instead of bound. Clearing first makes those slots bind as NULL
        // rather than keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 NULL, so AUTOINCREMENT assigns a new id.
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
    protected final void a(c_2 stmt, AnswerEntity entity) {
        // Same binding as the method above for the other statement type; change both together.
        stmt.d();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        String answerId = entity.getAnswerId();
        if (answerId != null) {
            stmt.a(2, answerId);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.a(3, content);
        }
 
        String questionType = entity.getQuestionType();
        if (questionType != null) {
            stmt.a(4, questionType);
        }
    }

    /**
     * The first argument of each entry must equal that column's cursor offset above.
     */
    public static class Properties {
        public final static i_2 Id = new i_2(0, Long.class, "id", true, "_id");
        public final static i_2 AnswerId = new i_2(1, String.class, "answerId", false, "ANSWER_ID");
        public final static i_2 Content = new i_2(2, String.class, "content", false, "CONTENT");
        public final static i_2 QuestionType = new i_2(3, String.class, "questionType", false, "QUESTION_TYPE");
    }

    public static void createTable(org.a.b.d.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ANSWER_ID is UNIQUE, so a second row with the same non-null answerId fails to insert.
        // AUTOINCREMENT keeps ids of deleted rows from being reused.
        db.a("CREATE TABLE " + constraint + "\"ANSWER_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ANSWER_ID\" TEXT UNIQUE ," + // 1: answerId
                "\"CONTENT\" TEXT," + // 2: content
                "\"QUESTION_TYPE\" TEXT);"); // 3: questionType
    }

    public static void dropTable(org.a.b.d.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ANSWER_ENTITY\"";
        db.a(sql);
    }

}
