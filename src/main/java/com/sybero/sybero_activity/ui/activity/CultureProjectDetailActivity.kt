/*
 * Shows one culture project as an HTML page in a local web view fragment, with a bottom bar for
 * viewing progress and submitting. initDate copies the content, id and title extras from the
 * launching intent. initView then builds the page straight from those extras, or, when no content
 * arrived, asks the view model by id and builds the page in the projectData observer. Progress is
 * fetched on the first tap only; after that the cached dialog is shown again. A mask view is shown
 * with the dialog and hidden when it is dismissed.
 */
package com.sybero.sybero_activity.ui.activity

import android.content.Intent
import android.os.Handler
import android.view.View

import com.dz.base.helper.LoginHelper
import com.sybero.pbd_common.helper.ARouterGoHelper
import com.sybero.pbd_common.ui.web.CommonLocalWebViewFragment
import com.sybero.pbd_common.vm.BaseMvvmActivity
import com.sybero.sybero_activity.R
import com.sybero.sybero_activity.bean.CultureProgressBean
import com.sybero.sybero_activity.databinding.CultureProjectDetailActivityBinding
import com.sybero.sybero_activity.interface_.CultureProgressActionListener
import com.sybero.sybero_activity.view.dialog.CultureProjectProgressDialog
import com.sybero.sybero_activity.vm.CultureProjectDetailViewModel
import com.sybero.sybero_utils.util.StringUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * <p>
 * 文化服务协同详情
 * </p>
 */
class CultureProjectDetailActivity : BaseMvvmActivity<CultureProjectDetailActivityBinding, CultureProjectDetailViewModel>() {
    /**
     * Set either by initWebView or by the projectData observer; the back button uses its browsing
     * history.
     */
    private var mFragment: CommonLocalWebViewFragment? = null
    /**
     * HTML body of the page; if it is still empty after initDate, initWebView fetches the project
     * from the view model instead.
     */
    private var content: String = ""
    private var titleStr: String = ""
    private var projectID: String = ""
    override fun setLayoutId(): Int {
        return R.layout.activity_culture_product_detail
    }

    /**
     * Each extra is copied only when it is non-empty, so a missing extra leaves the field at its
     * initial value.
     */
    override fun initDate() {
        super.initDate()
        setCanImm(true)
        if (intent != null && StringUtils.isNotEmpty(intent.getStringExtra("content"))) {
            content = intent.getStringExtra("content")
        }
        if (intent != null && StringUtils.isNotEmpty(intent.getStringExtra("id"))) {
            projectID = intent.getStringExtra("id")
        }
        if (intent != null && StringUtils.isNotEmpty(intent.getStringExtra("title"))) {
            titleStr = intent.getStringExtra("title")
        }
    }

    /**
     * initWebView must run after initDate, because it reads content and projectID.
     */
    override fun initView() {
        super.initView()
        initWebView()
        bindObserver()
        initListener()
    }

    private var progressDialog: CultureProjectProgressDialog? = null
    /**
     * Stays null until the first progress response; initListener uses this to choose between
     * fetching and reshowing the cached dialog.
     */
    private var progressData: kotlin.collections.ArrayList<CultureProgressBean>? = null
    private fun bindObserver() {
        // Each emission replaces the cached dialog with a new one built from the fresh list and
        // shows it at once.
        mViewModel.progressData.observe(this, {
            progressData = it
            progressDialog = CultureProjectProgressDialog(this, it)
            // The mask is hidden on dismiss, pairing with the VISIBLE set just before show().
            progressDialog!!.setOnDismissListener { mBinding.mask.visibility = View.GONE }
            // Action 1 from the dialog runs the same submission as the bottom submit button; other
            // action values do nothing.
            progressDialog!!.listener = object : CultureProgressActionListener {
                override fun doAction(actionName: Int) {
                    when (actionName) {
                        1 -> {
                            doSubmit()
                        }
                    }
                }
            }
            mBinding.mask.visibility = View.VISIBLE
            progressDialog!!.show()
        })
        // The fetched project overwrites the fields read from the intent, so doSubmit later
        // forwards the fetched title.
        mViewModel.projectData.observe(this, {
            content = it.content
            titleStr = it.title
            // The viewport meta tag and the img max-width rule go into both branches; a centred h4
            // title is added only when the title is non-empty.
            mFragment = CommonLocalWebViewFragment.newInstance("${if(StringUtils.isNotEmpty(titleStr)) "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>img{max-width:100%}</style></header>" +
                    "<p><h4 style='text-align:center'>${titleStr}</h4></p>" else "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>img{max-width:100%}</style></header>" }${content}")
            supportFragmentManager.beginTransaction().add(R.id.content, mFragment!!).commit()
            // An empty id hides the bottom bar and shows the fragment's error view 200 ms later,
            // because commit() runs asynchronously and the fragment may not be attached yet.
            if(StringUtils.isEmpty(it.id)) {
                mBinding.bottomLine.visibility = View.GONE
                Handler().postDelayed({mFragment?.showError()},200)
            } else {
                mBinding.bottomLine.visibility = View.VISIBLE
            }
        })

    }

    private fun initListener() {
        mBinding.progress.setOnClickListener {
            // First tap loads progress, and the observer shows the dialog; later taps reuse the
            // dialog built from that response.
            if (progressData == null) {
                mViewModel.getCultureProjectProgressData(projectID)
            } else {
                mBinding.mask.visibility = View.VISIBLE
                progressDialog?.show()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.submit.setOnClickListener {
            doSubmit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.actionBar.setBackOnClickListener {
            // Back goes through the web page history first and closes the screen only when there
            // is nothing left to go back to.
            if (mFragment?.canGoBack() == true) {
                mFragment?.goBack()
            } else {
                finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Called both by the submit button and by the progress dialog's action listener.
     */
    fun doSubmit() {
        if (LoginHelper.isLogin()) {
            //提交数据
            val intent = Intent(this, CultureCooperateSubmitActivity::class.java)
            intent.putExtra("id", projectID)
            intent.putExtra("title", titleStr)
            startActivity(intent)
        } else {
            // When not logged in, only the login screen opens; the submission is not resumed
            // afterwards.
            ARouterGoHelper.goLoginActivity()
        }
    }

    private fun initWebView() {
        // When the list screen passed content, the page is built without a network request.
        if (StringUtils.isNotEmpty(content)) {
            mBinding.bottomLine.visibility  = View.VISIBLE
            mFragment = CommonLocalWebViewFragment.newInstance("${if(StringUtils.isNotEmpty(titleStr)) "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>img{max-width:100%}</style></header>" +
                    "<p><h4 style='text-align:center'>${titleStr}</h4></p>" else "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>img{max-width:100%}</style></header>" }${content}")
            supportFragmentManager.beginTransaction().add(R.id.content, mFragment!!).commit()
        } else {
            mViewModel.getProjectData(projectID)
        }
    }

    override fun startNewStatusBar(): Boolean {
        return true
    }

}
