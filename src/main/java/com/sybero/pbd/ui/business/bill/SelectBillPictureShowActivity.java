/*
 * Shows one chosen bill photo full screen and lets the user confirm it, retake it, or close the
 * screen. initView reads the "imgUrl" and "all_data" extras, loads the photo only when the URL is
 * present, and routes all four buttons to onClick. Confirming posts a BillBCLinkParPhotoEvent
 * carrying the URL on the default EventBus and then finishes. Retaking opens
 * SelectBillPictureActivity in place of this screen.
 */
package com.sybero.pbd.ui.business.bill;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.event.BillBCLinkParPhotoEvent;
import com.sybero.pbd.entity.local.Bill4PhotoBean;
import com.sybero.pbd.ui.main.mine.feedback.SelectPictureActivity;
import com.sybero.pbd_common.utils.GlideUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class SelectBillPictureShowActivity extends BaseActivity implements View.OnClickListener {

    public static final String INTENT_SELECTED_PICTURE = "intent_selected_picture";
    public static final String TAG = LogUtils.makeLogTag(SelectPictureActivity.class);

    @BindView(R.id.image)
    ImageView imagePhoto;

    @BindView(R.id.cancle)
    TextView cancle;

    @BindView(R.id.btn_go)
    TextView btn_go;

    @BindView(R.id.remove)
    TextView remove;

    @BindView(R.id.back)
    TextView back;

    private String topImgUrl;
    /**
     * Holds the "all_data" extra. It is null when the intent lacks that extra, so callers should
     * go through getAllData.
     */
    private Bill4PhotoBean bill4PhotoBean;

    private int imgCount = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_select_bill_photo_image_shibie;
    }

    @Override
    protected void initView() {
        super.initView();
        // The key matches the one ShowBillPhotoImageFragment.goBack sets from the first selected
        // path.
        topImgUrl = getIntent().getStringExtra("imgUrl");
        bill4PhotoBean = (Bill4PhotoBean) getIntent().getSerializableExtra("all_data");
        // With a null or empty URL nothing is loaded, and the image view keeps whatever the layout
        // gives it.
        if(StringUtils.isNotEmpty(topImgUrl)){
            setImage();
        }

        btn_go.setOnClickListener(this);
        cancle.setOnClickListener(this);
        remove.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Records this screen in a static field shared across the app before the base class
        // resumes.
        MainApplication.currActivity = this;
        super.onResume();
    }

    /**
     * Never returns null. A missing extra is replaced with a fresh empty Bill4PhotoBean, which is
     * then kept for later calls.
     */
    public Bill4PhotoBean getAllData() {
        if(bill4PhotoBean == null){
            bill4PhotoBean = new Bill4PhotoBean();
        }
        return bill4PhotoBean;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_go:
                // Subscribers receive only the URL, not bill4PhotoBean. Posting before finish lets
                // the event go out while this screen is still alive.
                EventBus.getDefault().post(new BillBCLinkParPhotoEvent(topImgUrl));
                finish();

                break;
            case R.id.cancle:
                //重新拍照

                Intent intent = new Intent(this, SelectBillPictureActivity.class);
                // The new picker is started before this screen finishes, so the user lands on the
                // picker rather than the previous screen.
                startActivity(intent);
                finish();
                break;
            case R.id.remove:
                finish();
                break;
        }
        // Runs for every click, including ids not handled by the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Loads topImgUrl through the project's Glide wrapper. It is called only from initView, after
     * the URL check.
     */
    private void setImage() {
        GlideUtils.with(this)
                .load(topImgUrl)
                .into(imagePhoto)
                .create();
    }
}
