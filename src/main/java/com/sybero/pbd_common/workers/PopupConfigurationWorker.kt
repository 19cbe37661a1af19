/*
 * Fetches the popup advert list and reconciles the stored popup configurations with it inside one
 * transaction. A missing response leaves the table untouched; a null or empty list clears it.
 * Otherwise only the differences are written.
 */
package com.sybero.pbd_common.workers

import android.content.Context
import androidx.work.WorkerParameters
import com.sybero.pbd_common.db.CommonAppDatabase
import com.sybero.pbd_common.di.ApiModule

class PopupConfigurationWorker(private val context: Context,private val parameters: WorkerParameters):
    ConfigurationWorker(context, parameters) {
    companion object {
        const val TAG = "ConfigurationWorker"
    }

    override fun doWork(): Result {
        // A null body returns at once, before the database is opened.
        val response =
            ApiModule.provideConfigurationService().loadPopupAdvertList().execute().body()
                ?: return Result.success()
        val list = response.data
        val db = CommonAppDatabase.getInstance(context)
        db.runInTransaction {
            val dao = db.popupConfigDao()
            // Null or empty data counts as "no popups", so every stored row is removed.
            if (list.isNullOrEmpty()) {
                dao.deleteAll()
                return@runInTransaction
            }
            // Delete stored popups no longer served, keep the rest and insert only new ones
            val newPopups = list.toMutableList()
            val dbPopups = dao.findAll().toMutableList()
            // Matching uses equals on the entity, so a changed field counts as a different popup.
            // Example: server [A,B], stored [B,C] gives C deleted, B kept, A inserted.
            for (p in dbPopups) {
                if (!list.contains(p)) {
                    dao.delete(p)
                } else {
                    newPopups.remove(p)
                }
            }
            dao.insertList(newPopups)
        }
        return Result.success()
    }
}
