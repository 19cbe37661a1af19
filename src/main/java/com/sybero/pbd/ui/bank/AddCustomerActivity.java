/*
 * Collects a new contact (unit name, person name, job title and mobile number) for the client type
 * passed in "fromWhere", then submits it through the view model. That type sets the title, picks
 * which job list the selection dialog offers, and picks the type code sent on submit. The unit
 * name is not typed here: tapping it opens CustomAddSearchActivity with REQUEST_NAME, and the
 * chosen name comes back in onActivityResult. Submit runs checkCanSubmit first, and the screen
 * closes with RESULT_OK when the view model's result live data emits.
 */
package com.sybero.pbd.ui.bank;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.databinding.AddCustomerActivityBinding;
import com.sybero.pbd.vm.customer.CustomerAddViewModel;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AddCustomerActivity extends BaseMvvmActivity<AddCustomerActivityBinding, CustomerAddViewModel> implements View.OnClickListener {

    private String fromWhere = "";
    /**
     * Last chosen position in arrayJobs, -1 until the user picks; passed to the dialog as the
     * preselected item.
     */
    private int mCurrentJobIndex = -1;
    private SyberoUtilsSelectItemDialog mJobSelectDialog;
    private static final String[] BANK_JOBS=new String[]{"经办人","负责人","分管行长/主任","行长/主任","董事长/理事长"}; //银行业务岗位
    private static final String[] BANK_JOB_CODES=new String[]{"70001","70002","70004","70005","70006"}; //银行岗位对应code

    private static final String[] COMPANY_JOBS=new String[]{"法人","董事长","总经理","财务总监","票据负责人","票据经办人","分管副总"}; //企业客户岗位
    private static final String[] COMPANY_JOB_CODES=new String[]{"6001","6002","6003","6004","6005","6006","6007"}; //企业客户岗位对应code

    /**
     * Point at either the company arrays or the bank arrays; chosen in initView before the
     * listeners are registered.
     */
    private String[] arrayJobs ;
    private String[] arrayJobCodes ;
    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            fromWhere = intent.getStringExtra("fromWhere");
            mBinding.title.setText("新增" + fromWhere);
        }
        // Only the exact string "企业" selects the company jobs; any other value, including null or
        // "非银", selects the bank jobs.
        if("企业".equals(fromWhere)){
            arrayJobs=COMPANY_JOBS;
            arrayJobCodes=COMPANY_JOB_CODES;
        }else{
            arrayJobs=BANK_JOBS;
            arrayJobCodes=BANK_JOB_CODES;
        }
        initListener();
    }

    private void initListener() {
        mBinding.backTv.setOnClickListener(this);
        mBinding.cancelTv.setOnClickListener(this);
        mBinding.submitTv.setOnClickListener(this);
        mBinding.job.setOnClickListener(this);
        mBinding.companyName.setOnClickListener(this);
        // The observer does not read the Boolean: any emission shows the success toast, sets
        // RESULT_OK and closes the screen.
        mViewModel.getResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ToastUtils.getInstance().showMessage("添加成功");
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Pairs the search-screen launch with its branch in onActivityResult.
     */
    private static final int REQUEST_NAME = 1011;

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        if (resId == R.id.back_tv || resId == R.id.cancel_tv) {
            finish();
        } else if (resId == R.id.submit_tv) {
            if (checkCanSubmit()) {
                doSubmit();
            }
        } else if (resId == R.id.job) {
            showSelectJob();
        } else if (resId == R.id.company_name) {
            Intent intent = new Intent(this, CustomAddSearchActivity.class);
            // The search screen reads this as its "type" extra to choose the search call and its
            // hint.
            intent.putExtra("type", fromWhere);
            startActivityForResult(intent, REQUEST_NAME);
        }
        // Runs after every branch, including those that call finish.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Checks run in field order and stop at the first failure, so only one toast appears; for the
     * phone, "12345678901" passes (11 characters, starts with "1"), while a 10-character value or
     * one starting with "2" fails.
     */
    private boolean checkCanSubmit() {
        if (StringUtils.isEmpty(mBinding.companyName.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入单位名称");
            return false;
        }
        if (StringUtils.isEmpty(mBinding.name.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入姓名");
            return false;
        }
        // The trimmed name needs at least two characters, so " A " (trimmed to "A") is rejected.
        if (mBinding.name.getText().toString().trim().length() <= 1) {
            ToastUtils.getInstance().showMessage("请输入正确的姓名");
            return false;
        }
        if (StringUtils.isEmpty(mBinding.job.getText().toString())) {
            ToastUtils.getInstance().showMessage("请选择职务");
            return false;
        }
        if (StringUtils.isEmpty(mBinding.phone.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入手机号");
            return false;
        }

        if (!mBinding.phone.getText().toString().startsWith("1") || mBinding.phone.getText().toString().length() != 11) {
            ToastUtils.getInstance().showMessage("请输入正确手机号");
            return false;
        }
        return true;
    }

    private void doSubmit() {
        // Maps the displayed type to the submitted code: "银行" gives "bank", "非银" gives "noBank",
        // and anything else gives "company".
        String finalFrom = "company";
        if ("银行".equals(fromWhere)) {
            finalFrom = "bank";
        } else if("非银".equals(fromWhere)){
            finalFrom="noBank";
        }
        // Sends the displayed job title text with all other fields trimmed.
        mViewModel.addCustomer(finalFrom, mBinding.companyName.getText().toString().trim(), mBinding.name.getText().toString().trim(),
                mBinding.job.getText().toString().trim(), mBinding.phone.getText().toString().trim());
    }

    private void showSelectJob() {
        // Rebuilt on each tap from the current arrayJobs, with the previous choice preselected.
        mJobSelectDialog = new SyberoUtilsSelectItemDialog.Builder(this).create(arrayJobs, "请选择职务", mCurrentJobIndex, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
            @Override
            public void back(int index) {
                // The callback dismisses through the field, which is assigned before show, so it
                // is set by the time the user can pick.
                mJobSelectDialog.dismiss();
                mCurrentJobIndex = index;
                mBinding.job.setText(arrayJobs[index]);
            }
        });
        mJobSelectDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Points MainApplication.currActivity back at this screen whenever a launched activity
        // returns.
        MainApplication.currActivity = this;
        // Only an OK result for REQUEST_NAME fills the unit name; a cancelled search leaves the
        // field unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_NAME) {
                String name = data.getStringExtra("name");
                mBinding.companyName.setText(name);
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.add_bank_layout;
    }
}
