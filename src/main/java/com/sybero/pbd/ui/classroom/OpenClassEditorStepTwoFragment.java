/*
 * Shows and edits the invoice part of an open-class sign-up, with a read-only mode and an edit
 * mode. In read-only mode the "One" text views and billTypeThree/sendTypeThree show stored values.
 * In edit mode the "Two" inputs and the radio groups take new values. initFirst loads
 * OpenClassGetInfo from the host OpenClassEditorActivity and fills the read-only views. The
 * consummate button calls doComsummateAction, which switches to edit mode and fills the inputs.
 * Save runs canNotSubmit and then dosubmit, and the response event 120011 copies the inputs back
 * with saveDate. Up to three images are picked, uploaded under codes 13101–13103 and kept as JSON
 * on the host, which dosubmit and getHas read.
 */
package com.sybero.pbd.ui.classroom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.local.OpenClassGetInfo;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.io.callback.CommonImgCallBack;
import com.sybero.pbd.ui.main.mine.feedback.SelectPictureActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.UpLoadImage;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:开班第二步(报名信息)
 */
public class OpenClassEditorStepTwoFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request code for the image picker started by each slot's onAdd; onActivityResult handles
     * this code only, so the preview started by imgOnShow with code 1 is ignored there.
     */
    private static final int SELECT = 0;
    /**
     * Bound views come in pairs: the "One" TextViews (plus billTypeThree and sendTypeThree) show
     * saved values, and the "Two" inputs and radio groups edit them; saveDate, initFirst and
     * doComsummateAction flip which half is visible.
     */
    @BindView(R.id.bill_need_one)
    RadioButton billNeedOne;
    @BindView(R.id.bill_need_two)
    RadioButton billNeedTwo;
    @BindView(R.id.bill_need_line)
    RadioGroup billNeedLine;
    @BindView(R.id.bill_name_one)
    TextView billNameOne;
    @BindView(R.id.bill_name_two)
    EditText billNameTwo;
    @BindView(R.id.bill_type_one)
    RadioButton billTypeOne;
    @BindView(R.id.bill_type_two)
    RadioButton billTypeTwo;
    @BindView(R.id.bill_type_group)
    RadioGroup billTypeGroup;
    @BindView(R.id.bill_type_three)
    TextView billTypeThree;
    @BindView(R.id.bill_content)
    TextView billContent;
    @BindView(R.id.class_tips)
    ImageView classTips;
    @BindView(R.id.tax_one)
    TextView taxOne;
    @BindView(R.id.tax_two)
    EditText taxTwo;
    @BindView(R.id.send_type_one)
    RadioButton sendTypeOne;
    @BindView(R.id.send_type_two)
    RadioButton sendTypeTwo;
    @BindView(R.id.send_type_group)
    RadioGroup sendTypeGroup;
    @BindView(R.id.send_type_three)
    TextView sendTypeThree;
    @BindView(R.id.address_one)
    TextView addressOne;
    @BindView(R.id.address_two)
    EditText addressTwo;
    @BindView(R.id.contect_people_one)
    TextView contectPeopleOne;
    @BindView(R.id.contect_people_two)
    NoEmojiEditText contectPeopleTwo;
    @BindView(R.id.contect_people_phone_one)
    TextView contectPeoplePhoneOne;
    @BindView(R.id.contect_people_phone_two)
    NoEmojiEditText contectPeoplePhoneTwo;
    @BindView(R.id.remarks_one)
    TextView remarksOne;
    @BindView(R.id.remarks_two)
    EditText remarksTwo;
    /**
     * Row whose click opens the invoice-content picker; its clickable flag is the switch, true
     * only after doComsummateAction.
     */
    @BindView(R.id.bill_content_line)
    LinearLayout billContentLine;
    /**
     * Holds the three image slots; initFirst hides it when the stored invoice type is "0" and
     * otherwise leaves its visibility unchanged.
     */
    @BindView(R.id.professional_img_line)
    LinearLayout professionalImgLine;
    @BindView(R.id.img_one)
    UpLoadImage imgOne;
    @BindView(R.id.img_two)
    UpLoadImage imgTwo;
    @BindView(R.id.img_three)
    UpLoadImage imgThree;
    @BindView(R.id.contect_people_line)
    LinearLayout contectPeopleLine;
    @BindView(R.id.contect_people_phone_line)
    LinearLayout contectPeoplePhoneLine;
    /**
     * newAddressMianLine wraps the mailing fields and is shown only while the mailing option
     * (send_type_one, stored mode "0") is selected.
     */
    @BindView(R.id.address_line)
    LinearLayout addressLine;  @BindView(R.id.new_address_mian_line)
    LinearLayout newAddressMianLine;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.cancel_save_line)
    LinearLayout cancelSaveLine;
    /**
     * billInfoLine holds every invoice detail row; consummateText is the button that enters edit
     * mode.
     */
    @BindView(R.id.bill_info_line)
    LinearLayout billInfoLine;  @BindView(R.id.consummate_text)
    TextView consummateText;
    @BindView(R.id.bill_result_text)
    TextView billResultText;
    @BindView(R.id.main_scrollview)
    ScrollView mianScrollview;
    /**
     * Set only by initFirst from the host activity and written back by saveDate; every method that
     * reads it needs initFirst to have run first.
     */
    private OpenClassGetInfo openClassGetInfo;
    /**
     * Set in onAttach; it is cast to OpenClassEditorActivity throughout, so this fragment must be
     * attached to that activity.
     */
    private Context mcontext;
    /**
     * Loading dialog created lazily by showLoadingDialog and dismissed when the 120011 response
     * event arrives.
     */
    private Dialog mDailog;
    /**
     * Endpoint for dosubmit, built once in initDate; doUploadImg builds its own local url instead.
     */
    private String url;
    /**
     * Image records from the stored data, assigned only in initFirst's invoice branch and replayed
     * by doCancelAction to restore the slots.
     */
    private List<OpenClassGetInfo.InvoiceImgFilesBean> imgArrayList;
    /**
     * Invoice-content labels; indices 0, 1 and 2 double as the invoiceContent codes "0", "1" and
     * "2".
     */
    private String[] billContentData;
    /**
     * Slot (1, 2 or 3) whose onAdd launched the picker, read back in onActivityResult to route the
     * chosen picture.
     */
    private int currentId;
    /**
     * Builder is created once and reused; selectItemDialog is replaced on each
     * showBillContentDialog call so the selection callback can dismiss the current instance.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * Selected content index, -1 until initFirst, initComsumeData or the picker sets it; it is
     * passed to the picker as the preselected item and sent as the invoiceContent code.
     */
    private int billCurrentPosition = -1;  @Override
    protected int setLayoutId() {
        return R.layout.fragment_open_class_editor_step_two;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Base URL from RootApplication plus a path resource, computed once per initDate.
        url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_write_url);
        // Read before initView runs, because initFirst and the picker index into this array.
        billContentData = getResources().getStringArray(R.array.array_open_class_invoice_content);
    }

    @Override
    protected void initView() {
        super.initView();
        // Listeners are wired once; the view state itself is set later, when initFirst is called.
        initListern();
    }

    private void initListern() {

        // setOnClickListener makes a view clickable, so setClickable(false) must follow it; taps
        // are then handled through billContentLine, whose clickable flag the mode methods toggle.
        billContent.setOnClickListener(this);
        billContent.setClickable(false);
        cancel.setOnClickListener(this);
        consummateText.setOnClickListener(this);
        billContentLine.setOnClickListener(this);
        // Choosing send_type_one (mailing) shows the address, recipient and phone block; the other
        // option hides it, and the Sensors call records the change for analytics.
        save.setOnClickListener(this);  sendTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.send_type_one) {
                    newAddressMianLine.setVisibility(View.VISIBLE);
                } else {
                    newAddressMianLine.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        // The first "need" option reveals billInfoLine with all invoice details; the other hides
        // it.
        billNeedLine.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (billNeedOne.getId() == checkedId) {
                    billInfoLine.setVisibility(View.VISIBLE);
                } else {
                    billInfoLine.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }


        });
        // Invoice-type changes are only tracked; whether the choice is ordinary or special is read
        // later from billTypeOne.isChecked().
        billTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        // Each slot's onShow opens the preview when the slot has a URL, and onAdd stores the slot
        // number in currentId and asks SelectPictureActivity for one image; slots two and three
        // repeat this with their own index.
        imgOne.setListern(new UpLoadImage.OnLoadImgInterface() {
            @Override
            public void onShow() {
                if (CommonUtils.isBlank(imgOne.getCurrentImgUrl())) {
                    ToastUtils.getInstance().showMessage("");
                } else {
                    imgOnShow(0, imgOne.getCurrentImgUrl());
                }
            }

            @Override
            public void onDelete() {

            }

            @Override
            public void onReload() {

            }

            @Override
            public void onAdd() {
                // Read by onActivityResult to decide which slot shows and uploads the result.
                currentId = 1;
                Intent intent = new Intent(mcontext, SelectPictureActivity.class);
                intent.putExtra("imgCount", 1);
                startActivityForResult(intent, SELECT);
            }
        });

        imgTwo.setListern(new UpLoadImage.OnLoadImgInterface() {
            @Override
            public void onShow() {
                if (CommonUtils.isBlank(imgTwo.getCurrentImgUrl())) {
                    ToastUtils.getInstance().showMessage("");
                } else {
                    imgOnShow(1, imgTwo.getCurrentImgUrl());
                }
            }

            @Override
            public void onDelete() {

            }

            @Override
            public void onReload() {

            }

            @Override
            public void onAdd() {
                currentId = 2;
                Intent intent = new Intent(mcontext, SelectPictureActivity.class);
                intent.putExtra("imgCount", 1);
                startActivityForResult(intent, SELECT);
            }
        });
        imgThree.setListern(new UpLoadImage.OnLoadImgInterface() {
            @Override
            public void onShow() {
                if (CommonUtils.isBlank(imgThree.getCurrentImgUrl())) {
                    ToastUtils.getInstance().showMessage("");
                } else {
                    imgOnShow(2, imgThree.getCurrentImgUrl());
                }
            }

            @Override
            public void onDelete() {

            }

            @Override
            public void onReload() {

            }

            @Override
            public void onAdd() {
                currentId = 3;
                Intent intent = new Intent(mcontext, SelectPictureActivity.class);
                intent.putExtra("imgCount", 1);
                startActivityForResult(intent, SELECT);
            }
        });
    }

    /**
     * Dispatches the four clickable controls and always reports the click to Sensors analytics
     * after the switch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bill_content_line:
                showBillContentDialog();
                break;
            // Cancel restores the stored data, then tells the host editing is off; consummate
            // enters edit mode and sets the host flag to true.
            case R.id.cancel:
                doCancelAction();
                ((OpenClassEditorActivity) mcontext).setCanEditorOne(false);
                break;
            case R.id.consummate_text:

                doComsummateAction();
                ((OpenClassEditorActivity) mcontext).setCanEditorOne(true);
                break;
            case R.id.save:

                // Validation failure shows its own toast and skips the request.
                if (canNotSubmit()) {
                    break;
                }
                dosubmit();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Copies the edit inputs into openClassGetInfo and the read-only views, then flips to
     * read-only mode. Codes written: ifInvoice "0" when the need option is checked, else "1";
     * invoiceType "0" when ordinary, else "1"; receive mode "0" for mailing, else "1". In pickup
     * mode the stored mailing fields are left unchanged.
     */
    private void saveDate() {
        // The need/no-need choice is not shown in read-only mode.
        billNeedLine.setVisibility(View.GONE);
        if (billNeedOne.isChecked()) {
            openClassGetInfo.setIfInvoice("0");
            billResultText.setVisibility(View.GONE);
        } else {
            openClassGetInfo.setIfInvoice("1");
            billResultText.setVisibility(View.VISIBLE);
        }

        openClassGetInfo.setInvoiceHeader(billNameTwo.getText().toString());
        billNameOne.setText(openClassGetInfo.getInvoiceHeader());
        if (billTypeOne.isChecked()) {
            openClassGetInfo.setInvoiceType("0");
            billTypeThree.setText("普通");
        } else {
            openClassGetInfo.setInvoiceType("1");
            billTypeThree.setText("专用");
        }
        // The stored content code is the picker index as text, so position 2 becomes "2"; the
        // switch sets the label only for 0–2, and any other value leaves the text as it is.
        openClassGetInfo.setInvoiceContent(billCurrentPosition + "");
        switch (billCurrentPosition) {
            case 0:
                billContent.setText(billContentData[0]);
                break;
            case 1:
                billContent.setText(billContentData[1]);
                break;
            case 2:
                billContent.setText(billContentData[2]);
                break;
        }
        // 国税号
        taxOne.setText(taxTwo.getText().toString());
        // Tax number goes both to the display view and the model, so a later cancel shows what was
        // saved.
        openClassGetInfo.setTaxNumber(taxTwo.getText().toString());
        // Address, recipient and phone are copied only for mailing; pickup just sets the label and
        // mode "1".
        if (sendTypeOne.isChecked()) {
            openClassGetInfo.setInvoiceReceiveMode("0");
            sendTypeThree.setText("邮寄");
            addressOne.setText(addressTwo.getText().toString());
            contectPeopleOne.setText(contectPeopleTwo.getText().toString());
            contectPeoplePhoneOne.setText(contectPeoplePhoneTwo.getText().toString());
            openClassGetInfo.setMailingAddress(addressTwo.getText().toString());
            openClassGetInfo.setReceviedName(contectPeopleTwo.getText().toString());
            openClassGetInfo.setReceviedPhone(contectPeoplePhoneTwo.getText().toString());
        } else {
            openClassGetInfo.setInvoiceReceiveMode("1");
            sendTypeThree.setText("现场领取");
        }
        openClassGetInfo.setRemark(remarksTwo.getText().toString());
        remarksOne.setText(remarksTwo.getText().toString());

        /*
         ^
         |
         |
        * 数据部分*
         以下为状态显示
         |
         |
         v
         */
        billNameOne.setVisibility(View.VISIBLE);
        // The visibility toggles below undo doComsummateAction: display views visible, inputs
        // gone.
        billTypeThree.setVisibility(View.VISIBLE);
        billContentLine.setClickable(false);
        taxOne.setVisibility(View.VISIBLE);
        sendTypeThree.setVisibility(View.VISIBLE);
        addressOne.setVisibility(View.VISIBLE);
        remarksOne.setVisibility(View.VISIBLE);
        contectPeopleOne.setVisibility(View.VISIBLE);
        contectPeoplePhoneOne.setVisibility(View.VISIBLE);
        billNameTwo.setVisibility(View.GONE);
        billTypeGroup.setVisibility(View.GONE);
        taxTwo.setVisibility(View.GONE);
        sendTypeGroup.setVisibility(View.GONE);
        addressTwo.setVisibility(View.GONE);
        remarksTwo.setVisibility(View.GONE);
        contectPeopleTwo.setVisibility(View.GONE);
        contectPeoplePhoneTwo.setVisibility(View.GONE);
        // Both the consummate button and the save/cancel row are hidden after a successful save,
        // whereas initFirst shows the button when checNeedEdit reports missing data.
        consummateText.setVisibility(View.GONE);
        cancelSaveLine.setVisibility(View.GONE);
        // Removes the arrow drawable that doComsummateAction placed on the content row.
        billContent.setCompoundDrawables(null, null, null, null);
        // Locks the image slots against further picking.
        imgOne.setNotEdit(true);
        imgTwo.setNotEdit(true);
        imgThree.setNotEdit(true);
        classTips.setVisibility(View.GONE);
    }

    /**
     * Builds the modifyCourseSignUp request from the current inputs, not the model. When an
     * invoice is needed, the details are sent. An ordinary type sends "{}" for the three image
     * fields, while a special type sends the image JSON held on the host. The non-invoice fields
     * are copied from openClassGetInfo unchanged, so the request carries the whole sign-up record.
     */
    private void dosubmit() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "modifyCourseSignUp");
        map.put("id", openClassGetInfo.getId());
        if (billNeedOne.isChecked()) {//需要发票
            map.put("ifInvoice", "0");
            map.put("invoiceHeader", billNameTwo.getText().toString());
            // billTypeOne is the ordinary type, sent as "0"; the special type sends "1" with the
            // uploaded image records.
            if (billTypeOne.isChecked()) {
                map.put("invoiceType", "0");
                map.put("businessLicenseImage", "{}");
                map.put("qualification", "{}");
                map.put("invoiceInformation", "{}");
            } else {
                map.put("invoiceType", "1");
                map.put("businessLicenseImage", ((OpenClassEditorActivity) mcontext).getImgOneJson());
                map.put("qualification", ((OpenClassEditorActivity) mcontext).getImgTwoJson());
                map.put("invoiceInformation", ((OpenClassEditorActivity) mcontext).getImgThreeJson());
            }
            // Sends the picker index as text, for example "1" for the second label.
            map.put("invoiceContent", "" + billCurrentPosition);
            map.put("taxNumber", taxTwo.getText().toString());
            // Mailing sends the entered address and recipient; pickup sends empty strings for all
            // three keys.
            if (sendTypeOne.isChecked()) {
                map.put("invoiceReceiveMode", "0");
                map.put("mailingAddress", addressTwo.getText().toString());
                map.put("receviedName", contectPeopleTwo.getText().toString());
                map.put("receviedPhone", contectPeoplePhoneTwo.getText().toString());
            } else {
                map.put("invoiceReceiveMode", "1");
                map.put("mailingAddress", "");
                map.put("receviedName", "");
                map.put("receviedPhone", "");
            }
        } else {
            // Without an invoice only ifInvoice "1" and the common fields below are sent.
            map.put("ifInvoice", "1");
        }
        map.put("companyName", openClassGetInfo.getCompanyName());
        map.put("contact", openClassGetInfo.getContact());
        map.put("telephone", openClassGetInfo.getTelephone());
        map.put("cusManager", openClassGetInfo.getCusManager());
        // Participant info is sent as a JSON string of the stored object.
        map.put("courseParticipatorInfo", gson.toJson(openClassGetInfo.getCourseParticipatorInfo()));
        // Remark comes from the input field, not from the model.
        map.put("remark", remarksTwo.getText().toString());
        // 120011 is the "what" value onEventMainThread matches to route this response; the loading
        // dialog opens right after the request is queued.
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 120011, new CommonCallBack());
        showLoadingDialog();
    }


    /**
     * Receives HTTP results on the main thread through EventBus and branches on event.getWhat():
     * 120011 is the save response, and 13101, 13102 and 13103 are the uploads for image slots one
     * to three.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (120011 == event.getWhat()) {
            // The loading dialog closes on every save response, success or not.
            mDailog.dismiss();
            // Only state code 2 with a response code of zero or less counts as success; anything
            // else just closes the dialog.
            if (event.getStateCode() == 2 && event.getResponseCode() <= 0) {
                JSONObject jsonObject = null;
                try {
                    // A parse failure leaves jsonObject null, and the null check below skips the
                    // success path.
                    jsonObject = new JSONObject(event.getjObj());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObject != null) {
                    try {

                        // getJSONObject throws when "data" is missing or not an object, so the
                        // toast, saveDate and the host flag run only when that object is present.
                        JSONObject data = jsonObject.getJSONObject("data");
                        ToastUtils.getInstance().showMessage("保存成功");
                        // Writes the saved inputs into the local model and flips to read-only, so
                        // no reload is needed.
                        saveDate();  //更新本地数据
                        ((OpenClassEditorActivity) mcontext).setCanEditorOne(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (event.getWhat() == 13101) {
            // Slot-one upload: when "success" is true, the raw data string goes to the host as
            // image one's JSON. Its fileUrl then becomes the slot URL and the slot is marked
            // successful. A false flag or any JSON error leaves uploaded false and marks the slot
            // as failed.
            JSONObject jsonObject = null;
            boolean uploaded = false;
            try {
                jsonObject = new JSONObject(event.getjObj());
                if (jsonObject.optBoolean("success", false)) {
                    String data = jsonObject.optString("data");

                    ((OpenClassEditorActivity) mcontext).setImgOneJson(data);
                    JSONObject userObject = new JSONObject(data);
                    imgOne.setCurrentImgUrl(userObject.optString("fileUrl"));
                    imgOne.setCanShow(true);
                    imgOne.setImgState(UpLoadImage.ON_SUCCESS);
                    uploaded = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (!uploaded) {
                imgOne.setImgState(UpLoadImage.ON_LOAD_ERROR);
                ToastUtils.getInstance().showMessage("上传失败");
            }

        } else if (event.getWhat() == 13102) {
            // Same handling as slot one, storing the result through setImgTwoJson and updating
            // imgTwo.
            JSONObject jsonObject = null;
            boolean uploaded = false;
            try {
                jsonObject = new JSONObject(event.getjObj());
                if (jsonObject.optBoolean("success", false)) {
                    String data = jsonObject.optString("data");

                    ((OpenClassEditorActivity) mcontext).setImgTwoJson(data);

                    JSONObject userObject = new JSONObject(data);
                    imgTwo.setCurrentImgUrl(userObject.optString("fileUrl"));
                    imgTwo.setCanShow(true);
                    imgTwo.setImgState(UpLoadImage.ON_SUCCESS);
                    uploaded = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (!uploaded) {
                imgTwo.setImgState(UpLoadImage.ON_LOAD_ERROR);
                ToastUtils.getInstance().showMessage("上传失败");
            }

        } else if (event.getWhat() == 13103) {
            // Same handling for slot three, through setImgThreeJson and imgThree.
            JSONObject jsonObject = null;
            boolean uploaded = false;
            try {
                jsonObject = new JSONObject(event.getjObj());
                if (jsonObject.optBoolean("success", false)) {
                    String data = jsonObject.optString("data");
                    ((OpenClassEditorActivity) mcontext).setImgThreeJson(data);

                    JSONObject userObject = new JSONObject(data);
                    imgThree.setCurrentImgUrl(userObject.optString("fileUrl"));
                    imgThree.setCanShow(true);
                    imgThree.setImgState(UpLoadImage.ON_SUCCESS);
                    uploaded = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (!uploaded) {
                imgThree.setImgState(UpLoadImage.ON_LOAD_ERROR);
                ToastUtils.getInstance().showMessage("上传失败");
            }
        }
    }

    /**
     * Reuses one dialog instance per fragment.
     */
    private void showLoadingDialog() {
        if (mDailog == null) {
            mDailog = DialogManager.createLoadingDialog(mcontext, "正在加载...");
        }
        mDailog.show();
    }

    /**
     * Opens a single-choice list of billContentData preselected at billCurrentPosition. A pick
     * updates the position and label only; the model changes when saveDate runs.
     */
    private void showBillContentDialog() {
        if (dialogBuild == null) {
            dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
        }
        selectItemDialog = dialogBuild.create(billContentData, "发票内容", billCurrentPosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
            @Override
            public void back(int i) {
                billCurrentPosition = i;
                selectItemDialog.dismiss();
                billContent.setText(billContentData[i]);
            }
        });
        selectItemDialog.show();
        // Tapping outside closes the list without changing the selection.
        selectItemDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Discards edits by rerunning initFirst from the host's data. It then clears the three slot
     * URLs and host JSON and refills them from imgArrayList. Entries with module type 50, 51 or 52
     * fill slots one, two or three, and a slot with no matching entry stays empty.
     */
    private void doCancelAction() {
        initFirst();
        imgOne.setCurrentImgUrl("");
        imgTwo.setCurrentImgUrl("");
        imgThree.setCurrentImgUrl("");
        ((OpenClassEditorActivity) mcontext).setImgOneJson("");
        ((OpenClassEditorActivity) mcontext).setImgTwoJson("");
        ((OpenClassEditorActivity) mcontext).setImgThreeJson("");
        for (int i = 0; i < imgArrayList.size(); i++) {
            switch (imgArrayList.get(i).getModuleType()) {
                case 50:
                    imgOne.downLoadImg(imgArrayList.get(i).getFileUrl());
                    ((OpenClassEditorActivity) mcontext).setImgOneJson(gson.toJson(imgArrayList.get(i)));
                    break;
                case 51:
                    imgTwo.downLoadImg(imgArrayList.get(i).getFileUrl());
                    ((OpenClassEditorActivity) mcontext).setImgTwoJson(gson.toJson(imgArrayList.get(i)));

                    break;
                case 52:
                    imgThree.downLoadImg(imgArrayList.get(i).getFileUrl());
                    ((OpenClassEditorActivity) mcontext).setImgThreeJson(gson.toJson(imgArrayList.get(i)));
                    break;
            }
        }
        // Slots return to read-only along with the rest of the form.
        imgOne.setNotEdit(true);
        imgTwo.setNotEdit(true);
        imgThree.setNotEdit(true);
    }

    /**
     * Switches to edit mode: it shows the inputs and the save/cancel row, hides the display views
     * and the consummate button, makes the content row clickable and unlocks the image slots.
     */
    private void doComsummateAction() {
        Drawable drawable = getResources().getDrawable(R.drawable.calculation_right);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set from
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        billContent.setCompoundDrawables(null, null, drawable, null);

        billNameOne.setVisibility(View.GONE);
        billTypeThree.setVisibility(View.GONE);
        billContentLine.setClickable(true);
        taxOne.setVisibility(View.GONE);
        sendTypeThree.setVisibility(View.GONE);
        addressOne.setVisibility(View.GONE);
        remarksOne.setVisibility(View.GONE);
        contectPeopleOne.setVisibility(View.GONE);
        contectPeoplePhoneOne.setVisibility(View.GONE);
        billNameTwo.setVisibility(View.VISIBLE);
        billTypeGroup.setVisibility(View.VISIBLE);
        taxTwo.setVisibility(View.VISIBLE);
        sendTypeGroup.setVisibility(View.VISIBLE);
        addressTwo.setVisibility(View.VISIBLE);
        remarksTwo.setVisibility(View.VISIBLE);
        contectPeopleTwo.setVisibility(View.VISIBLE);
        contectPeoplePhoneTwo.setVisibility(View.VISIBLE);
        consummateText.setVisibility(View.GONE);
        cancelSaveLine.setVisibility(View.VISIBLE);
        // The need/no-need group is shown again; billInfoLine's visibility then follows that
        // group's listener.
        billNeedLine.setVisibility(View.VISIBLE);
        billResultText.setVisibility(View.GONE);
        // Fills the inputs after they become visible, so the user edits the current stored values.
        initComsumeData();
        imgOne.setNotEdit(false);
        imgThree.setNotEdit(false);
        imgTwo.setNotEdit(false);
    }

    /**
     * Loads openClassGetInfo into the edit inputs. Invoice type "0" checks the ordinary option and
     * anything else checks the special one. Content "0"–"2" sets both the label and
     * billCurrentPosition, and other values leave both unchanged. Receive mode "0" checks mailing
     * and fills its fields; anything else selects pickup and hides the address block.
     */
    private void initComsumeData() {

        billNameTwo.setText(openClassGetInfo.getInvoiceHeader());
        // classTips is hidden for the ordinary type only; this method never makes it visible.
        if ("0".equals(openClassGetInfo.getInvoiceType())) {
            billTypeOne.setChecked(true);
            billTypeTwo.setChecked(false);
            classTips.setVisibility(View.GONE);
        } else {
            billTypeOne.setChecked(false);
            billTypeTwo.setChecked(true);
        }
        switch (openClassGetInfo.getInvoiceContent()) {
            case "0":
                billContent.setText(billContentData[0]);
                billCurrentPosition = 0;
                break;
            case "1":
                billContent.setText(billContentData[1]);
                billCurrentPosition = 1;
                break;
            case "2":
                billContent.setText(billContentData[2]);
                billCurrentPosition = 2;
                break;
        }

        taxTwo.setText(openClassGetInfo.getTaxNumber());
        if ("0".equals(openClassGetInfo.getInvoiceReceiveMode())) {
            sendTypeOne.setChecked(true);
            sendTypeTwo.setChecked(false);
            newAddressMianLine.setVisibility(View.VISIBLE);
            addressTwo.setText(openClassGetInfo.getMailingAddress());
            contectPeopleTwo.setText(openClassGetInfo.getReceviedName());
            contectPeoplePhoneTwo.setText(openClassGetInfo.getReceviedPhone());
        } else {
            sendTypeOne.setChecked(false);
            sendTypeTwo.setChecked(true);
            sendTypeThree.setText("现场领取");
            newAddressMianLine.setVisibility(View.GONE);
        }
        remarksTwo.setText(openClassGetInfo.getRemark());
    }

    /**
     * Keeps the host context for the casts and dialog builders used throughout.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mcontext = context;
    }

    /**
     * Rebuilds read-only mode from the host's current data. For example, ifInvoice "1" shows the
     * no-invoice text and hides the invoice sections. Any other value fills the display views,
     * reloads the image slots from the stored records and shows the consummate button.
     * checNeedEdit then decides whether that button stays.
     */
    public void initFirst() {
        openClassGetInfo = ((OpenClassEditorActivity) mcontext).getData();
        classTips.setVisibility(View.GONE);
        billContent.setCompoundDrawables(null, null, null, null);
        if ("1".equals(openClassGetInfo.getIfInvoice())) {//不需要发票
            billResultText.setText("无需发票");
            billResultText.setVisibility(View.VISIBLE);
            billNeedLine.setVisibility(View.GONE);
            billInfoLine.setVisibility(View.GONE);
            remarksOne.setText(openClassGetInfo.getRemark());
        } else {
            billNeedLine.setVisibility(View.GONE);
            billResultText.setVisibility(View.GONE);
            billInfoLine.setVisibility(View.VISIBLE);
            billNameOne.setText(openClassGetInfo.getInvoiceHeader());
            if ("0".equals(openClassGetInfo.getInvoiceType())) {
                billTypeThree.setText("普通");
                // A special type keeps professionalImgLine's current visibility, so the slots show
                // for "1".
                professionalImgLine.setVisibility(View.GONE);
            } else {
                billTypeThree.setText("专用");
            }
            switch (openClassGetInfo.getInvoiceContent()) {
                case "0":
                    billContent.setText(billContentData[0]);
                    billCurrentPosition = 0;
                    break;
                case "1":
                    billContent.setText(billContentData[1]);
                    billCurrentPosition = 1;
                    break;
                case "2":
                    billContent.setText(billContentData[2]);
                    billCurrentPosition = 2;
                    break;
            }

            // Content codes outside "0"–"2" leave billContent and billCurrentPosition as they
            // were.
            taxOne.setText(openClassGetInfo.getTaxNumber());
            if ("0".equals(openClassGetInfo.getInvoiceReceiveMode())) {
                sendTypeThree.setText("邮寄");
                newAddressMianLine.setVisibility(View.VISIBLE);
                addressOne.setText(openClassGetInfo.getMailingAddress());
                contectPeopleOne.setText(openClassGetInfo.getReceviedName());
                contectPeoplePhoneOne.setText(openClassGetInfo.getReceviedPhone());
            } else {
                sendTypeThree.setText("现场领取");
                newAddressMianLine.setVisibility(View.GONE);
            }
            remarksOne.setText(openClassGetInfo.getRemark());
            billContentLine.setClickable(false);

            // Module types 50, 51 and 52 route records to slots one, two and three; the host also
            // receives each record as JSON for later submits.
            imgArrayList = openClassGetInfo.getInvoiceImgFiles();
            for (int i = 0; i < imgArrayList.size(); i++) {
                switch (imgArrayList.get(i).getModuleType()) {
                    case 50:
                        imgOne.downLoadImg(imgArrayList.get(i).getFileUrl());
                        ((OpenClassEditorActivity) mcontext).setImgOneJson(gson.toJson(imgArrayList.get(i)));
                        break;
                    case 51:
                        imgTwo.downLoadImg(imgArrayList.get(i).getFileUrl());
                        ((OpenClassEditorActivity) mcontext).setImgTwoJson(gson.toJson(imgArrayList.get(i)));

                        break;
                    case 52:
                        imgThree.downLoadImg(imgArrayList.get(i).getFileUrl());
                        ((OpenClassEditorActivity) mcontext).setImgThreeJson(gson.toJson(imgArrayList.get(i)));
                        break;
                }
            }
            // Downloaded images are view-only until doComsummateAction unlocks them.
            imgOne.setNotEdit(true);
            imgTwo.setNotEdit(true);
            imgThree.setNotEdit(true);


            // Same visibility set as the end of saveDate, except that the consummate button is
            // shown.
            billNameOne.setVisibility(View.VISIBLE);
            billTypeThree.setVisibility(View.VISIBLE);
            billContentLine.setClickable(false);
            taxOne.setVisibility(View.VISIBLE);
            sendTypeThree.setVisibility(View.VISIBLE);
            addressOne.setVisibility(View.VISIBLE);
            remarksOne.setVisibility(View.VISIBLE);
            contectPeopleOne.setVisibility(View.VISIBLE);
            contectPeoplePhoneOne.setVisibility(View.VISIBLE);
            billNameTwo.setVisibility(View.GONE);
            billTypeGroup.setVisibility(View.GONE);
            taxTwo.setVisibility(View.GONE);
            sendTypeGroup.setVisibility(View.GONE);
            addressTwo.setVisibility(View.GONE);
            remarksTwo.setVisibility(View.GONE);
            contectPeopleTwo.setVisibility(View.GONE);
            contectPeoplePhoneTwo.setVisibility(View.GONE);
            consummateText.setVisibility(View.VISIBLE);
            cancelSaveLine.setVisibility(View.GONE);

        }
        // Overrides the buttons. When required stored data is missing, the consummate button
        // stays. Otherwise no edit entry is offered and the content arrow is removed. For example,
        // a stored invoice with a blank tax number keeps the button.
        if (checNeedEdit()) { //需要继续编辑
            consummateText.setVisibility(View.VISIBLE);
            cancelSaveLine.setVisibility(View.GONE);
        } else {

            consummateText.setVisibility(View.GONE);
            cancelSaveLine.setVisibility(View.GONE);
            billContent.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Returns true and shows a toast at the first failed check, in the order header, content, tax
     * number, then mailing address, recipient and phone. When no invoice is requested it returns
     * false without checking anything, and the image slots are never checked.
     */
    private boolean canNotSubmit() {
        if (billNeedOne.isChecked()) {//需要发票
            if (CommonUtils.isBlank(billNameTwo.getText().toString())) {
                ToastUtils.getInstance().showMessage("请填写发票名称");
                return true;
            }
            if (CommonUtils.isBlank(billContent.getText().toString())) {
                ToastUtils.getInstance().showMessage("请选择发票内容");
                return true;
            }
            if (CommonUtils.isBlank(taxTwo.getText().toString())) {
                ToastUtils.getInstance().showMessage("请填写国税号");
                return true;
            }
            if (sendTypeOne.isChecked()) {
                if (CommonUtils.isBlank(addressTwo.getText().toString())) {
                    ToastUtils.getInstance().showMessage("请填写邮寄地址");
                    return true;
                }
                if (CommonUtils.isBlank(contectPeopleTwo.getText().toString())) {
                    ToastUtils.getInstance().showMessage("请填写收件人");
                    return true;
                }
                if (CommonUtils.isBlank(contectPeoplePhoneTwo.getText().toString())) {
                    ToastUtils.getInstance().showMessage("请填写收件人电话号码");
                    return true;
                }
                // EditText.length() is the character count, so "123456" (6) is rejected and
                // "1234567" (7) passes.
                if (contectPeoplePhoneTwo.length() < 7) {
                    ToastUtils.getInstance().showMessage("请填写正确收件人电话号码");
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * True when an invoice is stored but a required field is blank. The required fields are
     * header, type, content code, tax number and receive mode, plus address, recipient and phone
     * for mode "0". A stored no-invoice choice ("1") returns false at once.
     */
    private boolean checNeedEdit() {

        if ("1".equals(openClassGetInfo.getIfInvoice())) {//不需要发票
            return false; //不需要发票时不接着编辑
        } else {//需要发票
            if (CommonUtils.isBlank(openClassGetInfo.getInvoiceHeader())) {
                return true;
            }
            if (CommonUtils.isBlank(openClassGetInfo.getInvoiceType())) {
                return true;
            }
            if (CommonUtils.isBlank(openClassGetInfo.getInvoiceContent())) {
                return true;

            }
            if (CommonUtils.isBlank(openClassGetInfo.getTaxNumber())) {
                return true;
            }
            if (CommonUtils.isBlank(openClassGetInfo.getInvoiceReceiveMode())) {
                return true;
            }
            if ("0".equals(openClassGetInfo.getInvoiceReceiveMode())) {
                if (CommonUtils.isBlank(openClassGetInfo.getMailingAddress())) {
                    return true;
                }
                if (CommonUtils.isBlank(openClassGetInfo.getReceviedName())) {
                    return true;
                }
                if (CommonUtils.isBlank(openClassGetInfo.getReceviedPhone())) {
                    return true;
                }
            }
            if (CommonUtils.isBlank(openClassGetInfo.getInvoiceType())) {
                return true;
            }
            if ("0".equals(openClassGetInfo.getInvoiceType())) {
            } else {
            }

        }
        return false;
    }

    /**
     * Handles only a successful return from the SELECT picker. The chosen file is shown in the
     * slot named by currentId. After a 400 ms delay the slot is marked loading, the scroll view
     * moves to the bottom and the upload starts. The result arrives later as event 13101–13103.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == android.app.Activity.RESULT_OK && requestCode == SELECT) {
            // The picker was asked for one image, so only the first path is used.
            final ArrayList<String> selectPicList = data.getStringArrayListExtra("intent_selected_picture");
            switch (currentId) {

                case 1:
                    imgOne.downLoadImg(selectPicList.get(0));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            imgOne.setImgState(UpLoadImage.ON_LOAD);
                            mianScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                            doUploadImg(selectPicList.get(0), 1);
                        }
                    }, 400);
                    break;
                case 2:

                    imgTwo.downLoadImg(selectPicList.get(0));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            imgTwo.setImgState(UpLoadImage.ON_LOAD);
                            mianScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                            doUploadImg(selectPicList.get(0), 2);
                        }
                    }, 400);
                    break;
                case 3:
                    imgThree.downLoadImg(selectPicList.get(0));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            imgThree.setImgState(UpLoadImage.ON_LOAD);
                            mianScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                            doUploadImg(selectPicList.get(0), 3);
                        }
                    }, 400);
                    break;

            }

        }
    }


    /**
     * Uploads one file as the "file" part. Slot 1, 2 or 3 maps to request code 13101, 13102 or
     * 13103, which onEventMainThread matches to update that slot. Any other value leaves the code
     * 0, which no branch handles.
     */
    private void doUploadImg(String imgPath, int i) {

        List<String> list = new ArrayList<>();
        list.add(imgPath); // 原图的路径
        Map<String, String> params = new HashMap<>();
        // Local url shadows the field; uploads use the attachment endpoint, not the write
        // endpoint.
        String url = RootApplication.getBaseUrl() + getString(R.string.classroom_attachment_upload);
        int requestCode = 0;
        switch (i) {
            case 1:
                requestCode = 13101;
                break;
            case 2:
                requestCode = 13102;
                break;
            case 3:
                requestCode = 13103;
                break;
        }

        RequestManager.setPostFileRequest(
                url,
                requestCode,
                params,
                readFiles(list),
                "file",
                new CommonImgCallBack(), 5.0);

    }

    /**
     * Wraps each path in a File without checking that it exists.
     */
    private List<File> readFiles(List<String> ls) {
        // 把字符串格式的文件路径全部转换成File格式，放入File的list中
        List<File> files = new ArrayList<>();
        for (String str : ls) {
            File file = new File(str);
            files.add(file);
        }
        return files;
    }


    /**
     * Opens the previewer over every slot that has a URL and is not in the error state, in slot
     * order. position is the index of the last entry added, and i becomes the index of the entry
     * whose URL equals imgUrl. For example, with slot one empty and slots two and three loaded,
     * tapping slot three gives position -1→0→1, so i = 1. If no URL matches, the passed index is
     * kept.
     */
    private void imgOnShow(int i, String imgUrl) {

        ArrayList<String> showData = new ArrayList<>();

        int position = -1;
        if (CommonUtils.isNotBlank(imgOne.getCurrentImgUrl())) {
            if (imgOne.getState() != UpLoadImage.ON_LOAD_ERROR) {
                showData.add(imgOne.getCurrentImgUrl());
                position = 0;
                if (imgUrl.equals(imgOne.getCurrentImgUrl())) {
                    i = 0;
                }
            }
        }
        if (CommonUtils.isNotBlank(imgTwo.getCurrentImgUrl())) {
            if (imgTwo.getState() != UpLoadImage.ON_LOAD_ERROR) {
                showData.add(imgTwo.getCurrentImgUrl());
                position++;
                if (imgUrl.equals(imgTwo.getCurrentImgUrl())) {
                    i = position;
                }
            }
        }
        if (CommonUtils.isNotBlank(imgThree.getCurrentImgUrl())) {
            if (imgThree.getState() != UpLoadImage.ON_LOAD_ERROR) {
                showData.add(imgThree.getCurrentImgUrl());
                position++;
                if (imgUrl.equals(imgThree.getCurrentImgUrl())) {
                    i = position;
                }
            }
        }


        Intent intent = new Intent(mcontext, SelectPictureActivity.class);
        intent.putExtra("show", true);
        intent.putExtra("position", i);
        intent.putExtra("DOC", true);
        intent.putStringArrayListExtra("intent_selected_picture", showData);
        // Code 1 differs from SELECT, so returning from the preview does not trigger an upload.
        startActivityForResult(intent, 1);
    }

    /**
     * Builds the invoice parameters from the saved model rather than the inputs, with the same
     * keys and "{}" or host-JSON image rules as dosubmit. The remark is the exception, taken from
     * the input field. When ifInvoice is not "0", only ifInvoice "1" and the remark are included.
     */
    public HashMap<String, String> getHas() {
        HashMap<String, String> map = new HashMap<>();

        if ("0".equals(openClassGetInfo.getIfInvoice())) {
            map.put("ifInvoice", "0");
            map.put("invoiceHeader", openClassGetInfo.getInvoiceHeader());
            if ("0".equals(openClassGetInfo.getInvoiceType())) {
                map.put("invoiceType", "0");
                map.put("businessLicenseImage", "{}");
                map.put("qualification", "{}");
                map.put("invoiceInformation", "{}");
            } else {
                map.put("invoiceType", "1");
                map.put("businessLicenseImage", ((OpenClassEditorActivity) mcontext).getImgOneJson());
                map.put("qualification", ((OpenClassEditorActivity) mcontext).getImgTwoJson());
                map.put("invoiceInformation", ((OpenClassEditorActivity) mcontext).getImgThreeJson());
            }
            map.put("invoiceContent", openClassGetInfo.getInvoiceContent());
            map.put("taxNumber", openClassGetInfo.getTaxNumber());
            if ("0".equals(openClassGetInfo.getInvoiceReceiveMode())) {
                map.put("invoiceReceiveMode", "0");
                map.put("mailingAddress", openClassGetInfo.getMailingAddress());
                map.put("receviedName", openClassGetInfo.getReceviedName());
                map.put("receviedPhone", openClassGetInfo.getReceviedPhone());
            } else {
                map.put("invoiceReceiveMode", "1");
                map.put("mailingAddress", "");
                map.put("receviedName", "");
                map.put("receviedPhone", "");
            }
        } else {
            map.put("ifInvoice", "1");
        }
        map.put("remark", remarksTwo.getText().toString());
        return map;
    }
}
