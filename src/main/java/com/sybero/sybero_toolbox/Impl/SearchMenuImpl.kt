/*
 * Implements SearchMenuService as an ARouter provider that asks the menu search API for entries
 * and hands back one function name. getRandomSearchMenu gets the service from ApiModule and
 * enqueues an asynchronous Retrofit call. On response, it forwards the first entry's functionName
 * to the listener. init is empty, so no setup call is needed before use.
 */
package com.sybero.sybero_toolbox.Impl

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context

import com.sybero.sybero_toolbox.Interface.SearchMenuCallBack
import com.sybero.sybero_toolbox.api.BusinessResponse
import com.sybero.sybero_toolbox.bean.search.SearchMenuInfo
import com.sybero.sybero_toolbox.di.ApiModule
import com.sybero.sybero_toolbox.service.SearchMenuService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Other modules look up this implementation through ARouter by this path rather than constructing
 * it directly.
 */
@Route(path = "/toolbox/SearchMenuImpl")
class SearchMenuImpl : SearchMenuService {

    override fun init(context: Context) {

    }

    override fun getRandomSearchMenu(listener: SearchMenuCallBack) {
        val service = ApiModule.provideMenuSearchService()
        // enqueue returns at once; the callbacks run later, after the request completes.
        service.getRandomMenu("", "2", 0, 10)
                .enqueue(object : Callback<BusinessResponse<ArrayList<SearchMenuInfo>>> {
                    override fun onResponse(
                            call: Call<BusinessResponse<ArrayList<SearchMenuInfo>>>,
                            response: Response<BusinessResponse<ArrayList<SearchMenuInfo>>>
                    ) {
                        // Retrofit gives a null body for unsuccessful HTTP responses. In that
                        // case, or when data is null or empty, the listener is never called.
                        val res = response.body()
                        res?.let {

                            it.data?.let {
                                data ->
                                data.firstOrNull()?.run {
                                    // Only the first entry is reported, even though the response
                                    // holds a list.
                                    listener.onResult(this.functionName)
                                }
                            }
                        }
                    }

                    // Network or parsing failures only print the stack trace; the listener gets no
                    // call.
                    override fun onFailure(call: Call<BusinessResponse<ArrayList<SearchMenuInfo>>>, t: Throwable) {
                        t.printStackTrace()
                    }
                })

    }
}
