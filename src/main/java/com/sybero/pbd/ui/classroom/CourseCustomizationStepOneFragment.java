/*
 * Runs the first step of a course customization flow. The user either browses a paged course list,
 * filtered by course category or by lecturer, or types a free-text requirement. On the next-step
 * button the choice is written into the host activity's submit bean, and a ChangeFragmentEvent is
 * posted. Category and lecturer lists are fetched at start and shown in wheel-picker dialogs that
 * are built on first use. Confirming a pick runs changeSearchValue, which sends one paged request
 * at a time; the response comes back through onEventMainThread(CommonHttpEvent) keyed by request
 * id. The host must be a CourseCustomizationActivity, which holds the selected-course list, the
 * submit bean and the canAction guard.
 */
package com.sybero.pbd.ui.classroom;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dz.base.view.WheelView;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.classroom.ClassCloseClassifyClassBean;
import com.sybero.pbd.entity.event.ChangeFragmentEvent;
import com.sybero.pbd.entity.event.CourseCustomizationClassChangeEvent;
import com.sybero.pbd.entity.event.CourseCustomizationViewShowEvent;
import com.sybero.pbd.entity.local.CourseCustomizationClassBean;
import com.sybero.pbd.entity.local.CourseCustomizationSubmitBean;
import com.sybero.pbd.entity.local.CourseCustomizationTeacherBean;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.adapters.CourseCustomizationOrderClassAdapter;
import com.sybero.pbd_common.entity.CommonEvent;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ArithUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseCustomizationStepOneFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * ButterKnife fills these view fields from the layout returned by setLayoutId; the click-bound
     * ones are wired in initListern.
     */
    @BindView(R.id.course_custonization_line_one)
    TextView lineOne;
    @BindView(R.id.course_custonization_line_two)
    TextView lineTwo;
    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.next_step_base)
    TextView nextStepBase;
    @BindView(R.id.select_result)
    TextView selectResult;
    @BindView(R.id.load_more)
    TextView loadMore;
    @BindView(R.id.preferential_money)
    TextView preferentialMoney;
    @BindView(R.id.submit_time)
    TextView submitTime;
    @BindView(R.id.submit_money)
    TextView submitMoney;
    @BindView(R.id.shopping_cart)
    ImageView shoppingCart;
    @BindView(R.id.step_one_coustom_line)
    LinearLayout stepOneCoustomLine;
    @BindView(R.id.step_one_base_line)
    LinearLayout stepOneBaseLine;
    @BindView(R.id.class_rec)
    RecyclerView classRec;
    @BindView(R.id.custom_requirement_desc)
    EditText customRequirementDesc;
    /**
     * Pull-to-refresh stays disabled until the first search, so it can only repeat a filter the
     * user has already chosen.
     */
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout refresh;
    /**
     * Each wheel and its dialog is created the first time its picker opens and then reused; later
     * data refreshes do not rebuild the wheel items.
     */
    private WheelView wv;//课程类型
    private WheelView wvTeacher;//老师
    String url;
    private Context mcontext;
    /**
     * Catalog names in the same order as classTypeData, so wheel index 0 is the prepended "全部"
     * entry.
     */
    private ArrayList<String> typeLeft = new ArrayList<>();
    private ArrayList<String> typeRight = new ArrayList<>();
    /**
     * Catalog beans from request 110001, with a synthetic "全部" entry at index 0 that has an empty
     * code; doSearchbyType maps the picked name back to a code through this list.
     */
    private ArrayList<ClassCloseClassifyClassBean> classTypeData = new ArrayList<>();
    /**
     * Replaced as a whole on each 110002 response; while it is empty the lecturer picker refuses
     * to open and asks for the list again.
     */
    private ArrayList<CourseCustomizationTeacherBean> teacherDataAl;
    private AlertDialog dialog;//课程类型
    private AlertDialog dialogTeacher;//老师
    private View outerView, outerViewTeacher;
    /**
     * Obtained from the host activity in initDate; the two next-step handlers write into it before
     * the fragment switch is posted.
     */
    private CourseCustomizationSubmitBean submitData;
    private Dialog loadingDialog;
    private CourseCustomizationOrderClassAdapter courseCustomizationOrderClassAdapter;
    /**
     * The list the adapter currently shows: a fresh search (110003) replaces it and load-more
     * (110004) appends to it.
     */
    private CourseCustomizationClassBean classData;
    /**
     * Snapshot of the activity's selected courses, taken at each list response. It is used to mark
     * rows as added and to total the selection on next step. It stays null until the first list
     * response arrives.
     */
    private CourseCustomizationClassBean ShortclassData;
    /**
     * True from changeSearchValue until finishDownload, so any search or refresh asked for
     * meanwhile is dropped.
     */
    private boolean processing = false;

    /**
     * Starts at 0; only the value 1 routes to the category search, so any other value, including 0
     * before a pick, goes to the lecturer search.
     */
    private int selectwayType = 0;//1课程类型，2老师
    private String typeResult;//课程类型结果
    private String teacherResult;//老师结果
    /**
     * Zero-based page index sent as pageIndex. It goes up before a load-more request, returns to 0
     * for a new search, and goes back down when a load-more request fails.
     */
    private int currentPage = 0;

    @Override
    protected void initDate() {
        super.initDate();
        // Every request in this fragment goes to this one URL and differs only in its action
        // parameter.
        url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_url);
        teacherDataAl = new ArrayList<>();
        classData = new CourseCustomizationClassBean();
        // Relies on mcontext, which onAttach stores; the cast requires the host to be
        // CourseCustomizationActivity.
        submitData = ((CourseCustomizationActivity) mcontext).getSubmitData();

    }

    @Override
    protected void initView() {
        super.initView();
        // Not cancelable, so the dialog stays until finishDownload dismisses it when a list
        // response arrives.
        loadingDialog = DialogManager.createLoadingDialog(mcontext, "请稍后");
        loadingDialog.setCancelable(false);
        initListern();
        setupSwipeContainer();
        // Both lookups start as soon as the view exists; the picker dialogs retry them if the
        // lists are still empty when opened.
        getClassTypeData();
        getTeacherData();

    }

    private void setupSwipeContainer() {

        // changeSearchValue enables this on the first search.
        refresh.setEnabled(false);
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        refresh.setDistanceToTriggerSync(250);
        // The adapter starts on the empty bean created in initDate and is handed new data after
        // each list response.
        courseCustomizationOrderClassAdapter = new CourseCustomizationOrderClassAdapter(mcontext, classData);
        LinearLayoutManager manager = new LinearLayoutManager(mcontext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        classRec.setLayoutManager(manager);
        classRec.setHasFixedSize(true);
        // With nested scrolling off, the list does not start nested scrolls with its parent; it
        // scrolls only by its own touch handling.
        classRec.setNestedScrollingEnabled(false);
        classRec.setAdapter(courseCustomizationOrderClassAdapter);
        // Add/remove actions on a row are passed to the activity, which holds the selection; this
        // fragment only updates its own rows and totals through the change events handled below.
        courseCustomizationOrderClassAdapter.setChangeListern(new CourseCustomizationOrderClassAdapter.ChangeClass() {
            @Override
            public void onchange(CourseCustomizationClassBean.DataBean ata) {
                ((CourseCustomizationActivity) mcontext).StepFragmentChangeClass(ata);
            }
        });

    }

    /**
     * Both codes carry the activity's selected-course bean: 330003 recomputes the totals bar and
     * 330004 re-marks the shown rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CourseCustomizationClassChangeEvent event) {
        if (330003 == event.getCode()) {
            reSetShoppingCart(event.getData());
        } else if (330004 == event.getCode()) {
            refreshListOnLocal(event.getData());
        }
    }

    /**
     * Checks each shown row against every selected course by id. Rows found get hasAdd true and
     * checkDelete cleared; rows not found get hasAdd false and keep their checkDelete. Example:
     * rows A, B, C with selection {B} gives A false, B true, C false.
     */
    private void refreshListOnLocal(CourseCustomizationClassBean data) {
        ArrayList<CourseCustomizationClassBean.DataBean> temp = classData.getData();
        for (int i = 0; i < temp.size(); i++) {
            boolean has = false;
            for (int j = 0; j < data.getData().size(); j++) {
                if (TextUtils.equals(temp.get(i).getId(), data.getData().get(j).getId())) {
                    has = true;
                    temp.get(i).setCheckDelete(false);
                }
            }
            temp.get(i).setHasAdd(has);
        }
        // temp is the list object taken from classData, so this sets the same list back before the
        // whole adapter is redrawn.
        classData.setData(temp);
        courseCustomizationOrderClassAdapter.setData(classData);
        courseCustomizationOrderClassAdapter.notifyDataSetChanged();
    }

    private void initListern() {
        nextStep.setOnClickListener(this);
        nextStepBase.setOnClickListener(this);
        shoppingCart.setOnClickListener(this);
        lineOne.setOnClickListener(this);
        lineTwo.setOnClickListener(this);
        loadMore.setOnClickListener(this);
    }

    @Override
    protected void afterInit() {
        super.afterInit();
    }

    @Override
    public void onClick(View v) {
        // Branches that return early call the tracking helper themselves, because the call at the
        // end of this method is skipped by a return.
        switch (v.getId()) {
            case R.id.next_step:
                // canAction is set false before the switch event is posted, so a second tap while
                // it is false does nothing here.
                if (!((CourseCustomizationActivity) mcontext).isCanAction()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // At least one course must be in the activity's live selection; the totals below,
                // however, come from the ShortclassData snapshot taken at the last list response.
                if (((CourseCustomizationActivity) mcontext).getHasClassData().getData().size() == 0) {
                    ToastUtils.getInstance().showMessage("至少选择一门课程");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                ((CourseCustomizationActivity) mcontext).setCanAction(false);
                // Four parallel lists filled in one loop, so position i in each belongs to the
                // same course.
                ArrayList<String> tempForData = new ArrayList<>();
                ArrayList<String> tempForDataCourseCost = new ArrayList<>();
                ArrayList<String> tempForDataID = new ArrayList<>();
                ArrayList<String> tempForCPT = new ArrayList<>();
                for (int i = 0; i < ShortclassData.getData().size(); i++) {
                    tempForData.add(ShortclassData.getData().get(i).getDisCount());
                    tempForDataCourseCost.add(ShortclassData.getData().get(i).getCourseCost());
                    tempForDataID.add(ShortclassData.getData().get(i).getId());
                    tempForCPT.add(ShortclassData.getData().get(i).getCourseClassify());
                }
                double discount = ArithUtils.calculateData(tempForData);//优惠金额
                double cost = ArithUtils.calculateData(tempForDataCourseCost);//课程总金额
                // BigDecimal.valueOf uses each double's shortest decimal form, so the subtraction
                // avoids binary error: cost 0.3 and discount 0.1 give 0.2, not the
                // 0.19999999999999998 that plain double subtraction gives.
                double pay = BigDecimal.valueOf(cost).subtract(BigDecimal.valueOf(discount)).doubleValue();
                String courseIds = CommonUtils.StitchingParams(tempForDataID);
                String classificationCodes = CommonUtils.StitchingParams(tempForCPT);
                submitData.setHasClass(true);
                // The amounts are stored as strings made by double concatenation, for example
                // "199.5".
                submitData.setNeedPay(pay + "");
                submitData.setCourseDiscountAmt(discount + "");
                submitData.setCourseIds(courseIds);
                submitData.setClassificationCodes(classificationCodes);

                // When the activity reports its view as shown, event 330002 is posted first;
                // shopping_cart posts the same code in that state.
                if (((CourseCustomizationActivity) mcontext).getViewShow()) {
                    CommonEvent event = new CommonEvent();
                    event.setCode(330002);
                    EventBus.getDefault().post(event);

                }
                // The switch event is sent 100 ms later through a Handler bound to the calling
                // main thread's looper, so it always follows the 330002 post.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ChangeFragmentEvent changeFragmentEvent = new ChangeFragmentEvent();
                        changeFragmentEvent.setCurrentId(11001);
                        changeFragmentEvent.setTargetId(11002);
                        changeFragmentEvent.setCode(110101);
                        EventBus.getDefault().post(changeFragmentEvent);
                    }
                }, 100);

                break;
            case R.id.next_step_base:
                if (!((CourseCustomizationActivity) mcontext).isCanAction()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The free-text path needs a non-blank, trimmed requirement and sends no course
                // data.
                if (CommonUtils.isBlank(customRequirementDesc.getText().toString().trim())) {
                    ToastUtils.getInstance().showMessage("请填写定制需求");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                ((CourseCustomizationActivity) mcontext).setCanAction(false);
                // hasClass false marks the submit bean as a free-text request, the opposite of the
                // course-list path above.
                submitData.setHasClass(false);
                submitData.setCustomRequirementDesc(customRequirementDesc.getText().toString().trim());
                ChangeFragmentEvent changeFragmentEvent = new ChangeFragmentEvent();
                changeFragmentEvent.setCurrentId(11001);
                changeFragmentEvent.setTargetId(11002);
                changeFragmentEvent.setCode(110101);
                EventBus.getDefault().post(changeFragmentEvent);
                break;
            case R.id.course_custonization_line_one:
                CreateOrShowLineOneDialog();
                break;
            case R.id.course_custonization_line_two:
                CreateOrShowLineTwoDialog();
                break;
            case R.id.load_more:
                // Load-more keeps the current filter and asks for the next page.
                changeSearchValue(true);
                break;
            case R.id.shopping_cart:
                // Picks the code from the activity's current view state: 330002 when getViewShow
                // is true, 330001 otherwise.
                CommonEvent event = new CommonEvent();
                if (((CourseCustomizationActivity) mcontext).getViewShow()) {
                    event.setCode(330002);
                } else {
                    event.setCode(330001);
                }
                EventBus.getDefault().post(event);
                break;
            default:
                break;
        }
        // Reached by every case that breaks instead of returning.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CourseCustomizationViewShowEvent event) {
        // Shows either the course-picking area or the free-text area, never both.
        if (event.isCoustom()) {
            stepOneCoustomLine.setVisibility(View.VISIBLE);
            stepOneBaseLine.setVisibility(View.GONE);
        } else {
            stepOneCoustomLine.setVisibility(View.GONE);
            stepOneBaseLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here and cast to the activity throughout; every dialog and inflater also uses
        // this context.
        mcontext = context;
    }

    /**
     * Sums cost, hours and discount over the given selection, skipping any field that is null or
     * not numeric. A course with cost "abc" adds nothing, and an empty selection shows all zeros.
     */
    public void reSetShoppingCart(CourseCustomizationClassBean data) {

        Double totalHours = 0d;
        Double totalCost = 0d;
        Double totalDiscount = 0d;
        for (int i = 0; i < data.getData().size(); i++) {

            if (data.getData().get(i).getCourseCost() != null && CheckUtils.isNumber(data.getData().get(i).getCourseCost())) {
                totalCost += Double.parseDouble(data.getData().get(i).getCourseCost());

            }
            if (data.getData().get(i).getCourseHour() != null && CheckUtils.isNumber(data.getData().get(i).getCourseHour())) {
                totalHours += Double.parseDouble(data.getData().get(i).getCourseHour());

            }
            if (data.getData().get(i).getDisCount() != null && CheckUtils.isNumber(data.getData().get(i).getDisCount())) {
                totalDiscount += Double.parseDouble(data.getData().get(i).getDisCount());

            }


        }
        // new BigDecimal(double) takes the exact binary value, and rounding HALF_UP to two places
        // tidies it: hours 0.1 + 0.2 = 0.30000000000000004 become 0.3. doubleValue drops trailing
        // zeros, so costs 99.5 and 100 show as 199.5.
        BigDecimal temp = new BigDecimal(totalHours);
        double submitTimeForShow = temp.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        BigDecimal temp2 = new BigDecimal(totalCost);
        double submitMoneyForShow = temp2.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        BigDecimal temp3 = new BigDecimal(totalDiscount);
        double preferentialMoneyForShow = temp3.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        submitMoney.setText(submitMoneyForShow + "");
        submitTime.setText("总课时(天):" + submitTimeForShow);
        preferentialMoney.setText("已优惠：" + preferentialMoneyForShow);


    }


    /**
     * An empty lecturer list starts a new fetch and shows a toast, so the user has to tap again
     * once the list has arrived.
     */
    private void CreateOrShowLineTwoDialog() {
        if (teacherDataAl.size() == 0) {
            getTeacherData();
            ToastUtils.getInstance().showMessage("请检查网络");
            return;
        }

        if (dialogTeacher == null) {
            outerViewTeacher = LayoutInflater.from(mcontext)
                    .inflate(R.layout.dialog_course_customization_step_two, null);

            wvTeacher = (WheelView) outerViewTeacher.findViewById(R.id.wheel_view_wv);
            wvTeacher.setOffset(1);

            // The wheel's items are copied from teacherDataAl once, when the dialog is first
            // built.
            ArrayList<String> teacherAl = new ArrayList<>();
            for (int i = 0; i < teacherDataAl.size(); i++) {
                teacherAl.add(teacherDataAl.get(i).getLecturerTitle());
            }
            wvTeacher.setItems(teacherAl);
            // Index 0 is the "全部" entry that the 110002 handler prepends.
            wvTeacher.setSeletion(0);
            wvTeacher.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                }
            });


            dialogTeacher = new AlertDialog.Builder(mcontext).setTitle("选择老师")
                    .setView(outerViewTeacher)
                    .setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialogTeacher.dismiss();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            })
                    .setPositiveButton("确认",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Choosing a lecturer clears the category, so the two filters
                                    // are exclusive, and selectwayType 2 routes the search to
                                    // doSearchbyClass.
                                    teacherResult = wvTeacher.getSeletedItem();
                                    typeResult = "";
                                    selectwayType = 2;
                                    changeSearchValue(false);
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            }).show();
            // Sized after show(), on the window of the dialog that was just built.
            setDialogLyout(dialogTeacher);
        } else {
            dialogTeacher.show();
        }
    }

    /**
     * Common entry for a new filter, a refresh and load-more. It is ignored while a request is in
     * flight, and in that case the page counter is not touched.
     */
    private void changeSearchValue(boolean isLoadMore) {
        if (processing) {
            return;
        }
        loadingDialog.show();
        // Example: on page 0 load-more sends pageIndex 1; any new filter or refresh sends 0.
        if (isLoadMore) {
            currentPage++;
        } else {
            currentPage = 0;
        }
        processing = true;
        if (!refresh.isEnabled()) {
            refresh.setEnabled(true);
        }
        // Builds the summary line. Because each picker's confirm clears the other filter, only one
        // of typeResult and teacherResult is non-blank after a pick, for example "已选择:" followed
        // by the picked name.
        String tempForShow = "已选择:";
        if (CommonUtils.isNotBlank(typeResult)) {
            tempForShow = "已选择:" + typeResult;
            if (CommonUtils.isNotBlank(teacherResult)) {
                tempForShow = tempForShow + "-" + teacherResult;
            }
        } else if (CommonUtils.isNotBlank(teacherResult)) {
            tempForShow = "已选择:" + teacherResult;
        }
        selectResult.setText(tempForShow);
        // Category search only for 1; otherwise the lecturer search runs.
        if (selectwayType == 1) {
            doSearchbyType(isLoadMore);
        } else {
            doSearchbyClass(isLoadMore);
        }
    }

    /**
     * Loads courses by lecturer name. The "全部" pick leaves out lecturerName, and pageSize 10
     * matches the fewer-than-10 test that hides load-more.
     */
    private void doSearchbyClass(boolean isLoadMore) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadCoursesByLecturerName");
        if (!"全部".equals(teacherResult)) {
            map.put("lecturerName", teacherResult);
        }

        map.put("pageIndex", currentPage + "");
        map.put("pageSize", "10");
        // The request id decides whether the response replaces the list (110003) or is appended to
        // it (110004).
        if (isLoadMore) {
            setURLForRequest(url, map, 110004);

        } else {
            setURLForRequest(url, map, 110003);
        }
    }

    /**
     * Loads courses by catalog code with type fixed at "03".
     */
    private void doSearchbyType(boolean isLoadMore) {
        String id = "";
        for (int i = 0; i < classTypeData.size(); i++) {
            // The picked wheel item, with hyphens removed, is matched against each catalog name.
            // "全部" or no match leaves id empty, and the empty id is still sent as
            // courseClassifyId.
            String temp = typeResult.replaceAll("-", "");
            if (!temp.equals("全部")) {
                // The loop never breaks, so if two catalogs share a name, the code of the later
                // one is sent.
                if (temp.equals(classTypeData.get(i).getCatalogName())) {
                    id = classTypeData.get(i).getCatalogCode();
                }
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("action", "LoadCourseMadeList");
        map.put("courseClassifyId", id);
        map.put("type", "03");
        map.put("pageIndex", currentPage + "");
        map.put("pageSize", "10");
        if (isLoadMore) {
            setURLForRequest(url, map, 110004);

        } else {
            setURLForRequest(url, map, 110003);
        }
    }

    /**
     * Same pattern as the lecturer picker: refuse and refetch while the catalog list is empty,
     * otherwise build the dialog once and reshow it after that.
     */
    private void CreateOrShowLineOneDialog() {
        if (classTypeData == null || classTypeData.size() == 0) {
            getClassTypeData();
            ToastUtils.getInstance().showMessage("请检查网络");
            return;
        }
        if (dialog == null) {
            outerView = LayoutInflater.from(mcontext)
                    .inflate(R.layout.dialog_course_customization_step_one, null);

            wv = (WheelView) outerView.findViewById(R.id.wheel_view_wv);
            wv.setOffset(1);
            // The wheel is given typeLeft directly, in the same order as classTypeData.
            wv.setItems(typeLeft);
            wv.setSeletion(0);

            dialog = new AlertDialog.Builder(mcontext).setTitle("选择类型")
                    .setView(outerView)
                    .setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Qualified with the outer this because the listener's own
                                    // dialog parameter hides the field.
                                    CourseCustomizationStepOneFragment.this.dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            })
                    .setPositiveButton("确认",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Choosing a category clears the lecturer, and selectwayType 1
                                    // routes the search to doSearchbyType.
                                    typeResult = wv.getSeletedItem();
                                    teacherResult = "";
                                    selectwayType = 1;
                                    changeSearchValue(false);
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            }).show();
            setDialogLyout(dialog);
        } else {
            dialog.show();
        }
    }

    /**
     * Sent through setURLForRequest with request id 110001; the result fills classTypeData and
     * typeLeft.
     */
    public void getClassTypeData() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadMadeCourseCatalogList");
        setURLForRequest(url, map, 110001);

    }

    /**
     * Sent through RequestManager with request id 110002; its response is handled by the 110002
     * branch of onEventMainThread.
     */
    public void getTeacherData() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadCourseLecturerList");
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 110002, new CommonCallBack());

    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {

        if (event.getWhat() == 110001) {
            if (event.getResponseCode() == -1) {
                ToastUtils.getInstance().showMessage(R.string.server_error);
                return;
            }
            if (event.getResponseCode() == 0 || event.getResponseCode() == -1) {
                try {
                    JSONObject jsono = new JSONObject(event.getjObj());
                    // The catalog array under "data" is parsed, then the "全部" entry with an empty
                    // code is put first, and typeLeft is filled in that order.
                    classTypeData = gson.fromJson(jsono.optString("data"), new TypeToken<List<ClassCloseClassifyClassBean>>() {
                    }.getType());
                    ClassCloseClassifyClassBean bean = new ClassCloseClassifyClassBean();
                    bean.setCatalogCode("");
                    bean.setCatalogName("全部");
                    // The added entry is at index 0, which is what the wheel selects by default.
                    classTypeData.add(0, bean);

                    for (int i = 0; i < classTypeData.size(); i++) {
                        typeLeft.add(classTypeData.get(i).getCatalogName());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                String errorMessage = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(errorMessage);
            }
        } else if (event.getWhat() == 110002) {
            if (event.getResponseCode() == -1) {
                ToastUtils.getInstance().showMessage(R.string.server_error);
                return;
            }
            if (event.getResponseCode() == 0 || event.getResponseCode() == -1) {
                JSONArray array;
                try {
                    JSONObject jsono = new JSONObject(event.getjObj());
                    array = jsono.getJSONArray("data");
                    // Rebuilt from the "data" array, one bean per element, and then the "全部" entry
                    // with an empty id is put first.
                    teacherDataAl = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        CourseCustomizationTeacherBean itemInfo = new CourseCustomizationTeacherBean();
                        JSONObject item = array.getJSONObject(i);
                        itemInfo = gson.fromJson(item.toString(), CourseCustomizationTeacherBean.class);
                        teacherDataAl.add(itemInfo);

                    }
                    CourseCustomizationTeacherBean temp = new CourseCustomizationTeacherBean();
                    temp.setId("");
                    temp.setLecturerTitle("全部");
                    teacherDataAl.add(0, temp);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                String errorMessage = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(errorMessage);
            }
        } else if (event.getWhat() == 110003) {
            // Called before any check, so the spinner, loading dialog and processing flag are
            // reset for every outcome, errors included.
            finishDownload();
            if (event.getResponseCode() == -1) {
                ToastUtils.getInstance().showMessage(R.string.server_error);
                return;
            }
            if (event.getResponseCode() == 0 || event.getResponseCode() == -1) {
                JSONObject jsono;
                try {
                    jsono = new JSONObject(event.getjObj());
                    // Takes the activity's current selection to mark rows that are already added.
                    ShortclassData = ((CourseCustomizationActivity) mcontext).getHasClassData();
                    // The whole response object is parsed and replaces the shown list.
                    classData = gson.fromJson(String.valueOf(jsono), CourseCustomizationClassBean.class);
                    if (classData.getData().size() == 0) {
                        ToastUtils.getInstance().showMessage("暂无课程");
                    }
                    // Fewer rows than the page size of 10 means the last page: 7 rows hide
                    // load-more, while exactly 10 show it even if nothing more remains.
                    if (classData.getData().size() < 10) {
                        loadMore.setVisibility(View.GONE);
                    } else {
                        loadMore.setVisibility(View.VISIBLE);
                    }
                    // Marks a row as added when its id is in the selection; the inner loop stops
                    // at the first match, and unmatched rows keep the parsed value.
                    for (int i = 0; i < classData.getData().size(); i++) {
                        for (int j = 0; j < ShortclassData.getData().size(); j++) {
                            if (classData.getData().get(i).getId().equals(ShortclassData.getData().get(j).getId())) {
                                classData.getData().get(i).setHasAdd(true);
                                break;
                            }
                        }
                    }
                    courseCustomizationOrderClassAdapter.setData(classData);
                    courseCustomizationOrderClassAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                String errorMessage = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(errorMessage);
            }
        } else if (event.getWhat() == 110004) {
            finishDownload();
            if (event.getResponseCode() == -1) {
                // Undoes the increment from changeSearchValue, so the next load-more asks for the
                // same page again. For example, a failed page 2 sets currentPage back to 1.
                currentPage--;
                ToastUtils.getInstance().showMessage(R.string.server_error);
                return;
            }
            if (event.getResponseCode() == 0 || event.getResponseCode() == -1) {
                JSONObject jsono;
                try {
                    jsono = new JSONObject(event.getjObj());
                    ShortclassData = ((CourseCustomizationActivity) mcontext).getHasClassData();

                    CourseCustomizationClassBean temp = gson.fromJson(String.valueOf(jsono), CourseCustomizationClassBean.class);

                    // Under 10 new rows ends paging and tells the user there is no more data.
                    if (temp.getData().size() < 10) {
                        loadMore.setVisibility(View.GONE);
                        ToastUtils.getInstance().showMessage("暂无更多数据");
                    } else {
                        loadMore.setVisibility(View.VISIBLE);
                    }

                    // New rows are copied field by field into fresh DataBeans with hasAdd and
                    // checkDelete false, then added to the shown list.
                    ArrayList<CourseCustomizationClassBean.DataBean> temp2 = (ArrayList<CourseCustomizationClassBean.DataBean>) classData.getData();
                    for (int i = 0; i < temp.getData().size(); i++) {
                        CourseCustomizationClassBean.DataBean temp3 = new CourseCustomizationClassBean.DataBean();
                        temp3.setHasAdd(false);
                        temp3.setCheckDelete(false);
                        temp3.setCourseClassify(temp.getData().get(i).getCourseClassify());
                        temp3.setCourseCost(temp.getData().get(i).getCourseCost());
                        temp3.setCourseHour(temp.getData().get(i).getCourseHour());
                        temp3.setCourseType(temp.getData().get(i).getCourseType());
                        temp3.setDisCount(temp.getData().get(i).getDisCount());
                        temp3.setId(temp.getData().get(i).getId());
                        temp3.setImgUrl(temp.getData().get(i).getImgUrl());
                        temp3.setMainTeacher(temp.getData().get(i).getMainTeacher());
                        temp3.setShortName(temp.getData().get(i).getShortName());
                        temp2.add(temp3);
                    }
                    classData.setData(temp2);

                    // The added mark is run again over the whole list, old and new rows, against
                    // the fresh selection snapshot; it only sets rows to added.
                    for (int i = 0; i < classData.getData().size(); i++) {
                        for (int j = 0; j < ShortclassData.getData().size(); j++) {
                            if (classData.getData().get(i).getId().equals(ShortclassData.getData().get(j).getId())) {
                                classData.getData().get(i).setHasAdd(true);
                                break;
                            }
                        }
                    }
                    courseCustomizationOrderClassAdapter.setData(classData);
                    courseCustomizationOrderClassAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // A failed load-more also rolls the page back, as in the -1 branch above.
                currentPage--;
                String errorMessage = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(errorMessage);
            }
        }
    }

    /**
     * Fixes the dialog window at 320 by 300 dp, converted to pixels for the screen's density.
     */
    public void setDialogLyout(Dialog dialog) {
        WindowManager.LayoutParams params = dialog.getWindow()
                .getAttributes();
        int width = DensityUtils.dp2px(mcontext, 320);
        int height = DensityUtils.dp2px(mcontext, 300);
        params.width = width;
        params.height = height;
        dialog.getWindow().setAttributes(params);

    }

    @Override
    public void onRefresh() {
        changeSearchValue(false);
    }

    /**
     * Clears all three in-flight signals together; this is the only place processing is set back
     * to false.
     */
    private void finishDownload() {
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        processing = false;
        loadingDialog.dismiss();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_course_customization_one;
    }

}
