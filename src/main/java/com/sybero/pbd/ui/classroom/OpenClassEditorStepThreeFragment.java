/*
 * Shows one open-class sign-up record read-only: company, contact, phone, account manager and a
 * list of participants. It lets the user switch to an edit mode, checks the edited form, POSTs the
 * changes, and on a good response writes the values back and returns to read mode. The record
 * comes from the host activity in initFirst. Its participant list (arrayList) and the adapter's
 * list (arrayListPeople) are kept in step by index. The request tag 120012 ties doSubmit to
 * onEventMainThread, which finishes the save.
 */
package com.sybero.pbd.ui.classroom;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.local.OpenClassGetInfo;
import com.sybero.pbd.entity.local.OpenClassPeopleBean;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.adapters.OpenClassPeopleAdapter;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host context must be an OpenClassEditorActivity, because the click handler, doSubmit, the
 * response handler and initFirst cast mcontext to it.
 */
public class OpenClassEditorStepThreeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onAttach; used as the adapter's and dialog's context and cast to the host activity.
     */
    private Context mcontext;
    /**
     * Each "One"/"Two" pair is a read-only TextView and an EditText for the same value;
     * doCancelAction and doComsummateAction show one and hide the other.
     */
    @BindView(R.id.account_manager_name_one)
    TextView accountManagerNameOne;
    @BindView(R.id.account_manager_name_two)
    EditText accountManagerNameTwo;
    @BindView(R.id.train_num)
    TextView trainNum;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.cancel_submit_line)
    LinearLayout cancelSubmitLine;
    @BindView(R.id.consummate_text)
    TextView consummateText;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.company_name_two)
    EditText companyNameTwo;
    @BindView(R.id.contect_name)
    TextView contectName;
    @BindView(R.id.contect_name_two)
    EditText contectNameTwo;
    @BindView(R.id.contect_phone)
    TextView contectPhone;
    @BindView(R.id.contect_phone_two)
    EditText contectPhoneTwo;
    @BindView(R.id.people_rec)
    RecyclerView peopleRec;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Shared record from the host activity; null until initFirst runs, and most methods
     * dereference it.
     */
    private OpenClassGetInfo openClassGetInfo;
    /**
     * Adapter-backed copies of the participants, one bean per entry of arrayList at the same
     * index.
     */
    private ArrayList<OpenClassPeopleBean> arrayListPeople;
    private OpenClassPeopleAdapter openClassPeopleAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The record's own participant list (same object returned by getCourseParticipatorInfo),
     * updated in place and set back on the record by saveDate.
     */
    private ArrayList<OpenClassGetInfo.CourseParticipatorInfoBean> arrayList;
    private String url;
    /**
     * Created on first use by showLoadingDialog and reused; dismissed when a response tagged
     * 120012 arrives.
     */
    private Dialog mDailog;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_open_class_editor_step_three;
    }

    @Override
    protected void initDate() {
        super.initDate();
        url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_write_url);
        // Created empty here so initRec can hand the same list object to the adapter before
        // initFirst fills it.
        arrayListPeople = new ArrayList<>();
    }

    @Override
    protected void initView() {
        super.initView();
        initListern();
        initRec();
    }
    /**
     * 检查提交的数据是否正确
     */
    public boolean checkSubmit(){
        if(CommonUtils.isBlank(companyNameTwo.getText().toString())){
            ToastUtils.getInstance().showMessage("请输入企业名称");
            return false;
        }
        if(CommonUtils.isBlank(contectNameTwo.getText().toString())){
            ToastUtils.getInstance().showMessage("请输入联系人名称");
            return false;

        }
        if(CommonUtils.isBlank(contectPhoneTwo.getText().toString())){
            ToastUtils.getInstance().showMessage("请输入联系人手机");
            return false;

        }
        // Per row the order is name, phone, e-mail, post blank checks, then phone format, then
        // e-mail format; a blank name in row index 0 gives a message numbered 1 (i+1), while later
        // messages use the typed name.
        for(int i=0;i<arrayListPeople.size();i++){
            if(CommonUtils.isBlank(((EditText)linearLayoutManager.findViewByPosition(i).findViewById(R.id.name_two)).getText().toString()))
            {
                ToastUtils.getInstance().showMessage("参培人员"+(i+1)+"姓名不能为空");
                return false;
            }if(CommonUtils.isBlank(((EditText)linearLayoutManager.findViewByPosition(i).findViewById(R.id.phone_two)).getText().toString())){
                ToastUtils.getInstance().showMessage("参培人员:"+((EditText)linearLayoutManager.findViewByPosition(i).findViewById(R.id.name_two)).getText().toString()+"  手机号码不能为空");
                return false;
            }if(CommonUtils.isBlank(((EditText)linearLayoutManager.findViewByPosition(i).findViewById(R.id.email_two)).getText().toString())){
                ToastUtils.getInstance().showMessage("参培人员:"+((EditText)linearLayoutManager.findViewByPosition(i).findViewById(R.id.name_two)).getText().toString()+"   E-MAIL不能为空");
                return false;
            }
            // The post is read from a TextView, not an EditText.
            if(CommonUtils.isBlank(((TextView)linearLayoutManager.findViewByPosition(i).findViewById(R.id.position_one)).getText().toString())){
                ToastUtils.getInstance().showMessage("参培人员:"+((EditText)linearLayoutManager.findViewByPosition(i).findViewById(R.id.name_two)).getText().toString()+"  职务不能为空");
                return false;
            }if(!CheckUtils.isMobileNO(((EditText)linearLayoutManager.findViewByPosition(i).findViewById(R.id.phone_two)).getText().toString())){
                ToastUtils.getInstance().showMessage("请确认参培人员"+((EditText)linearLayoutManager.findViewByPosition(i).findViewById(R.id.name_two)).getText().toString()+"  正确手机号码");
                return false;
            }if(!CheckUtils.isMailNO(((EditText)linearLayoutManager.findViewByPosition(i).findViewById(R.id.email_two)).getText().toString())){
                ToastUtils.getInstance().showMessage("请确认参培人员"+((EditText)linearLayoutManager.findViewByPosition(i).findViewById(R.id.name_two)).getText().toString()+"  正确E-MAIL");
                return false;
            }
        }
        return true;
    }

    /**
     * 是否数据完整
     */
    private boolean checkData() {
        if (CommonUtils.isBlank(openClassGetInfo.getCompanyName())) {
            return false;
        }if (CommonUtils.isBlank(openClassGetInfo.getContact())) {
            return false;
        }
        if (CommonUtils.isBlank(openClassGetInfo.getTelephone())) {
            return false;
        }
        for (int i = 0; i < arrayListPeople.size(); i++) {
            if( (CommonUtils.isBlank(arrayListPeople.get(i).getTelephone()))
                    ||(CommonUtils.isBlank(arrayListPeople.get(i).getEmail())) ||
                    (CommonUtils.isBlank(arrayListPeople.get(i).getParticipantName())) || (CommonUtils.isBlank(arrayListPeople.get(i).getParticipantSex()))||
                    (CommonUtils.isBlank(arrayListPeople.get(i).getParticipatorPost())) ||
                    (CommonUtils.isBlank(arrayListPeople.get(i).getParticipatorNo()))
                    || (!CheckUtils.isMobileNO(arrayList.get(i).getTelephone()))|| (!CheckUtils.isMailNO(arrayList.get(i).getEmail()))
                    ){
                return false;
            }
        }
        return true;
    }

    private void initRec() {
        // The adapter starts without a title and in read-only mode; doComsummateAction later makes
        // it editable.
        openClassPeopleAdapter = new OpenClassPeopleAdapter(mcontext, arrayListPeople);
        openClassPeopleAdapter.setNoTitle(true);
        openClassPeopleAdapter.setCanEditor(false);
        linearLayoutManager = new LinearLayoutManager(mcontext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        peopleRec.setLayoutManager(linearLayoutManager);
        // Fixed size and no nested scrolling, so the RecyclerView does not take part in nested
        // scroll handling.
        peopleRec.setHasFixedSize(true);
        peopleRec.setNestedScrollingEnabled(false);
        peopleRec.setAdapter(openClassPeopleAdapter);
    }

    private void initListern() {
        cancel.setOnClickListener(this);
        consummateText.setOnClickListener(this);
        submit.setOnClickListener(this);

    }


    /**
     * Cancel returns to read mode without saving and sets the host's edit flag to false. The edit
     * link sets the flag to true before switching views. Submit sends only when checkSubmit
     * passes. Every click is then reported to the SensorsData tracker.
     */
    @Override
    public void onClick(View v) {
            switch (v.getId()){
                case R.id.cancel:
                    doCancelAction();
                    ((OpenClassEditorActivity)mcontext).setCanEditorTwo(false);
                    break;
                case R.id.consummate_text:
                    ((OpenClassEditorActivity)mcontext).setCanEditorTwo(true);
                    doComsummateAction();
                    break;
                case R.id.submit:
                    if(checkSubmit()) {
                        doSubmit();
                    }
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Copies the form into the record and both lists first, so the parameters reflect the edits.
     * The participants go out as a JSON array of arrayListPeople. The host activity's parameters
     * are merged last, so a key it also sets replaces the one put here.
     */
    private void doSubmit() {
        saveSubmitData();
        Map<String, String> map = new HashMap<>();
        map.put("action", "modifyCourseSignUp");
        map.put("id", openClassGetInfo.getId());
        map.put("companyName", openClassGetInfo.getCompanyName());
        map.put("contact", openClassGetInfo.getContact());
        map.put("telephone", openClassGetInfo.getTelephone());
        map.put("cusManager", openClassGetInfo.getCusManager());
        map.put("courseParticipatorInfo", gson.toJson(arrayListPeople));
        map.putAll(((OpenClassEditorActivity)mcontext).getTwoParams());
        // Tag 120012 is what onEventMainThread matches to handle this response; the dialog is
        // shown after the request is queued.
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 120012, new CommonCallBack());
        showLoadingDialog() ;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (120012 == event.getWhat()) {
            mDailog.dismiss();
            if (2 == event.getStateCode()) {
                if (event.getResponseCode() <= 0) {
                    JSONObject obj = null;
                    try {
                        obj = new JSONObject(event.getjObj());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (obj != null) {
                        try {
                            obj.getJSONObject("data");
                            ToastUtils.getInstance().showMessage("保存成功");
                            // Runs before the host flag is cleared and the adapter is refreshed,
                            // so the adapter redraws from the updated beans in read mode.
                            saveDate();
                            ((OpenClassEditorActivity)mcontext).setCanEditorTwo(false);
                            openClassPeopleAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
    private void showLoadingDialog() {
        if (mDailog == null) {
            mDailog = DialogManager.createLoadingDialog(mcontext, "正在加载...");
        }
        mDailog.show();
    }

    /**
     * Reads every field from the views into the record and both participant lists. participatorNo
     * becomes the row index as a string, e.g. the third row gets "2". Sex is "1" when sex_type_one
     * is checked and "0" otherwise.
     */
    private void saveSubmitData(){
        openClassGetInfo.setCompanyName( companyNameTwo.getText().toString());
        openClassGetInfo.setContact( contectNameTwo.getText().toString());
        openClassGetInfo.setTelephone( contectPhoneTwo.getText().toString());
        openClassGetInfo.setCusManager(accountManagerNameTwo.getText().toString());
        for(int i=0;i<arrayListPeople.size();i++){
            arrayListPeople.get(i).setParticipatorNo(""+i);
            arrayListPeople.get(i).setParticipantName(((EditText)linearLayoutManager.findViewByPosition(i).findViewById(R.id.name_two)).getText().toString());
            if(((RadioButton)linearLayoutManager.findViewByPosition(i).findViewById(R.id.sex_type_one)).isChecked()){
                arrayListPeople.get(i).setParticipantSex("1");
            }else {
                arrayListPeople.get(i).setParticipantSex("0");
            }
            arrayListPeople.get(i).setTelephone(((EditText)linearLayoutManager.findViewByPosition(i).findViewById(R.id.phone_two)).getText().toString());
            arrayListPeople.get(i).setEmail(((EditText)linearLayoutManager.findViewByPosition(i).findViewById(R.id.email_two)).getText().toString());
            arrayListPeople.get(i).setParticipatorPost(((TextView)linearLayoutManager.findViewByPosition(i).findViewById(R.id.position_one)).getText().toString());


            // Mirrors the same values into the record's beans so both lists agree at each index.
            arrayList.get(i).setParticipatorNo(""+i);
            arrayList.get(i).setParticipantName(((EditText)linearLayoutManager.findViewByPosition(i).findViewById(R.id.name_two)).getText().toString());
            if(((RadioButton)linearLayoutManager.findViewByPosition(i).findViewById(R.id.sex_type_one)).isChecked()){
                arrayList.get(i).setParticipantSex("1");
            }else {
                arrayList.get(i).setParticipantSex("0");
            }
            arrayList.get(i).setTelephone(((EditText)linearLayoutManager.findViewByPosition(i).findViewById(R.id.phone_two)).getText().toString());
            arrayList.get(i).setEmail(((EditText)linearLayoutManager.findViewByPosition(i).findViewById(R.id.email_two)).getText().toString().trim());
            arrayList.get(i).setParticipatorPost(((TextView)linearLayoutManager.findViewByPosition(i).findViewById(R.id.position_one)).getText().toString());
        }

    }
    /**
     * Runs after a successful save. It repeats the copy from the views, attaches arrayList to the
     * record, refreshes the read-only labels and returns to read mode.
     */
    private void saveDate() {
     for(int i=0;i<arrayListPeople.size();i++){
         arrayListPeople.get(i).setParticipatorNo(""+i);
         arrayListPeople.get(i).setParticipantName(((EditText)linearLayoutManager.findViewByPosition(i).findViewById(R.id.name_two)).getText().toString());
         if(((RadioButton)linearLayoutManager.findViewByPosition(i).findViewById(R.id.sex_type_one)).isChecked()){
             arrayListPeople.get(i).setParticipantSex("1");
         }else {
             arrayListPeople.get(i).setParticipantSex("0");
         }
         arrayListPeople.get(i).setTelephone(((EditText)linearLayoutManager.findViewByPosition(i).findViewById(R.id.phone_two)).getText().toString());
         arrayListPeople.get(i).setEmail(((EditText)linearLayoutManager.findViewByPosition(i).findViewById(R.id.email_two)).getText().toString().trim());
         arrayListPeople.get(i).setParticipatorPost(((TextView)linearLayoutManager.findViewByPosition(i).findViewById(R.id.position_one)).getText().toString());


         arrayList.get(i).setParticipatorNo(""+i);
         arrayList.get(i).setParticipantName(((EditText)linearLayoutManager.findViewByPosition(i).findViewById(R.id.name_two)).getText().toString());
         if(((RadioButton)linearLayoutManager.findViewByPosition(i).findViewById(R.id.sex_type_one)).isChecked()){
             arrayList.get(i).setParticipantSex("1");
         }else {
             arrayList.get(i).setParticipantSex("0");
         }
         arrayList.get(i).setTelephone(((EditText)linearLayoutManager.findViewByPosition(i).findViewById(R.id.phone_two)).getText().toString());
         arrayList.get(i).setEmail(((EditText)linearLayoutManager.findViewByPosition(i).findViewById(R.id.email_two)).getText().toString().trim());
         arrayList.get(i).setParticipatorPost(((TextView)linearLayoutManager.findViewByPosition(i).findViewById(R.id.position_one)).getText().toString());
     }
        openClassGetInfo.setCompanyName( companyNameTwo.getText().toString());
        openClassGetInfo.setContact( contectNameTwo.getText().toString());
        openClassGetInfo.setTelephone( contectPhoneTwo.getText().toString());
        openClassGetInfo.setCusManager(accountManagerNameTwo.getText().toString());
        openClassGetInfo.setCourseParticipatorInfo(arrayList);
        companyName.setText(openClassGetInfo.getCompanyName());
        contectName.setText(openClassGetInfo.getContact());
        contectPhone.setText(openClassGetInfo.getTelephone());
        accountManagerNameOne.setText(openClassGetInfo.getCusManager());
        // doCancelAction makes the edit link visible, so the two lines after it hide both the link
        // and the cancel/submit bar, and no further editing is offered after a save.
        doCancelAction();
        cancelSubmitLine.setVisibility(View.GONE);
        consummateText.setVisibility(View.GONE);

    }

    /**
     * Enters edit mode: it swaps in the EditTexts, shows cancel/submit and hides the edit link.
     */
    private void doComsummateAction() {
        accountManagerNameOne.setVisibility(View.GONE);
        accountManagerNameTwo.setVisibility(View.VISIBLE);
        companyName.setVisibility(View.GONE);
        companyNameTwo.setVisibility(View.VISIBLE);
        contectName.setVisibility(View.GONE);
        contectNameTwo.setVisibility(View.VISIBLE);
        contectPhone.setVisibility(View.GONE);
        contectPhoneTwo.setVisibility(View.VISIBLE);
        cancelSubmitLine.setVisibility(View.VISIBLE);
        consummateText.setVisibility(View.GONE);
        // Refills the EditTexts from the record, so text typed before a cancel is discarded.
        initComsumeData();
        openClassPeopleAdapter.setData(arrayListPeople);
        openClassPeopleAdapter.setCanEditor(true);
        openClassPeopleAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the record's top-level values into the EditTexts.
     */
    private void initComsumeData() {
        companyNameTwo.setText(openClassGetInfo.getCompanyName());
        contectNameTwo.setText(openClassGetInfo.getContact());
        contectPhoneTwo.setText(openClassGetInfo.getTelephone());
        accountManagerNameTwo.setText(openClassGetInfo.getCusManager());
    }

    /**
     * Leaves edit mode. The adapter is rebound to arrayListPeople, which a cancel leaves
     * unchanged, so rows redraw with the last saved values.
     */
    private void doCancelAction() {
        accountManagerNameOne.setVisibility(View.VISIBLE);
        accountManagerNameTwo.setVisibility(View.GONE);
        companyName.setVisibility(View.VISIBLE);
        companyNameTwo.setVisibility(View.GONE);
        contectName.setVisibility(View.VISIBLE);
        contectNameTwo.setVisibility(View.GONE);
        contectPhone.setVisibility(View.VISIBLE);
        contectPhoneTwo.setVisibility(View.GONE);
        cancelSubmitLine.setVisibility(View.GONE);
        consummateText.setVisibility(View.VISIBLE);
        openClassPeopleAdapter.setData(arrayListPeople);
        openClassPeopleAdapter.setCanEditor(false);
        openClassPeopleAdapter.notifyDataSetChanged();


    }

    /**
     * Must run after the views are bound and initRec has made the adapter, because it uses both
     * and loads the record from the host. It appends to arrayListPeople without clearing it, so it
     * expects one call per fragment instance.
     */
    public void initFirst() {
        openClassGetInfo = ((OpenClassEditorActivity) mcontext).getData();
        companyName.setText(openClassGetInfo.getCompanyName());
        contectName.setText(openClassGetInfo.getContact());
        contectPhone.setText(openClassGetInfo.getTelephone());
        accountManagerNameOne.setText(openClassGetInfo.getCusManager());
        arrayList = openClassGetInfo.getCourseParticipatorInfo();
        for(int i=0;i<arrayList.size();i++){
            OpenClassPeopleBean openClassPeopleBean = new OpenClassPeopleBean();
            // Each stored participant becomes a new OpenClassPeopleBean, so the adapter edits
            // copies, not the record's beans.
            openClassPeopleBean.setParticipatorNo(arrayList.get(i).getParticipatorNo());
            openClassPeopleBean.setParticipatorPost(arrayList.get(i).getParticipatorPost());
            openClassPeopleBean.setEmail(arrayList.get(i).getEmail());
            openClassPeopleBean.setParticipantName(arrayList.get(i).getParticipantName());
            openClassPeopleBean.setParticipantSex(arrayList.get(i).getParticipantSex());
            openClassPeopleBean.setTelephone(arrayList.get(i).getTelephone());
            arrayListPeople.add(openClassPeopleBean);
        }
        openClassPeopleAdapter.setData(arrayListPeople);
        openClassPeopleAdapter.notifyDataSetChanged();
        // Shows the head count with a "人" suffix, e.g. three participants give "3人".
        trainNum.setText(arrayList.size()+"人");
        initComsumeData();
        // Complete data hides both the edit link and the cancel/submit bar. Incomplete data shows
        // only the edit link, so the user can fill it in.
        if(checkData()){
            cancelSubmitLine.setVisibility(View.GONE);
            consummateText.setVisibility(View.GONE);
            openClassPeopleAdapter.notifyDataSetChanged();
        }else {
            cancelSubmitLine.setVisibility(View.GONE);
            consummateText.setVisibility(View.VISIBLE);
            openClassPeopleAdapter.notifyDataSetChanged();
        }

    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }
}
