/*
 * Helpers for building one-time requests for a worker type and chaining one onto a continuation
 * only when a flag is set.
 */
package com.sybero.pbd_common.workers

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkContinuation

/**
 * Example: false returns this continuation unchanged; true appends a request with empty input and
 * no tag.
 */
internal inline fun<reified T: ListenableWorker> WorkContinuation.thenMaybe(apply:Boolean):WorkContinuation {
    return if (apply) {
        then(workRequest<T>())
    } else {
        this
    }
}

internal inline fun<reified T:ListenableWorker> workRequest(inputData: Data = Data.Builder().build(),tag:String? = null):OneTimeWorkRequest {
    val builder = OneTimeWorkRequest.Builder(T::class.java)
    builder.setInputData(inputData)
    // A null or empty tag adds no tag.
    if (!tag.isNullOrEmpty()) {
        builder.addTag(tag)
    }
    return builder.build()
}
