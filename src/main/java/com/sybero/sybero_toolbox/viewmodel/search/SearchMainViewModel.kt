/*
 * Backs a menu search screen: each public method launches a coroutine in viewModelScope and posts
 * its result to one of three LiveData fields that the screen observes. Local search history is
 * read from and written to the DAO, while the guest list, paged search results and click records
 * go through the menu service. Network results are unwrapped from the Retrofit Response body, and
 * an IOException becomes a posted null, so observers must treat null as no data.
 */
package com.sybero.sybero_toolbox.viewmodel.search

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.sybero.pbd_common.vm.BaseAndroidViewModel
import com.sybero.sybero_toolbox.api.BusinessResponse
import com.sybero.sybero_toolbox.api.MenuSearchService
import com.sybero.sybero_toolbox.bean.search.SearchInfoHistory
import com.sybero.sybero_toolbox.bean.search.SearchMenuInfo
import com.sybero.sybero_toolbox.data.dao.MenuSearchDao

import java.io.IOException
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Response
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SearchMainViewModel @Inject constructor(
    private val app: Application,
    private val menuService: MenuSearchService,
    private val historyDao: MenuSearchDao
) : BaseAndroidViewModel(app) {

    var historyListData = MutableLiveData<List<String>>()

    var guestLikeListData = MutableLiveData<ArrayList<SearchMenuInfo>>()

    var menuListData = MutableLiveData<ArrayList<SearchMenuInfo>>()

    fun getLocalHistory() {
        viewModelScope.launch {
            historyListData.postValue(historyDao.getHistoryData())
        }
    }

    fun getGuestData() {
        viewModelScope.launch {
            try {
                // body() is null for a non-2xx HTTP response, so HTTP errors and IOExceptions both
                // reach observers as null; other exception types are not caught here.
                guestLikeListData.postValue(doGetGuestData().body()?.data)
            } catch (e: IOException) {
                guestLikeListData.postValue(null)
            }
        }
    }

    fun doSearchMenu(pageNo: Int, key: String) {
        viewModelScope.launch {
            try {
                // Each call replaces the whole list with one page of results, so gathering pages
                // across pageNo values is left to the observer.
                menuListData.postValue(doGetSearchData(pageNo, key).body()?.data)
            } catch (e: IOException) {
                menuListData.postValue(null)
            }
        }
    }

    fun doAddClick(id: String, searchNum: String) {
        viewModelScope.launch {
            doAddSearchData(id)
        }
    }

    fun doSearch(key: String) {
        viewModelScope.launch {
            // run only scopes the block; the insert stays on the caller's dispatcher
            Dispatchers.IO.run {
                val info = SearchInfoHistory().apply {
                    searchName = key
                }
                historyDao.insert(info)
            }
        }
    }

    private suspend fun doAddSearchData(id: String): Response<BusinessResponse<JsonObject>> {
        // run only scopes the block; the call stays on the caller's dispatcher
        return Dispatchers.IO.run {
            menuService.doAddSearch(id)
        }
    }

    private suspend fun doGetGuestData(): Response<BusinessResponse<ArrayList<SearchMenuInfo>>> {
        return Dispatchers.IO.run {
            menuService.getContentSearch("", "1", 0, 10)
        }
    }

    /**
     * Page size is fixed at 10 and the second query argument is left empty, whereas the guest
     * request passes an empty keyword and "1".
     */
    private suspend fun doGetSearchData(pageNo: Int, keyWord: String): Response<BusinessResponse<ArrayList<SearchMenuInfo>>> {
        return Dispatchers.IO.run {
            menuService.getContentSearch(keyWord, "", pageNo, 10)
        }
    }
}
