/*
 * Runs a search screen with an input field hinted with a keyword from the intent, a tag flow of
 * past searches and a tag flow of suggested menu entries, both fed by SearchMainViewModel
 * LiveData. A search from the button, the keyboard or a history tag is recorded through doSearch,
 * the history is reloaded, and SearchMainMenuResultActivity opens with the query and the default
 * keyword. A suggested tag is also recorded, and is counted through doAddClick, but
 * MainSearchMenuHelper handles its navigation instead of the result screen. Each observer builds
 * its adapter once and swaps the data on later emissions, and history reloads on every onResume.
 */
package com.sybero.sybero_toolbox.ui.search

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import com.sybero.pbd_common.weight.view.flowLayoutView.CommonFlowLayout
import com.sybero.pbd_common.weight.view.flowLayoutView.CommonTagAdapter
import com.sybero.sybero_toolbox.R
import com.sybero.sybero_toolbox.bean.search.SearchMenuInfo
import com.sybero.sybero_toolbox.databinding.SearchMenuActivityBinding
import com.sybero.sybero_toolbox.helper.MainSearchMenuHelper
import com.sybero.sybero_toolbox.viewmodel.search.SearchMainViewModel
import com.sybero.sybero_utils.util.KeyboardUtils
import com.sybero.sybero_utils.util.StringUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Registers the screen with ARouter under this path, so it can be opened by route as well as by
 * class.
 */
@Route(path = "/toolbox/SearchMenuActivity")
@AndroidEntryPoint
class SearchMenuActivity : Hilt_SearchMenuActivity() {
    private var guestAdapter: CommonTagAdapter<SearchMenuInfo>? = null
    private var historyAdapter: CommonTagAdapter<String>? = null
    /**
     * Scoped to this activity, so the observers in bindObserve and all the click handlers share
     * one instance.
     */
    private val mSearchMainViewModel by viewModels<SearchMainViewModel>()

    /**
     * Shown as the hint, used as the query when the field is blank, and always forwarded as
     * default_key_word.
     */
    var key: String = ""

    override fun initDate() {
        super.initDate()
        // A missing "key" extra becomes an empty string here, so no default keyword is set.
        key = intent?.getStringExtra("key") ?: ""
        setCanImm(true)

        // The keyword goes into the hint only, not the text, so the field starts empty and a plain
        // search tap takes the fallback branch below.
        mBinding.searchKey.hint = key
    }

    override fun setLayoutId(): Int = R.layout.activity_main_search_menu

    /**
     * Listeners and observers are wired first, then the suggested entries are requested, then the
     * keyboard is opened with a delay argument of 200.
     */
    override fun initView() {
        super.initView()
        initListener()
        mSearchMainViewModel.getGuestData()
        KeyboardUtils.openSoftKeyboardWithHandler(this, mBinding.searchKey, 200)

    }

    private fun initListener() {
        mBinding.searchBtn.setOnClickListener {
            // Removes every space, not just the ends, so " foo bar " is searched as "foobar". Tabs
            // and other whitespace stay.
            val search = mBinding.searchKey.text.toString().replace(" ", "")
            if (StringUtils.isNotEmpty(search)) {
                mSearchMainViewModel.doSearch(search)
                mSearchMainViewModel.getLocalHistory()
                val intent = Intent(this, SearchMainMenuResultActivity::class.java)
                intent.putExtra("key", search)
                intent.putExtra("default_key_word", key)
                startActivity(intent)
            } else {
                mSearchMainViewModel.doSearch(key)
                mSearchMainViewModel.getLocalHistory()
                val intent = Intent(this, SearchMainMenuResultActivity::class.java)
                intent.putExtra("key", key)
                intent.putExtra("default_key_word", key)
                startActivity(intent)
            }
        }
        // Copies the full stored string, not the shortened label, into the field and reuses the
        // search button path. The typed text is then the query.
        mBinding.historyFlow.setOnItemClickListener { view, position ->
            mBinding.searchKey.setText(mBinding.historyFlow.adapter.data[position].toString())
            mBinding.searchBtn.performClick()
        }
        // Here the label is the functionName rather than typed text, and the flow does not go
        // through the result screen.
        mBinding.guestFlow.setOnItemClickListener { view, position ->
            mSearchMainViewModel.doSearch((mBinding.guestFlow.adapter.data[position] as SearchMenuInfo).functionName)
            mSearchMainViewModel.getLocalHistory()
            mSearchMainViewModel.doAddClick(
                (mBinding.guestFlow.adapter.data[position] as SearchMenuInfo).id,
                (mBinding.guestFlow.adapter.data[position] as SearchMenuInfo).functionName
            )
            //如果点击菜单只跳转，注意跳转前的记录
            MainSearchMenuHelper.get().doClickMenuJump(this, (mBinding.guestFlow.adapter.data[position] as SearchMenuInfo))
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs
        // after the search click.
        mBinding.searchKey.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                mBinding.searchBtn.performClick() //触发搜索按钮的点击事件
            }
            false
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.searchKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the clear button only while there is text, and moves the cursor to the end so
            // text set by a history tap ends with the caret after it.
            override fun afterTextChanged(s: Editable?) {
                if (!StringUtils.isNotEmpty(s.toString())) {
                    mBinding.contentDelete.visibility = View.INVISIBLE
                } else {
                    mBinding.contentDelete.visibility = View.VISIBLE
                }
                val length = s?.length
                mBinding.searchKey.setSelection(length!!)
            }
        })
        // Setting empty text fires afterTextChanged, which hides this button again.
        mBinding.contentDelete.setOnClickListener {
            mBinding.searchKey.setText("")
        }
        bindObserve()
    }

    private fun bindObserve() {
        mSearchMainViewModel.historyListData.observe(this, {
            if (it != null && it.isNotEmpty()) {
                mBinding.historyRl.visibility = View.VISIBLE
                // The adapter is created only on the first non-empty list. Later lists go through
                // setData, and every non-empty emission re-sets the adapter and notifies it.
                if (historyAdapter == null) {
                    historyAdapter = object : CommonTagAdapter<String>(it) {
                        override fun getView(
                            parent: CommonFlowLayout?,
                            position: Int,
                            itemBean: String?
                        ): View {
                            val tagItemView =
                                LayoutInflater.from(this@SearchMenuActivity)
                                    .inflate(R.layout.item_main_search_menu_item, parent, false)
                            val item = tagItemView.findViewById<TextView>(R.id.text)
                            // Labels longer than 8 characters are cut to the first 8 plus "...",
                            // so "abcdefghij" shows as "abcdefgh...". Clicks still read the full
                            // item from adapter.data.
                            if (itemBean?.length!! > 8) {
                                val text = itemBean.substring(0, 8)
                                item.text = "$text..."
                            } else {
                                item.text = itemBean.toString()
                            }
                            return tagItemView
                        }
                    }
                } else {
                    historyAdapter?.setData(it)
                }
                mBinding.historyFlow.setAdapter(historyAdapter)
                historyAdapter?.notifyDataChanged()
            } else {
                // A null or empty list hides the whole history section, but the existing adapter
                // is kept for the next non-empty list.
                mBinding.historyRl.visibility = View.GONE
            }
        })
        // Same build-once, then setData pattern as history, with each tag labelled by its
        // functionName.
        mSearchMainViewModel.guestLikeListData.observe(this, {
            if (it != null && it.size > 0) {
                mBinding.guestRl.visibility = View.VISIBLE
                if (guestAdapter == null) {
                    guestAdapter = object : CommonTagAdapter<SearchMenuInfo>(it) {
                        override fun getView(
                            parent: CommonFlowLayout?,
                            position: Int,
                            itemBean: SearchMenuInfo?
                        ): View {
                            val tagItemView =
                                LayoutInflater.from(this@SearchMenuActivity)
                                    .inflate(R.layout.item_main_search_menu_item, parent, false)
                            val item = tagItemView.findViewById<TextView>(R.id.text)
                            // Same 8-character cut as the history labels, applied to functionName.
                            if (itemBean?.functionName?.length!! > 8) {
                                val text = itemBean.functionName.substring(0, 8)
                                item.text = "$text..."
                            } else {
                                item.text = itemBean.functionName
                            }
                            return tagItemView
                        }
                    }
                } else {
                    guestAdapter?.setData(it)
                }
                mBinding.guestFlow.setAdapter(guestAdapter)
                guestAdapter?.notifyDataChanged()
            } else {
                mBinding.guestRl.visibility = View.GONE
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads history each time the screen comes back, for example after the result screen, so
        // searches made there show up here.
        mSearchMainViewModel.getLocalHistory()
    }

    override fun startNewStatusBar(): Boolean {
        return true
    }
}
