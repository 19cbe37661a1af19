/*
 * Lets the user correct a bill's fields and its main photo, then submit the corrected bill back to
 * the calling screen. initDate reads the "billParBean" extra and hands it to the view model, whose
 * mBillParBean observer set up in initView switches the publisher-number field by bill type and
 * chooses between the picture and the upload placeholder. confirm copies the form back into that
 * same bean, validates it, shows a loading dialog and calls update; the mDeclareSuccess observer
 * then returns the bean with RESULT_OK. A new photo arrives as a BillBCLinkParPhotoEvent, is shown
 * from the local file and uploaded, and mOcrUpdateSuccess switches the ok, fail and wait status
 * views. imageurl and isPath record the current image for goPic.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.DatePicker;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ActivityBillBclinkUpdateBinding;
import com.sybero.pbd.entity.event.BillBCLinkParPhotoEvent;
import com.sybero.pbd.ui.business.bill.Bill4ExampleShowImageActivity;
import com.sybero.pbd.ui.business.bill.SelectBillPictureActivity;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.FileUtil;
import com.sybero.pbd_common.utils.GlideUtils;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.StringUtils;
import com.yanzhenjie.permission.Permission;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * Description: 票据贴现-票据更正
 */
public class BillBCLinkUpdateActivity extends BaseMvvmActivity<ActivityBillBclinkUpdateBinding, BCLinkVm> {
    /**
     * Current main image: the bean's OCR URL from initDate or a local photo path from the event;
     * goPic opens the viewer only when this is non-empty.
     */
    private String imageurl = "";
    /**
     * False when imageurl is the remote OCR URL, true when it is a local photo path; passed to the
     * viewer so it knows how to load imageurl.
     */
    private boolean isPath = false;
    /**
     * Created in initCounter and started on each successful OCR update to hide the success text
     * after one second.
     */
    private CountDownTimer timer;

    /**
     * 名称搜索结果返回
     */
    public static final int REQUEST_NAME_VAGUE = 108;


    /**
     * Kept in a field so the date-set callback can dismiss the dialog it belongs to.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Created in confirm; both the mDeclareSuccess and mOcrUpdateSuccess observers dismiss it if
     * it is showing.
     */
    private Dialog mLoadingDialog;

    @Override
    public void onSyncLiveDataInit(int type) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_bclink_update;
    }

    @Override
    protected void initView() {
        super.initView();
        // Must run before the observers are registered so timer is non-null when mOcrUpdateSuccess
        // reports true.
        initCounter();


        // The amount field is given an upper bound of 999999999.99 and a decimal length of 2.
        mBinding.amt.setMax(999999999.99);
        mBinding.amt.setDecLen(2);
        // Fires on every new bean: the setBillParBean calls in initDate and confirm and the
        // setValue calls in the close and update methods; the binding is set first so a null bean
        // still clears the layout before the early return.
        mViewModel.mBillParBean.observe(this, parBean -> {
            mBinding.setParBean(parBean);
            if (parBean == null) {
                return;
            }
            if(parBean.getBillType() == 1){ //票据类型为1（商票）时输入承兑行账号，否则输入数字承兑行号
                // Free text, no auto-capitalization, showing accountBank; confirm uses the same
                // billType == 1 test to write the text back to accountBank.
                mBinding.publisherNum.setKeyListener(TextKeyListener.getInstance(false, TextKeyListener.Capitalize.NONE));
                mBinding.tvPublisherNumTitle.setText(getResources().getString(R.string.bill_publisher_title_1));
                mBinding.tvPublisherNumTitle.setTextSize(12);
                mBinding.publisherNum.setHint(getResources().getString(R.string.bill_publisher_title_4));
                mBinding.publisherNum.setText(parBean.getAccountBank());
            }else{
                // Digits only, showing publisherNo, which confirm writes back for every bill type
                // other than 1.
                mBinding.publisherNum.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                mBinding.tvPublisherNumTitle.setText(getResources().getString(R.string.bill_publisher_title_2));
                mBinding.tvPublisherNumTitle.setTextSize(15);
                mBinding.publisherNum.setHint("请输入承兑行号");
                mBinding.publisherNum.setText(parBean.getPublisherNo());
            }
            // imageurl may be a local photo path from the event; when the bean still has an OCR
            // URL, ImageLoader also loads that URL into the same imagePic view.
            GlideUtils.with(this).load(imageurl).into(mBinding.imagePic);
            String url = parBean.getOcrUrl();
            // Clearing ocrUrl, as the close and update methods do, lands here and swaps the
            // picture for the imageOcr placeholder.
            if (TextUtils.isEmpty(url)) {
                mBinding.imageOcr.setVisibility(View.VISIBLE);
                mBinding.imagePic.setVisibility(View.GONE);
            } else {
                mBinding.imageOcr.setVisibility(View.GONE);
                mBinding.imagePic.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(url, mBinding.imagePic);
            }
        });
        // True puts the current bean in the "billParBean" result extra and finishes; false only
        // drops the dialog, so the user stays on the form and can edit and resubmit.
        mViewModel.mDeclareSuccess.observe(this, aBoolean -> {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            if (aBoolean) {
                Intent intent = new Intent();
                intent.putExtra("billParBean", mViewModel.mBillParBean.getValue());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Exactly one of typeOk and typeFail is made visible and typeWait is hidden; on success
        // successText is also shown until the timer hides it.
        mViewModel.mOcrUpdateSuccess.observe(this, b -> {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            if (b) {
                mBinding.typeOk.setVisibility(View.VISIBLE);
                mBinding.typeFail.setVisibility(View.GONE);
                mBinding.typeWait.setVisibility(View.GONE);
                mBinding.successText.setVisibility(View.VISIBLE);
                timer.start();
            } else {
                mBinding.typeOk.setVisibility(View.GONE);
                mBinding.typeFail.setVisibility(View.VISIBLE);
                mBinding.typeWait.setVisibility(View.GONE);
            }
        });
        // Spinner for typeWait: one full turn about the view's centre every 500 ms, repeated
        // forever at constant speed because of the linear interpolator.
        Animation rotate = new RotateAnimation(0.0F,
                359.0F,
                Animation.RELATIVE_TO_SELF,
                0.5F,
                Animation.RELATIVE_TO_SELF,
                0.5F);
        rotate.setFillAfter(true);
        rotate.setDuration(500);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        mBinding.typeWaitImage.startAnimation(rotate);

        mBinding.publisherName.setOnClickListener(v -> {
            BillParBean parBean = mViewModel.mBillParBean.getValue();
            Intent intent = new Intent(BillBCLinkUpdateActivity.this, BillBCLinkSearchNameActivity.class);
            // Bill type 0 is sent as "银票", 1 as "商票" and any other value as "财票"; the chosen name
            // comes back through onActivityResult.
            intent.putExtra("billType",parBean.getBillType() == 0 ? "银票" : parBean.getBillType() == 1 ? "商票" : "财票");
            startActivityForResult(intent,REQUEST_NAME_VAGUE);
        });
    }

    @Override
    protected void initDate() {
        super.initDate();
        // The bean is handed to the view model even when the extra is missing; the observer then
        // returns early on null.
        BillParBean parBean = getIntent().getParcelableExtra("billParBean");
        mViewModel.setBillParBean(parBean);

        // A bean with an OCR URL starts with the picture and its cancel button shown, remembered
        // as a remote URL (isPath false).
        if (parBean != null && StringUtils.isNotEmpty(parBean.getOcrUrl())) {
            imageurl = parBean.getOcrUrl();
            isPath = false;
            mBinding.imagePic.setVisibility(View.VISIBLE);
            mBinding.imageCancleMain.setVisibility(View.VISIBLE);
            mBinding.imageOcr.setVisibility(View.GONE);

        } else {
            mBinding.imagePic.setVisibility(View.GONE);
            mBinding.imageCancleMain.setVisibility(View.GONE);
            mBinding.imageOcr.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 返回
     */
    public void goBack(View view) {
        finish();
    }

    /**
     * 确认提交
     */
    public void confirm(View view) {
        // The form values go into the same bean instance held by the LiveData; a missing bean
        // means nothing is saved or sent.
        BillParBean billParBean = mViewModel.mBillParBean.getValue();
        if(billParBean != null){
            if(billParBean.getBillType() == 1){
                billParBean.setAccountBank(mBinding.publisherNum.getText().toString());
            }else{
                billParBean.setPublisherNo(mBinding.publisherNum.getText().toString());
            }
        }
        if (billParBean == null) {
            return;
        }
        billParBean.setBillNo(mBinding.billNo.getText().toString());
        billParBean.setAmt(mBinding.amt.getText().toString());
        billParBean.setPublisherName(mBinding.publisherName.getText().toString());
        billParBean.setDiscounterDate(mBinding.discountDate.getText().toString());
        billParBean.setExpireDate(mBinding.expireDate.getText().toString());
        // Setting the bean again re-runs the initView observer, which writes the just-saved
        // publisher value back into publisherNum.
        mViewModel.setBillParBean(billParBean);

        // checkParMsg(true) returning false stops here, before any dialog is shown or request
        // made.
        if (!mViewModel.checkParMsg(true)) {
            return;
        }
        // The dialog stays up until the mDeclareSuccess observer receives a result.
        mLoadingDialog = DialogManager.createLoadingDialog(this, "正在为您加载...");
        mLoadingDialog.show();
        mViewModel.update(this);
    }

    public void onDateClicked(View view) {
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        // The dates are shown as yyyy.MM.dd; dots are stripped so this yyyyMMdd pattern can parse
        // them.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        try {
            // The earliest selectable date is the discount date and the latest is one year after
            // it; the picker starts on the current expiry date.
            minDate.setTime(formatter.parse(mBinding.discountDate.getText().toString().replaceAll("\\.", "")));
            maxDate.setTime(minDate.getTime());
            maxDate.add(Calendar.YEAR, 1);

            currentDate.setTime(formatter.parse(mBinding.expireDate.getText().toString().replaceAll("\\.", "")));
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        int year = currentDate.get(Calendar.YEAR);
        int month = currentDate.get(Calendar.MONTH);
        int day = currentDate.get(Calendar.DAY_OF_MONTH);

        // Only the expire_date view builds a dialog here.
        switch (view.getId()) {
            case R.id.expire_date:
                datePickerDialog = new DatePickerDialog(this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // DatePicker months are zero-based, hence month + 1; zero padding
                                // keeps the yyyy.MM.dd shape that the parsing above expects.
                                mBinding.expireDate.setText(String.format("%d.%02d.%02d", year, month + 1, dayOfMonth));
                                datePickerDialog.dismiss();
                            }
                        }, year, month, day);
                datePickerDialog.getDatePicker().setMinDate(minDate.getTime().getTime());
                datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime().getTime());
                break;
        }
        datePickerDialog.show();
    }

    /**
     * 更新主图操作
     */
    public void updateOcr(View view) {
        // Picture selection opens only after storage permission is granted; on denial nothing
        // happens.
        FileUtil.checkPermissions(FileUtil.PermissionType.SD_STORAGE, this, new FileUtil.PermissionCallBack() {
            @Override
            public void allow() {
                Intent intent4MorePictrue = new Intent(BillBCLinkUpdateActivity.this, SelectBillPictureActivity.class);
                startActivity(intent4MorePictrue);
            }

            @Override
            public void denied() {

            }
        }, Permission.Group.STORAGE);
    }

    /**
     * 关闭图片
     */
    public void closeImage(View view) {
        // Same reset as closeImageMain except that delete_photo gets false; clearing ocrUrl and
        // setting the bean again lets the observer show the placeholder.
        mBinding.imagePic.setVisibility(View.GONE);
        mBinding.imageCancleMain.setVisibility(View.GONE);
        mBinding.imageOcr.setVisibility(View.VISIBLE);
        mBinding.typeOk.setVisibility(View.GONE);
        mViewModel.delete_photo(BillBCLinkUpdateActivity.this,false);
        BillParBean value = mViewModel.mBillParBean.getValue();
        value.setOcrUrl("");
        mViewModel.mBillParBean.setValue(value);
    }

    /**
     * 关闭主图
     */
    public void closeImageMain(View view) {
        mBinding.imagePic.setVisibility(View.GONE);
        mBinding.imageCancleMain.setVisibility(View.GONE);
        mBinding.imageOcr.setVisibility(View.VISIBLE);
        mBinding.typeOk.setVisibility(View.GONE);
        // The only difference from closeImage is the true passed to delete_photo.
        mViewModel.delete_photo(BillBCLinkUpdateActivity.this,true);
        BillParBean value = mViewModel.mBillParBean.getValue();
        value.setOcrUrl("");
        mViewModel.mBillParBean.setValue(value);
    }

    /**
     * 更新主图操作
     */
    public void updateAgain(View view) {
        mBinding.imagePic.setVisibility(View.GONE);
        mBinding.imageOcr.setVisibility(View.VISIBLE);
        mBinding.imageCancleMain.setVisibility(View.GONE);
        mBinding.imageOcr.setVisibility(View.GONE);
        mBinding.typeOk.setVisibility(View.GONE);
        // The OCR URL is cleared before picture selection opens, so the observer shows no old
        // image until a new photo event arrives.
        BillParBean value = mViewModel.mBillParBean.getValue();
        value.setOcrUrl("");
        mViewModel.mBillParBean.setValue(value);
        startActivity(new Intent(BillBCLinkUpdateActivity.this, SelectBillPictureActivity.class));

    }


    /**
     * 跳转到查看大图
     */
    public void goPic(View view) {
        Intent intent = new Intent(BillBCLinkUpdateActivity.this, Bill4ExampleShowImageActivity.class);
        // isPath tells the viewer whether imageurl is a local file or a remote URL.
        if (StringUtils.isNotEmpty(imageurl)) {
            intent.putExtra("imageurl", imageurl);
            intent.putExtra("isPath", isPath);
            startActivity(intent);
        }
    }

    /**
     * Delivered on the main thread, so the handler can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillBCLinkParPhotoEvent event) {
        // Events without a photo URL are ignored and leave the current image as it is.
        if (event != null && event.getPhotoUrl() != null) {
            imageurl = event.getPhotoUrl();
            isPath = true;
            List<String> urls = new ArrayList<>();
            urls.add(event.getPhotoUrl());
            mBinding.typeOk.setVisibility(View.GONE);
            mBinding.typeFail.setVisibility(View.GONE);
            // The spinner stays visible until mOcrUpdateSuccess reports success or failure.
            mBinding.typeWait.setVisibility(View.VISIBLE);
            mViewModel.updateImagePhoto(BillBCLinkUpdateActivity.this, event.getPhotoUrl());
            String pic = Uri.parse(event.getPhotoUrl()).getPath();
            // The stream is closed by try-with-resources; if the file cannot be read the old
            // picture and view states stay as they were, though the upload has already been
            // started.
            try (InputStream inputStream = new FileInputStream(pic)) {
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                mBinding.imagePic.setImageBitmap(bitmap);
                mBinding.imagePic.setVisibility(View.VISIBLE);
                mBinding.imageCancleMain.setVisibility(View.VISIBLE);
                mBinding.imageOcr.setVisibility(View.GONE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void initCounter() {
        // Runs for one second with a tick every 500 ms; onFinish is what hides the success text.
        timer = new CountDownTimer(1000, 500) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished <= 0) {
                    mBinding.successText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
                mBinding.successText.setVisibility(View.GONE);

            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && (data != null)) {
            switch (requestCode) {
                case BillBCLinkUpdateActivity.REQUEST_NAME_VAGUE:
                    // The chosen name goes into publisherName, which confirm copies into the bean.
                    mBinding.publisherName.setText(data.getStringExtra("name"));
                    break;
            }
        }
    }
}
