/*
 * Runs the first step of an open-class enrollment form: company and contact details, an editable
 * list of participants, invoice options, and up to three images that are picked and uploaded. The
 * host OpenClassActivity supplies the participant list, the course detail JSON and the submit
 * bean, so onAttach must set mcontext before initDate reads them, and initView depends on the
 * fields initDate sets. Participant text lives in the RecyclerView row views, and
 * savePeopleInfoData copies it back into the beans before any list change, check or save. The
 * next-step button runs checkSubmit, fills the submit bean and posts a ChangeFragmentEvent on
 * EventBus. An image moves from the picker through onActivityResult and doUploadImg, and the
 * upload reply comes back through onEventMainThread, matched by its request type code.
 */
package com.sybero.pbd.ui.classroom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.ChangeFragmentEvent;
import com.sybero.pbd.entity.local.CourseRecentUserInfo;
import com.sybero.pbd.entity.local.OpenClassPeopleBean;
import com.sybero.pbd.entity.local.OpenClassSubmitBean;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.io.callback.CommonImgCallBack;
import com.sybero.pbd.ui.main.mine.feedback.SelectPictureActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.UpLoadImage;
import com.sybero.pbd.widget.adapters.OpenClassPeopleAdapter;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for the first form step; it also listens for its own clicks through onClick.
 */
public class OpenClassStepOneFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.main_scrollview)
    ScrollView mainScrollView;
    /**
     * Request code for the single-image picker; onActivityResult acts only on this code, and the
     * image viewer opened by imgOnShow uses code 1, so its result is ignored.
     */
    private static final int SELECT = 0;
    private OpenClassSubmitBean openClassSubmitBean;
    /**
     * Polls after a long participant list is bound so the loading dialog can close; created only
     * when there are more than two participants.
     */
    private CountDownTimer timer;
    @BindView(R.id.tips_icon)
    ImageView tipImgIcon;
    @BindView(R.id.peole_num)
    TextView peoleNum;
    @BindView(R.id.contect_people_phone)
    EditText contectPeoplePhone;
    @BindView(R.id.contect_people)
    EditText contectPeople;
    @BindView(R.id.bill_need_line)
    RadioGroup billNeedLine;
    @BindView(R.id.get_bill_type_line)
    CardView getBillTypeLine;
    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.invoice_place)
    EditText invoicePlace;
    @BindView(R.id.professional_img_line)
    LinearLayout professionalImgline;
    @BindView(R.id.invoice_title)
    EditText invoiceTitle;
    @BindView(R.id.invoice_no)
    EditText invoiceNo;
    @BindView(R.id.invoice_get_type_group)
    RadioGroup invoiceGetTypeGroup;
    @BindView(R.id.remarks)
    EditText remarks;
    @BindView(R.id.context_manager_name)
    EditText contextManagerName;
    @BindView(R.id.invoice_get_type_one)
    RadioButton invoiceGetTypeOne;
    @BindView(R.id.invoice_get_type_two)
    RadioButton invoiceGetTypeTwo;
    @BindView(R.id.company_name)
    EditText companyName;
    @BindView(R.id.invoice_type_group)
    RadioGroup invoiceTypeGroup;
    @BindView(R.id.invoice_type_one)
    RadioButton invoiceTypeOne;
    @BindView(R.id.invoice_type_two)
    RadioButton invoiceTypeTwo;
    /**
     * Option labels for the invoice-content picker, loaded from a string array resource in
     * initDate; the chosen index, not the label, is what gets saved.
     */
    public String[] invoiceContextTypeData;
    @BindView(R.id.invoice_context_type)
    TextView invoiceContextType;
    @BindView(R.id.invoice_context_line)
    LinearLayout invoiceContextLine;
    private Context mcontext;
    /**
     * Index into invoiceContextTypeData of the selected invoice content; starts at 0 to match the
     * label set in initView.
     */
    public int invoiceContextTypePosition = 0;
    /**
     * Created in initDate; closes the loading dialog when it receives message code 110 from the
     * timer.
     */
    private Handler handler;
    private Dialog dialog;
    @BindView(R.id.want_show_bill)
    LinearLayout wantShowBill;
    @BindView(R.id.want_show_bill_line)
    View wantShowBillLine;
    @BindView(R.id.invoice_place_line)
    LinearLayout invoicePlaceLine;
    @BindView(R.id.bill_content_people)
    NoEmojiEditText billContentPeople;
    @BindView(R.id.bill_content_people_line)
    LinearLayout billContentPeopleLine;
    @BindView(R.id.bill_content_people_line_view)
    View billContentPeopleLineView;
    @BindView(R.id.bill_content_people_phone)
    NoEmojiEditText billContentPeoplePhone;
    @BindView(R.id.bill_content_people_phone_line)
    LinearLayout billContentPeoplePhoneLine;
    @BindView(R.id.bill_content_people_phone_line_view)
    View billContentPeoplePhoneLineView;
    @BindView(R.id.bill_need_one)
    RadioButton billNeedOne;
    @BindView(R.id.bill_need_two)
    RadioButton billNeedTwo;
    @BindView(R.id.img_one)
    UpLoadImage imgOne;
    @BindView(R.id.img_two)
    UpLoadImage imgTwo;
    @BindView(R.id.img_three)
    UpLoadImage imgThree;
    /**
     * Image slot (1, 2 or 3) whose picker is open; set in onAdd and read in onActivityResult to
     * route the chosen picture to the right UpLoadImage.
     */
    private int currentId;
    String url;
    @BindView(R.id.add_people)
    TextView addPeople;
    @BindView(R.id.add_people_footer)
    TextView addPeopleFooter;
    @BindView(R.id.people_rec)
    RecyclerView peopelRec;
    private OpenClassPeopleAdapter openClassPeopleAdapter;
    /**
     * Participant beans from the host activity; this fragment adds, removes and fills entries in
     * this list, and the adapter is pointed at it.
     */
    private ArrayList<OpenClassPeopleBean> arrayList;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Course detail JSON from the host activity; its "id" field becomes the course id in
     * saveSubmitInfo.
     */
    private JSONObject detailData;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_open_class_step_one;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Base URL from RootApplication joined with a resource path.
        url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_url);
        // These casts require the host activity to be an OpenClassActivity and mcontext to be set,
        // which onAttach does before initialization.
        arrayList = ((OpenClassActivity) mcontext).getOpenClassPeople();
        detailData = ((OpenClassActivity) mcontext).getDataJson();
        openClassSubmitBean = (((OpenClassActivity) mcontext).getOpenSubmitData());
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 110) {
                    dialog.dismiss();
                }
            }
        };
        // Must be loaded before initView, which reads element 0 for the default label.
        invoiceContextTypeData = getResources().getStringArray(R.array.array_open_class_invoice_content);
    }

    @Override
    protected void initView() {
        super.initView();
        dialog = DialogManager.showLayoutDialog(mcontext, R.layout.dialog_people_loading);
        // showLayoutDialog shows it at once: hidden until initRec shows it
        dialog.hide();
        //listern部分
        initListern();
        //rec数据
        initRec();
        // Shows the first option so the label matches invoiceContextTypePosition 0.
        invoiceContextType.setText(invoiceContextTypeData[0]);
        // Prefills company, contact name and mobile from values cached under these keys;
        // changeRecentUserInfo may overwrite them later.
        companyName.setText(SPUtils.readStringFromCache("orgName"));
        contectPeople.setText(SPUtils.readStringFromCache("userRealName"));
        contectPeoplePhone.setText(SPUtils.readStringFromCache("mobile"));
    }

    private void initRec() {
        // Count label: the list size followed by a unit character, e.g. 3 participants show as
        // "3人".
        peoleNum.setText(arrayList.size() + "人");
        ArrayList<OpenClassPeopleBean> arrayList1 = new ArrayList<>();
        // With more than two participants the adapter first gets two blank placeholder beans, and
        // the real list is set later, behind the loading dialog; e.g. with 5 participants the
        // adapter starts at 2 rows and then switches to all 5.
        if (arrayList.size() > 2) {
            arrayList1.add(new OpenClassPeopleBean());
            arrayList1.add(new OpenClassPeopleBean());
            openClassPeopleAdapter = new OpenClassPeopleAdapter(mcontext, arrayList1);
        } else {
            openClassPeopleAdapter = new OpenClassPeopleAdapter(mcontext, arrayList);
        }
        openClassPeopleAdapter.setCanEditor(true);
        linearLayoutManager = new LinearLayoutManager(mcontext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        peopelRec.setLayoutManager(linearLayoutManager);
        // Nested scrolling is off, so the outer ScrollView does all scrolling and the list is laid
        // out at full height inside it.
        peopelRec.setHasFixedSize(true);
        peopelRec.setNestedScrollingEnabled(false);
        peopelRec.setAdapter(openClassPeopleAdapter);
        // Toggling a row's shown state first saves all rows into their beans, so text typed in the
        // rows is held there before notifyDataSetChanged rebinds them.
        openClassPeopleAdapter.setOnshowLis(new OpenClassPeopleAdapter.OnshowLis() {
            @Override
            public void ItemOnShow(int position, boolean isClick) {
                savePeopleInfoData();
                arrayList.get(position).setNotShow(isClick);
                openClassPeopleAdapter.notifyDataSetChanged();
            }
        });
        // Saving comes before the removal because savePeopleInfoData pairs row j with bean j;
        // removing first would shift every later bean by one position. The footer add button stays
        // visible only while two or more participants remain.
        openClassPeopleAdapter.setOnDeleteListern(new OpenClassPeopleAdapter.OnDelete() {
            @Override
            public void ItemOnDelete(int position) {
                savePeopleInfoData();
                arrayList.remove(position);
                peoleNum.setText(arrayList.size() + "人");
                if (arrayList.size() < 2) {
                    addPeopleFooter.setVisibility(View.GONE);
                } else {
                    addPeopleFooter.setVisibility(View.VISIBLE);
                }
                openClassPeopleAdapter.setData(arrayList);
                openClassPeopleAdapter.notifyDataSetChanged();
            }
        });
        // Long lists are bound behind a loading dialog that the user cannot cancel by back or
        // outside touch.
        if (arrayList.size() > 2) {
            dialog.show();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            addPeopleFooter.setVisibility(View.VISIBLE);
            openClassPeopleAdapter.setData(arrayList);
            openClassPeopleAdapter.notifyDataSetChanged();
            // poll until the last participant row is laid out, then close the loading dialog
            timer = new CountDownTimer(1000, 200) {

                @Override
                public void onTick(long millisUntilFinished) {
                    if (peopelRec.getChildAt(arrayList.size() - 1) != null) {
                        Message message = new Message();
                        message.what = 110;
                        handler.sendMessage(message);
                        timer.cancel();
                    }
                }

                @Override
                public void onFinish() {
                    dialog.dismiss();
                    timer.cancel();
                }
            }.start();
        }
    }

    /**
     * Routes the button and invoice-content row taps to onClick and sets the radio group and image
     * slot listeners; every radio group change is also passed to the analytics helper.
     */
    private void initListern() {
        nextStep.setOnClickListener(this);
        addPeople.setOnClickListener(this);
        addPeopleFooter.setOnClickListener(this);
        invoiceContextLine.setOnClickListener(this);
        // Receive mode one shows the mailing address and recipient name and phone rows, and any
        // other choice hides them; checkFull requires those fields only when mode one is checked.
        invoiceGetTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (invoiceGetTypeOne.getId() == i) {
                    invoicePlaceLine.setVisibility(View.VISIBLE);
                    billContentPeopleLine.setVisibility(View.VISIBLE);
                    billContentPeopleLineView.setVisibility(View.VISIBLE);
                    billContentPeoplePhoneLine.setVisibility(View.VISIBLE);
                    billContentPeoplePhoneLineView.setVisibility(View.VISIBLE);
                } else {
                    invoicePlaceLine.setVisibility(View.GONE);
                    billContentPeopleLine.setVisibility(View.GONE);
                    billContentPeopleLineView.setVisibility(View.GONE);
                    billContentPeoplePhoneLine.setVisibility(View.GONE);
                    billContentPeoplePhoneLineView.setVisibility(View.GONE);
                }

                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup,i);
            }
        });
        // Option one of the need-invoice group shows the invoice sections; any other choice hides
        // them along with the image row and its tip icon.
        billNeedLine.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == billNeedOne.getId()) {
                    wantShowBill.setVisibility(View.VISIBLE);
                    wantShowBillLine.setVisibility(View.VISIBLE);
                    getBillTypeLine.setVisibility(View.VISIBLE);
                } else {
                    wantShowBill.setVisibility(View.GONE);
                    wantShowBillLine.setVisibility(View.GONE);
                    getBillTypeLine.setVisibility(View.GONE);
                    professionalImgline.setVisibility(View.GONE);
                    tipImgIcon.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup,i);
            }
        });
        // The invoice type choice is only tracked here; saveSubmitInfo and checkFull read it later
        // with isChecked.
        invoiceTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup,i);
            }
        });
        // Slot one: delete clears the slot's stored upload JSON in the activity, show opens the
        // viewer at this slot, and add records slot 1 and opens the picker limited to one image.
        imgOne.setListern(new UpLoadImage.OnLoadImgInterface() {
            @Override
            public void onDelete() {
                ((OpenClassActivity) mcontext).setImgOnejSON("");
            }

            @Override
            public void onShow() {
                imgOnShow(0, imgOne.getCurrentImgUrl());
            }

            @Override
            public void onAdd() {
                currentId = 1;
                Intent intent = new Intent(mcontext, SelectPictureActivity.class);
                intent.putExtra("imgCount", 1);
                startActivityForResult(intent, SELECT);
            }

            @Override
            public void onReload() {

            }
        });
        // Slot two follows the same flow as slot one, with currentId 2 and the activity's second
        // image field.
        imgTwo.setListern(new UpLoadImage.OnLoadImgInterface() {
            @Override
            public void onDelete() {
                ((OpenClassActivity) mcontext).setImgTwojSON("");
            }

            @Override
            public void onShow() {
                imgOnShow(1, imgTwo.getCurrentImgUrl());
            }

            @Override
            public void onAdd() {
                currentId = 2;
                Intent intent = new Intent(mcontext, SelectPictureActivity.class);
                intent.putExtra("imgCount", 1);
                startActivityForResult(intent, SELECT);
            }

            @Override
            public void onReload() {

            }
        });
        // Slot three follows the same flow, with currentId 3 and the activity's third image field.
        imgThree.setListern(new UpLoadImage.OnLoadImgInterface() {
            @Override
            public void onDelete() {
                ((OpenClassActivity) mcontext).setImgThreejSON("");
            }

            @Override
            public void onShow() {
                imgOnShow(2, imgThree.getCurrentImgUrl());
            }

            @Override
            public void onAdd() {
                currentId = 3;
                Intent intent = new Intent(mcontext, SelectPictureActivity.class);
                intent.putExtra("imgCount", 1);
                startActivityForResult(intent, SELECT);
            }

            @Override
            public void onReload() {

            }
        });
    }

    @Override
    protected void afterInit() {
        super.afterInit();
    }

    /**
     * Each tap that does not return early is passed to the analytics helper after the switch.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_step:
                // A failed check has already shown its own toast; the click is tracked here
                // because the return skips the tracking call at the end.
                if (!checkSubmit()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The form is written into the shared submit bean before the event is posted, so
                // the next step reads the final values; the ids and code go to the event
                // unchanged.
                saveSubmitInfo();
                ChangeFragmentEvent changeFragmentEvent = new ChangeFragmentEvent();
                changeFragmentEvent.setCurrentId(12001);
                changeFragmentEvent.setTargetId(12002);
                changeFragmentEvent.setCode(110101);
                EventBus.getDefault().post(changeFragmentEvent);

                break;
            case R.id.invoice_context_line:
                // The builder is made once and reused, but a new dialog is created on each tap
                // with the current selection preselected.
                if (dialogBuild == null) {
                    dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
                }
                selectItemDialog = dialogBuild.create(invoiceContextTypeData,
                        "发票内容", invoiceContextTypePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                            @Override
                            public void back(int i) {
                                // Remembers the chosen index for saveSubmitInfo and updates the
                                // label shown.
                                invoiceContextTypePosition = i;
                                selectItemDialog.dismiss();
                                invoiceContextType.setText("" + invoiceContextTypeData[i]);
                            }
                        });
                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);
                break;
            case R.id.add_people:
                // The list is capped at 80 participants; at 80 a toast is shown and nothing is
                // added.
                if (arrayList.size() >= 80) {
                    ToastUtils.getInstance().showMessage("报名人数不能超过80个");
                    break;
                }
                // Existing rows are saved into their beans before the new blank bean is added and
                // the rows are rebound.
                savePeopleInfoData();
                OpenClassPeopleBean openClassPeopleBean = new OpenClassPeopleBean();
                arrayList.add(openClassPeopleBean);
                peoleNum.setText(arrayList.size() + "人");
                openClassPeopleAdapter.notifyDataSetChanged();
                // The footer add button appears once the list reaches two participants.
                if (arrayList.size() >= 2) {
                    addPeopleFooter.setVisibility(View.VISIBLE);
                }
                // The 100 ms delay gives the list time to lay out the new row before it is
                // measured. The scroll target is the footer top minus the last row's height minus
                // 50 px; e.g. footer top 1200 and row height 300 scroll to 850, bringing the new
                // row into view.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mainScrollView.smoothScrollTo(0, addPeopleFooter.getTop() - peopelRec.getChildAt(arrayList.size() - 1).getHeight() - 50);
                    }
                }, 100);
                break;
            // Same as add_people, except the footer is not changed, since this button is only
            // reachable while it is shown.
            case R.id.add_people_footer:
                if (arrayList.size() >= 80) {
                    ToastUtils.getInstance().showMessage("报名人数不能超过80个");
                    break;
                }
                savePeopleInfoData();
                OpenClassPeopleBean openClassPeopleBean1 = new OpenClassPeopleBean();
                arrayList.add(openClassPeopleBean1);
                peoleNum.setText(arrayList.size() + "人");
                openClassPeopleAdapter.notifyDataSetChanged();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mainScrollView.smoothScrollTo(0, addPeopleFooter.getTop() - peopelRec.getChildAt(arrayList.size() - 1).getHeight() - 50);

                    }
                }, 100);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Copies every form field into the shared submit bean. The manager name is set only when not
     * blank, so an earlier value stays otherwise. The radio choices become "0" for the first
     * option and "1" otherwise, and invoice content is the saved index as text, e.g. position 2
     * gives "2".
     */
    private void saveSubmitInfo() {
        openClassSubmitBean.setCourseId(detailData.optString("id"));
        openClassSubmitBean.setCompanyName(companyName.getText().toString());
        openClassSubmitBean.setContact(contectPeople.getText().toString());
        openClassSubmitBean.setTelephone(contectPeoplePhone.getText().toString());
        if (CommonUtils.isNotBlank(contextManagerName.getText().toString())) {
            openClassSubmitBean.setCusManager(contextManagerName.getText().toString());
        }
        openClassSubmitBean.setAttendNum(arrayList.size() + "");
        openClassSubmitBean.setInvoiceHeader(invoiceTitle.getText().toString());
        openClassSubmitBean.setInvoiceContent(invoiceContextTypePosition + "");
        openClassSubmitBean.setTaxNumber(invoiceNo.getText().toString());
        if (invoiceTypeOne.isChecked()) {
            openClassSubmitBean.setInvoiceType("0");
        } else {
            openClassSubmitBean.setInvoiceType("1");
        }
        if (invoiceGetTypeOne.isChecked()) {
            openClassSubmitBean.setInvoiceReceiveMode("0");
        } else {
            openClassSubmitBean.setInvoiceReceiveMode("1");
        }
        if (billNeedOne.isChecked()) {
            openClassSubmitBean.setIfInvoice("0");
        } else {
            openClassSubmitBean.setIfInvoice("1");
        }
        openClassSubmitBean.setMailingAddress(invoicePlace.getText().toString());
        openClassSubmitBean.setReceviedName(billContentPeople.getText().toString());
        openClassSubmitBean.setReceviedPhone(billContentPeoplePhone.getText().toString());
        openClassSubmitBean.setRemark(remarks.getText().toString());
        // The participant beans are refreshed last, so the bean and the list match the screen when
        // the next step starts.
        savePeopleInfoData();
    }

    /**
     * For each adapter position j, looks up that row's view through the layout manager and copies
     * its fields into bean j. The participant number is j as text, so numbering starts at "0"; sex
     * is "1" when the first sex button is checked and "0" otherwise; email is trimmed. A laid-out
     * row view is expected at every position.
     */
    public void savePeopleInfoData() {
        for (int j = 0; j < arrayList.size(); j++) {
            arrayList.get(j).setParticipatorNo("" + j);
            new RadioButton(mcontext);
            arrayList.get(j).setParticipantName(((EditText) linearLayoutManager.findViewByPosition(j).findViewById(R.id.name_two)).getText().toString());
            if (((RadioButton) linearLayoutManager.findViewByPosition(j).findViewById(R.id.sex_type_one)).isChecked()) {
                arrayList.get(j).setParticipantSex("1");
            } else {
                arrayList.get(j).setParticipantSex("0");
            }
            arrayList.get(j).setTelephone(((EditText) linearLayoutManager.findViewByPosition(j).findViewById(R.id.phone_two)).getText().toString());
            arrayList.get(j).setEmail(((EditText) linearLayoutManager.findViewByPosition(j).findViewById(R.id.email_two)).getText().toString().trim());
            arrayList.get(j).setParticipatorPost(((TextView) linearLayoutManager.findViewByPosition(j).findViewById(R.id.position_one)).getText().toString());
        }
    }

    /**
     * 提交前检查是否必填数据都写了
     */
    private boolean checkSubmit() {
        // Checks run in a fixed order and the first failure shows a toast and returns false.
        // Company, contact and contact mobile are required, the mobile must pass
        // CheckUtils.isMobileNO, and at least one participant is needed.
        if (companyName.length() == 0) {
            ToastUtils.getInstance().showMessage("单位名称必须填写");
            return false;
        }
        if (contectPeople.length() == 0) {
            ToastUtils.getInstance().showMessage("联系人必须填写");
            return false;
        }
        if (contectPeoplePhone.length() == 0) {
            ToastUtils.getInstance().showMessage("联系人手机必须填写");
            return false;
        }
        if (!CheckUtils.isMobileNO(contectPeoplePhone.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入正确的联系人手机");
            return false;
        }
        if (arrayList.size() == 0) {
            ToastUtils.getInstance().showMessage("参会人员必须大于0");
            return false;
        }
        // Rows are copied into the beans first, so the checks below see what is on screen.
        savePeopleInfoData();
        // Participant phone and email are checked only when not blank, so blank values pass here.
        // The message numbers participants from 1, e.g. index 0 is reported as participant 1.
        for (int i = 0; i < arrayList.size(); i++) {
            if (CommonUtils.isNotBlank(arrayList.get(i).getTelephone()) && !CheckUtils.isMobileNO((arrayList.get(i).getTelephone()))) {
                ToastUtils.getInstance().showMessage("请确认参培人员" + (i + 1) + "的电话号码正确");
                return false;
            }
            if (CommonUtils.isNotBlank(arrayList.get(i).getEmail()) && !CheckUtils.isMailNO((arrayList.get(i).getEmail().toString().trim()))) {
                ToastUtils.getInstance().showMessage("请确认参培人员" + (i + 1) + "的E-mail正确");
                return false;
            }
        }


        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the whole fragment lifetime; initialization and the host activity casts rely
        // on it being set here.
        mcontext = context;
    }

    @Override
    public void onDestroyView() {
        // Closes the loading dialog before the view goes away so it does not stay attached to the
        // window.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }


    /**
     * Silent, stricter check with no toasts, reading the beans as last saved without calling
     * savePeopleInfoData. Every participant field must be non-blank, and phone and email must also
     * pass their format checks. The loop keeps going after a failure, but any failure makes the
     * result false.
     */
    public boolean checkFull() {
        boolean aBoolean = true;
        if (companyName.length() == 0) {
            return false;
        }
        if (contectPeople.length() == 0) {
            return false;
        }
        if (contectPeoplePhone.length() == 0) {
            return false;
        }
        for (int i = 0; i < arrayList.size(); i++) {
            if (CommonUtils.isBlank(arrayList.get(i).getParticipantSex())) {
                aBoolean = false;
            }
            if (CommonUtils.isBlank(arrayList.get(i).getParticipatorNo())) {
                aBoolean = false;
            }
            if (CommonUtils.isBlank(arrayList.get(i).getParticipatorPost())) {
                aBoolean = false;
            }
            if (CommonUtils.isBlank(arrayList.get(i).getParticipantName())) {
                aBoolean = false;
            }
            if (CommonUtils.isBlank(arrayList.get(i).getEmail())) {
                aBoolean = false;
            }
            if (CommonUtils.isBlank(arrayList.get(i).getTelephone())) {
                aBoolean = false;
            }
            if (!CheckUtils.isMobileNO((arrayList.get(i).getTelephone()))) {
                aBoolean = false;
            }
            if (!CheckUtils.isMailNO((arrayList.get(i).getEmail()))) {
                aBoolean = false;
            }
        }
        if (!aBoolean) {
            return false;
        }

        // The invoice fields are required only when an invoice is wanted (option one of the
        // need-invoice group).
        if (billNeedOne.isChecked()) {
            if (invoiceTitle.length() == 0) {
                return false;
            }
            // This is the label TextView, set to a non-empty option in initView and after each
            // selection.
            if (invoiceContextType.length() == 0) {
                return false;
            }
            if (invoiceNo.length() == 0) {
                return false;
            }
            // All three images are required when the second invoice type is selected.
            if (!invoiceTypeOne.isChecked()) {
                if (CommonUtils.isBlank(imgOne.getCurrentImgUrl())) {
                    return false;
                }
                if (CommonUtils.isBlank(imgTwo.getCurrentImgUrl())) {
                    return false;
                }
                if (CommonUtils.isBlank(imgThree.getCurrentImgUrl())) {
                    return false;
                }
            }
            // Postal fields are required only for receive mode one, and the recipient phone must
            // be at least 7 characters long.
            if (invoiceGetTypeOne.isChecked()) {
                if (invoicePlace.length() == 0) {
                    return false;
                }
                if (billContentPeople.length() == 0) {
                    return false;
                }
                if (billContentPeoplePhone.length() == 0 || billContentPeoplePhone.length() < 7) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Prefills the form from the first record in the reply, which must hold at least one element.
     * Only non-blank values overwrite a field. A blank recipient name falls back to the cached
     * real name, then to the record's contact if that is not blank; the recipient phone falls back
     * the same way to the cached mobile, then the record's telephone.
     */
    public void changeRecentUserInfo(CourseRecentUserInfo courseRecentUserInfo) {
        if (CommonUtils.isNotBlank(courseRecentUserInfo.getData().get(0).getCompanyName())) {
            companyName.setText(courseRecentUserInfo.getData().get(0).getCompanyName());
        }
        if (CommonUtils.isNotBlank(courseRecentUserInfo.getData().get(0).getContact())) {
            contectPeople.setText(courseRecentUserInfo.getData().get(0).getContact());
        }
        if (CommonUtils.isNotBlank(courseRecentUserInfo.getData().get(0).getTelephone())) {
            contectPeoplePhone.setText(courseRecentUserInfo.getData().get(0).getTelephone());
        }
        if (CommonUtils.isNotBlank(courseRecentUserInfo.getData().get(0).getCusManager())) {
            contextManagerName.setText(courseRecentUserInfo.getData().get(0).getCusManager());
        }
        if (CommonUtils.isNotBlank(courseRecentUserInfo.getData().get(0).getInvoiceHeader())) {
            invoiceTitle.setText(courseRecentUserInfo.getData().get(0).getInvoiceHeader());
        }
        if (CommonUtils.isNotBlank(courseRecentUserInfo.getData().get(0).getTaxNumber())) {
            invoiceNo.setText(courseRecentUserInfo.getData().get(0).getTaxNumber());
        }

        if (CommonUtils.isNotBlank(courseRecentUserInfo.getData().get(0).getMailingAddress())) {
            invoicePlace.setText(courseRecentUserInfo.getData().get(0).getMailingAddress());
        }
        if (CommonUtils.isNotBlank(courseRecentUserInfo.getData().get(0).getReceviedName())) {
            billContentPeople.setText(courseRecentUserInfo.getData().get(0).getReceviedName());
        } else {
            billContentPeople.setText(SPUtils.readStringFromCache("userRealName"));
            if (CommonUtils.isNotBlank(courseRecentUserInfo.getData().get(0).getContact())) {
                billContentPeople.setText(courseRecentUserInfo.getData().get(0).getContact());
            }
        }
        if (CommonUtils.isNotBlank(courseRecentUserInfo.getData().get(0).getReceviedPhone())) {
            billContentPeoplePhone.setText(courseRecentUserInfo.getData().get(0).getReceviedPhone());
        } else {
            billContentPeoplePhone.setText(SPUtils.readStringFromCache("mobile"));
            if (CommonUtils.isNotBlank(courseRecentUserInfo.getData().get(0).getTelephone())) {
                billContentPeoplePhone.setText(courseRecentUserInfo.getData().get(0).getTelephone());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only picker results are handled, and only the first selected path is used.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT) {
            final ArrayList<String> selectedPictures = data.getStringArrayListExtra("intent_selected_picture");
            switch (currentId) {
                case 1:
                    imgOne.downLoadImg(selectedPictures.get(0));
                    // After a 400 ms delay the slot is marked as loading, the page scrolls to the
                    // bottom where the images sit, and the upload starts.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            imgOne.setImgState(UpLoadImage.ON_LOAD);
                            mainScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                            doUploadImg(selectedPictures.get(0), 1);
                        }
                    }, 400);
                    break;
                case 2:
                    imgTwo.downLoadImg(selectedPictures.get(0));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            imgTwo.setImgState(UpLoadImage.ON_LOAD);
                            mainScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                            doUploadImg(selectedPictures.get(0), 2);
                        }
                    }, 400);
                    break;
                case 3:
                    imgThree.downLoadImg(selectedPictures.get(0));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            imgThree.setImgState(UpLoadImage.ON_LOAD);
                            mainScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                            doUploadImg(selectedPictures.get(0), 3);
                        }
                    }, 400);
                    break;
                default:

                    break;
            }
        }
    }

    /**
     * Maps slots 1, 2 and 3 to request types 13101, 13102 and 13103, the same codes
     * onEventMainThread branches on to route each reply to its slot. Any other slot sends type 0,
     * which no branch handles. The request sends one file under the part name "file", with an
     * empty params map.
     */
    private void doUploadImg(String selectPicture, int typeM) {
        List<String> picture = new ArrayList<>();
        picture.add(selectPicture);
        Map<String, String> params = new HashMap<>();
        int type = 0;
        switch (typeM) {
            case 1:
                type = 13101;
                break;
            case 2:
                type = 13102;
                break;
            case 3:
                type = 13103;
                break;
            default:
                break;
        }
        RequestManager.setPostFileRequest(RootApplication.getBaseUrl() + getString(R.string.classroom_attachment_upload),
                type, params,

                readFiles(picture), "file", new CommonImgCallBack(), 5.d);
    }

    /**
     * Wraps each path in a File without checking that it exists.
     */
    private List<File> readFiles(List<String> pictures) {
        List<File> files = new ArrayList<>();
        for (String picturePath : pictures) {
            files.add(new File(picturePath));
        }
        return files;
    }

    /**
     * Builds the viewer list from the slots that have a URL and are not in the error state, so the
     * list has no gaps. selectPosition becomes the index in that shorter list of the URL that
     * matches imgUrl. Example: slot one empty, slots two and three uploaded, tap on three: the
     * list is [two, three], po goes 0 then 1, so selectPosition is 1. If nothing matches, the slot
     * index passed in is used.
     */
    private void imgOnShow(int typePosition, String imgUrl) {
        List<String> stringList = new ArrayList<>();
        int po = -1;
        int selectPosition = typePosition;
        if (CommonUtils.isNotBlank(imgOne.getCurrentImgUrl()) && imgOne.getState() != UpLoadImage.ON_LOAD_ERROR) {
            stringList.add(imgOne.getCurrentImgUrl());
            po += 1;
            if (imgUrl.equals(imgOne.getCurrentImgUrl())) {
                selectPosition = po;
            }
        }
        if (CommonUtils.isNotBlank(imgTwo.getCurrentImgUrl()) && imgTwo.getState() != UpLoadImage.ON_LOAD_ERROR) {
            stringList.add(imgTwo.getCurrentImgUrl());
            po += 1;
            if (imgUrl.equals(imgTwo.getCurrentImgUrl())) {
                selectPosition = po;
            }
        }
        if (CommonUtils.isNotBlank(imgThree.getCurrentImgUrl()) && imgThree.getState() != UpLoadImage.ON_LOAD_ERROR) {
            stringList.add(imgThree.getCurrentImgUrl());
            po += 1;
            if (imgUrl.equals(imgThree.getCurrentImgUrl())) {
                selectPosition = po;
            }
        }
        Intent intent = new Intent(mcontext, SelectPictureActivity.class);
        intent.putExtra("show", true);
        intent.putExtra("position", selectPosition);
        intent.putExtra("DOC", true);
        intent.putStringArrayListExtra("intent_selected_picture", (ArrayList<String>) stringList);
        // Uses request code 1 rather than SELECT, so onActivityResult ignores whatever the viewer
        // returns.
        startActivityForResult(intent, 1);
    }

    /**
     * Handles the upload reply for the slot whose type code matches. On success the raw "data"
     * string is stored in the activity, and its "fileUrl" becomes the slot's URL, which is then
     * marked viewable and successful. A reply whose "success" flag is missing or false, or JSON
     * that fails to parse, puts the slot in the error state instead.
     */
    @Override
    public void onEventMainThread(CommonHttpEvent commonEvent) {
        if (commonEvent.getWhat() == 13101) {
            try {
                JSONObject jsonObject = new JSONObject(commonEvent.getjObj());
                if (jsonObject.optBoolean("success", false)) {
                    String jsonData = jsonObject.optString("data");
                    ((OpenClassActivity) mcontext).setImgOnejSON(jsonData);
                    JSONObject jsonObject1 = new JSONObject(jsonData);
                    imgOne.setCurrentImgUrl(jsonObject1.optString("fileUrl"));
                    imgOne.setCanShow(true);
                    imgOne.setImgState(UpLoadImage.ON_SUCCESS);
                } else {
                    imgOne.setImgState(UpLoadImage.ON_LOAD_ERROR);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                imgOne.setImgState(UpLoadImage.ON_LOAD_ERROR);
            }
        } else if (commonEvent.getWhat() == 13102) {
            try {
                JSONObject jsonObject = new JSONObject(commonEvent.getjObj());
                if (jsonObject.optBoolean("success", false)) {
                    String jsonData = jsonObject.optString("data");
                    ((OpenClassActivity) mcontext).setImgTwojSON(jsonData);
                    JSONObject jsonObject1 = new JSONObject(jsonData);
                    imgTwo.setCurrentImgUrl(jsonObject1.optString("fileUrl"));
                    imgTwo.setCanShow(true);
                    imgTwo.setImgState(UpLoadImage.ON_SUCCESS);
                } else {
                    imgTwo.setImgState(UpLoadImage.ON_LOAD_ERROR);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                imgTwo.setImgState(UpLoadImage.ON_LOAD_ERROR);
            }
        } else if (commonEvent.getWhat() == 13103) {
            try {
                JSONObject jsonObject = new JSONObject(commonEvent.getjObj());
                if (jsonObject.optBoolean("success", false)) {
                    String jsonData = jsonObject.optString("data");
                    ((OpenClassActivity) mcontext).setImgThreejSON(jsonData);
                    JSONObject jsonObject1 = new JSONObject(jsonData);
                    imgThree.setCurrentImgUrl(jsonObject1.optString("fileUrl"));
                    imgThree.setCanShow(true);
                    imgThree.setImgState(UpLoadImage.ON_SUCCESS);
                } else {
                    imgThree.setImgState(UpLoadImage.ON_LOAD_ERROR);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                imgThree.setImgState(UpLoadImage.ON_LOAD_ERROR);
            }
        }
    }
}
