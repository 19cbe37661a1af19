/*
 * Fetches one review or project detail by id through HttpManager and passes the parsed JSON to a
 * CommonResponseInterface. Both methods take the same path. The Gson JsonObject reply is turned
 * back into text and parsed into an org.json JSONObject, and then its success flag picks either
 * onSuccess with the whole object or onFailed with its message. Transport failures pass only the
 * message on and drop the code. A parse failure reports an empty message.
 */
package com.sybero.sybero_activity.model

import com.google.gson.JsonObject
import com.sybero.sybero_activity.service.CultureActivityService
import com.sybero.sybero_activity.service.CultureProjectService
import com.sybero.sybero_http.http.HttpManager
import com.sybero.sybero_http.listenner.CommonResponseInterface
import com.sybero.sybero_http.listenner.OnRequestCallBackLisenner
import org.json.JSONException
import org.json.JSONObject

class CultureDetailModel {
    /**
     * Passes the news detail path and the id to HttpManager with CultureActivityService.
     */
    fun getReviewDetailById(id: String, listener: CommonResponseInterface<JSONObject>) {
        HttpManager.doHttp(
            CultureActivityService::class.java, "/info/pfd/news/", id,
            object : OnRequestCallBackLisenner<JsonObject> {
                override fun requestSucc(obj: JsonObject) {
                    try {
                        val result = JSONObject(obj.toString())
                        // optBoolean yields false when success is missing, so such replies go to
                        // onFailed.
                        if (result.optBoolean("success")) {
                            listener.onSuccess(result)
                        } else {
                            listener.onFailed(result.optString("message"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        listener.onFailed("")
                    }

                }

                override fun requestFail(code: Int, msg: String) {
                    listener.onFailed(msg)
                }
            })
    }

    /**
     * Same flow as getReviewDetailById, but it uses CultureProjectService and the activity detail
     * path.
     */
    fun getProjectDetailById(id: String, listener: CommonResponseInterface<JSONObject>) {
        HttpManager.doHttp(
            CultureProjectService::class.java, "/info/pfd/activity/", id,
            object : OnRequestCallBackLisenner<JsonObject> {
                override fun requestSucc(obj: JsonObject) {
                    try {
                        val result = JSONObject(obj.toString())
                        if (result.optBoolean("success")) {
                            listener.onSuccess(result)
                        } else {
                            listener.onFailed(result.optString("message"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        listener.onFailed("")
                    }

                }

                override fun requestFail(code: Int, msg: String) {
                    listener.onFailed(msg)
                }
            })
    }
}
