/*
 * Second step of a course-customization flow: a form for company, teaching, contact and day
 * details plus a head count, which it checks and copies into the shared submit bean held by
 * CourseCustomizationActivity. The host activity supplies that bean, the chosen classes and recent
 * user info. initRefresh loads them and prefills fields, and it must run before the forward
 * button, because setValueData writes into the bean it loads. Navigation posts a
 * ChangeFragmentEvent on the default EventBus with current id 11002 and target 11003 (forward) or
 * 11001 (back).
 */
package com.sybero.pbd.ui.classroom;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.ChangeFragmentEvent;
import com.sybero.pbd.entity.local.CourseCustomizationClassBean;
import com.sybero.pbd.entity.local.CourseCustomizationSubmitBean;
import com.sybero.pbd.entity.local.CouseCustomRecentUserInfo;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class CourseCustomizationStepTwoFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.people_number)
    EditText peopleNumber;
    @BindView(R.id.reduce)
    TextView reduce;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.day_value)
    InputEdittext dayValue;
    @BindView(R.id.company_name)
    EditText companyName;
    @BindView(R.id.teaching_object)
    EditText teachingObject;
    @BindView(R.id.teaching_time)
    EditText teachingTime;
    @BindView(R.id.teaching_place)
    EditText teachingPlace;
    @BindView(R.id.teaching_name)
    EditText teachingName;
    @BindView(R.id.bank_contact)
    EditText bankContact;
    @BindView(R.id.contact_position)
    EditText contactPosition;
    @BindView(R.id.contact_phone)
    EditText contactPhone;
    @BindView(R.id.contact_weixin)
    EditText contactWeixin;
    @BindView(R.id.other_remarks)
    EditText otherRemarks;
    @BindView(R.id.manager_name)
    EditText managerName;
    @BindView(R.id.up_step)
    TextView upStep;
    /**
     * Starts as an empty bean but is replaced by the activity's instance in initDataView.
     */
    private CourseCustomizationClassBean hasAddClassData = new CourseCustomizationClassBean();
    /**
     * Set in onAttach. Every use casts it to CourseCustomizationActivity, so the fragment only
     * works when attached to that activity.
     */
    private Context mcontext;
    private CourseCustomizationSubmitBean submitData;
    private CouseCustomRecentUserInfo couseCustomRecentUserInfo;
    /**
     * Scratch value for the plus and minus buttons. It is reread from the text box on each click
     * rather than kept in sync with typing.
     */
    int peopleNumValue;


    @Override
    protected void initDate() {
        super.initDate();
    }

    @Override
    protected void initView() {
        super.initView();
        dayValue.setDecLen(1);
        initListern();
        // Prefills the company from the cached orgName. initRefresh may later overwrite it with
        // the recent user's company when that value is not blank.
        companyName.setText(SPUtils.readStringFromCache("orgName"));
    }


    /**
     * Sums the course hours of the selected classes as doubles. When the submit bean says classes
     * were chosen, it shows that sum as a fixed, non-editable day value; otherwise it clears the
     * field and lets the user type. Example: hours "1.5" and "2" give 3.5, shown as "3.5". Hours
     * "1" and "2" give 3.0, shown as "3.0", because the double is turned into text directly.
     */
    private void initDataView() {
        submitData = ((CourseCustomizationActivity) mcontext).getSubmitData();
        hasAddClassData = ((CourseCustomizationActivity) mcontext).getHasClassData();
        double coseSum = 0;
        for (int i = 0; i < hasAddClassData.getData().size(); i++) {
            // Each getCourseHour string must parse as a number, or parseDouble throws.
            coseSum = coseSum + Double.parseDouble(hasAddClassData.getData().get(i).getCourseHour());
        }
        if (submitData.isHasClass()) {
            dayValue.setText(coseSum + "");
            dayValue.setEnabled(false);
        } else {
            dayValue.setText("");
            dayValue.setEnabled(true);
        }

    }

    private void initListern() {
        nextStep.setOnClickListener(this);
        upStep.setOnClickListener(this);
        reduce.setOnClickListener(this);
        add.setOnClickListener(this);
        peopleNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Runs when the box loses focus. Leading zeros are stripped first, so "007"
                    // becomes "7" and "000" becomes empty.
                    String peopleNum = peopleNumber.getText().toString().replaceFirst("^0*", "");
                    // an empty or all-zero entry counts as 0
                    int peopleCount = peopleNum.isEmpty() ? 0 : Integer.parseInt(peopleNum);
                    // Below 1, including the empty case, the box is reset to "1" with a toast.
                    // Otherwise the stripped text is written back, so "007" is shown as "7".
                    if (peopleCount < 1) {
                        ToastUtils.getInstance().showMessage("授课人数最少为1人");
                        peopleNumber.setText("1");
                    } else {
                        peopleNumber.setText(peopleNum);
                    }
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_course_customization_two;
    }

    @Override
    protected void afterInit() {
        super.afterInit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The form is copied into the bean and the forward event posted only when every
            // required field passes. A failed check leaves the step in place, showing its toast.
            case R.id.next_step:
                if (checkSubmit()) {
                    setValueData();
                    ChangeFragmentEvent changeFragmentEvent = new ChangeFragmentEvent();
                    changeFragmentEvent.setCurrentId(11002);
                    changeFragmentEvent.setTargetId(11003);
                    changeFragmentEvent.setCode(110101);
                    EventBus.getDefault().post(changeFragmentEvent);
                }
                break;
            case R.id.up_step:
                // Going back skips validation and does not copy the form, so edits made on this
                // step are not written to the bean.
                ChangeFragmentEvent changeFragmentEvent = new ChangeFragmentEvent();
                changeFragmentEvent.setCurrentId(11002);
                changeFragmentEvent.setTargetId(11001);
                changeFragmentEvent.setCode(110102);
                EventBus.getDefault().post(changeFragmentEvent);
                break;
            case R.id.reduce:
                // An empty box counts as 0, so minus on an empty box yields -1, which is raised to
                // 1 and shows the minimum toast. From "3" it gives 2.
                peopleNumValue = peopleNumber.length() == 0 ? 0 : Integer.parseInt(peopleNumber.getText().toString());
                peopleNumValue = peopleNumValue - 1;
                if (peopleNumValue < 1) {
                    peopleNumValue = 1;
                    ToastUtils.getInstance().showMessage("授课人数最少为1人");
                }
                peopleNumber.setText(peopleNumValue + "");
                break;
            case R.id.add:
                // An empty box counts as 0, so plus on an empty box gives 1. There is no upper
                // bound.
                peopleNumValue = peopleNumber.length() == 0 ? 0 : Integer.parseInt(peopleNumber.getText().toString());
                peopleNumValue = peopleNumValue + 1;
                peopleNumber.setText(peopleNumValue + "");
                break;
        }
        // Reached for every click, including a forward click that failed validation, so each tap
        // is passed to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Copies each box's text as-is into the shared bean, with no trimming. It relies on submitData
     * having been loaded by initRefresh. Head count and days go in as text, and teachingName fills
     * the project name.
     */
    private void setValueData() {
        submitData.setCompanyName(companyName.getText().toString());
        submitData.setTeachingObject(teachingObject.getText().toString());
        submitData.setTeachingTime(teachingTime.getText().toString());
        submitData.setTeachingPlace(teachingPlace.getText().toString());
        submitData.setProjectName(teachingName.getText().toString());
        submitData.setTeachingNum(peopleNumber.getText().toString());
        submitData.setCourseDays(dayValue.getText().toString());
        submitData.setContacts(bankContact.getText().toString());
        submitData.setContactPosition(contactPosition.getText().toString());
        submitData.setCellPhone(contactPhone.getText().toString());
        submitData.setContactWeChat(contactWeixin.getText().toString());
        submitData.setRemark(otherRemarks.getText().toString());
        submitData.setAccountManager(managerName.getText().toString());
    }

    /**
     * Checks required fields in a fixed order and stops at the first empty one with its own toast,
     * so only one message appears per tap. The phone must be non-empty and then pass
     * CheckUtils.isMobileNO. Position, WeChat, remarks, manager and head count are not checked
     * here.
     */
    private boolean checkSubmit() {
        if (companyName.length() == 0) {
            ToastUtils.getInstance().showMessage("请填写贵公司全称");
            return false;
        } else if (teachingObject.length() == 0) {
            ToastUtils.getInstance().showMessage("请填写授课对象");
            return false;
        } else if (teachingTime.length() == 0) {
            ToastUtils.getInstance().showMessage("请填写授课时间");
            return false;
        } else if (teachingName.length() == 0) {
            ToastUtils.getInstance().showMessage("请填写项目名称");
            return false;
        } else if (teachingPlace.length() == 0) {
            ToastUtils.getInstance().showMessage("请填写授课地点");
            return false;
        } else if (dayValue.length() == 0) {
            ToastUtils.getInstance().showMessage("请填写课程天数");
            return false;
        } else if (bankContact.length() == 0) {
            ToastUtils.getInstance().showMessage("请填写联系人");
            return false;
        } else if (contactPhone.length() == 0) {
            ToastUtils.getInstance().showMessage("请填写联系手机号码");
            return false;
        } else if (!CheckUtils.isMobileNO(contactPhone.getText().toString())) {
            ToastUtils.getInstance().showMessage("请填写正确手机号码");
            return false;
        }
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the activity casts in initDataView and initRefresh, which therefore need
        // onAttach to have run first.
        this.mcontext = context;
    }

    /**
     * Loads the shared data, then prefills company and teaching place from the first recent-user
     * entry when those values are not blank. A blank value leaves the earlier text, such as the
     * cached orgName, in place. It expects the recent-user data list to hold at least one entry.
     */
    public void initRefresh() {
        initDataView();
        couseCustomRecentUserInfo = ((CourseCustomizationActivity) mcontext).getUserInfo();
        if (CommonUtils.isNotBlank(couseCustomRecentUserInfo.getData().get(0).getCompanyName())) {
            companyName.setText(couseCustomRecentUserInfo.getData().get(0).getCompanyName());
        }
        if (CommonUtils.isNotBlank(couseCustomRecentUserInfo.getData().get(0).getTeachingPlace())) {
            teachingPlace.setText(couseCustomRecentUserInfo.getData().get(0).getTeachingPlace());
        }
    }
}
