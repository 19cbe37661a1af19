/*
 * Collects one bill's declaration (bill type, bill number, amount, acceptor name and number,
 * discount and expiry dates, optional photo for OCR) into the view model's BillParBean and either
 * declares it precisely or hands it to BillBCLinkConfirmPriceActivity as a vague query. initDate
 * puts the intent's bean and JSON row into the view model, then initView wires input rules and
 * LiveData observers and requests the discount dates. The bean LiveData is the shared state:
 * handlers edit it and push it back, and its observer redraws the form. Bill type drives hints,
 * key listeners and length limits, and confirm validates the fields before choosing the mode.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import android.animation.ObjectAnimator;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.DatePicker;
import android.widget.TextView;

import com.dz.base.event.BaseMaidianEvent;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ActivityBillBclinkParBinding;
import com.sybero.pbd.entity.event.BillBCLinkParPhotoEvent;
import com.sybero.pbd.ui.business.bill.Bill4ExampleShowImageActivity;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.ui.business.bill.SelectBillPictureActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.FileUtil;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.permission.Permission;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses mBinding for the layout's views and mViewModel for the BCLinkVm; both are reached from
 * every handler below, including the ones bound to views in the layout.
 */
public class BillBCLinkParActivity extends BaseMvvmActivity<ActivityBillBclinkParBinding, BCLinkVm> {
    /**
     * Request code for the confirm-price page started by jumpActivity; its result carries the
     * isVagueQuery flag back.
     */
    public static final int REQUEST_CODE_VAGUE = 101;
    /**
     * Request code for the acceptor-name search; its result's "name" extra is written into the
     * publisher name field.
     */
    public static final int REQUEST_NAME_VAGUE = 108;

    /**
     * 是否是模糊查询
     */
    private boolean isVagueQuery = true;
    /**
     * 是否是咨询表单
     */
    private int mIsInformationForm = -1;

    /**
     * Replaced with a new loading dialog before each request; every request observer dismisses it
     * only if it is still showing.
     */
    private Dialog mLoadingDialog;

    /**
     * Built in initView; onTypeSelected swaps them onto the acceptor number field, so type
     * selection must not run before initView.
     */
    private InputFilter[] maxLenght35, maxLenght12;

    /**
     * Created only when the expiry-date view is clicked; onDateSet dismisses it after writing the
     * picked date.
     */
    private DatePickerDialog datePickerDialog;

    /**
     * Kept in step with the bean's bill type by initDate and onTypeSelected; confirm() reads it for the
     * bank-number length rule.
     */
    private int type = 0;  //票据类型：0银票 1商票 2财票

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new BaseMaidianEvent("BillBCLinkParActivity", "票据-秒贴-申报", "com.sybero.pbd.ui.business.bill.bclink.BillBCLinkParActivity"));
    }

    @Override
    protected void initDate() {
        super.initDate();
        EventBus.getDefault().post(new BaseMaidianEvent("BillBCLinkParActivity"));
        BillParBean par = getIntent().getParcelableExtra("billParBean");
        // formatNull turns a missing "data" extra into a value that the isEmpty check can test; a
        // JSON parse failure is only logged and leaves the view model's jsonObject unset.
        String curRow = CommonUtils.formatNull(getIntent().getStringExtra("data"));
        mIsInformationForm = getIntent().getIntExtra("mIsInformationForm", -1);
        if (!TextUtils.isEmpty(curRow)) {
            try {
                JSONObject jsonObject = new JSONObject(curRow);
                mViewModel.setJsonObject(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A blank bean is used when none was passed, so the getters below and in every handler
        // work on a non-null bean.
        if (par == null) {
            par = new BillParBean();
        }
        //图片显示
        if (par != null && StringUtils.isNotEmpty(par.getOcrUrl())) {
            mBinding.imagePic.setVisibility(View.VISIBLE);
            mBinding.imageCancleMain.setVisibility(View.VISIBLE);
            mBinding.imageOcr.setVisibility(View.GONE);
        } else {
            mBinding.imagePic.setVisibility(View.GONE);
            mBinding.imageCancleMain.setVisibility(View.GONE);
            mBinding.imageOcr.setVisibility(View.VISIBLE);
        }

        // The bean goes both into the view model's LiveData and straight into the binding, because
        // the observer that rebinds it is only registered later in initView.
        mViewModel.setBillParBean(par);
        mBinding.setParBean(par);
        // Syncs the type field with the bean so confirm's bank-number length rule matches the
        // incoming bill type.
        type = par.getBillType();
        // When the view model's checkParMsg(true, true) passes for the incoming bean, the page
        // opens in precise mode rather than vague mode.
        if (mViewModel.checkParMsg(true, true)) {
            isVagueQuery = false;
        }

        mBinding.publisherName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BillParBean par = mViewModel.mBillParBean.getValue();
                Intent intent = new Intent(BillBCLinkParActivity.this, BillBCLinkSearchNameActivity.class);
                // Maps bill type 0, 1 and anything else to the labels 银票, 商票 and 财票 for the search
                // page; the chosen name comes back through REQUEST_NAME_VAGUE.
                intent.putExtra("billType", par.getBillType() == 0 ? "银票" : par.getBillType() == 1 ? "商票" : "财票");
                startActivityForResult(intent, REQUEST_NAME_VAGUE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        // The timer must exist before the OCR observer below can call timer.start().
        initCounter();

        maxLenght35 = new InputFilter[]{new InputFilter.LengthFilter(35)};
        maxLenght12 = new InputFilter[]{new InputFilter.LengthFilter(12)};
        mBinding.amt.setMax(999999999.99);
        mBinding.amt.setDecLen(2);
        mBinding.publisherName.setOnEditorActionListener(BillCommonUtils.banEnter());
        // DigitsKeyListener(false, true) allows digits and a decimal point but no sign.
        mBinding.billNo.setKeyListener(new DigitsKeyListener(false, true));
        // The default bill type is 0, so the acceptor number starts as digits only; onTypeSelected
        // changes this per type.
        mBinding.publisherNum.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        // Typing a bill number that starts with "2" switches to the commercial type, unless it is
        // already type 1 or the type buttons were locked by the JSON row (typeBusi no longer
        // clickable).
        mBinding.billNo.addMyCustomTextChangedListener(editable -> {
            if (editable != null && editable.toString() != null && !editable.toString().equals("") && editable.toString().startsWith("2")
                    && mViewModel.mBillParBean.getValue().getBillType() != 1 && mBinding.typeBusi.isClickable()) {
                onTypeSelected(mBinding.typeBusi);
            }
        });


        // Puts the scroll bar under the first type tab: with a 1080 px screen and density 3, 30 dp
        // is 90 px, item = (1080 - 90) / 6 = 165, 14 dp is 42 px, so initX = 123.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int dp_17 = DensityUtils.dp2px(this, 30);
        int dp_15 = DensityUtils.dp2px(this, 14);
        int item = (width - dp_17) / 6;
        int initX = item - dp_15;
        mBinding.scrollBar.setX(initX);


        // Every bean change rebinds the form and rewrites the acceptor number field from the bean,
        // from accountBank for type 1 and publisherNo otherwise; handlers therefore copy the typed
        // number into the bean before pushing it.
        mViewModel.mBillParBean.observe(this, (bean) -> {
            mBinding.setParBean(bean);
            if (bean.getBillType() == 1) {
                mBinding.tvPublisherNumTitle.setText(getResources().getString(R.string.bill_publisher_title_1));
                mBinding.tvPublisherNumTitle.setTextSize(12);
                mBinding.publisherNum.setText(bean.getAccountBank());
            } else {
                mBinding.tvPublisherNumTitle.setText(getResources().getString(R.string.bill_publisher_title_2));
                mBinding.tvPublisherNumTitle.setTextSize(15);
                mBinding.publisherNum.setText(bean.getPublisherNo());
            }

            //ocr图片显示
            String imagePic = bean.getOcrUrl();
            {
                // The image is shown and loaded first, then the branch below hides it again when
                // the URL is empty.
                mBinding.imagePic.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(imagePic, mBinding.imagePic);
            }
            if (TextUtils.isEmpty(imagePic)) {
                mBinding.imageOcr.setVisibility(View.VISIBLE);
                mBinding.imagePic.setVisibility(View.GONE);
            } else {
                mBinding.imageOcr.setVisibility(View.GONE);
                mBinding.imagePic.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(imagePic, mBinding.imagePic);
            }
        });
        // On a successful declaration the contact details are saved, a finish event is posted, and
        // the confirm-price page opens with the batch id, the bean and the current mode before
        // this page closes.
        mViewModel.mDeclareSuccess.observe(this, aBoolean -> {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            if (aBoolean) {
                BillParBean billParBean = mViewModel.mBillParBean.getValue();
                BillCommonUtils.saveContact(billParBean.getDiscounterName(), billParBean.getContactName(), "", billParBean.getContactPhone());
                //申报成功后发送完成事件
                EventBus.getDefault().post(new BillBCLinkFinishEvent(0));
                Intent intent = new Intent(this, BillBCLinkConfirmPriceActivity.class);
                intent.putExtra("batchId", billParBean.getBatchId());
                intent.putExtra("billParBean", billParBean);
                intent.putExtra("isVagueQuery", isVagueQuery);
                startActivity(intent);
                this.finish();
            }
        });
        mViewModel.mNextWorkDay.observe(this, (aBoolean -> {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }));
        // The discount-date request must return exactly two dates, or only the loading dialog is
        // closed.
        mViewModel.mDiscountDate.observe(this, (s -> {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            if (s != null && s.length == 2) {
                mBinding.discountFirstDate.setEnabled(true);
                mBinding.discountNextDate.setEnabled(true);
                mBinding.discountFirstDate.setText(s[0]);
                mBinding.discountNextDate.setText(s[1]);
                // performClick runs the first date's click handler so it becomes the selected
                // discount date in the bean.
                mBinding.discountFirstDate.performClick();
                BillParBean billParBean = mViewModel.mBillParBean.getValue();


                String str = s[0];
                Calendar c = Calendar.getInstance();
                try {
                    // Dots are removed so a yyyy.MM.dd date parses as yyyyMMdd; one year is then
                    // added and the result is written back with dots as the default expiry date.
                    // If parsing fails, the calendar keeps the current time, so the default
                    // becomes one year from today.
                    c.setTime(new SimpleDateFormat("yyyyMMdd").parse(str.replaceAll("\\.", "")));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                c.add(Calendar.YEAR, 1);
                billParBean.setExpireDate(new SimpleDateFormat("yyyy.MM.dd").format(c.getTime()));

                // setValue runs the bean observer again, which redraws the form with the new
                // expiry date.
                mViewModel.mBillParBean.setValue(billParBean);
            }
        }));
        mViewModel.mOcrUpdateSuccess.observe(this, aBoolean -> {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            // On success the OK mark and success text show, and the one-second timer hides the
            // text again; on failure only the fail mark shows.
            if (aBoolean) {
                mBinding.typeOk.setVisibility(View.VISIBLE);
                mBinding.typeFail.setVisibility(View.GONE);
                mBinding.typeWait.setVisibility(View.GONE);

                //OCR成功提示语
                mBinding.successText.setVisibility(View.VISIBLE);
                timer.start();
            } else {
                mBinding.typeOk.setVisibility(View.GONE);
                mBinding.typeFail.setVisibility(View.VISIBLE);
                mBinding.typeWait.setVisibility(View.GONE);
            }
        });
        // The loading dialog covers the discount-date request and is dismissed by the
        // mDiscountDate observer.
        mLoadingDialog = DialogManager.createLoadingDialog(this, "正在为您加载...");
        mLoadingDialog.show();
        mViewModel.getDiscountDate(this);


        // A bill type named in the JSON row fixes the type: the bean is set, all three type
        // buttons stop taking clicks, and onTypeSelected applies that type's hints, input rules
        // and bar position.
        if (mViewModel.jsonObject != null && mViewModel.jsonObject.optString("billType").equals("银票")) {
            BillParBean par = mViewModel.mBillParBean.getValue();
            par.setBillType(0);
            mViewModel.setBillParBean(par);
            mBinding.typeBank.setClickable(false);
            mBinding.typeBusi.setClickable(false);
            mBinding.typeFnc.setClickable(false);
            onTypeSelected(mBinding.typeBank);
        }
        if (mViewModel.jsonObject != null && mViewModel.jsonObject.optString("billType").equals("商票")) {
            BillParBean par = mViewModel.mBillParBean.getValue();
            par.setBillType(1);
            mViewModel.setBillParBean(par);
            mBinding.typeBank.setClickable(false);
            mBinding.typeBusi.setClickable(false);
            mBinding.typeFnc.setClickable(false);
            onTypeSelected(mBinding.typeBusi);
        }

        if (mViewModel.jsonObject != null && mViewModel.jsonObject.optString("billType").equals("财票")) {
            BillParBean par = mViewModel.mBillParBean.getValue();
            par.setBillType(2);
            mViewModel.setBillParBean(par);
            mBinding.typeBank.setClickable(false);
            mBinding.typeBusi.setClickable(false);
            mBinding.typeFnc.setClickable(false);
            onTypeSelected(mBinding.typeFnc);
        }


        //等待marker
        Animation rotate = new RotateAnimation(
                0, 359,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setFillAfter(true); //不会回到原来的位置
        rotate.setDuration(500);
        rotate.setRepeatCount(Animation.INFINITE);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        mBinding.typeWaitImage.startAnimation(rotate);

        // The star marks show which fields are required; confirm later reads their visibility to
        // decide whether the form is in vague mode.
        if (isVagueQuery) {
            mBinding.billNo.setHint("请输入票号");
            mBinding.publisherNum.setHint("输入承兑行号");
            mBinding.start1.setVisibility(View.INVISIBLE);
            mBinding.start2.setVisibility(View.INVISIBLE);
            mBinding.start3.setVisibility(View.INVISIBLE);
        } else {
            mBinding.billNo.setHint("请输入票号查询精准价格");
            mBinding.publisherNum.setHint("输入承兑行号查询精准价格");
            mBinding.start1.setVisibility(View.VISIBLE);
            mBinding.start2.setVisibility(View.VISIBLE);
            mBinding.start3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 贴现日选择
     */
    public void onDiscountDateSelected(View view) {
        // The clicked date view's text becomes the discount date, and setValue pushes the bean so
        // the observer redraws the form.
        BillParBean par = mViewModel.mBillParBean.getValue();
        switch (view.getId()) {
            case R.id.discount_first_date:
                mBinding.discountFirstDate.setSelected(true);
                mBinding.discountNextDate.setSelected(false);
                break;
            case R.id.discount_next_date:
                mBinding.discountFirstDate.setSelected(false);
                mBinding.discountNextDate.setSelected(true);
                break;
        }
        par.setDiscounterDate(CommonUtils.formatNull(((TextView) view).getText()));

        mViewModel.mBillParBean.setValue(par);
    }

    public void goBack(View v) {

        // In vague mode the page closes at once; in precise mode a confirm dialog asks first, and
        // only its supplied listener closes the page.
        if (isVagueQuery) {
            this.finish();
        } else {
            DialogManager.showConfirmDialog(BillBCLinkParActivity.this,
                    "",
                    "确定放弃录票吗？\n已填信息将不会保存",
                    "取消",
                    "退出",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BillBCLinkParActivity.this.finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }).show();
        }
    }

    public void onTypeSelected(View view) {//银票、商票、财票选择
        // Starts at 0 so a view with any other id keeps bank-type number rules, though its titles
        // and hints stay unchanged.
        type = 0;
        switch (view.getId()) {
            case R.id.type_bank:
                type = 0;
                mBinding.publisherNameTitle.setText(getResources().getString(R.string.bill_publisher_title_3));   // 银行
                mBinding.publisherName.setHint("请输入承兑行名");
                mBinding.publisherNum.setHint("请输入承兑行号");
                mBinding.tvPublisherNumTitle.setText(getResources().getString(R.string.bill_publisher_title_2));
                mBinding.tvPublisherNumTitle.setTextSize(15);
                break;
            case R.id.type_busi:
                type = 1;
                mBinding.publisherNameTitle.setText("承 兑 人 名：");
                mBinding.publisherName.setHint("请输入承兑人名");
                mBinding.publisherNum.setHint(getResources().getString(R.string.bill_publisher_title_4));
                mBinding.tvPublisherNumTitle.setText(getResources().getString(R.string.bill_publisher_title_1));
                mBinding.tvPublisherNumTitle.setTextSize(12);
                break;
            case R.id.type_fnc:
                type = 2;
                mBinding.publisherNameTitle.setText("承 兑 人 名：");
                mBinding.publisherName.setHint("请输入承兑人名");
                mBinding.publisherNum.setHint("请输入承兑行号");
                mBinding.tvPublisherNumTitle.setText(getResources().getString(R.string.bill_publisher_title_2));
                mBinding.tvPublisherNumTitle.setTextSize(15);
                break;
        }
        // Clears the acceptor number on every type change, since a number typed for one type is
        // not valid for another.
        mBinding.publisherNum.setText("");
        // Type 1 takes free text of up to 35 characters as the acceptor's bank; types 0 and 2 take
        // only digits, up to 12 of them.
        if (type == 1) {
            mBinding.publisherNum.setKeyListener(TextKeyListener.getInstance(false, TextKeyListener.Capitalize.NONE));
            mBinding.publisherNum.setFilters(maxLenght35);
        } else {
            mBinding.publisherNum.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            mBinding.publisherNum.setFilters(maxLenght12);
        }
        showTypeAnimator(type);
    }

    private void showTypeAnimator(int type) { //动画
        // Writes the type into the bean and pushes it, so the observer switches the number field's
        // title and source field.
        BillParBean par = mViewModel.mBillParBean.getValue();
        par.setBillType(type);
        mViewModel.setBillParBean(par);
        // Runs on a Handler of the calling thread's looper after 200 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int width = mBinding.scrollBarLayout.getWidth();
                int dp_14 = DensityUtils.dp2px(BillBCLinkParActivity.this, 28);

                float initPosX = mBinding.scrollBar.getX(); //初始位置
                // Integer math puts the bar's centre under tab number type of three: with a width
                // of 900 px, type 1 and 28 dp = 84 px, 900 * 3 / 6 = 450 and 450 - 42 = 408.
                float targetPosX = (width * (2 * type + 1) / 6) - dp_14 / 2; //目标位置

                ObjectAnimator moveX = ObjectAnimator.ofFloat(mBinding.scrollBar, "translationX", initPosX, targetPosX);
                moveX.setDuration(300);
                moveX.start();
            }
        }, 200);
    }

    /**
     * 到期日选择
     */
    public void onDateClicked(View view) { //获取“到期日”
        Calendar calendar = Calendar.getInstance();
        Calendar maxTimeCal = Calendar.getInstance();
        Calendar expireCalendar = Calendar.getInstance();

        try {
            // The minimum date is the discount date and the maximum is one year later; the initial
            // selection comes from the expiry text. If parsing fails or a value is null, the
            // calendars left unset keep the current time.
            calendar.setTime(new SimpleDateFormat("yyyyMMdd").parse(mViewModel.mBillParBean.getValue().getDiscounterDate().replaceAll("\\.", "")));
            maxTimeCal.setTime(calendar.getTime());
            maxTimeCal.add(Calendar.YEAR, 1);

            expireCalendar.setTime(new SimpleDateFormat("yyyyMMdd").parse(mBinding.expireDate.getText().toString().replaceAll("\\.", "")));
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Calendar months are 0-based, as DatePickerDialog expects, so no conversion is needed
        // here; onDateSet adds 1 when formatting, so month 2, day 5 is written as .03.05.
        int year = expireCalendar.get(Calendar.YEAR);
        int month = expireCalendar.get(Calendar.MONTH);
        int day = expireCalendar.get(Calendar.DAY_OF_MONTH);
        if (view.getId() == R.id.expire_date) { //到期日
            datePickerDialog = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            mBinding.expireDate.setText(String.format("%d.%02d.%02d", year, month + 1, dayOfMonth));
                            datePickerDialog.dismiss();
                        }
                    }, year, month, day);

            DatePicker datePicker = datePickerDialog.getDatePicker();
            datePicker.setMinDate(calendar.getTime().getTime()); // 到期日不能早于贴现日
            datePicker.setMaxDate(maxTimeCal.getTime().getTime()); // 最晚为贴现日后一年
        }
        datePickerDialog.show(); //"选择日期"

    }

    public void confirm(View view) {
        SimpleDateFormat from = new SimpleDateFormat("yyyyMMdd");
        BillParBean par = mViewModel.mBillParBean.getValue();
        // The typed acceptor number goes into accountBank for type 1 and into publisherNo
        // otherwise, together with the expiry text, before any checks run, so the bean observer
        // does not overwrite it.
        if (par.getBillType() == 1) {
            par.setAccountBank(mBinding.publisherNum.getText().toString());
        } else {
            par.setPublisherNo(mBinding.publisherNum.getText().toString());
        }
        par.setExpireDate(mBinding.expireDate.getText().toString().trim());
        mViewModel.setBillParBean(par);

        // Checks run in a fixed order and stop at the first failure, with a toast: bill number
        // length, prefix by type, amount, acceptor name, bank for a precise commercial bill, both
        // dates, and their order.
        if (mBinding.billNo.getText().toString().trim().length() > 30) {
            ToastUtils.getInstance().showMessage("票号输入有误，请核对");
            return;
        }

        // The prefix rule applies only to a non-blank bill number: types 0 and 2 must start with
        // "1", type 1 with "2".
        if (!CommonUtils.isBlank(mBinding.billNo.getText().toString().trim())) {
            if (par.getBillType() == 0) {
                if (!mBinding.billNo.getText().toString().trim().startsWith("1")) {
                    ToastUtils.getInstance().showMessage("银票票号应为1开头的数字");
                    return;
                }
            } else if (par.getBillType() == 1) {
                if (!mBinding.billNo.getText().toString().trim().startsWith("2")) {
                    ToastUtils.getInstance().showMessage("商票票号应为2开头的数字");
                    return;
                }
            } else {
                if (!mBinding.billNo.getText().toString().trim().startsWith("1")) {
                    ToastUtils.getInstance().showMessage("财票票号应为1开头的数字");
                    return;
                }
            }
        }
        if (CommonUtils.isBlank(par.getAmt())) {
            ToastUtils.getInstance().showMessage("请输入金额");
            return;
        }
        if (CommonUtils.isBlank(par.getPublisherName())) {
            if (par.getBillType() == 0) {
                ToastUtils.getInstance().showMessage("请输入承兑行名");
            } else {
                ToastUtils.getInstance().showMessage("请输入承兑人名");

            }
            return;
        }
        if (par.getBillType() == 1 && !isVagueQuery) {
            if (CommonUtils.isBlank(par.getAccountBank())) {
                ToastUtils.getInstance().showMessage("请输入承兑人开户行");
                return;
            }
        }
        if (CommonUtils.isBlank(par.getDiscounterDate())) {
            ToastUtils.getInstance().showMessage("请输入贴现日");
            return;
        }
        if (CommonUtils.isBlank(par.getExpireDate())) {
            ToastUtils.getInstance().showMessage("请输入到期日");
            return;
        }
        //到期日不能早于贴现日
        Date issueDate;
        try {
            // If either date fails to parse, the order check is skipped and validation goes on.
            issueDate = from.parse(par.getDiscounterDate().replaceAll("\\.", ""));
            Date dueDate = from.parse(par.getExpireDate().replaceAll("\\.", ""));
            if (dueDate.before(issueDate)) {
                ToastUtils.getInstance().showMessage("到期日不能早于贴现日");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Invisible stars mean vague mode. A full 30-character bill number with a 12-character
        // acceptor number and a non-empty publisher name still sends a precise declaration;
        // anything else stays a vague query.
        if (mBinding.start1.getVisibility() == View.INVISIBLE && mBinding.start2.getVisibility() == View.INVISIBLE) {
            if (mBinding.billNo.getText().toString().trim().length() == 30 && mBinding.publisherNum.getText().toString().trim().length() == 12) {
                {
                    if (mBinding.billNo.getText().toString().trim().length() == 0 || mBinding.publisherName.getText().toString().trim().length() == 0) {
                        isVagueQuery = true;
                    } else {
                        isVagueQuery = false;
                        mLoadingDialog = DialogManager.createLoadingDialog(this, "正在为您加载...");
                        mLoadingDialog.show();
                        mViewModel.declare(BillBCLinkParActivity.this, mBinding.publisherNum.getText().toString(), mIsInformationForm);
                    }
                }
            } else {
                isVagueQuery = true;
            }
        } else {
            // In precise mode the bill number must be exactly 30 characters, and for types 0 and 2
            // the acceptor number exactly 12; type 1 skips the length check.
            if (mBinding.billNo.getText().toString().trim().length() != 30) {
                ToastUtils.getInstance().showMessage("请输入正确的票号!");
                return;
            } else if ((type == 0 || type == 2) && mBinding.publisherNum.getText().toString().trim().length() != 12) {
                ToastUtils.getInstance().showMessage("请输入正确的承兑行号!");
                return;
            } else {
                isVagueQuery = false;
                mLoadingDialog = DialogManager.createLoadingDialog(this, "正在为您加载...");
                mLoadingDialog.show();
                // The declaration runs in the view model; the mDeclareSuccess observer handles its
                // result and moves on to the next page.
                mViewModel.declare(BillBCLinkParActivity.this, mBinding.publisherNum.getText().toString(), mIsInformationForm);
            }
        }

        // A vague query opens the confirm-price page directly, provided the view model's
        // checkParMsgByVague(true) passes.
        if (isVagueQuery && mViewModel.checkParMsgByVague(true)) {
            BillParBean par2 = mViewModel.mBillParBean.getValue();
            jumpActivity(par2);
        }
    }

    private void jumpActivity(BillParBean bill) {//跳转“确认查询”页面
        Intent intent = new Intent(this, BillBCLinkConfirmPriceActivity.class);
        // Sends the query fields as separate extras rather than the bean. The acceptor number goes
        // under accountBank for type 1 and under largeBankNo for the other types, and the discount
        // date is sent without dots.
        intent.putExtra("maturityDate", bill.getExpireDate());
        intent.putExtra("billAmount", bill.getAmt());
        intent.putExtra("billNum", CommonUtils.formatNull(bill.getBillNo()));
        if (bill.getBillType() == 1) { //商票是承兑人开户行
            intent.putExtra("accountBank", CommonUtils.formatNull(mBinding.publisherNum.getText().toString()));
        } else { //"承兑行号",银票和财票都是承兑行号
            intent.putExtra("largeBankNo", CommonUtils.formatNull(mBinding.publisherNum.getText().toString()));
        }
        intent.putExtra("discountDate", CommonUtils.formatNull(bill.getDiscounterDate()).replaceAll("\\.", ""));
        intent.putExtra("draweeBank", bill.getPublisherName());
        intent.putExtra("discounterId", CommonUtils.formatNull(bill.getDiscounterId()));
        intent.putExtra("discounterName", CommonUtils.formatNull(bill.getDiscounterName()));
        intent.putExtra("billType", bill.getBillType() == 0 ? "银票" : bill.getBillType() == 1 ? "商票" : "财票");
        intent.putExtra("isVagueQuery", isVagueQuery);//是否模糊查询
        startActivityForResult(intent, REQUEST_CODE_VAGUE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, so the current mode and fields
        // stay as they were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_VAGUE:

                // The confirm-price page may switch the mode; a missing extra means precise mode,
                // which shows the stars and the precise hint.
                isVagueQuery = data.getBooleanExtra("isVagueQuery", false);
                if (isVagueQuery) {
                    mBinding.start1.setVisibility(View.INVISIBLE);
                    mBinding.start2.setVisibility(View.INVISIBLE);
                    mBinding.start3.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.billNo.setHint("请输入票号查询精准价格");
                    mBinding.start1.setVisibility(View.VISIBLE);
                    mBinding.start2.setVisibility(View.VISIBLE);
                    mBinding.start3.setVisibility(View.VISIBLE);
                }
                break;
            case REQUEST_NAME_VAGUE://承兑人、承兑行名
                mBinding.publisherName.setText(data.getStringExtra("name"));
                break;
        }


    }

    //相册
    public void updateOcr(View view) {
        // The picture page opens only once storage permission is granted, and nothing happens if
        // it is denied. It is started without a request code, so onActivityResult gets nothing
        // back from it.
        FileUtil.checkPermissions(FileUtil.PermissionType.SD_STORAGE, this, new FileUtil.PermissionCallBack() {
            @Override
            public void allow() {
                //申请到权限了在上传
                Intent jumpIntent = new Intent(BillBCLinkParActivity.this, SelectBillPictureActivity.class);
                startActivity(jumpIntent);
            }

            @Override
            public void denied() {
            }
        }, Permission.Group.STORAGE);

    }

    //删除当前界面的原始图片
    public void closeImage(View view) {
        // Shows the upload placeholder again and asks the view model to delete the photo.
        mBinding.imagePic.setVisibility(View.GONE);
        mBinding.imageOcr.setVisibility(View.VISIBLE);
        mBinding.typeOk.setVisibility(View.GONE);
        mViewModel.delete_photo(this, false);

        //删除图片，根据model修改bean的属性
        mViewModel.mBillParBean.getValue().setOcrUrl("");

        // 删除图片取消ocr识别内容
        mViewModel.mBillParBean.getValue().setOcrUrl("");
        mViewModel.mBillParBean.getValue().setDrawer("");
        mViewModel.mBillParBean.getValue().setIssueDate("");
        mViewModel.mBillParBean.getValue().setPayee("");
        mViewModel.mBillParBean.getValue().setAccountBank(mBinding.publisherNum.getText().toString());
        mViewModel.mBillParBean.getValue().setPublisherNo(mBinding.publisherNum.getText().toString());
    }

    /**
     * 重新上传
     */
    public void updateAgain(View view) {
        // Hides both image views and the OK mark before the picture page opens.
        mBinding.imagePic.setVisibility(View.GONE);
        mBinding.imageOcr.setVisibility(View.VISIBLE);
        mBinding.imagePic.setVisibility(View.GONE);
        mBinding.imageOcr.setVisibility(View.GONE);
        mBinding.typeOk.setVisibility(View.GONE);
        BillParBean par = mViewModel.mBillParBean.getValue();
        par.setOcrUrl("");
        // setValue reruns the bean observer; with the URL now empty, the observer shows the upload
        // placeholder again.
        mViewModel.mBillParBean.setValue(par);
        Intent jumpIntent = new Intent(BillBCLinkParActivity.this, SelectBillPictureActivity.class);
        startActivity(jumpIntent);
    }

    //查看图片详情
    public void goPic(View view) {
        Intent intent = new Intent(this, Bill4ExampleShowImageActivity.class);
        // Does nothing until a photo event has arrived; the photo URL is passed as a local path.
        if (eventPhoto != null) {
            intent.putExtra("imageurl", eventPhoto.getPhotoUrl());
            intent.putExtra("isPath", true);
            startActivity(intent);

        }

    }

    /**
     * Last photo event received; onEventMainThread sets it and goPic reads it.
     */
    BillBCLinkParPhotoEvent eventPhoto;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillBCLinkParPhotoEvent event) {
        // Events with no photo URL are ignored. Otherwise the waiting icon shows and the photo
        // goes to the view model for OCR, whose result reaches the mOcrUpdateSuccess observer.
        if (event != null && event.getPhotoUrl() != null) {
            eventPhoto = event;
            new ArrayList<>().add(event.getPhotoUrl());

            mBinding.typeOk.setVisibility(View.GONE);
            mBinding.typeFail.setVisibility(View.GONE);
            mBinding.typeWait.setVisibility(View.VISIBLE);

            mViewModel.updateImagePhoto(this, event.getPhotoUrl());

            // The URL's path part is read as a local file and decoded for preview. If the file is
            // missing or unreadable, the error is only logged and the previous image stays;
            // try-with-resources closes the stream.
            Uri uri = Uri.parse(event.getPhotoUrl());
            //获取文件路径
            String realPath = uri.getPath();

            //可以到界面显示原图
            try (FileInputStream in = new FileInputStream(realPath)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                mBinding.imagePic.setImageBitmap(bitmap);
                mBinding.imagePic.setVisibility(View.VISIBLE);
                mBinding.imageOcr.setVisibility(View.GONE);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    private void initCounter() {
        //创建倒计时对象
        timer = new CountDownTimer(1000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished <= 0) {//取消显示
                    mBinding.successText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
                mBinding.successText.setVisibility(View.GONE);
            }
        };
    }

    /**
     * Created by initCounter in initView and started by the OCR observer on success.
     */
    private CountDownTimer timer;

    @Override
    public void onSyncLiveDataInit(int liveDataFlag) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_bclink_par;
    }
}
