/*
 * Hosts two child fragments in one frame and switches them with two tabs. A tab click shows that
 * tab's underline view, hides the other one, and swaps the frame content through the child
 * fragment manager. Each child fragment is created the first time its tab is chosen. After that it
 * stays added and is only shown or hidden, so it keeps its state across tab switches. Each child
 * is tagged with the string form of its position constant, and later switches use that tag to find
 * it again.
 */
package com.sybero.broker.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sybero.broker.R
import com.sybero.broker.databinding.FragmentBrokerMainStatisticsBinding
import com.sybero.broker.vm.BrokerMainStatisticsVm
import com.sybero.pbd_common.vm.BaseMvvmFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BrokerMainStatisticsFragment : BaseMvvmFragment<FragmentBrokerMainStatisticsBinding,BrokerMainStatisticsVm>(),View.OnClickListener {
    private var bundle: Bundle? = null

    /**
     * Holds the child positions in the order the transaction loop checks them. A position missing
     * from this list is never added, shown or hidden.
     */
    private val fgList = mutableListOf<Int>()

    companion object{
        private const val BROKER_STATISTICS = 1
        private const val BROKER_LEDGER = 2
    }

    private fun getBundle() : Bundle{
        return bundle ?: Bundle()
    }

    override fun initView() {
        mBinding.tab1.performClick()
        mBinding.tab1.setOnClickListener(this)
        mBinding.tab2.setOnClickListener(this)

        fgList.add(BROKER_STATISTICS)
        fgList.add(BROKER_LEDGER)

        // Shows the statistics child first. fgList must be filled before this call, or the loop
        // has nothing to add.
        changeFrameContent(BROKER_STATISTICS)
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_broker_main_statistics
    }

    override fun onSyncLiveDataInit(index: Int) {

    }

    override fun initLiveDataObserver() {

    }

    override fun onClick(v: View) {
        // Both underlines are hidden first, so only the clicked tab's underline ends up visible.
        mBinding.tvTab1.visibility = View.INVISIBLE
        mBinding.tvTab2.visibility = View.INVISIBLE

        when(v.id) {
            R.id.tab1 -> {
                mBinding.tvTab1.visibility = View.VISIBLE
                changeFrameContent(BROKER_STATISTICS)
            }

            R.id.tab2 -> {
                mBinding.tvTab2.visibility = View.VISIBLE
                changeFrameContent(BROKER_LEDGER)
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    // Shows the child fragment tagged with the given position (adding it if needed) and hides the others
    private fun changeFrameContent(position: Int) {
        val fragmentManager: FragmentManager = childFragmentManager
        val ft = fragmentManager.beginTransaction()
        val stackCount: Int = fragmentManager.backStackEntryCount
        for (i in fgList.indices) {
            val tag = fgList[i].toString()
            val f: Fragment? = fragmentManager.findFragmentByTag(tag)
            // For example, with position 2, tag "2" is shown (or added if absent), and tag "1" is
            // hidden if that fragment already exists.
            if (fgList[i] == position) {
                if (f != null && f.isAdded) {
                    ft.show(f)
                } else {
                    val newInstance = createNewInstance(position)
                    newInstance?.arguments = getBundle()
                    // position must be one of the two constants: createNewInstance returns null
                    // for any other value, and the non-null assertion then throws.
                    ft.add(R.id.frameLayout, newInstance!!, tag)
                }
            } else {
                if (f != null) {
                    ft.hide(f)
                }
            }
        }
        // Committing while allowing state loss lets a switch go through even after the host's
        // state has been saved. Such a change may be lost when the state is restored.
        ft.commitAllowingStateLoss()
    }

    /**
     * Maps a position constant to a new child fragment instance, or to null for any other value.
     */
    private fun createNewInstance(position: Int): Fragment? {
        var fg : Fragment?
        when(position) {
            BROKER_STATISTICS -> {
                fg = BrokeStatisticsFragment()
            }

            BROKER_LEDGER -> {
                fg = BrokeStatisticsLedgerFragment()
            }

            else -> {
                fg = null
            }
        }
        return fg
    }
}
