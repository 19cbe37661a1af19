/*
 * Maps VideoDownLoadBean objects to rows of the VIDEO_DOWN_LOAD_BEAN table and back for greenDAO.
 * Column position is the shared contract. Properties gives each field an ordinal from 0 to 6, and
 * createTable lays out the columns in that order. The bindValues methods write field n to
 * statement parameter n+1, and readEntity reads field n from cursor column offset+n. After an
 * insert, the new row id is written back into the entity, and each entity the DAO attaches
 * receives the session so its picture relation can be loaded.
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
 * DAO for table "VIDEO_DOWN_LOAD_BEAN".
*/
public class VideoDownLoadBeanDao extends AbstractDao<VideoDownLoadBean, Long> {

    public static final String TABLENAME = "VIDEO_DOWN_LOAD_BEAN";

    /**
     * Properties of entity VideoDownLoadBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name; only Id is the key, and it is stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FatherClassId = new Property(1, long.class, "fatherClassId", false, "FATHER_CLASS_ID");
        public final static Property VideoId = new Property(2, String.class, "videoId", false, "VIDEO_ID");
        public final static Property VideoType = new Property(3, String.class, "videoType", false, "VIDEO_TYPE");
        public final static Property VideoName = new Property(4, String.class, "videoName", false, "VIDEO_NAME");
        public final static Property VideoLocal = new Property(5, String.class, "videoLocal", false, "VIDEO_LOCAL");
        public final static Property VideoLength = new Property(6, String.class, "videoLength", false, "VIDEO_LENGTH");
    }

    /**
     * Stays null when the one-argument constructor is used; attached entities then get a null
     * session, and their getPicture throws a DaoException.
     */
    private DaoSession daoSession;


    public VideoDownLoadBeanDao(DaoConfig config) {
        super(config);
    }
    
    public VideoDownLoadBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeated create into a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_DOWN_LOAD_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FATHER_CLASS_ID\" INTEGER NOT NULL ," + // 1: fatherClassId
                "\"VIDEO_ID\" TEXT," + // 2: videoId
                "\"VIDEO_TYPE\" TEXT," + // 3: videoType
                "\"VIDEO_NAME\" TEXT," + // 4: videoName
                "\"VIDEO_LOCAL\" TEXT," + // 5: videoLocal
                "\"VIDEO_LENGTH\" TEXT);"); // 6: videoLength
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_DOWN_LOAD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoDownLoadBean entity) {
        // Clearing first matters because the statement is reused and a null field skips its bind,
        // so only a cleared parameter goes in as NULL instead of the previous row's value.
        // Example: id null, fatherClassId 5 and videoName null give parameter 1 NULL, parameter 2
        // the value 5, and parameter 5 NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // fatherClassId is a primitive, so it is always bound, which matches the NOT NULL column.
        stmt.bindLong(2, entity.getFatherClassId());
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(3, videoId);
        }
 
        String videoType = entity.getVideoType();
        if (videoType != null) {
            stmt.bindString(4, videoType);
        }
 
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(5, videoName);
        }
 
        String videoLocal = entity.getVideoLocal();
        if (videoLocal != null) {
            stmt.bindString(6, videoLocal);
        }
 
        String videoLength = entity.getVideoLength();
        if (videoLength != null) {
            stmt.bindString(7, videoLength);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoDownLoadBean entity) {
        // Same bindings as the DatabaseStatement version, but for a raw SQLiteStatement; any
        // change must be made to both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFatherClassId());
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(3, videoId);
        }
 
        String videoType = entity.getVideoType();
        if (videoType != null) {
            stmt.bindString(4, videoType);
        }
 
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(5, videoName);
        }
 
        String videoLocal = entity.getVideoLocal();
        if (videoLocal != null) {
            stmt.bindString(6, videoLocal);
        }
 
        String videoLength = entity.getVideoLength();
        if (videoLength != null) {
            stmt.bindString(7, videoLength);
        }
    }

    @Override
    protected final void attachEntity(VideoDownLoadBean entity) {
        super.attachEntity(entity);
        // Gives the entity the session its getPicture needs to load the ClassNameBean whose key is
        // fatherClassId.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row, and the key is that
        // first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VideoDownLoadBean readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull so that SQL NULL stays null. FATHER_CLASS_ID is read
        // directly because that column is NOT NULL.
        VideoDownLoadBean entity = new VideoDownLoadBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // fatherClassId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // videoType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // videoName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // videoLocal
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // videoLength
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VideoDownLoadBean entity, int offset) {
        // Fills an existing object in place, using the same column order as the constructor-based
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFatherClassId(cursor.getLong(offset + 1));
        entity.setVideoId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVideoType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVideoName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVideoLocal(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVideoLength(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VideoDownLoadBean entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, rowId is the _id value SQLite assigned, so the entity
        // gets its new key here.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VideoDownLoadBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoDownLoadBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
