/*
 * Shows the broker application screen and switches its buttons and panels by the status the view
 * model reports. Each onResume asks BrokerMainVm for the status again. The applyForLiveData
 * observer hides all four status views, then shows the one that matches, so returning from the
 * real-name form refreshes the screen. The workspace is opened for a result, and an OK result
 * closes this screen too.
 */
package com.sybero.broker.ui.activity

import android.content.Intent
import android.graphics.Paint
import android.view.View

import com.sybero.broker.R
import com.sybero.broker.databinding.ActivityBrokerApplyForBinding
import com.sybero.broker.entity.BrokerApplyForResult
import com.sybero.broker.ui.BrokerMainActivity
import com.sybero.broker.vm.BrokerMainVm
import com.sybero.pbd_common.ArouterGoUtils
import com.sybero.pbd_common.utils.NeedLogin
import com.sybero.pbd_common.vm.BaseMvvmActivity
import com.sybero.sybero_http.PrRequestManager
import com.sybero.sybero_utils.util.StringUtils

/**
 * Request code for the workspace launch; onActivityResult checks only the result code, not this
 * value.
 */
private const val REQUEST_CODE = 1

/**
 * description：经纪人申请入驻
 */
@NeedLogin
class BrokerApplyForActivity :
    BaseMvvmActivity<ActivityBrokerApplyForBinding, BrokerMainVm>() {

    override fun setLayoutId(): Int {
        return R.layout.activity_broker_apply_for
    }

    override fun initDate() {
        canImm = true

    }

    override fun initView() {

        mBinding.back.setOnClickListener {
            finish()
        }
        mBinding.tvApplyForImmediately.setOnClickListener {
            //跳转实名认证页
            if (PrRequestManager.isLogin()) {
                val intent = Intent(this, BrokerRealApplyForActivity::class.java)
                // Sends the four-letter string "null" as the status extra; the resubmit button
                // below sends no extra at all.
                intent.putExtra("declarationStatus", "null")
                startActivity(intent)
            } else
                ArouterGoUtils.goLogin()
        }
        mBinding.tvIntoWorkSpace.setOnClickListener {
            val intent = Intent(this, BrokerMainActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE)
        }
        mBinding.tvResubmit.setOnClickListener {
            val intent = Intent(this, BrokerRealApplyForActivity::class.java)
            startActivity(intent)
        }
        mViewModel.applyForLiveData.observe(this) { data ->
            mBinding.tvApplyForImmediately.visibility = View.GONE
            mBinding.tvApplyForWaiting.visibility = View.GONE
            mBinding.layoutApplyForFailed.visibility = View.GONE
            mBinding.layoutApplyForSuccess.visibility = View.GONE
            if (data.declarationStatus == null) {//如果接口返回状态为空
                //初始状态下显申请立即入驻
                mBinding.tvApplyForImmediately.visibility = View.VISIBLE
                return@observe
            }
            // Any other non-null code matches no branch, so all four views stay hidden.
            when (data.declarationStatus) {
                "9501" -> {//跟随立即入驻置灰
                    mBinding.tvApplyForWaiting.visibility = View.VISIBLE
                }
                "9502" -> {
                    verifyFailed(data)
                }
                "9503" -> {
                    mBinding.layoutApplyForSuccess.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun verifyFailed(data: BrokerApplyForResult) {
        mBinding.layoutApplyForFailed.visibility = View.VISIBLE
        // Adds the underline bit to the existing paint flags rather than replacing them.
        mBinding.tv2.paint.flags = mBinding.tv2.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        mBinding.tv2.setOnClickListener {
            // Shows the remarks from the status result that caused this failure view, in a dialog
            // titled 失败原因.
            mViewModel.showDialog(StringUtils.checkNull(data.reviewerRemarks), false, "失败原因")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK closes this screen; a cancelled workspace leaves the applicant here.
        if (resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getInventoryStatus()
    }

    override fun onSyncLiveDataInit(index: Int) {
    }
}
