/*
 * Fetches the widget advert list and replaces all stored widget configuration rows with it in a
 * single transaction, reporting success whatever the response.
 */
package com.sybero.pbd_common.workers

import android.content.Context
import android.util.Log
import androidx.work.WorkerParameters
import com.sybero.pbd_common.db.CommonAppDatabase
import com.sybero.pbd_common.di.ApiModule

class WidgetConfigurationWorker(private val context: Context,private val parameters: WorkerParameters):
    ConfigurationWorker(context,parameters) {
    companion object {
        const val TAG = "ConfigurationWorker"
    }

    override fun doWork(): Result {
        // A null body ends the work with success, and the table stays unchanged.
        val response = ApiModule.provideConfigurationService().loadWidgetAdvertList().execute().body() ?: return Result.success()
        val list = response.data
        // Null data leaves existing rows in place, while an empty list deletes them all.
        if (null != list) {
            val db = CommonAppDatabase.getInstance(context)
            // The delete and insert run together, so a failure part way leaves the old rows
            // intact.
            db.runInTransaction {
                val dao = db.widgetConfigDao()
                dao.deleteAll()
                dao.insertList(list)
            }
            Log.i(TAG,"buildDatabase: configuration data for widget loaded.")
        }
        return Result.success()
    }
}
