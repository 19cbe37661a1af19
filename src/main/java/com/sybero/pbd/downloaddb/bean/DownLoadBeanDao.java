/*
 * Maps DownLoadBean objects to rows of the DOWN_LOAD_BEAN table through greenDAO's AbstractDao.
 * The first nine columns, ordinals 0 to 8, repeat the CLASS_NAME_BEAN layout, and nine more,
 * ordinals 9 to 17, hold the video fields, the two length values and queue. Properties,
 * createTable, both bindValues overloads and both readEntity methods rely on one order: ordinal n
 * is cursor column offset+n and bind parameter n+1. Inserts fill a statement from an entity, reads
 * rebuild or refill an entity from a cursor, and updateKeyAfterInsert writes the assigned row id
 * back.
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
 * DAO for table "DOWN_LOAD_BEAN".
*/
public class DownLoadBeanDao extends AbstractDao<DownLoadBean, Long> {

    /**
     * Matches the table name quoted inside createTable and dropTable, so a rename must change all
     * three together.
     */
    public static final String TABLENAME = "DOWN_LOAD_BEAN";

    /**
     * Properties of entity DownLoadBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key; it maps to _id at ordinal 0, which
         * readKey and both readEntity methods read first.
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
        public final static Property VideoId = new Property(9, String.class, "videoId", false, "VIDEO_ID");
        public final static Property VideoType = new Property(10, String.class, "videoType", false, "VIDEO_TYPE");
        public final static Property VideoName = new Property(11, String.class, "videoName", false, "VIDEO_NAME");
        public final static Property VideoUrl = new Property(12, String.class, "videoUrl", false, "VIDEO_URL");
        /**
         * VideoRoomChoose and Queue are Java int, and VideoLength and DownLoadLength are long, all
         * stored in INTEGER columns. bindValues widens them with bindLong, and readEntity reads
         * them back with getInt or getLong.
         */
        public final static Property VideoRoomChoose = new Property(13, int.class, "videoRoomChoose", false, "VIDEO_ROOM_CHOOSE");
        public final static Property VideoLocal = new Property(14, String.class, "videoLocal", false, "VIDEO_LOCAL");
        public final static Property VideoLength = new Property(15, long.class, "videoLength", false, "VIDEO_LENGTH");
        public final static Property DownLoadLength = new Property(16, long.class, "downLoadLength", false, "DOWN_LOAD_LENGTH");
        public final static Property Queue = new Property(17, int.class, "queue", false, "QUEUE");
    }


    public DownLoadBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DownLoadBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWN_LOAD_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLASS_ID\" TEXT NOT NULL ," + // 1: classId
                "\"CLASS_NAME\" TEXT NOT NULL ," + // 2: className
                "\"CLASS_TEACHER\" TEXT NOT NULL ," + // 3: classTeacher
                "\"CLASS_DESC\" TEXT," + // 4: classDesc
                "\"CLASS_START_DATE\" TEXT," + // 5: classStartDate
                "\"CLASS_END_DATE\" TEXT," + // 6: classEndDate
                "\"IMG_URL\" TEXT NOT NULL ," + // 7: imgUrl
                "\"IMG_LOCAL\" TEXT NOT NULL ," + // 8: imgLocal
                "\"VIDEO_ID\" TEXT NOT NULL ," + // 9: videoId
                "\"VIDEO_TYPE\" TEXT NOT NULL ," + // 10: videoType
                "\"VIDEO_NAME\" TEXT NOT NULL ," + // 11: videoName
                "\"VIDEO_URL\" TEXT NOT NULL ," + // 12: videoUrl
                "\"VIDEO_ROOM_CHOOSE\" INTEGER NOT NULL ," + // 13: videoRoomChoose
                "\"VIDEO_LOCAL\" TEXT," + // 14: videoLocal
                "\"VIDEO_LENGTH\" INTEGER NOT NULL ," + // 15: videoLength
                "\"DOWN_LOAD_LENGTH\" INTEGER NOT NULL ," + // 16: downLoadLength
                "\"QUEUE\" INTEGER NOT NULL );"); // 17: queue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent does nothing; without it, SQLite
        // reports an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWN_LOAD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownLoadBean entity) {
        // The statement is reused, so clearing first means that any parameter skipped below is
        // stored as NULL instead of keeping the previous entity's value. A null id leaves _id NULL
        // so that SQLite assigns one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are 1-based, so classId (ordinal 1) goes to parameter 2. These NOT NULL
        // columns are bound without a null check, so the entity must supply non-null strings.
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
        stmt.bindString(10, entity.getVideoId());
        stmt.bindString(11, entity.getVideoType());
        stmt.bindString(12, entity.getVideoName());
        stmt.bindString(13, entity.getVideoUrl());
        // The int is widened to long for binding; parameter 14 is ordinal 13, the INTEGER column
        // VIDEO_ROOM_CHOOSE.
        stmt.bindLong(14, entity.getVideoRoomChoose());
 
        // videoLocal is the only nullable column after ordinal 6. When it is null, parameter 15
        // stays unbound and, because of clearBindings, is stored as NULL.
        String videoLocal = entity.getVideoLocal();
        if (videoLocal != null) {
            stmt.bindString(15, videoLocal);
        }
        // These three are primitives and cannot be null, so they are bound without a check.
        stmt.bindLong(16, entity.getVideoLength());
        stmt.bindLong(17, entity.getDownLoadLength());
        stmt.bindLong(18, entity.getQueue());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownLoadBean entity) {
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
        stmt.bindString(10, entity.getVideoId());
        stmt.bindString(11, entity.getVideoType());
        stmt.bindString(12, entity.getVideoName());
        stmt.bindString(13, entity.getVideoUrl());
        stmt.bindLong(14, entity.getVideoRoomChoose());
 
        String videoLocal = entity.getVideoLocal();
        if (videoLocal != null) {
            stmt.bindString(15, videoLocal);
        }
        stmt.bindLong(16, entity.getVideoLength());
        stmt.bindLong(17, entity.getDownLoadLength());
        stmt.bindLong(18, entity.getQueue());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, 0 for a plain select on this
        // table. A NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DownLoadBean readEntity(Cursor cursor, int offset) {
        // Column offset+n holds ordinal n, so with offset 2, videoId (ordinal 9) is read from
        // cursor column 11. Only id and the four nullable text columns are checked with isNull;
        // the primitive columns are read directly because the schema declares them NOT NULL.
        DownLoadBean entity = new DownLoadBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // classId
            cursor.getString(offset + 2), // className
            cursor.getString(offset + 3), // classTeacher
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // classDesc
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // classStartDate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // classEndDate
            cursor.getString(offset + 7), // imgUrl
            cursor.getString(offset + 8), // imgLocal
            cursor.getString(offset + 9), // videoId
            cursor.getString(offset + 10), // videoType
            cursor.getString(offset + 11), // videoName
            cursor.getString(offset + 12), // videoUrl
            cursor.getInt(offset + 13), // videoRoomChoose
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // videoLocal
            cursor.getLong(offset + 15), // videoLength
            cursor.getLong(offset + 16), // downLoadLength
            cursor.getInt(offset + 17) // queue
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DownLoadBean entity, int offset) {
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
        entity.setVideoId(cursor.getString(offset + 9));
        entity.setVideoType(cursor.getString(offset + 10));
        entity.setVideoName(cursor.getString(offset + 11));
        entity.setVideoUrl(cursor.getString(offset + 12));
        // int and long columns are read without an isNull check, matching their NOT NULL
        // declarations in createTable.
        entity.setVideoRoomChoose(cursor.getInt(offset + 13));
        entity.setVideoLocal(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setVideoLength(cursor.getLong(offset + 15));
        entity.setDownLoadLength(cursor.getLong(offset + 16));
        entity.setQueue(cursor.getInt(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DownLoadBean entity, long rowId) {
        // rowId is the value SQLite assigned on insert; writing it into the entity lets a later
        // update or delete find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DownLoadBean entity) {
        // A null entity yields a null key here, whereas hasKey requires a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DownLoadBean entity) {
        // Returns true once the entity has an _id, for example after an insert has run
        // updateKeyAfterInsert; the entity itself must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
