/*
 * Fills the second detail page with text from the host activity's record: project, company,
 * audience, head count, teaching time, place, duration and contact details. initFirst reads the
 * record through the context saved in onAttach, so it needs the fragment attached to
 * CourseCustomizationDetailActivity and its views bound.
 */
package com.sybero.pbd.ui.classroom;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.local.CourseCustomizationClassInfoBean;

public class CourseCustomizationDetailStepTwoFragment extends BaseFragment {
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.people)
    TextView people;
    @BindView(R.id.people_number)
    TextView peopleNumber;
    @BindView(R.id.teaching_time)
    TextView teachingTime;
    @BindView(R.id.teaching_place)
    TextView teachingPlace;
    @BindView(R.id.teaching_duration)
    TextView teachingDuration;
    @BindView(R.id.people_name)
    TextView peopleName;
    @BindView(R.id.people_position)
    TextView peoplePosition;
    @BindView(R.id.people_phone)
    TextView peoplePhone;
    private Context mcontext;
    private CourseCustomizationClassInfoBean classInfoData;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_course_custonization_detail_setp_two;
    }

    @Override
    protected void initDate() {
        super.initDate();

    }

    @Override
    protected void initView() {
        super.initView();
    }
    public void initFirst() {
        // Takes the current record on each call, so a second reply refreshes this page too.
        classInfoData = ((CourseCustomizationDetailActivity) mcontext).getData();
        projectName.setText(classInfoData.getData().getProjectName());
        companyName.setText(classInfoData.getData().getCompanyName());
        people.setText(classInfoData.getData().getTeachingObject());
        peopleNumber.setText(classInfoData.getData().getTeachingNum()+"人");
        teachingTime.setText(classInfoData.getData().getTeachingTime());
        teachingPlace.setText(classInfoData.getData().getTeachingPlace());
        // Duration reuses the same course-day count as the first page's class time.
        teachingDuration.setText(classInfoData.getData().getCourseDays()+"天");
        peopleName.setText(classInfoData.getData().getContacts());
        peoplePosition.setText(classInfoData.getData().getContactPosition());
        peoplePhone.setText(classInfoData.getData().getCellPhone());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved for the cast in initFirst.
        mcontext = context;
    }

}
