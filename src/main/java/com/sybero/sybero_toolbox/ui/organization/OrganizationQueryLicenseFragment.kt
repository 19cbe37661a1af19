/*
 * Runs the license query tab: five dropdowns feed an activity-scoped view model, and the type
 * dropdown also picks the child fragment shown in the content area. On view creation the child for
 * the current type is shown first, then each dropdown pushes its value and registers for changes,
 * and last the model is bound to the layout.
 */
package com.sybero.sybero_toolbox.ui.organization

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import com.sybero.pbd_common.vm.BaseMvvmFragment
import com.sybero.sybero_toolbox.R
import com.sybero.sybero_toolbox.databinding.FragmentOrganizationQueryLicenseBinding
import com.sybero.sybero_toolbox.util.StringUtils
import com.sybero.sybero_toolbox.viewmodel.OrganizationQueryLicenseViewModel
import com.sybero.sybero_toolbox.widget.DropdownButton

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrganizationQueryLicenseFragment : Hilt_OrganizationQueryLicenseFragment() {

    /**
     * Scoped to the hosting activity, so sibling fragments of that activity resolving this type
     * get the same instance.
     */
    private val mMyViewModel by activityViewModels<OrganizationQueryLicenseViewModel>()
    /**
     * Starts as a placeholder so that the first switchFragment call with a real label passes the
     * equality check and builds a child.
     */
    private var mCurrentType = "__"

    override fun setLayoutId() = R.layout.fragment_organization_query_license

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        switchFragment(mBinding.typeBb.selectedItem!!)
        bindActions()
        mBinding.model = mMyViewModel
    }

    fun switchFragment(chosenItem: String) {
        // Skips repeat selections so the current child is not replaced.
        if (chosenItem == mCurrentType) return

        mCurrentType = chosenItem
        // Labels are matched against localized string resources, so a label not among these three
        // throws IllegalArgumentException.
        val targetFragment = when (chosenItem) {
            getString(R.string.org_grade) -> LicenseLevelFragment.newInstance()
            getString(R.string.financial_license2) -> LicenseFinanceFragment.newInstance()
            getString(R.string.inter_bank_no) -> LicenseBankInterNoFragment.newInstance()
            else -> throw IllegalArgumentException("Illegal parameter of chosenItem $chosenItem")
        }
        childFragmentManager.beginTransaction()
                .replace(R.id.content, targetFragment)
                .commitAllowingStateLoss()
    }

    private fun bindActions() {
        bindAction(mBinding.typeBb, mMyViewModel::setType)
        bindAction(mBinding.levelBb, mMyViewModel::setMajorLevel)
        bindAction(mBinding.orgTypeBb, mMyViewModel::setOrgType)
        bindAction(mBinding.bankNameBb, mMyViewModel::setBankName)
        bindAction(mBinding.areaBb, mMyViewModel::setAreaName)
    }

    private fun bindAction(button: DropdownButton, action: (String?) -> Unit) {
        // The current selection is pushed once right away, so the view model holds every filter's
        // value before the user touches anything.
        action(StringUtils.ignoreForAll(button.selectedItem))
        button.setCallback { chosenItem, _ ->
            if (button == mBinding.typeBb) {
                switchFragment(chosenItem)
            }
            action(StringUtils.ignoreForAll(chosenItem))
        }
    }

    companion object {

        /**
         * 生成实力化对象
         * @return 实例化对象
         */
        fun newInstance(): OrganizationQueryLicenseFragment {
            val args = Bundle()
            val fragment = OrganizationQueryLicenseFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
