package com.sybero.pbd_common.workers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sybero.pbd_common.http.BusinessResponse

/**
 * Parses [json] as a [BusinessResponse] and returns its data.
 */
inline fun<reified T> Gson.fromJson(json:String):T? {
    // The anonymous TypeToken subclass keeps the reified T at runtime for Gson.
    return fromJson<BusinessResponse<T>>(json,object : TypeToken<BusinessResponse<T>>() {}.type).data
}
