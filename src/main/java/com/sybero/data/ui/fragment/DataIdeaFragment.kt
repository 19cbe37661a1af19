/*
 * Hosts a date line and a popup switcher that swaps between two child fragments, the
 * model-prediction view and the expert-opinion view, inside container_rl. initView shows today's
 * date, loads the prediction child at once and opens the spinner when leftRl is tapped. Each pick
 * updates the label and currentIndex and puts in a new child. onResume checks login status every
 * time and shows either the content or a login prompt.
 */
package com.sybero.data.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dz.base.utils.PopupWindowUtil
import com.sybero.data.R
import com.sybero.data.databinding.DataFragmentIdeaBinding
import com.sybero.data.ui.fragment.guandian.DataIdeaByDaLaoFragment
import com.sybero.data.ui.fragment.guandian.DataIdeaByPredictionFragment
import com.sybero.data.vm.DataIdeaVm
import com.sybero.pbd_common.ArouterGoUtils
import com.sybero.pbd_common.vm.BaseMvvmFragment
import com.sybero.sybero_http.PrRequestManager
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 观点
 */
class DataIdeaFragment : BaseMvvmFragment<DataFragmentIdeaBinding, DataIdeaVm>() {

    private var manager: FragmentManager? = null
    /**
     * Preselects the spinner entry and must match the child currently shown; 0 is prediction and 1
     * is expert opinion.
     */
    private var currentIndex = 0

    override fun setLayoutId() = R.layout.data_fragment_idea

    override fun initLiveDataObserver() {
    }

    override fun initView() {
        super.initView()
        mBinding.dateTv.text = getDate()
        mBinding.textTv.text = "模型预测"
        manager = childFragmentManager
        // The default child is placed right away, so the label set above matches the view shown.
        replaceFragment(DataIdeaByPredictionFragment())
        val ss = arrayOf("模型预测", "大咖观点")
        mBinding.leftRl.setOnClickListener {
            val ss = arrayOf("模型预测", "大咖观点")
            // There is no same-index check, so picking the current entry again replaces it with a
            // new instance.
            PopupWindowUtil.showPopupWindowSpinnerNew(activity, mBinding.leftRl, ss, currentIndex) { i, s ->
                when (i) {
                    0 -> {
                        mBinding.textTv.text = "模型预测"
                        currentIndex = 0
                        replaceFragment(DataIdeaByPredictionFragment())
                    }
                    1 -> {
                        mBinding.textTv.text = "大咖观点"
                        currentIndex = 1
                        replaceFragment(DataIdeaByDaLaoFragment())
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from the login screen switches to the content
        // view.
        if (PrRequestManager.isLogin()) {
            mBinding.contentLl.visibility = View.VISIBLE
            mBinding.isloginLl.visibility = View.GONE
        } else {
            mBinding.contentLl.visibility = View.GONE
            mBinding.isloginLl.visibility = View.VISIBLE
            mBinding.noDataBt.setOnClickListener {
                ArouterGoUtils.goLogin()
            }
        }

    }

    /**
     * The child manager is fetched again if the field is null.
     */
    private fun replaceFragment(fragment: Fragment) {
        if (manager == null) {
            manager = childFragmentManager
        }
        val transaction: FragmentTransaction? = manager?.beginTransaction()
        transaction?.replace(R.id.container_rl, fragment)
        // Commits at once, so the new child is attached when this returns. The commit still goes
        // through if state has already been saved.
        transaction?.commitNowAllowingStateLoss()
    }

    private fun getDate(): String {
        // Formats the current time with a four-digit year and two-digit month and day, in the
        // default locale and time zone.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd");
        val date = Date();

        return dateFormat.format(date);
    }

    override fun onSyncLiveDataInit(type: Int) {}
}
