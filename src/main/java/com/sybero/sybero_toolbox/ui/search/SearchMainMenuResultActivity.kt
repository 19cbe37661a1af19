/*
 * Shows menu search results for a keyword passed in the launching intent, and lets the user search
 * again and page through the results. initDate reads the intent extras and builds the empty view.
 * initView then creates the adapter, subscribes to the view model's menu list, wires the listeners
 * and fires the first request. The first request, each search button click and each load-more all
 * go through doRealRequest, which uses the shared tag and pageNo fields. The observer then
 * replaces or appends the results and advances pageNo.
 */
package com.sybero.sybero_toolbox.ui.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView.OnEditorActionListener
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sybero.pbd_common.weight.view.CommonDataEmptyView
import com.sybero.sybero_toolbox.R
import com.sybero.sybero_toolbox.adapter.SearchResultAdapter
import com.sybero.sybero_toolbox.bean.search.SearchMenuInfo
import com.sybero.sybero_toolbox.databinding.SearchMainMenuResultActivityBinding
import com.sybero.sybero_toolbox.helper.MainSearchMenuHelper
import com.sybero.sybero_toolbox.viewmodel.search.SearchMainViewModel
import com.sybero.sybero_utils.util.KeyboardUtils
import com.sybero.sybero_utils.util.StringUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchMainMenuResultActivity : Hilt_SearchMainMenuResultActivity(), BaseQuickAdapter.RequestLoadMoreListener {
    private var keyWord: String? = ""
    private var defaultKeyWord: String? = ""
    lateinit var mAdapter: SearchResultAdapter;
    private val mSearchMainViewModel: SearchMainViewModel by viewModels()
    /**
     * Page index sent with the next menu request. It is reset to 0 for a fresh search and is
     * incremented only by the observer, when a full page arrives.
     */
    var pageNo = 0
    /**
     * Current search term. It starts as the intent keyword and is replaced by the edit text
     * contents on each search button click.
     */
    private var tag: String? = ""
    lateinit var emptyView : CommonDataEmptyView
    companion object{
        const val DEFAULT_KEY_WORD="default_key_word"
    }
    override fun setLayoutId(): Int {
        return R.layout.activity_main_search_result
    }

    /**
     * emptyView is created here, and initRecycler attaches it to the adapter, so this must run
     * before initView or the lateinit access throws.
     */
    override fun initDate() {
        super.initDate()
        setCanImm(true)
        keyWord = intent?.getStringExtra("key")
        defaultKeyWord=intent?.getStringExtra(DEFAULT_KEY_WORD)
        // The hint doubles as the fallback search term in doRealRequest when tag is empty.
        mBinding.searchKey.hint=defaultKeyWord
        emptyView = CommonDataEmptyView(this)
        emptyView.setTips("很抱歉，没有搜索到\"$keyWord\"的内容")
        emptyView.setDrawable(getDrawable(R.mipmap.menu_search_empty_icon))
        tag = keyWord

    }

    override fun initView() {
        super.initView()
        initRecycler()
        bindObserver()
        initListener()
        pageNo = 0
        doRealRequest()
        //最近搜索下单条搜索，设置关键词
        mBinding.searchKey.setText(keyWord)
        mBinding.ivBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun doRealRequest() {
        if (StringUtils.isNotEmpty(tag)) {
            // The adapter receives the term to highlight, falling back to the hint text when tag
            // is empty.
            mAdapter.changeColourValue = tag!!
        } else {
            mAdapter.changeColourValue = mBinding.searchKey.hint?.toString() ?: ""
        }
        if (StringUtils.isNotEmpty(tag)){
            mSearchMainViewModel.doSearch(tag!!)
        }
        // The empty tips are refreshed so they name the term actually searched, not the intent
        // keyword set in initDate.
        emptyView.setTips("很抱歉，没有搜索到\"$tag\"的内容")
        emptyView.invalidate()
        KeyboardUtils.closeSoftKeyboardWithHandler(this@SearchMainMenuResultActivity, 200)
        // keyWord is never reassigned after initDate, so this branch is fixed for the activity's
        // lifetime. For example, if the intent carried a key and the box is empty, the hint text
        // is searched; if it carried none, an empty string is sent. Spaces are stripped from tag,
        // so "a b" is sent as "ab".
        if (keyWord != null) {
            if (StringUtils.isNotEmpty(tag)) {
                mSearchMainViewModel.doSearchMenu(pageNo, tag!!.replace(" ", ""))
            } else {
                mSearchMainViewModel.doSearchMenu(pageNo, mBinding.searchKey.hint?.toString() ?: "")
            }
        } else {
            mSearchMainViewModel.doSearchMenu(pageNo, tag?.replace(" ", "") ?: "")
            mBinding.searchKey.hint = defaultKeyWord
        }
    }

    private fun initListener() {
        mBinding.searchKey.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mBinding.searchBtn.performClick()
            }
            // Returning false leaves the action unconsumed, so the IME keeps its default handling.
            false
        })
        mBinding.searchBtn.setOnClickListener { v ->
            tag = mBinding.searchKey.text.toString()
            // Resetting to 0 makes the observer replace the list instead of appending to it.
            pageNo = 0
            doRealRequest()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mBinding.searchKey!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (StringUtils.isNotEmpty(s.toString())) { //显示内容删除按钮
                    mBinding.contentDelete.visibility = View.VISIBLE
                } else { //隐藏内容删除按钮
                    mBinding.contentDelete.visibility = View.INVISIBLE
                }
            }
        })
        mBinding.contentDelete.setOnClickListener {
            mBinding.searchKey.setText("")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun bindObserver() {
        mSearchMainViewModel.menuListData.observe(this,
            Observer<List<SearchMenuInfo>> { entityList ->
                mBinding.searchRecycler.visibility = View.VISIBLE
                // Page 0 replaces the adapter data, and later pages append to it.
                if (pageNo == 0) {
                    mAdapter.setNewData(entityList)
                } else {
                    mAdapter.addData(entityList)
                }
                // Fewer than 10 items marks the last page. For example, 10 items on page 0
                // advances pageNo to 1 and keeps load-more enabled, while 7 items ends load-more
                // and leaves pageNo unchanged.
                if (entityList.size < 10) {
                    mAdapter.loadMoreEnd(true)
                } else {
                    pageNo++
                    mAdapter.loadMoreComplete()
                }
            })
    }

    override fun startNewStatusBar(): Boolean {
        return true
    }

    private fun initRecycler() {
        mAdapter = SearchResultAdapter()
        mAdapter.setOnLoadMoreListener(this, mBinding.searchRecycler)
        mAdapter.setEmptyView(emptyView)
        // A click first reports it to the view model with the item's id and name, then hands the
        // item to MainSearchMenuHelper for navigation.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.data[position] is SearchMenuInfo) {
                mSearchMainViewModel.doAddClick(
                    (adapter.data[position] as SearchMenuInfo).id,
                    (adapter.data[position] as SearchMenuInfo).functionName
                )
                MainSearchMenuHelper.get()
                    .doClickMenuJump(this@SearchMainMenuResultActivity, adapter.data[position] as SearchMenuInfo)
            }
        }
        mBinding.searchRecycler.adapter = mAdapter

    }

    /**
     * Load-more reuses the current tag, and the pageNo that the observer has already advanced.
     */
    override fun onLoadMoreRequested() {
        doRealRequest()
    }


}
