/*
 * Issues the culture feature's list and form requests: poster banners, project and review pages, a
 * project's sequence, the record and the cooperate submission. Each one goes through
 * HttpManager.doHttp with a service class, a path and one parameter. Every method turns the Gson
 * reply into an org.json JSONObject and routes it to the caller's CommonResponseInterface. A
 * success of true leads to onSuccess with the full object, and anything else leads to onFailed
 * with the message field. Transport errors forward only the message, and a JSONException becomes
 * onFailed with an empty string. The class keeps no state, so the methods can be called in any
 * order.
 */
package com.sybero.sybero_activity.model

import com.google.gson.JsonObject
import com.sybero.sybero_activity.bean.Request.CultureBannerRequestBean
import com.sybero.sybero_activity.bean.Request.CultureCooperateSubmitBean
import com.sybero.sybero_activity.bean.Request.CultureRequestPageBean
import com.sybero.sybero_activity.service.CultureActivityService
import com.sybero.sybero_activity.service.CultureProjectService
import com.sybero.sybero_activity.service.CultureService
import com.sybero.sybero_http.http.HttpManager
import com.sybero.sybero_http.listenner.CommonResponseInterface
import com.sybero.sybero_http.listenner.OnRequestCallBackLisenner
import org.json.JSONException
import org.json.JSONObject

class CultureMainModel {

    /**
     * Sends the banner bean to the poster part path on CultureService. Its current, title and size
     * fields stay empty strings unless the caller sets them first.
     */
    fun getCultureTopData(
        paramsBean: CultureBannerRequestBean,
        listener: CommonResponseInterface<JSONObject>
    ) {
        HttpManager.doHttp(
            CultureService::class.java, "/info/pfd/poster/part", paramsBean,
            object : OnRequestCallBackLisenner<JsonObject> {
                override fun requestSucc(obj: JsonObject) {
                    try {
                        // Serialises the Gson tree back to text so the listener receives an
                        // org.json JSONObject. Text that cannot be parsed throws JSONException
                        // into the catch below.
                        val result = JSONObject(obj.toString())
                        // For example, {"success":false,"message":"x"} calls onFailed("x"). If
                        // success is absent, optBoolean returns false. If message is absent,
                        // optString returns an empty string.
                        if (result.optBoolean("success")) {
                            listener.onSuccess(result)
                        } else {
                            listener.onFailed(result.optString("message"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // An empty string marks a parse error, which listeners see as the same
                        // value as a missing server message.
                        listener.onFailed("")
                    }

                }

                // The HTTP code is ignored, and only msg reaches the listener.
                override fun requestFail(code: Int, msg: String) {
                    listener.onFailed(msg)
                }
            })
    }


    /**
     * Same flow for the project list: the paging bean goes to the activity part path on
     * CultureProjectService.
     */
    fun getCultureProjectData(
        params: CultureRequestPageBean,
        listener: CommonResponseInterface<JSONObject>
    ) {
        HttpManager.doHttp(
            CultureProjectService::class.java, "/info/pfd/activity/part", params,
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

    /**
     * Fetches the review list from the news part path on CultureActivityService, the same service
     * CultureDetailModel uses for a single review.
     */
    fun getCultureReviewData(
        params: CultureRequestPageBean,
        listener: CommonResponseInterface<JSONObject>
    ) {
        HttpManager.doHttp(
            CultureActivityService::class.java, "/info/pfd/news/part", params,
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

    /**
     * The bean parameter is a plain String, passed along with the activity sequence path rather
     * than as a request object.
     */
    fun getProgressDetail(bean: String, listener: CommonResponseInterface<JSONObject>) {
        HttpManager.doHttp(
            CultureProjectService::class.java, "/info/pfd/activity/sequence/", bean,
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

    /**
     * Passes null as its parameter, so no request bean is supplied for the record path. The
     * response handling is the same as in the other methods.
     */
    fun getCultureRecordData(
        listener: CommonResponseInterface<JSONObject>
    ) {
        HttpManager.doHttp(
            CultureProjectService::class.java, "/info/pfd/actOauth/record", null,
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

    /**
     * Sends the CultureCooperateSubmitBean to the cooperate path on CultureProjectService. Any
     * field the caller left unset still holds an empty string.
     */
    fun doCooperateSubmit(
        mBean: CultureCooperateSubmitBean,
        listener: CommonResponseInterface<JSONObject>
    ) {
        HttpManager.doHttp(
            CultureProjectService::class.java, "/info/pfd/actOauth/corperation", mBean,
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

                // As in the other methods, the code is dropped and only the message is forwarded.
                override fun requestFail(code: Int, msg: String) {
                    listener.onFailed(msg)
                }
            })
    }
}
