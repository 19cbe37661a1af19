/*
 * Runs the screen where a maintainer's user reviews the invoices behind a bill, with one banner
 * page per invoice, and totals them against the bill amount. initView registers observers on the
 * ViewModel's LiveData for redraw, back, PDF display, loading, add, delete and submit, then reads
 * the intent extras and picks the title and mode. initDate parses the "data" JSON into
 * documentEntity, and afterInit turns its invoices into already-checked pages plus one empty
 * trailing page before handing the list to the banner. The title branch in initView reads
 * documentEntity, so it sees the parsed JSON only if initDate has already run.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ActivityBillInvoiceCheckBinding;
import com.sybero.pbd.widget.LoadingDialog;
import com.sybero.pbd.widget.view.bannerView.BannerView;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class BillInvoiceCheckActivity  extends BaseMvvmActivity<ActivityBillInvoiceCheckBinding,BillInvoiceCheckViewModel> {

    /**
     * The dialog and its builder are created together on first use, and the builder is kept so the
     * loading text can be set on it before each show.
     */
    private LoadingDialog loadingDialog;
    private LoadingDialog.Builder builder;

    /**
     * Holds the paths returned by the picture picker; only the first one is ever used.
     */
    private ArrayList<String> mSelectedPictures;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_invoice_check;
    }
    @Override
    protected void initView() {
        super.initView();

        // setFlags replaces every paint flag with the underline flag alone, which is why
        // anti-aliasing is switched back on right after.
        mBinding.tvBillInvoicePro1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvBillInvoicePro1.getPaint().setAntiAlias(true);

        mBinding.tvBillInvoicePro2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvBillInvoicePro2.getPaint().setAntiAlias(true);

        mBinding.setVm(mViewModel);

        mBinding.tvBannerTimeSelect.setOnClickListener(v -> {
            timeSelect();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Only a true value redraws the banner; false is ignored.
        mViewModel.refreshLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    mBinding.bvBanner.notifyChanged();
                }
            }
        });

        // Reuses the back button's listener, which afterInit sets to finish(), so this closes the
        // screen only once afterInit has run.
        mViewModel.backLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    mBinding.ivBillInvoiceBack.performClick();
                }
            }
        });

        mViewModel.showPdfLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                //展示pdf
                ARouterGoHelper.goPdfActivity(data,"文件",true,false);
            }
        });

        mViewModel.loadingLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //数据加载，展示loading状态
                if (aBoolean) {
                    showLoadingDialog();
                } else {
                    closeLoadingDialog();
                }
            }
        });

        // The emitted number is ignored; each emission appends one blank bean as a new banner
        // page.
        mViewModel.itemAddOpLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mBinding.bvBanner.addItemData(new BillInvoiceCheckBean());
            }
        });

        // Once a page is removed, an empty list or a first page with no check result clears the
        // drawer name and its flag, so the next OCR result can fill the name again.
        mViewModel.itemDeleteOpLiveData.observe(this, new Observer<BillInvoiceCheckBean>() {
            @Override
            public void onChanged(BillInvoiceCheckBean billInvoiceCheckBean) {
                mBinding.bvBanner.deleteItem(billInvoiceCheckBean);
                //刷新合计发票金额
                mViewModel.refreshInvoiceSumMoney();

                if (mViewModel.billInvoiceCheckBeans.size() <= 0 || mViewModel.billInvoiceCheckBeans.get( 0).invoiceCheckEntity == null){
                    mViewModel.acptDrftPrevIsHas.set(false);
                    mViewModel.acptDrftPrevNmLiveData.set("");
                }
            }
        });

        // Any emission, true or false, navigates and passes batchId, discounterId and
        // discountBankCode from billInvBean; finish() keeps this screen off the back stack.
        mViewModel.jumpSubmitLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //跳转提交页面
                Intent intent = new Intent(BillInvoiceCheckActivity.this,BillBCLinkLiftTicketActivity.class);
                intent.putExtra("batchId",mViewModel.billInvBean.batchId);
                intent.putExtra("discounterId",mViewModel.billInvBean.discounterId);
                intent.putExtra("discountBankCode",mViewModel.billInvBean.discountBankCode);
                startActivity(intent);

                finish();
            }
        });
        // Default label marked as insufficient; afterInit overwrites it once restored invoices
        // have been summed.
        mViewModel.invoiceSumMoney.set("合计发票金额：" + mViewModel.sumMoney + "元（不足）");
        // The "bean" extra may be missing, in which case the amount and date fields keep their
        // defaults.
        mViewModel.billInvBean = (BillInvBean) getIntent().getParcelableExtra("bean");
        if (mViewModel.billInvBean != null){
            mViewModel.billAmountBindingData.set(StringUtils.fmtMicrometer(mViewModel.billInvBean.billAmount) + "元");
            mViewModel.maturityDateBindingData.set(mViewModel.billInvBean.maturityDate);
            mViewModel.discountDateBindingData.set(mViewModel.billInvBean.discountDate);
            mViewModel.draweeBankBindingData.set(mViewModel.billInvBean.draweeBank);
        }

        // A missing extra means false, which selects the invoice-check or order-confirm path.
        mViewModel.lessAgreement = getIntent().getBooleanExtra("lessAgreement",false);
        mViewModel.batchId = getIntent().getStringExtra("batchId");
        //查询订单信息，划分不同的提交场景
        if (mViewModel.lessAgreement){
            mViewModel.isUper300wLiveData.set(false);
            mViewModel.getFastLinkOrderInfo(mViewModel.batchId);

            mBinding.tvBillInvoiceTitle.setText("贴现协议及资金承诺书提交");
        }else {
            if (mViewModel.documentEntity != null && mViewModel.documentEntity.data != null && mViewModel.documentEntity.data.invoiceFlag != null && mViewModel.documentEntity.data.invoiceFlag.equals("1")){
                mViewModel.isUper300wLiveData.set(true);
                mBinding.tvBillInvoiceTitle.setText("发票核验");
            }else {
                mViewModel.isUper300wLiveData.set(false);
                mBinding.tvBillInvoiceTitle.setText("订单确认");
            }
        }

        mViewModel.isNoLoadData.set(false);

    }

    @Override
    protected void initDate() {
        super.initDate();
        // Without the extra, documentEntity is left as it was and afterInit restores no pages.
        String jsonStr = getIntent().getStringExtra("data");
        if (jsonStr != null)
            mViewModel.documentEntity = new Gson().fromJson(jsonStr.toString(), BillInvoiceHtBackDocumentEntity.class);

    }

    @Override
    protected void afterInit() {
        super.afterInit();
        if (mViewModel.documentEntity != null && mViewModel.documentEntity.data != null){
            if (mViewModel.documentEntity.data.invoice != null){
                for (BillInvoiceHtBackDocumentEntity.SubEntity.InvoiceEntity entity : mViewModel.documentEntity.data.invoice){
                    BillInvoiceCheckBean billInvoiceCheckBean = new BillInvoiceCheckBean();
                    // State 1 marks a page as already verified; the trailing blank page added
                    // below uses 0.
                    billInvoiceCheckBean.checkState = 1;
                    billInvoiceCheckBean.imgRemoteUrl = entity.filePath;
                    billInvoiceCheckBean.acptDrftPrevNm = entity.acptDrftPrevNm;
                    billInvoiceCheckBean.invoiceMoney = entity.invcTaxAmt;
                    billInvoiceCheckBean.invoiceCode = entity.invcCd;
                    billInvoiceCheckBean.invoiceNumber = entity.invcNo;
                    billInvoiceCheckBean.invoiceData = entity.opnBillDt;
                    billInvoiceCheckBean.invoiceCheckCode = entity.billInfVerfCd;
                    billInvoiceCheckBean.invoiceCheckResult = "发票核验通过";

                    BillInvoiceCheckEntity invoiceCheckEntity = new BillInvoiceCheckEntity();
                    invoiceCheckEntity.data = entity;
                    billInvoiceCheckBean.invoiceCheckEntity = invoiceCheckEntity;
                    mViewModel.billInvoiceCheckBeans.add(billInvoiceCheckBean);
                    try {
                        // The total adds taxAmt, not the invcTaxAmt shown as the invoice money; a
                        // null or non-numeric value throws and is skipped, leaving the sum
                        // unchanged.
                        mViewModel.sumMoney = mViewModel.sumMoney + Double.parseDouble(entity.taxAmt);
                    }catch (Exception e){}
                    // Each restored invoice overwrites the drawer name, so the last one in the
                    // list wins.
                    mViewModel.acptDrftPrevIsHas.set(true);
                    mViewModel.acptDrftPrevNmLiveData.set(entity.acptDrftPrevNm);
                }
                try {
                    // Example: billAmount "1000000" with taxAmt values 600000 and 300000 gives
                    // 900000.0, which is less, so the label ends in "元（不足）"; an equal or larger
                    // sum drops the suffix. A null bean or an unparsable amount lands in the catch
                    // and shows insufficient.
                    if (Double.parseDouble(mViewModel.billInvBean.billAmount) > mViewModel.sumMoney){
                        mViewModel.invoiceSumMoney.set("合计发票金额：" + mViewModel.sumMoney + "元（不足）");
                    }else {
                        mViewModel.invoiceSumMoney.set("合计发票金额：" + mViewModel.sumMoney + "元");
                    }

                }catch (Exception e){
                    mViewModel.invoiceSumMoney.set("合计发票金额：" + mViewModel.sumMoney + "元（不足）");
                }


            }
        }

        // A blank page is always appended last, so the banner never gets an empty list.
        BillInvoiceCheckBean billInvoiceCheckBean = new BillInvoiceCheckBean();
        billInvoiceCheckBean.checkState = 0;
        mViewModel.billInvoiceCheckBeans.add(billInvoiceCheckBean);

        // Each page change publishes that page's bean for the bound fields and records its index,
        // which the OCR callback uses below.
        mBinding.bvBanner.setOnBannerPageChangeListener(new BannerView.OnBannerPageChangeListener() {
            @Override
            public void onPageChanged(int currentPagePosition, BillInvoiceCheckBean billInvoiceCheckBean) {
                mViewModel.isAddedLiveData.set(billInvoiceCheckBean.isAddedPage);
                mViewModel.invoiceBean.set(billInvoiceCheckBean);
                mViewModel.currentPagePosition = currentPagePosition;

                mBinding.bvBanner.notifyChanged();
            }
        });

        mBinding.bvBanner.setOnImgOcrCallBack(new BannerView.OnImgOcrCallBack() {
            @Override
            public void recSuccess(BillInvoiceUpdateImgEntity entity, BillInvoiceCheckBean bean) {
                // A recognised field overwrites the bean only when non-empty; empty OCR values
                // keep what the user or restore already set.
                bean.invoiceCode = !isEmpty(entity.data.invcCd)?entity.data.invcCd:bean.invoiceCode;
                bean.invoiceNumber = !isEmpty(entity.data.invcNo)?entity.data.invcNo:bean.invoiceNumber ;
                bean.invoiceMoney = !isEmpty(entity.data.totAmt)?entity.data.totAmt:bean.invoiceMoney ;
                bean.invoiceCheckCode = !isEmpty(entity.data.billInfVerfCd)?entity.data.billInfVerfCd:bean.invoiceCheckCode;
                bean.invoiceData = !isEmpty(entity.data.opnBillDt)?entity.data.opnBillDt:bean.invoiceData;
                // The drawer name is taken from OCR only while none is set, so the first
                // recognised or restored name sticks.
                if (mViewModel.acptDrftPrevNmLiveData.get() == null || mViewModel.acptDrftPrevNmLiveData.get().length() <= 0)
                    mViewModel.acptDrftPrevNmLiveData.set(entity.data.acptDrftPrevNm);

                // Compared by reference: the view is refreshed only if the recognised bean is
                // still the current page, since the user may have swiped away during recognition.
                if (mViewModel.billInvoiceCheckBeans.get(mViewModel.currentPagePosition) == bean)
                    mViewModel.invoiceBean.notifyChange();
            }
        });

        mBinding.bvBanner.setData(mViewModel.billInvoiceCheckBeans);
        // With no bean the banner is given "0" as the bill amount.
        mBinding.bvBanner.setBillAccount(mViewModel.billInvBean != null?mViewModel.billInvBean.billAmount:"0");
        mBinding.ivBillInvoiceBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * True for null or zero length; the equals check and the length check test the same thing.
     */
    private boolean isEmpty(String str){
        if (str == null){
            return true;
        }

        return str.equals("") || str.length() <= 0;
    }


    /**
     * Opens a date picker on today and writes the chosen date into the banner's time field.
     */
    public void timeSelect() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date1 = new Date();
                    // DatePicker months are 0-based, hence the +1; date2 is midnight of the chosen
                    // day, so picking today is not after now and passes.
                    Date date2 = df.parse(year + "-" + (month + 1) + "-" + dayOfMonth);
                    // A second check on top of setMaxDate below, showing a toast instead of
                    // accepting a future date.
                    if (date2.after(date1)) {
                        ToastUtils.getInstance().showMessage("选择的日期不能大于今天");
                        return;
                    }
                    // Pads to two digits, e.g. month index 8 and day 7 give the suffix "0907",
                    // making the text yyyyMMdd.
                    String monthStr = "" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1));
                    String dayStr = "" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                    mBinding.tvBannerTimeSelect.setText(year + monthStr + dayStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, year, month, day);

        // Restricts the picker to dates up to the current moment.
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    @Override
    public void onSyncLiveDataInit(int code) {

    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            builder = new LoadingDialog.Builder(this);
            builder.setLoadingBgDrawable(ContextCompat.getDrawable(this, R.drawable.common_loading_bg));
            builder.setLoadingDrawable(ContextCompat.getDrawable(this, R.drawable.dialog_loading));

            loadingDialog = builder.create();
        }
        // Prevents a second show while the dialog is already visible.
        if (loadingDialog.isShowing()) {
            return;
        }
        builder.setLoadingTextContent("正在加载...");
        loadingDialog.show();
    }

    public void closeLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the picture picker; only the first selected path is added to the
        // banner.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100 && data != null) {
                mSelectedPictures = data.getStringArrayListExtra("intent_selected_picture");
                if (mSelectedPictures != null && mSelectedPictures.size() > 0){
                    String imgPath = mSelectedPictures.get(0);
                    mBinding.bvBanner.addImage(imgPath);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a visible dialog before the activity goes away and drops the reference so a
        // new one is built if needed.
        closeLoadingDialog();
        loadingDialog = null;
    }
}
