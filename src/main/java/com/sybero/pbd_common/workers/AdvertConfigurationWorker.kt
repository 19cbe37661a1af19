/*
 * Downloads the village index advert list and replaces every stored advert configuration row with
 * it, running synchronously as a WorkManager worker.
 */
package com.sybero.pbd_common.workers

import android.content.Context
import android.util.Log
import androidx.work.WorkerParameters
import com.sybero.pbd_common.db.CommonAppDatabase
import com.sybero.pbd_common.di.ApiModule

class AdvertConfigurationWorker(private val context: Context, private val parameters: WorkerParameters): ConfigurationWorker(context, parameters) {
    companion object {
        const val TAG = "ConfigurationWorker"
    }
    override fun doWork(): Result {
        // The call is synchronous on the worker's thread, and body() gives null when there is no
        // successful response, which skips the database entirely.
        val response = ApiModule.provideConfigurationService().loadVillageIndexAdvertList().execute().body()
        if (null != response) {
            val list = response.data
            if (null != list) {
                val db = CommonAppDatabase.getInstance(context)
                // Deleting and inserting in one transaction means readers never see an empty table
                // between the two steps.
                db.runInTransaction {
                    val dao = db.advertConfigDao()
                    dao.deleteAll()
                    dao.insertList(list)
                }
                Log.i(TAG,"buildDatabase: configuration data for widget loaded.")
            }
        }
        // Reports success in every outcome, so WorkManager never retries this work.
        return Result.success()
    }
}
