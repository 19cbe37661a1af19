/*
 * Opens one encrypted Room database per process, stored under a folder for the current user, and
 * upgrades older schema versions one step at a time. getINSTANCE opens the database lazily for
 * whichever user id is cached at that moment. resetDatabase closes it, so the next getINSTANCE
 * call reopens it and picks up a changed user. Both methods lock DB_SYNC_LOCK, so a close cannot
 * interleave with an open. The shared WCDB factory supplies the passphrase and cipher spec, and
 * the four Migration objects take a file from version 1 to 5 by adding columns.
 */
package com.telrenix.repository.room;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.PathUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.telrenix.repository.dao.BcGroupDao;
import com.telrenix.repository.dao.BcGroupMemberDao;
import com.telrenix.repository.dao.FriendChatDao;
import com.telrenix.repository.dao.FriendDao;
import com.telrenix.repository.dao.GroupChatDao;
import com.telrenix.repository.dao.GroupDao;
import com.telrenix.repository.dao.GroupMemberDao;
import com.telrenix.repository.dao.OperateRecordDao;
import com.telrenix.repository.dao.RecentInfoDao;
import com.telrenix.repository.dao.SyncVersionDao;
import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory;

import java.io.File;

/**
 * Room's builder produces the concrete subclass, which implements the DAO accessors declared
 * below.
 */
public abstract class IMRoomDatabase extends RoomDatabase {
    private final static String TAG = LogUtils.makeLogTag(IMRoomDatabase.class);
    /**
     * Public, so other code can serialize its own work against opening and closing; getINSTANCE
     * and resetDatabase both synchronize on this object.
     */
    public final static Object DB_SYNC_LOCK = new Object();
    private final static String PASSPHRASE = "YOUR_DB_PASSPHRASE";

    /**
     * These page-size and key-derivation settings are part of how each file is encrypted, so an
     * existing file opens only with the same values it was written with.
     */
    private static SQLiteCipherSpec cipherSpec = new SQLiteCipherSpec()
            .setPageSize(4096)
            .setKDFIteration(64000);

    /**
     * One factory is shared by every instance that getINSTANCE builds, so all of them use the same
     * passphrase and cipher spec.
     */
    private static WCDBOpenHelperFactory factory = new WCDBOpenHelperFactory()
            .passphrase(PASSPHRASE.getBytes())
            .cipherSpec(cipherSpec);

    /**
     * Read and written only under DB_SYNC_LOCK here; volatile also makes the latest value visible
     * to any unlocked reader.
     */
    private static volatile IMRoomDatabase INSTANCE;

    /**
     * The null check and the assignment both happen inside the lock, so concurrent first calls
     * build a single instance. If the cached user id changes later, the old instance is still
     * returned until resetDatabase clears it.
     */
    public static IMRoomDatabase getINSTANCE(final Context context) {
        synchronized (DB_SYNC_LOCK) {
            if (INSTANCE == null) {
                // With no cached id, all data goes to a shared "guest" database.
                String userId = SPUtils.readStringFromCache("userId", "guest");
                String dbPathParentPath = PathUtils.getAppFilePath("imdb");
                // For userId "1001" the path is <imdb dir>/1001/im_db_1001.db, so each user gets a
                // separate folder and file.
                String dbPath = dbPathParentPath + File.separator + userId + File.separator + "im_db_" + userId + ".db";

                LogUtils.LOGD(TAG, "open or create database with userId:" + userId + ", path:"+ dbPath);
                // Uses the application context so the singleton does not keep a caller's Activity
                // alive.
                RoomDatabase.Builder<IMRoomDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), IMRoomDatabase.class, dbPath);
                builder.openHelperFactory(factory);
                // Lets DAO calls run on the main thread instead of Room throwing for them.
                builder.allowMainThreadQueries();
                // Room needs a registered path for every version step. Opening a file whose
                // version has no chain of migrations up to the current schema fails.
                builder.addMigrations(MIGRATION_1_2);
                builder.addMigrations(MIGRATION_2_3);
                builder.addMigrations(MIGRATION_3_4);
                builder.addMigrations(MIGRATION_4_5);
                INSTANCE = builder.build();
            }
            return INSTANCE;
        }
    }

    /**
     * 重置数据库
     */
    public static void resetDatabase() {
        // Uses the same lock as getINSTANCE, so no caller can receive an instance that is being
        // closed.
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            if(IMRoomDatabase.INSTANCE != null) {
                // The instance is closed before the field is cleared, which releases the open
                // file; the next getINSTANCE then builds a fresh one.
                IMRoomDatabase.INSTANCE.close();
                IMRoomDatabase.INSTANCE = null;
            }
        }
    }

    /**
     * Each accessor returns a DAO bound to this database instance.
     */
    public abstract BcGroupDao bcGroupDao();
    public abstract BcGroupMemberDao bcGroupMemberDao();
    public abstract FriendDao friendDao();
    public abstract GroupDao groupDao();
    public abstract GroupChatDao groupChatDao();
    public abstract GroupMemberDao groupMemberDao();
    public abstract OperateRecordDao operateRecordDao();
    public abstract RecentInfoDao recentInfoDao();
    public abstract SyncVersionDao syncVersionDao();
    public abstract FriendChatDao friendChatDao();


    /**
     * The TEXT columns can be added as nullable without defaults. The NOT NULL column needs
     * DEFAULT 0 because SQLite must fill that value into existing rows.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.LOGD(TAG, "MIGRATION_1_2");

            // 群聊消息增加“圈人”成员字段
            database.execSQL("ALTER TABLE im_group_chat ADD COLUMN chat_at_members TEXT");
            // 群聊消息增加是否有人@我
            database.execSQL("ALTER TABLE im_group_chat ADD COLUMN is_chat_at_me INTEGER NOT NULL DEFAULT 0");

            // 会话列表增加有人@我的成员
            database.execSQL("ALTER TABLE im_recent_info ADD COLUMN action_chat_at_me_members TEXT");
        }
    };


    /**
     * Existing message rows get 0 in both withdrawal columns, and existing conversation rows get
     * last_action_state 2.
     */
    private static final Migration MIGRATION_2_3 = new Migration(2, 3){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.LOGD(TAG, "MIGRATION_2_3");


            // 单聊 聊天消息 被 撤回的消息ID
            database.execSQL("ALTER TABLE im_friend_chat ADD COLUMN be_withdrawn_id INTEGER NOT NULL DEFAULT 0");
            // 单聊 聊天消息 撤回的时间
            database.execSQL("ALTER TABLE im_friend_chat ADD COLUMN be_withdrawn_time INTEGER NOT NULL DEFAULT 0");
            // 群聊 聊天消息 被 撤回的消息ID
            database.execSQL("ALTER TABLE im_group_chat ADD COLUMN be_withdrawn_id INTEGER NOT NULL DEFAULT 0");
            // 群聊 聊天消息 撤回的时间
            database.execSQL("ALTER TABLE im_group_chat ADD COLUMN be_withdrawn_time INTEGER NOT NULL DEFAULT 0");
            // 会话列表 最后记录的 行为
            database.execSQL("ALTER TABLE im_recent_info ADD COLUMN last_action_state INTEGER NOT NULL DEFAULT 2");

        }
    };


    /**
     * Existing contacts get user_relat_type 0.
     */
    private static final Migration MIGRATION_3_4 = new Migration(3, 4){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.LOGD(TAG, "MIGRATION_3_4");

            // 联系人的关系属性
            database.execSQL("ALTER TABLE im_friend ADD COLUMN user_relat_type INTEGER NOT NULL DEFAULT 0");

        }
    };


    /**
     * Existing single and group messages start with is_read_audio set to 0.
     */
    private static final Migration MIGRATION_4_5 = new Migration(4, 5){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.LOGD(TAG, "MIGRATION_4_5");

            //单聊 是否已读音频的状态
            database.execSQL("ALTER TABLE im_friend_chat ADD COLUMN is_read_audio INTEGER NOT NULL DEFAULT 0");
            //群聊 是否已读音频的状态
            database.execSQL("ALTER TABLE im_group_chat ADD COLUMN is_read_audio INTEGER NOT NULL DEFAULT 0");

        }
    };
};
