/*
 * Lets the user pick a discounter and enter a contact name and phone before going on to
 * BillBCLinkParActivity. initDate resets the view model's bill bean, binds it and reads
 * mIsInformationForm. initView hooks text edits and bean changes to checkParContact(false) and
 * lets mContactAuthStates drive the confirm button. A discounter chosen in SelectBankActivity
 * comes back through onActivityResult, which writes it into the shared bean and starts a server
 * check whose result reaches the same observers. Registration on the EventBus lets a
 * BillBCLinkFinishEvent with source 0 close this screen.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dz.base.event.BaseMaidianEvent;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.databinding.ActivityBclinkContactBinding;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.ui.business.bill.SelectBankActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.NeedLogin;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NeedLogin
@Route(path = "/app/BillBCLinkContactActivity")
public class BillBCLinkContactActivity extends BaseMvvmActivity<ActivityBclinkContactBinding, BCLinkVm> {

    public static final int BANK_REQ_CODE = 1;
    public static final int COMPANY_REQ_CODE = 2;

    private String companyName;
    private String companyId;
    private String belongUser;
    private DatePickerDialog datePickerDialog;
    /**
     * Defaults to 0 when the intent has no extra; only the value 1 enables the discounter row for
     * company users and is forwarded to the next screen.
     */
    private int mIsInformationForm = 0;

    Dialog mLoadingDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bclink_contact;
    }

    @Override
    protected void initDate() {
        super.initDate();
        EventBus.getDefault().post(new BaseMaidianEvent("BillBCLinkContactActivity"));
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mViewModel.resetBillParBean();
        mBinding.setParBean(mViewModel.mBillParBean.getValue());
        mIsInformationForm = getIntent().getIntExtra("mIsInformationForm", 0);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.contactName.addTextChangedListener(mTextWatcher);
        mBinding.contactPhone.addTextChangedListener(mTextWatcher);
        //屏蔽回车符号
        mBinding.contactName.setOnEditorActionListener(BillCommonUtils.banEnter());
        // This enabled state is provisional: the mContactHasRelate observer below sets the row's
        // enabled state again whenever it emits, regardless of mIsInformationForm.
        if(CommonUserTypeUtil.isCompany())//企业用户仅在 mIsInformationForm 为 1 时可选择贴现行
            mBinding.discounterRow.setEnabled(mIsInformationForm == 1);

        mViewModel.mBillParBean.observe(this, parBean -> {
            mBinding.setParBean(parBean);
            mViewModel.checkParContact(false);
        });

        mViewModel.mContactHasRelate.observe(this, hasRelate -> {
            if (!hasRelate) {

                // Clearing the compound drawables drops the row's trailing icon as well as
                // disabling it.
                mBinding.discounterRow.setEnabled(false);
                mBinding.discounter.setCompoundDrawables(null,null,null,null);
            } else {
                mBinding.discounterRow.setEnabled(true);
            }
        });

        mViewModel.mContactAuthStates.observe(this, isVaild -> {
            // Both flags must hold, so with mCompanyValid true and isVaild false the button is
            // disabled and unselected and the tips layout becomes visible.
            mBinding.confirm.setSelected(mViewModel.mCompanyValid && isVaild);
            mBinding.confirm.setEnabled(mViewModel.mCompanyValid && isVaild);
            mBinding.layoutTips.setVisibility(isVaild ? View.GONE : View.VISIBLE);
            // formatNull guards against a bean that has no discounter name yet, so the message is
            // built even before a discounter is picked.
            mBinding.tipsDetail.setText(String.format(getResources().getString(R.string.string_bill_par_bank_no_identify), CommonUtils.formatNull(mViewModel.mBillParBean.getValue().getDiscounterName())));
            // Closes the loader shown below once an auth state arrives; the null check covers
            // paths where no loader was created.
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        });

        // Company users always query the relation on open; other users are checked only when a
        // companyId is already held.
        if (CommonUserTypeUtil.isCompany()) {
            //企业用户查询关联关系
            mLoadingDialog = DialogManager.createLoadingDialog(this, "正在为您加载...");
            mLoadingDialog.show();
            mViewModel.checkCompanyRelation(this);
        } else {
            if (CommonUtils.isNotBlank(companyId)) {
                mLoadingDialog = DialogManager.createLoadingDialog(this, "正在为您加载...");
                mLoadingDialog.show();
                mViewModel.checkAuthStatus(this, companyId);
            }
        }
        //退出返回
        findViewById(R.id.back).setOnClickListener((v)->{
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onSyncLiveDataInit(int type) {

    }

    public void confirm(View view) {
        // Passing true here, unlike the silent false used while typing, and returning on failure
        // keeps the user on this screen.
        if (!mViewModel.checkParContact(true)) {
            return;
        }
        Intent intent = new Intent(this, BillBCLinkParActivity.class);
        intent.putExtra("billParBean", mViewModel.mBillParBean.getValue());
        // The incoming "data" extra is relayed unchanged, with null turned into formatNull's
        // default.
        intent.putExtra("data", CommonUtils.formatNull(getIntent().getStringExtra("data")));
        if (mIsInformationForm == 1)
            intent.putExtra("mIsInformationForm", mIsInformationForm);
        startActivity(intent);
        // Finishing after the start removes this screen from the back stack.
        finish();
    }

    public void goBack(View view) {
        finish();
    }

    public void goDiscounter(View view) {
        Intent i = new Intent(this, SelectBankActivity.class);
        // Company users request type 1 under COMPANY_REQ_CODE, bill agents type 4 under
        // BANK_REQ_CODE; any other user type does nothing on tap.
        if(CommonUserTypeUtil.isCompany()) {//企业
            i.putExtra("requestTypes", 1);
            i.putExtra("mIsInformationForm", mIsInformationForm);
            startActivityForResult(i, COMPANY_REQ_CODE);
        } else if(CommonUserTypeUtil.isBillAgent()) {//代理商
            i.putExtra("requestTypes", 4);
            startActivityForResult(i, BANK_REQ_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MainApplication.currActivity = this;
        // Both request codes share one path; a cancelled result or a null intent leaves the bean
        // untouched.
        if (resultCode == RESULT_OK && (requestCode == BANK_REQ_CODE || requestCode == COMPANY_REQ_CODE) && data != null) {

            companyName = data.getStringExtra("companyName");
            // The id is read from the "companyCode" extra, not a "companyId" key.
            companyId = data.getStringExtra("companyCode");
            belongUser = data.getStringExtra("belongUser");

            // The current bean is changed in place and then set again so the observer rebinds the
            // form and re-runs the contact check.
            BillParBean par = mViewModel.mBillParBean.getValue();
            par.setDiscounterName(companyName);
            par.setDiscounterId(companyId);

            if (CommonUserTypeUtil.isBillAgent()) {
                //代理商按所选名称带出联系人
                BillCommonUtils.Contact contact = BillCommonUtils.getContact(companyName);
                par.setContactName(contact.contactName);
                par.setContactPhone(contact.contactPhone);
            }
            mViewModel.setBillParBean(par);
            if (CommonUserTypeUtil.isCompany()){
                mViewModel.checkAuthStatus(this, companyId);
            } else {
                // A null or empty name skips the existence check for non-company users.
                if(companyName != null && companyName.length() > 0) {
                    mViewModel.checkCompanyIsExist(this, companyName);
                }
            }
        }
    }

    /**
     * Only afterTextChanged acts, re-running the silent check once per edit of either field.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            mViewModel.checkParContact(false);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // A second analytics event is posted on destroy, adding extra labels and the class name to
        // the one posted in initDate.
        EventBus.getDefault().post(new BaseMaidianEvent("BillBCLinkContactActivity", "秒贴", BillBCLinkContactActivity.class.getCanonicalName()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillBCLinkFinishEvent event) {
        // Finish events are shared across the flow; source 0 targets this screen and other sources
        // are ignored.
        if (event.getSource() == 0) {
            finish();
        }
    }
}
