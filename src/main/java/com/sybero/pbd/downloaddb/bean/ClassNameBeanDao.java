/*
 * Maps ClassNameBean objects to rows of the CLASS_NAME_BEAN SQLite table through greenDAO's
 * AbstractDao. The static createTable and dropTable manage the schema, and the nested Properties
 * gives each field its column ordinal and name. bindValues copies an entity into a prepared
 * statement, and the two readEntity methods copy a cursor row back into an entity. All of them
 * rely on one column order: ordinal n in Properties is cursor column offset+n and bind parameter
 * n+1, so adding or moving a column means changing every one of these methods together. After an
 * insert, updateKeyAfterInsert stores the new row id in the entity.
 */
package com.sybero.pbd.downloaddb.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CLASS_NAME_BEAN".
*/
public class ClassNameBeanDao extends AbstractDao<ClassNameBean, Long> {

    /**
     * Matches the table name quoted inside createTable and dropTable, so a rename must change all
     * three together.
     */
    public static final String TABLENAME = "CLASS_NAME_BEAN";

    /**
     * Properties of entity ClassNameBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name. Id
         * is the only property flagged as key, and it maps to the _id column at ordinal 0, which
         * is the column readKey reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClassId = new Property(1, String.class, "classId", false, "CLASS_ID");
        public final static Property ClassName = new Property(2, String.class, "className", false, "CLASS_NAME");
        public final static Property ClassTeacher = new Property(3, String.class, "classTeacher", false, "CLASS_TEACHER");
        public final static Property ClassDesc = new Property(4, String.class, "classDesc", false, "CLASS_DESC");
        public final static Property ClassStartDate = new Property(5, String.class, "classStartDate", false, "CLASS_START_DATE");
        public final static Property ClassEndDate = new Property(6, String.class, "classEndDate", false, "CLASS_END_DATE");
        public final static Property ImgUrl = new Property(7, String.class, "imgUrl", false, "IMG_URL");
        public final static Property ImgLocal = new Property(8, String.class, "imgLocal", false, "IMG_LOCAL");
    }


    public ClassNameBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ClassNameBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CLASS_NAME_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLASS_ID\" TEXT NOT NULL ," + // 1: classId
                "\"CLASS_NAME\" TEXT NOT NULL ," + // 2: className
                "\"CLASS_TEACHER\" TEXT NOT NULL ," + // 3: classTeacher
                "\"CLASS_DESC\" TEXT," + // 4: classDesc
                "\"CLASS_START_DATE\" TEXT," + // 5: classStartDate
                "\"CLASS_END_DATE\" TEXT," + // 6: classEndDate
                "\"IMG_URL\" TEXT NOT NULL ," + // 7: imgUrl
                "\"IMG_LOCAL\" TEXT NOT NULL );"); // 8: imgLocal
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLASS_NAME_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ClassNameBean entity) {
        // The statement is reused, so clearing first matters: a nullable field skipped below is
        // stored as NULL rather than keeping the previous entity's value. A null id likewise
        // leaves _id NULL, so SQLite assigns one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are 1-based, so classId (ordinal 1) goes to parameter 2. These NOT NULL
        // columns are bound without a null check, so the entity must supply non-null values.
        stmt.bindString(2, entity.getClassId());
        stmt.bindString(3, entity.getClassName());
        stmt.bindString(4, entity.getClassTeacher());
 
        String classDesc = entity.getClassDesc();
        if (classDesc != null) {
            stmt.bindString(5, classDesc);
        }
 
        String classStartDate = entity.getClassStartDate();
        if (classStartDate != null) {
            stmt.bindString(6, classStartDate);
        }
 
        String classEndDate = entity.getClassEndDate();
        if (classEndDate != null) {
            stmt.bindString(7, classEndDate);
        }
        stmt.bindString(8, entity.getImgUrl());
        stmt.bindString(9, entity.getImgLocal());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ClassNameBean entity) {
        // Does the same binding as the DatabaseStatement overload, for Android's own
        // SQLiteStatement type; the two bodies must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getClassId());
        stmt.bindString(3, entity.getClassName());
        stmt.bindString(4, entity.getClassTeacher());
 
        String classDesc = entity.getClassDesc();
        if (classDesc != null) {
            stmt.bindString(5, classDesc);
        }
 
        String classStartDate = entity.getClassStartDate();
        if (classStartDate != null) {
            stmt.bindString(6, classStartDate);
        }
 
        String classEndDate = entity.getClassEndDate();
        if (classEndDate != null) {
            stmt.bindString(7, classEndDate);
        }
        stmt.bindString(8, entity.getImgUrl());
        stmt.bindString(9, entity.getImgLocal());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, 0 for a plain select on this
        // table. A NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ClassNameBean readEntity(Cursor cursor, int offset) {
        // Column offset+n holds ordinal n, so with offset 3, classDesc (ordinal 4) is read from
        // cursor column 7. Only the three nullable columns are checked with isNull, so only they
        // can come back as null.
        ClassNameBean entity = new ClassNameBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // classId
            cursor.getString(offset + 2), // className
            cursor.getString(offset + 3), // classTeacher
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // classDesc
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // classStartDate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // classEndDate
            cursor.getString(offset + 7), // imgUrl
            cursor.getString(offset + 8) // imgLocal
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ClassNameBean entity, int offset) {
        // Refills an existing entity in place, using the same ordinals as the constructor form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassId(cursor.getString(offset + 1));
        entity.setClassName(cursor.getString(offset + 2));
        entity.setClassTeacher(cursor.getString(offset + 3));
        entity.setClassDesc(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClassStartDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setClassEndDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImgUrl(cursor.getString(offset + 7));
        entity.setImgLocal(cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ClassNameBean entity, long rowId) {
        // rowId is the value SQLite assigned on insert; writing it into the entity lets a later
        // update or delete find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ClassNameBean entity) {
        // A null entity yields a null key here, whereas hasKey requires a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ClassNameBean entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
