/*
 * Base Worker shared by the configuration workers; its default doWork does nothing and reports
 * success, and subclasses replace it.
 */
package com.sybero.pbd_common.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

abstract class ConfigurationWorker(private val context: Context, private val parameters: WorkerParameters): Worker(context,parameters) {
    companion object {
        const val TAG = "ConfigurationWorker"
    }
    override fun doWork(): Result {
        return Result.success()
    }
}
