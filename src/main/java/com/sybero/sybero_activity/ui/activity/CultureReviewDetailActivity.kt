/*
 * Shows one culture review as HTML in a local web view fragment. The text comes either from the
 * "content" and "title" extras or, when content is empty, from a view model request by "id" that
 * arrives through reviewData. Both paths build the same page: a header that fixes the viewport
 * scale and caps image width at 100%, then a centred h4 title if one is known, then the article.
 * The action bar's back button first steps back through the fragment's history and finishes the
 * activity only when there is none.
 */
package com.sybero.sybero_activity.ui.activity

import android.os.Handler

import com.sybero.pbd_common.ui.web.CommonLocalWebViewFragment
import com.sybero.pbd_common.vm.BaseMvvmActivity
import com.sybero.sybero_activity.R
import com.sybero.sybero_activity.databinding.CultureReviewDetailActivityBinding
import com.sybero.sybero_activity.vm.CultureReviewDetailViewModel
import com.sybero.sybero_utils.util.StringUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 描述：
 * 回顾详情
 */
class CultureReviewDetailActivity : BaseMvvmActivity<CultureReviewDetailActivityBinding, CultureReviewDetailViewModel>() {
    /**
     * Stays null until a fragment is built, so the back handler's safe calls fall through to
     * finish().
     */
    private var mFragment: CommonLocalWebViewFragment? = null
    private var content = ""
    private var requestId = ""
    private var titleStr = ""

    override fun setLayoutId(): Int {
        return R.layout.activity_culture_review_detail
    }

    override fun initDate() {
        super.initDate()
        setCanImm(true)
        // Each extra is kept only if non-empty, so the !! below cannot see null; a missing or
        // empty extra leaves the field at "".
        if (intent != null && StringUtils.isNotEmpty( intent.getStringExtra( "content" ))){
            content = intent.getStringExtra( "content" )!!
        }
        if (intent != null && StringUtils.isNotEmpty( intent.getStringExtra( "id" ))){
            requestId = intent.getStringExtra( "id" )!!
        }
        if (intent != null && StringUtils.isNotEmpty( intent.getStringExtra( "title" ))){
            titleStr = intent.getStringExtra( "title" )!!
        }
    }

    override fun initView() {
        super.initView()
        initWebView()
        bindObserve()
        mBinding.actionBar.setBackOnClickListener { view ->
            if (mFragment?.canGoBack() == true) {
                mFragment?.goBack()
            } else {
                finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * 绑定观察者
     */
    private fun bindObserve() {
        // The response's article and title overwrite any values from the intent. With an empty
        // title the h4 block is left out. Example: title "A" and article "<p>x</p>" give header +
        // <p><h4 style='text-align:center'>A</h4></p><p>x</p>.
        mViewModel.reviewData.observe(this) {
            this.content = it.article
            this.titleStr = it.title
            mFragment = CommonLocalWebViewFragment.newInstance(
                if (StringUtils.isNotEmpty(titleStr)) "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>img{max-width:100%}</style></header><p><h4 style='text-align:center'>${titleStr}</h4></p>${content}"
                else "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>img{max-width:100%}</style></header>${content}"
            )
            //将Fragment加载到指定的布局上
            supportFragmentManager.beginTransaction().add(R.id.content, mFragment!!).commit()
            // commit() runs asynchronously, so showError is posted 200 ms later on this thread's
            // looper instead of being called right after the add.
            if (StringUtils.isEmpty( it.id )){
                Handler(  ).postDelayed({
                    mFragment?.showError()
                },200)
            }
        }
    }

    private fun initWebView() {
        // Relies on content already having been filled from the intent; otherwise the page is
        // loaded from the view model.
        if (StringUtils.isNotEmpty(content)) {
            mFragment = CommonLocalWebViewFragment.newInstance(
                if (StringUtils.isNotEmpty(titleStr)) "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>img{max-width:100%}</style></header><p><h4 style='text-align:center'>${titleStr}</h4></p>${content}"
                else "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>img{max-width:100%}</style></header>${content}"
            )
            //将Fragment加载到指定的布局上
            supportFragmentManager.beginTransaction().add(R.id.content, mFragment!!).commit()
        } else {
            // With no "id" extra, requestId is still "" and is passed as is.
            mViewModel.getReviewData(requestId)
        }
    }

    override fun startNewStatusBar(): Boolean {
        return true
    }
}
