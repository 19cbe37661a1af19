/*
 * Shows the cooperation form for one culture activity and submits it. The activity id and title
 * come from the launching intent and are copied into the view model's submitBean. The view model
 * is bound into the layout, and a debounced submit click passes the form to doSubmitData.
 */
package com.sybero.sybero_activity.ui.activity

import android.view.KeyEvent
import android.widget.TextView

import com.sybero.pbd_common.vm.BaseMvvmActivity
import com.sybero.sybero_activity.R
import com.sybero.sybero_activity.databinding.CultureCooperateSubmitActivityBinding
import com.sybero.sybero_activity.ext.ViewSupplementary
import com.sybero.sybero_activity.vm.CultureCooperateViewModel

class CultureCooperateSubmitActivity : BaseMvvmActivity<CultureCooperateSubmitActivityBinding, CultureCooperateViewModel>() {


    override fun setLayoutId() = R.layout.activity_culture_cooperate_submit

    override fun startNewStatusBar(): Boolean = true

    override fun initDate() {
        super.initDate()
        setCanImm(true)
        if (intent!=null){
            // Both extras must be present: the !! throws if "id" or "title" is missing, so every
            // caller has to put both.
            mViewModel.submitBean.activityId = intent.getStringExtra("id")!!
            mViewModel.submitBean.activityTitle = intent.getStringExtra("title")!!
        }
    }

    override fun initView() {
        super.initView()
        mBinding.mViewModel = mViewModel
        initListener()
    }

    private fun initListener() {
        mBinding.cancel.setOnClickListener {
            finish()
        }
        with(ViewSupplementary) { mBinding.submit.setOnDeBounceClickListener {
            mViewModel.doSubmitData(it)
        } }
        // Consume the Enter key; IME actions arrive without a key event
        enterLis = TextView.OnEditorActionListener { _, _, event ->
            event?.keyCode == KeyEvent.KEYCODE_ENTER
        }
        // One listener instance is shared by both inputs, so Enter is consumed in the name and
        // content fields alike.
        mBinding.name.setOnEditorActionListener(enterLis)
        mBinding.content.setOnEditorActionListener(enterLis)
    }

    var enterLis: TextView.OnEditorActionListener? = null
}
