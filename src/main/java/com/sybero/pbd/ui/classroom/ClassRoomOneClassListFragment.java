/*
 * Shows one course type's classroom list, ten rows per page, with a drop-down that picks the
 * category used to filter it. onCreate turns the class_type argument into a request action, a
 * request what code and the default labels. initView wires up the list, the pull-to-refresh
 * container and a first refresh. onRefresh and onLoadingMore build the query and call
 * setURLForRequest. The answer comes back through onEventMainThread, matched on mRequestWhat, and
 * finishDataLoad clears the shared processing flag. Choosing a category in the pop-up, or through
 * the listener classes of this package, changes mCategoryCode and calls onRefresh again.
 */
package com.sybero.pbd.ui.classroom;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import sybero.sybero_shop.weight.LinearItemDecoration;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.ClassroomCourseCategoryEntity;
import com.sybero.pbd.widget.PopupWindowHelper;
import com.sybero.pbd.widget.adapters.ClassRoomOneClassListAdapter;
import com.sybero.pbd.widget.adapters.ClassRoomPopWindowLeftAdapter;
import com.sybero.pbd.widget.adapters.ClassRoomPopWindowRightAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassRoomOneClassListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.recyle_view)
    RecyclerView mRecyclerView;

    /**
     * processing is true from sending a request until finishDataLoad, so only one list request is
     * in flight at a time. loadFirst lets the pop-up scroll to the selected category on its first
     * show only.
     */
    private boolean processing, loadFirst = true;
    private Context mcontext;
    /**
     * True for a refresh, whose response replaces the list, and false for a next-page load, whose
     * response is appended.
     */
    private Boolean needClear;
    private int mCourseType;//类型，1：公开课 2：线上微课 3：定制课
    private ArrayList<ClassroomCourseCategoryEntity> mCategories;
    private ClassRoomOneClassListAdapter mAdapter;
    PopupWindowHelper mPopupWindowHelper;
    String courseTypeName;
    String mCategoryCode;//课程分类Id
    String courseTypeCode;
    private String mCategoryName;
    /**
     * Set in onCreate from the course type. mRequestWhat tags each request and is matched against
     * incoming events, and mRequestAction is sent as the action parameter.
     */
    private int mRequestWhat;
    private String mRequestAction;
    /**
     * Category code the most recent request was sent with. finishDataLoad compares it to
     * mCategoryCode to catch a choice made while that request was pending.
     */
    private String mRequestCode;
    //左边adapter
    ClassRoomPopWindowLeftAdapter mLeftAdapter;
    //右边adapter
    ClassRoomPopWindowRightAdapter mRightAdapter;
    @BindString(R.string.classroom_base_url)
    String urlLoadPath;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments come from newInstance. A class_type other than 1, 2 or 3 leaves the action and
        // labels null and the what code 0.
        mCategories = bundle.getParcelableArrayList("data");
        mCourseType = bundle.getInt("class_type");
        switch (mCourseType) {
            case 1:
                mRequestWhat = 11004;
                mRequestAction = "loadCourseOpenList";
                // Type 1 reads a course name from the host, so it needs the fragment attached to
                // ClassRoomOneClassListActivity. mcontext is set in onAttach, which runs before
                // onCreate. An empty name falls back to the default labels.
                String name = ((ClassRoomOneClassListActivity) mcontext).getCourseName();
                courseTypeName = StringUtils.isEmpty(name) ? "公开课-全部" : name;
                courseTypeCode = "10002";
                mCategoryName = StringUtils.isEmpty(name) ? "全部" : courseTypeName;
                break;
            case 2:
                mRequestWhat = 11017;
                mRequestAction = "loadOnLineCourseInFontInfo";
                courseTypeName = "线上微课-全部";
                courseTypeCode = "10090";
                mCategoryName = "全部";
                break;
            case 3:
                mRequestWhat = 11016;
                mRequestAction = "LoadCourseMadeList";
                courseTypeName = "定制课-全部";
                courseTypeCode = "10003";
                mCategoryName = "全部";
                break;
        }
        // This code may be a whole-type code, a top-level category code or a subcategory code, and
        // getCurrentCategoryName and getSelectedCategory handle each kind.
        mCategoryCode = bundle.getString("courseClassifyId");
    }

    @Override
    protected void initView() {
        super.initView();
        tvType.setText(getCurrentCategoryName());

        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mSwipeContainer.setOnRefreshListener(this);
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        mSwipeContainer.setDistanceToTriggerSync(250);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        LinearItemDecoration itemDecoration = new LinearItemDecoration(getResources().
                getDrawable(R.drawable.dv_classsroom_my_follow));
        mRecyclerView.addItemDecoration(itemDecoration);
        mAdapter = new ClassRoomOneClassListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // onScrolled fires many times during one scroll, and onLoadingMore's processing
                // check keeps this to a single next-page request while one is pending.
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    // 是翻页式 loadmoreview,但是没有更多的数据则只能返回
                    if (!mAdapter.isHasMore()) return;
                    onLoadingMore();
                }
            }
        });
        // Runs the first load from the container's message queue after initView returns, rather
        // than during it.
        mSwipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    /**
     * Label for tvType. A whole-type code shows courseTypeName, and a top-level category code
     * shows that category's name plus the -全部 suffix. Anything else, such as a subcategory code,
     * falls back to courseTypeName. For example, with categories A and B and mCategoryCode equal
     * to B's code, the label is B's name followed by -全部.
     */
    private String getCurrentCategoryName() {
        if ("10002".equals(mCategoryCode) || "10003".equals(mCategoryCode) || "10090".equals(mCategoryCode)) {
            return courseTypeName;
        }
        for (ClassroomCourseCategoryEntity category : mCategories) {
            if (category.getCode().equals(mCategoryCode)) {
                return category.getName() + "-全部";
            }
        }
        return courseTypeName;
    }

    @Override
    public void onRefresh() {
        // A refresh asked for during another request is dropped here, and finishDataLoad runs it
        // again if the category changed in the meantime. The null check stops a call made after
        // the views were unbound.
        if (processing) return;
        if (mSwipeContainer == null) return;
        mSwipeContainer.setRefreshing(true);
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(10));
        // A refresh always asks for page index 0 with page size 10, and the response handler uses
        // the same 10 to decide whether more pages exist.
        map.put("pageIndex", "0");
        map.put("action", mRequestAction);
        map.put("type", "01");
        // Code 10090, the whole-type code for course type 2, is sent without a courseClassifyId,
        // so that request is not filtered by category.
        if (!"10090".equals(mCategoryCode))
            map.put("courseClassifyId", mCategoryCode);
        // The flags are set before sending so the response handler knows whether to replace the
        // list and finishDataLoad knows which category was requested.
        processing = true;
        needClear = true;
        mRequestCode = mCategoryCode;
        setURLForRequest(RootApplication.getBaseUrl() + urlLoadPath, map, mRequestWhat);
    }

    private void onLoadingMore() {
        if (processing) return;
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(10));
        // The next page index comes from the adapter, which resetAndGetPageNo restarts after each
        // refresh. The swipe indicator is not shown while paging.
        map.put("pageIndex", String.valueOf(mAdapter.getPageNo()));
        map.put("action", mRequestAction);
        map.put("type", "01");
        if (!"10090".equals(mCategoryCode))
            map.put("courseClassifyId", mCategoryCode);
        processing = true;
        needClear = false;
        mRequestCode = mCategoryCode;
        setURLForRequest(RootApplication.getBaseUrl() + urlLoadPath, map, mRequestWhat);
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Events for other requests are ignored, and only one with this type's what code is
        // handled.
        if (event.getWhat() == mRequestWhat) {
            // Only state 2 with response code 0 is parsed. Any other result just ends the load and
            // keeps the current list.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    JSONObject jObj = new JSONObject(event.getjObj());
                    // A body without success set to true, or malformed JSON, shows the data error
                    // toast and leaves the list as it was.
                    if (jObj.optBoolean("success", false)) {
                        JSONArray array = jObj.getJSONArray("data");
                        // A refresh replaces the list and passes the adapter the current category
                        // code and name, while a next page is appended.
                        if (needClear) {
                            mAdapter.setIdCode(mCategoryCode);
                            mAdapter.setCategory(mCategoryName);
                            mAdapter.setData(array);
                            mAdapter.resetAndGetPageNo();
                        } else {
                            mAdapter.addData(array);
                        }
                        // A full page of 10 means another page may exist. For example, 7 rows set
                        // hasMore to false, and the scroll listener then stops asking for pages.
                        if (array.length() == 10) mAdapter.setHasMore(true);
                        else mAdapter.setHasMore(false);
                    } else {
                        ToastUtils.getInstance().showMessage(R.string.data_error);
                    }
                } catch (JSONException e) {
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
                // Runs after both success and a parse failure, so the list redraws either way.
                mAdapter.notifyDataSetChanged();
                finishDataLoad();
            } else {
                finishDataLoad();
            }
        }
    }

    /**
     * Ends every handled response. It hides the refresh indicator and frees processing before the
     * category check, because onRefresh would return early otherwise. Example: a request for code
     * A is pending and the user picks B, so onRefresh returns early because processing is set.
     * Here mRequestCode is A and mCategoryCode is B, so B is loaded.
     */
    private void finishDataLoad() {
        if (mSwipeContainer.isRefreshing()) mSwipeContainer.setRefreshing(false);
        processing = false;
        // A category picked while a load was pending is loaded now.
        if (!TextUtils.equals(mRequestCode, mCategoryCode)) onRefresh();
    }

    /**
     * 显示popupWindow
     */
    private void showPopupWindow() {
        // The pop-up is built once, on its first show, and reused. Later shows only update the
        // selection and show it again.
        if (mPopupWindowHelper == null) {
            Context context = getContext();
            mPopupWindowHelper = new PopupWindowHelper.Builder(context).setContentView
                    (R.layout.popwindow_class_room_choose_type)
                    .setAnimationStyle(R.style.PopupWindowAnimation)
                    .setFocusable(true).setOutsideTouchable(false).build();

            mPopupWindowHelper.setVisibility(R.id.tv_all, View.GONE);
            mPopupWindowHelper.setLayoutManager(R.id.rv_left, new LinearLayoutManager(context));
            //初始化左边adapter
            mLeftAdapter = new ClassRoomPopWindowLeftAdapter(mCategories, mCategoryCode, true);
            mLeftAdapter.setOnItemClickListener(new ClassRoomPopWindowLeftAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ClassroomCourseCategoryEntity cateEntity) {
                    mPopupWindowHelper.dismiss();
                    mPopupWindowHelper.setSelected(R.id.tv_all, false);
                    // Picking the category already shown closes the pop-up without reloading.
                    if (mCategoryCode.equals(cateEntity.getCode())) return;
                    mCategoryCode = cateEntity.getCode();
                    mCategoryName = cateEntity.getName();
                    // A category named 全部 gets the type's own whole-type label instead of its name
                    // plus the suffix. An unexpected course type shows the bare 全部.
                    if (cateEntity.getName().equals("全部")) {
                        switch (mCourseType) {
                            case 1:
                                tvType.setText("公开课-全部");
                                break;
                            case 2:
                                tvType.setText("线上微课-全部");
                                break;
                            case 3:
                                tvType.setText("定制课-全部");
                                break;
                            default:
                                tvType.setText("全部");
                                break;
                        }
                    } else {
                        tvType.setText(cateEntity.getName() + "-全部");
                    }
                    onRefresh();
                }
            });
            mPopupWindowHelper.addItemDecoration(R.id.rv_left, new LinearItemDecoration(context.getResources()
                    .getDrawable(R.drawable.shop_recycler_divider), DensityUtils
                    .dp2px(context, 15)));

            //高度
            View leftRecyclerView = mPopupWindowHelper.getView(R.id.rv_left);
            // The fixed 305 dp height is set on the list's parent view, not on the list itself.
            View parent = (View) leftRecyclerView.getParent();
            ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(context, 305);
            parent.setLayoutParams(layoutParams);

            mPopupWindowHelper.setRecyclerAdapter(R.id.rv_left, mLeftAdapter);

            //默认隐藏右边
            mPopupWindowHelper.setVisibility(R.id.rv_right, View.GONE);
        }
        boolean select = courseTypeCode.equals(mCategoryCode);
        mPopupWindowHelper.setSelected(R.id.tv_all, false);
        //选中当前分类所在的左边条目
        ClassroomCourseCategoryEntity category = getSelectedCategory();
        // name stays * when no category matches the left selection, so index stays 0.
        String name = "*";
        if (category != null) {
            mLeftAdapter.setSelectedCode(category.getCode());
            if (mRightAdapter != null) {
                mRightAdapter.setData(category.getSubList(), category.getName());
                mRightAdapter.setSelectedCode(mCategoryCode);
            }
        }
        for (int i = 0; i < mCategories.size(); i++) {
            if (mLeftAdapter.getSelectedCode().equals(mCategories.get(i).getCode())) {
                name = mCategories.get(i).getName();
                break;
            }
        }
        // The index of the first category with that name is the scroll target, so with duplicate
        // names the earliest one wins.
        int index = 0;
        for (int i = 0; i < mCategories.size(); i++) {
            if (name.equals(mCategories.get(i).getName())) {
                index = i;
                break;
            }
        }
        // Scrolling happens only on the first show, and later shows do not scroll the left list.
        if (loadFirst) {
            mPopupWindowHelper.setToScrollview(R.id.rv_left, index);
            loadFirst = false;
        }
        mPopupWindowHelper.showAsDropDown(llContent);
    }

    /**
     * Finds the top-level category to select for mCategoryCode. Course type 2 matches top-level
     * codes directly, and the other types match subcategory codes and return the parent. Returns
     * null for a code that is not found.
     */
    private ClassroomCourseCategoryEntity getSelectedCategory() {
        for (ClassroomCourseCategoryEntity category : mCategories) {
            if (mCourseType == 2) {
                if (category.getCode().equals(mCategoryCode)) return category;
                continue;
            }
            for (ClassroomCourseCategoryEntity.SubListBean sub : category.getSubList()) {
                if (sub.getCode().equals(mCategoryCode)) return category;
            }
        }
        return null;
    }

    /**
     * position becomes class_type, the course type of 1 to 3 read in onCreate, and data is the
     * category tree shown in the pop-up.
     */
    public static ClassRoomOneClassListFragment newInstance(int position,
                                                            ArrayList<ClassroomCourseCategoryEntity> data, String courseClassifyId) {
        ClassRoomOneClassListFragment listFragment = new ClassRoomOneClassListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("class_type", position);
        bundle.putParcelableArrayList("data", data);
        bundle.putString("courseClassifyId", courseClassifyId);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the type 1 branch of onCreate, which casts it to the host activity.
        this.mcontext = context;
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_class_list_fragment;
    }
}
