/*
 * Read-only detail screen for one application record. The whole CultureApplyRecordBean arrives as
 * a Parcelable extra, and its name, phone, mail and organisation fields are copied into text
 * views. No view model calls are made.
 */
package com.sybero.sybero_activity.ui.activity

import android.os.Parcelable

import com.sybero.pbd_common.vm.BaseAndroidViewModel
import com.sybero.pbd_common.vm.BaseMvvmActivity
import com.sybero.sybero_activity.R
import com.sybero.sybero_activity.bean.CultureApplyRecordBean
import com.sybero.sybero_activity.databinding.CultureProjectApplyDetailActivityBinding

class CultureProjectApplyDetailActivity : BaseMvvmActivity<CultureProjectApplyDetailActivityBinding, BaseAndroidViewModel>() {
    override fun setLayoutId() = R.layout.activity_culture_project_apply_detail

    lateinit var detailBean : CultureApplyRecordBean

    override fun startNewStatusBar(): Boolean = true

    override fun initDate() {
        super.initDate()
        setCanImm(true)
        // Requires a "data" extra holding a CultureApplyRecordBean. A missing extra or another
        // Parcelable type makes the cast throw. initView reads detailBean, so it depends on this
        // assignment having run.
        detailBean = intent.getParcelableExtra<Parcelable>("data") as CultureApplyRecordBean
    }

    override fun initView() {
        super.initView()

        mBinding.name.text = detailBean.username
        mBinding.phone.text = detailBean.phoneNum
        mBinding.mail.text = detailBean.mail
        mBinding.way.text = detailBean.corperation
    }
}
