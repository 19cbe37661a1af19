/*
 * Collects an application form: company name, legal person and contact names and phones, main
 * business, and one choice from each of four groups of four tabs, where each choice is kept as a
 * code string in a field. initView sets the labels, builds the tappable agreement text and wires
 * the click handlers. On the first qualifying resume, onResume asks the view model for earlier
 * answers and fills the form from applyForFailedLiveData. The submit button runs
 * parameterVerification, which stops at the first failed check with a toast and otherwise passes
 * every value to submit4Apply. The four code fields are shared by the tab handlers, the restore
 * observer and the validation, so all three must agree on the same codes.
 */
package com.sybero.broker.ui.activity

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.sybero.broker.R
import com.sybero.broker.databinding.ActivityBrokerRealApplyForBinding
import com.sybero.broker.extension.toast
import com.sybero.broker.vm.BrokerMainVm
import com.sybero.pbd_common.helper.ARouterGoHelper
import com.sybero.pbd_common.vm.BaseMvvmActivity
import com.sybero.app_router.RootApplication
import com.sybero.sybero_utils.util.CheckUtils
import com.sybero.sybero_utils.util.SPUtils
import com.sybero.sybero_utils.util.StringUtils

/**
 * Screen for filling in and sending the application, backed by BrokerMainVm and the generated view
 * binding.
 */
class BrokerRealApplyForActivity : BaseMvvmActivity<ActivityBrokerRealApplyForBinding, BrokerMainVm>() {


    /**
     * Code of the chosen employee-count tab, "9000" to "9003". It stays null until a tab is
     * clicked or earlier data is restored, and submission is refused while it is blank.
     */
    private var employeeNumber: String? = null
    /**
     * Code of the chosen asset-size tab, "9100" to "9103", set the same way as employeeNumber.
     */
    private var assetSize: String? = null
    /**
     * Code of the chosen expected-client-count tab, "9300" to "9303".
     */
    private var estimateCompanyNum: String? = null
    /**
     * Code of the chosen expected annual-volume tab, "9400" to "9403".
     */
    private var annualBrokerageVolume: String? = null
    /**
     * Makes the fetch and the observer registration happen once per activity instance. Without it,
     * every later resume would send another request and add another observer.
     */
    private var previousApplicationRequested = false

    /**
     * Only calls setCanImm(true) on the base class; earlier data is loaded in onResume, not here.
     */
    override fun initDate() {
        setCanImm(true)


    }

    override fun onResume() {
        super.onResume()
        // The check is against the literal text "null", not a null reference. Previous answers are
        // restored only when the status holds some other value, and only on the first resume.
        if (!previousApplicationRequested && "null" != mViewModel.declarationStatus) {
            previousApplicationRequested = true
            // The request is sent before the observer is attached. The observer is tied to this
            // activity's lifecycle, so it stops receiving values once the activity is destroyed.
            mViewModel.getInformationByNo()
            // Copies the earlier answers into the inputs and into the four code fields, so a
            // restored form can pass validation without the user clicking the tabs again.
            mViewModel.applyForFailedLiveData.observe(this) {
                // A null value is skipped and the form stays as it is.
                if (it == null) return@observe
                mBinding.tvCompanyName.text = it.orgName
                mBinding.etLegalPersonName.setText(it.legalPersonName)//法人姓名
                mBinding.etLegalPersonPhone.setText(it.legalPersonInformation)//法人电话
                mBinding.etContactName.setText(it.contactName)//联系人姓名
                mBinding.etContactPhone.setText(it.contactInformation)//联系人电话
                mBinding.etMainBusiness.setText(it.mainBusiness)//主营业务
                employeeNumber = it.employeeNumber//员工户数
                assetSize = it.assetSize//资产规模
                estimateCompanyNum = it.estimateCompanyNum//预计服务客户数
                annualBrokerageVolume = it.annualBrokerageVolume//预计年经纪量

                // Checks the matching tab without clearing the others. A code outside "9000" to
                // "9003" checks no tab, yet employeeNumber still holds that code and counts as
                // selected.
                when (it.employeeNumber) {
                    "9000" -> mBinding.layoutEmployees.tvTab1.isChecked = true
                    "9001" -> mBinding.layoutEmployees.tvTab2.isChecked = true
                    "9002" -> mBinding.layoutEmployees.tvTab3.isChecked = true
                    "9003" -> mBinding.layoutEmployees.tvTab4.isChecked = true
                }

                // Same mapping for asset size, using codes "9100" to "9103".
                when (it.assetSize) {
                    "9100" -> mBinding.layoutAssetSize.tvTab1.isChecked = true
                    "9101" -> mBinding.layoutAssetSize.tvTab2.isChecked = true
                    "9102" -> mBinding.layoutAssetSize.tvTab3.isChecked = true
                    "9103" -> mBinding.layoutAssetSize.tvTab4.isChecked = true
                }

                // Same mapping for expected client count, using codes "9300" to "9303".
                when (it.estimateCompanyNum) {
                    "9300" -> mBinding.layoutExpectedServiceEnterpriseNum.tvTab1.isChecked =
                        true
                    "9301" -> mBinding.layoutExpectedServiceEnterpriseNum.tvTab2.isChecked =
                        true
                    "9302" -> mBinding.layoutExpectedServiceEnterpriseNum.tvTab3.isChecked =
                        true
                    "9303" -> mBinding.layoutExpectedServiceEnterpriseNum.tvTab4.isChecked =
                        true
                }

                // Same mapping for expected annual volume, using codes "9400" to "9403".
                when (it.annualBrokerageVolume) {
                    "9400" -> mBinding.layoutExpectedBrokerNum.tvTab1.isChecked = true
                    "9401" -> mBinding.layoutExpectedBrokerNum.tvTab2.isChecked = true
                    "9402" -> mBinding.layoutExpectedBrokerNum.tvTab3.isChecked = true
                    "9403" -> mBinding.layoutExpectedBrokerNum.tvTab4.isChecked = true
                }

            }


        }
    }

    /**
     * Sets the static texts and registers every listener; the code fields change only through
     * these listeners and the restore observer.
     */
    override fun initView() {
        mBinding.title.text = "信息商基础信息表"
        mBinding.back.setOnClickListener {
            finish()

        }
        mBinding.layoutAssetSize.tvTitle.text = "资产规模："
        mBinding.layoutAssetSize.tvTab1.text = "1000万及以下"
        mBinding.layoutAssetSize.tvTab2.text = "1000万-5000万(含)"
        mBinding.layoutAssetSize.tvTab3.text = "5000万-1亿(含)"
        mBinding.layoutAssetSize.tvTab4.text = "1亿以上"

        // The tabs followed by a newline split this title over two lines; the annual-volume title
        // below does the same.
        mBinding.layoutExpectedServiceEnterpriseNum.tvTitle.text =
            "预计客户\t\t\n服务数："
        mBinding.layoutExpectedServiceEnterpriseNum.tvTab1.text = "1-50户"
        mBinding.layoutExpectedServiceEnterpriseNum.tvTab2.text = "51-200户"
        mBinding.layoutExpectedServiceEnterpriseNum.tvTab3.text = "201-500户"
        mBinding.layoutExpectedServiceEnterpriseNum.tvTab4.text = "500户以上"

        mBinding.layoutExpectedBrokerNum.tvTitle.text =
            "预计年经\t\t\n纪量："
        mBinding.layoutExpectedBrokerNum.tvTab1.text = "1亿以下"
        mBinding.layoutExpectedBrokerNum.tvTab2.text = "1-5亿"
        mBinding.layoutExpectedBrokerNum.tvTab3.text = "5-20亿"
        mBinding.layoutExpectedBrokerNum.tvTab4.text = "20亿以上"

        // 点击变色关键词
        val colorStr = SpannableStringBuilder(resources.getString(R.string.broker_string_protocol))
        // The span covers only the last 15 characters of the protocol string. The resource must
        // therefore be at least 15 characters long, or the start index is negative and setSpan
        // throws an IndexOutOfBoundsException.
        colorStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the agreement as a PDF at the base URL joined with the
                // informationAgreementTerms path, passing "", false and true as the remaining
                // arguments.
                ARouterGoHelper.goPdfActivity(
                    RootApplication.getBaseUrl() + this@BrokerRealApplyForActivity.getString(
                        R.string.informationAgreementTerms
                    ), "", false, true
                )
            }

            // Does not call super, so only the text color is set and the default link styling is
            // never applied.
            override fun updateDrawState(ds: TextPaint) {
                //重写这个方法可以去掉超链接的下划线
                ds.color = Color.parseColor("#17639D")
            }
        }, colorStr.length - 15, colorStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A highlight color of 0 is fully transparent, so tapping the link leaves no coloured
        // background behind.
        mBinding.tvProtocol.highlightColor = 0
        mBinding.tvProtocol.text = colorStr
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        mBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()

        // Fills the company name from the "orgName" cache entry; the restore observer may later
        // replace it with the server's orgName.
        mBinding.tvCompanyName.text = StringUtils.checkNull(SPUtils.readStringFromCache("orgName"))
        // Each tab handler stores its code, clears its whole group and then checks itself, so at
        // most one tab per group stays checked, like a radio group.
        mBinding.layoutEmployees.tvTab1.setOnClickListener {
            employeeNumber = "9000"
            resetEmployeesSelectedState()
            mBinding.layoutEmployees.tvTab1.isChecked = true
        }
        mBinding.layoutEmployees.tvTab2.setOnClickListener {
            employeeNumber = "9001"
            resetEmployeesSelectedState()
            mBinding.layoutEmployees.tvTab2.isChecked = true
        }
        mBinding.layoutEmployees.tvTab3.setOnClickListener {
            employeeNumber = "9002"
            resetEmployeesSelectedState()
            mBinding.layoutEmployees.tvTab3.isChecked = true
        }
        mBinding.layoutEmployees.tvTab4.setOnClickListener {
            employeeNumber = "9003"
            resetEmployeesSelectedState()
            mBinding.layoutEmployees.tvTab4.isChecked = true
        }

        mBinding.layoutAssetSize.tvTab1.setOnClickListener {
            assetSize = "9100"
            resetAssetSelectedState()
            mBinding.layoutAssetSize.tvTab1.isChecked = true
        }
        mBinding.layoutAssetSize.tvTab2.setOnClickListener {
            assetSize = "9101"
            resetAssetSelectedState()
            mBinding.layoutAssetSize.tvTab2.isChecked = true
        }
        mBinding.layoutAssetSize.tvTab3.setOnClickListener {
            assetSize = "9102"
            resetAssetSelectedState()
            mBinding.layoutAssetSize.tvTab3.isChecked = true
        }
        mBinding.layoutAssetSize.tvTab4.setOnClickListener {
            assetSize = "9103"
            resetAssetSelectedState()
            mBinding.layoutAssetSize.tvTab4.isChecked = true
        }
        mBinding.layoutExpectedServiceEnterpriseNum.tvTab1.setOnClickListener {
            estimateCompanyNum = "9300"
            resetServiceEnterpriseSelectedState()
            mBinding.layoutExpectedServiceEnterpriseNum.tvTab1.isChecked = true
        }
        mBinding.layoutExpectedServiceEnterpriseNum.tvTab2.setOnClickListener {
            estimateCompanyNum = "9301"
            resetServiceEnterpriseSelectedState()
            mBinding.layoutExpectedServiceEnterpriseNum.tvTab2.isChecked = true
        }
        mBinding.layoutExpectedServiceEnterpriseNum.tvTab3.setOnClickListener {
            estimateCompanyNum = "9302"
            resetServiceEnterpriseSelectedState()
            mBinding.layoutExpectedServiceEnterpriseNum.tvTab3.isChecked = true
        }
        mBinding.layoutExpectedServiceEnterpriseNum.tvTab4.setOnClickListener {
            estimateCompanyNum = "9303"
            resetServiceEnterpriseSelectedState()
            mBinding.layoutExpectedServiceEnterpriseNum.tvTab4.isChecked = true
        }
        mBinding.layoutExpectedBrokerNum.tvTab1.setOnClickListener {
            annualBrokerageVolume = "9400"
            resetServiceBrokerNumSelectedState()
            mBinding.layoutExpectedBrokerNum.tvTab1.isChecked = true
        }
        mBinding.layoutExpectedBrokerNum.tvTab2.setOnClickListener {
            annualBrokerageVolume = "9401"
            resetServiceBrokerNumSelectedState()
            mBinding.layoutExpectedBrokerNum.tvTab2.isChecked = true
        }
        mBinding.layoutExpectedBrokerNum.tvTab3.setOnClickListener {
            annualBrokerageVolume = "9402"
            resetServiceBrokerNumSelectedState()
            mBinding.layoutExpectedBrokerNum.tvTab3.isChecked = true
        }
        mBinding.layoutExpectedBrokerNum.tvTab4.setOnClickListener {
            annualBrokerageVolume = "9403"
            resetServiceBrokerNumSelectedState()
            mBinding.layoutExpectedBrokerNum.tvTab4.isChecked = true
        }
        // The button is always clickable; the agreement checkbox is enforced inside
        // parameterVerification, not by disabling the button.
        mBinding.submit.setOnClickListener {
            parameterVerification()
        }
        // Only changes the button tint, to color_ea9c3f when the box is ticked and to color_999999
        // when it is not.
        mBinding.cbCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mBinding.submit.backgroundTintList = getResources().getColorStateList(R.color.color_ea9c3f)
            } else {
                mBinding.submit.backgroundTintList = getResources().getColorStateList(R.color.color_999999)
            }
        }
    }

    /**
     * Clears all four employee tabs before the clicked one is checked again; the three helpers
     * below do the same for their own groups.
     */
    private fun resetEmployeesSelectedState() {
        mBinding.layoutEmployees.tvTab1.isChecked = false
        mBinding.layoutEmployees.tvTab2.isChecked = false
        mBinding.layoutEmployees.tvTab3.isChecked = false
        mBinding.layoutEmployees.tvTab4.isChecked = false
    }

    private fun resetAssetSelectedState() {
        mBinding.layoutAssetSize.tvTab1.isChecked = false
        mBinding.layoutAssetSize.tvTab2.isChecked = false
        mBinding.layoutAssetSize.tvTab3.isChecked = false
        mBinding.layoutAssetSize.tvTab4.isChecked = false
    }

    private fun resetServiceEnterpriseSelectedState() {
        mBinding.layoutExpectedServiceEnterpriseNum.tvTab1.isChecked = false
        mBinding.layoutExpectedServiceEnterpriseNum.tvTab2.isChecked = false
        mBinding.layoutExpectedServiceEnterpriseNum.tvTab3.isChecked = false
        mBinding.layoutExpectedServiceEnterpriseNum.tvTab4.isChecked = false
    }

    private fun resetServiceBrokerNumSelectedState() {
        mBinding.layoutExpectedBrokerNum.tvTab1.isChecked = false
        mBinding.layoutExpectedBrokerNum.tvTab2.isChecked = false
        mBinding.layoutExpectedBrokerNum.tvTab3.isChecked = false
        mBinding.layoutExpectedBrokerNum.tvTab4.isChecked = false
    }

    /**
     * The checks run in form order and return at the first failure. For example, a blank
     * legal-person phone shows the "请输入法人手机号" toast, while a non-blank phone that fails isMobileNO
     * shows the "correct number" toast instead.
     */
    private fun parameterVerification() {
        if (StringUtils.isBlank(mBinding.tvCompanyName.text.toString())) {
            "企业名称为空".toast()
            return
        }
        if (StringUtils.isBlank(mBinding.etLegalPersonName.text.toString())) {
            "请输入法人姓名".toast()
            return
        }
        if (StringUtils.isBlank(mBinding.etLegalPersonPhone.text.toString())) {
            "请输入法人手机号".toast()
            return
        }
        if (!CheckUtils.isMobileNO(mBinding.etLegalPersonPhone.text.toString())) {
            "请输入正确的法人手机号".toast()
            return
        }
        if (StringUtils.isBlank(mBinding.etContactName.text.toString())) {
            "请输入联系人姓名".toast()
            return
        }
        if (StringUtils.isBlank(mBinding.etContactPhone.text.toString())) {
            "请输入联系人手机号".toast()
            return
        }
        if (!CheckUtils.isMobileNO(mBinding.etContactPhone.text.toString())) {
            "请输入正确的联系人手机号".toast()
            return
        }
        if (StringUtils.isBlank(mBinding.etMainBusiness.text.toString())) {
            "请输入主营业务".toast()
            return
        }
        // Counts characters of any kind, so "ab" passes even though the message asks for at least
        // 2 Chinese characters.
        if (mBinding.etMainBusiness.text.toString().length < 2) {
            "请输入正确的主营业务，不少于2个汉字".toast()
            return
        }
        // The four group checks reject any group with no stored code, whatever the tabs currently
        // show.
        if (StringUtils.isBlank(employeeNumber)) {
            "请选择员工户数".toast()
            return
        }
        if (StringUtils.isBlank(assetSize)) {
            "请选择资产规模".toast()
            return
        }
        if (StringUtils.isBlank(estimateCompanyNum)) {
            "请选择预计客户服务数".toast()
            return
        }
        if (StringUtils.isBlank(annualBrokerageVolume)) {
            "请选择预计年经纪量".toast()
            return
        }
        // Checked last, so missing form data is reported before a missing agreement consent.
        if (!mBinding.cbCheck.isChecked) {
            "请同意相关协议条款".toast()
            return
        }

        // The submitter name comes from the "userName" cache entry rather than from the form.
        // Appending "" turns each nullable code field into a String; by this point each field has
        // passed its blank check.
        mViewModel.submit4Apply(
            mBinding.tvCompanyName.text.toString(),
            SPUtils.readStringFromCache("userName"),
            mBinding.etLegalPersonName.text.toString(),
            mBinding.etLegalPersonPhone.text.toString(),
            mBinding.etContactName.text.toString(),
            mBinding.etContactPhone.text.toString(),
            mBinding.etMainBusiness.text.toString(),
            employeeNumber + "",
            assetSize + "",
            estimateCompanyNum + "",
            annualBrokerageVolume + "")
    }

    /**
     * Layout that the base class inflates into mBinding.
     */
    override fun setLayoutId(): Int {
        return R.layout.activity_broker_real_apply_for
    }

    /**
     * Left empty; this screen only reacts to applyForFailedLiveData, which is observed in
     * onResume.
     */
    override fun onSyncLiveDataInit(from: Int) {
    }


}
