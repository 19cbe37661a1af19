/*
 * Runs ConfigurationLoadHelper against a local BackendServer fed from a JSON data file and checks
 * that the configuration lands in the Room database. Setup recreates what a device provides: the
 * process name, the androidx startup provider that initializes WorkManager, the app version and
 * the server's base address. After initialize, the test polls the unique work named WORKER_GLOBAL
 * until every one of its work infos is finished. It then counts rows per configuration table and
 * display position type.
 */
package com.sybero.pbd_common.utils;

import android.app.Application;
import android.database.Cursor;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.db.CommonAppDatabase;
import com.sybero.pbd_common.vm.ConfigurationViewModel;
import com.sybero.sybero_utils.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class ConfigurationLoadHelperTest {

    @Test
    public void theThreeWorkersStoreTheServersConfiguration() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        RootApplication.setVersion("1.0");
        // as on a device: the application's process name (Robolectric leaves it empty when the manifest's
        // application has meta-data), and the manifest's startup provider, which initializes WorkManager
        app.getApplicationInfo().processName = app.getPackageName();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.sybero.pbd.androidx-startup");
        BackendServer server = new BackendServer(new File("stubs/server/data.json"));
        // start(0) returns the address that becomes the base URL, so the helper's requests go to
        // this server.
        RootApplication.setBaseUrl(server.start(0));
        try {
            ConfigurationLoadHelper.initialize(app);
            WorkManager workManager = WorkManager.getInstance(app);
            // Polls at most 600 times with a 50 ms sleep each, about 30 seconds, and idles the
            // main looper each round so work posted there can run. If the limit is reached the
            // loop just ends, and the row counts below decide the result.
            for (int i = 0; i < 600 && !finished(workManager.getWorkInfosForUniqueWork(ConfigurationViewModel.WORKER_GLOBAL).get()); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
        } finally {
            // Stopped in finally so that a failure while waiting does not leave the server
            // running.
            server.stop();
        }

        CommonAppDatabase db = CommonAppDatabase.Companion.getInstance(app);
        // The counts are read after the server is stopped, so they reflect only what the work
        // stored.
        assertEquals(2, count(db, "select count(*) from tb_advert_config where display_position_type = 403"));
        assertEquals(1, count(db, "select count(*) from tb_popup_config where display_position_type = 404"));
        assertEquals(1, count(db, "select count(*) from tb_widget_config where display_position_type = 405"));
    }

    /**
     * An empty list counts as unfinished, because the unique work may not be enqueued yet when
     * polling starts. Otherwise every info must be in a finished state: succeeded, failed or
     * cancelled.
     */
    private static boolean finished(List<WorkInfo> infos) {
        if (infos.isEmpty()) return false;
        for (WorkInfo info : infos) {
            if (!info.getState().isFinished()) return false;
        }
        return true;
    }

    /**
     * Reads the first column of the first row, which suits single-value queries such as count(*).
     * Try-with-resources closes the cursor.
     */
    private static int count(CommonAppDatabase db, String sql) {
        try (Cursor cursor = db.query(sql, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
