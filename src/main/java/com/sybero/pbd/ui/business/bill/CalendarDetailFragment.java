/*
 * Shows a swipeable month grid of bill calendar data for the fragment's billMedia and dateType
 * arguments. onCreateView registers with EventBus, builds the first grid and starts loadData,
 * which fetches or reads cached month data into content and then calls initViews to show the
 * current month. content is read as month objects with monthName and days, indexed by the month
 * field. Every navigation path (fling, arrow clicks, dialog pick, changeToToday) moves that shared
 * index, then builds a fresh grid and swaps it into the ViewFlipper; the arrows are hidden at the
 * ends of the range.
 */
package com.sybero.pbd.ui.business.bill;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dz.base.view.AutoJustHeightGridView;
import com.sybero.pbd.R;
import com.sybero.pbd.utils.BusinessCalendarUtils;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.CalendaraDialog;
import com.sybero.pbd.widget.adapters.base.CalendarItemAdapter;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarDetailFragment extends Fragment implements GestureDetector.OnGestureListener, View.OnClickListener {
    public static final String TAG = "calendarDetailFragment";
    private View view;
    private ViewFlipper flipper1 = null;
    // 设置手势识别
    private GestureDetector gestureDetector = null;
    /**
     * Reset to 0 and pre-incremented before each add, so each new grid goes in at flipper index 1,
     * after the grid it replaces.
     */
    private int gvFlag;
    private GridView gridView = null;
    private CalendarItemAdapter adapter;
    /**
     * Empty until loadData's callback fills it; every method that reads it returns early while it
     * is empty.
     */
    private JSONArray content = new JSONArray();
    private int year;
    private String bill_media, nameCheck, date_type;
    private TextView textView;
    private ImageView tv_down, tv_up;

    private int month;
    private LinearLayout ll_date;

    /**
     * These are the month index bounds onFling checks; 35 is the last slot of three twelve-month
     * blocks, which start at 0, 12 and 24 in showDialog.
     */
    private final int minNum = 0;
    private final int maxNum = 35;
    private List<String> listYear = new ArrayList<String>();
    private List<String> listMonth = new ArrayList<String>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_calendar, container, false);
        EventBus.getDefault().register(this);
        Bundle arg = getArguments();
        // A billMedia equal to "电票" selects nameCheck "_0_", and any other value selects "_1_".
        bill_media = arg.getString("billMedia", "电票");
        if (bill_media.equals("电票")) {
            nameCheck = "_0_";
        } else {
            nameCheck = "_1_";
        }
        // A missing dateType defaults to "1"; together with bill_media it forms the cache key and
        // picks the parse mode in loadData.
        date_type = arg.getString("dateType", "1");

        textView = (TextView) view.findViewById(R.id.textView);
        tv_down = (ImageView) view.findViewById(R.id.tv_down);
        tv_up = (ImageView) view.findViewById(R.id.tv_up);
        ll_date = (LinearLayout) view.findViewById(R.id.ll_date);
        Calendar cld = Calendar.getInstance();
        year = cld.get(Calendar.YEAR);
        // 添加事件监听
        addEvent();
        // 添加GridView
        addGridView();
        // loadData works through callbacks, so the grid may still be empty when onCreateView
        // returns.
        loadData();
        // Fills listMonth with "1" to "12" for the month picker dialog.
        for (int i = 1; i < 13; i++) {
            listMonth.add(i + "");
        }
        return view;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void addEvent() {
        tv_down.setOnClickListener(this);
        tv_up.setOnClickListener(this);
        textView.setOnClickListener(this);
    }

    private void initViews() {
        if (content == null || content.length() < 1) {
            return;
        }
        // Calendar.MONTH is zero-based and the current month is taken from the middle twelve-month
        // block, so April (MONTH 3) gives index 15.
        month = Calendar.getInstance().get(Calendar.MONTH) + 12;
        // The detector is created once data is present; the grid's touch listener forwards events
        // to it so that onFling can see swipes.
        gestureDetector = new GestureDetector(this);
        flipper1 = (ViewFlipper) view.findViewById(R.id.flipper1);
        adapter = new CalendarItemAdapter(getJsonArray(month), month + 1);
        textView.setText(content.optJSONObject(month).optString("monthName"));
        gridView.setAdapter(adapter);
        // Clears the flipper so the grid built in onCreateView becomes its only child, at index 0.
        flipper1.removeAllViews();
        flipper1.addView(gridView, 0);
        tv_down.setVisibility(View.VISIBLE);
        tv_up.setVisibility(View.VISIBLE);
        ll_date.setVisibility(View.VISIBLE);
    }

    /**
     * 取得指定月份的日期数组
     *
     * @param month
     * @return
     */
    private JSONArray getJsonArray(int month) {
        if (content == null || content.length() < 1) {
            return new JSONArray();
        }
        // Returns the days array of the month object at that index; beyond the empty test there is
        // no bounds check, so callers must keep month in range.
        JSONArray jsonA = content.optJSONObject(month).optJSONArray("days");
        return jsonA;
    }

    /**
     * 添加GridView
     */
    private void addGridView() {
        // Each call replaces the gridView field with a new seven-column grid; callers add it to
        // the flipper themselves, and the old grid stays there until they remove index 0.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        gridView = new AutoJustHeightGridView(getActivity());
        gridView.setNumColumns(7);
        gridView.setGravity(Gravity.CENTER_VERTICAL);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // 设置间距
        gridView.setVerticalSpacing(1);
        gridView.setHorizontalSpacing(1);
        gridView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning the detector's result lets a recognised fling consume the touch.
                return gestureDetector.onTouchEvent(event);
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        gridView.setLayoutParams(params);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // A positive difference means the finger moved left, which advances to the next month: for
        // example, down at x=300 and up at x=200 gives 100 and calls turnRight unless month is
        // already 35. A move of 50 px or less either way is not handled and returns false.
        if (e1.getX() - e2.getX() > 50) {
            // Fling left
            if (month == maxNum) {
                return true;
            }
            turnRight();
            return true;
        } else if (e1.getX() - e2.getX() < -50) {
            // Fling right
            if (month == minNum) {
                return true;
            }
            turnLeft();
            return true;
        }
        return false;
    }


    private void turnLeft() {
        if (content == null || content.length() < 1) {
            return;
        }
        // gvFlag goes from 0 to 1, so the new grid sits after the current one; showPrevious wraps
        // round to it with the right-push animation, and then removing index 0 drops the old grid,
        // leaving a single child.
        gvFlag = 0;
        addGridView();
        --month;
        textView.setText(content.optJSONObject(month).optString("monthName"));
        adapter = new CalendarItemAdapter(getJsonArray(month), month + 1);
        gridView.setAdapter(adapter);
        flipper1.addView(gridView, ++gvFlag);
        flipper1.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_right_in));
        flipper1.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_right_out));
        flipper1.showPrevious();
        flipper1.removeViewAt(0);
        // At index 0 only the back arrow is hidden; any other index shows both arrows.
        if (month == 0) {
            tv_down.setVisibility(View.INVISIBLE);
        } else {
            tv_up.setVisibility(View.VISIBLE);
            tv_down.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors turnLeft: the new grid at index 1 is reached by showNext with the left-push
     * animation, and the forward arrow is hidden once month reaches 35.
     */
    private void turnRight() {
        if (content == null || content.length() < 1) {
            return;
        }
        gvFlag = 0;
        addGridView();
        ++month;
        textView.setText(content.optJSONObject(month).optString("monthName"));
        adapter = new CalendarItemAdapter(getJsonArray(month), month + 1);
        gridView.setAdapter(adapter);
        flipper1.addView(gridView, ++gvFlag);
        flipper1.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_left_in));
        flipper1.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_left_out));
        flipper1.showNext();
        flipper1.removeViewAt(0);
        if (month == 35) {
            tv_up.setVisibility(View.INVISIBLE);
        } else {
            tv_up.setVisibility(View.VISIBLE);
            tv_down.setVisibility(View.VISIBLE);
        }


    }

    private void loadData() {
        // Asks BusinessCalendarUtils for the holiday calendar version and compares it with the
        // holidayVersion value cached by SPUtils, where "-1" means none is stored. A missing or
        // different version, or no cached data under "dataRoom" + bill_media + date_type, makes it
        // fetch holiday data, convert it into content and save it under that key; otherwise
        // content is parsed from the cache. Both paths then call initViews and fill listYear.
        BusinessCalendarUtils.checkHolidayCalendarVersion(new BusinessCalendarUtils.ICheckCalendarVersionCallBack() {
            @Override
            public void onResult(String version) {
                String oldVer = SPUtils.readStringFromCache("holidayVersion", "-1");
                boolean isNeedForceUpdate = false;
                if (oldVer.equals("-1") || !version.equals(oldVer)) {
                    //如果没有老版本，或者两个版本不一致，那么就直接更新节假日日历
                    isNeedForceUpdate = true;
                }
                //是否本地已有缓存的节假日数据
                String localHolidayData = SPUtils.readContents("dataRoom" + bill_media + date_type);
                if (isNeedForceUpdate || !CommonUtils.isNotBlank(localHolidayData)) {
                    //如果需要强制刷新，或者缓存数据已经为空时，那么就需要重新从服务器获取
                    BusinessCalendarUtils.getHolidayDayCalendar(isNeedForceUpdate, new BusinessCalendarUtils.IHolidayDayCalendarCallBack() {
                        @Override
                        public void onHolidayDayCalendarDataPrepared(JSONArray jsonArray) {
                            //将节假日数据转换成票据日历数据
                            content = new JSONArray();
                            // The mode passed is 3 for "电票" with date_type "1", 2 for "电票" with
                            // any other date_type, and 1 for any other bill media.
                            BusinessCalendarUtils.parseHolidayData2BillCalendar(jsonArray, content, bill_media.equals("电票") ? ("1".equals(date_type) ? 3 : 2) : 1);
                            //存主数据
                            SPUtils.saveContents(content.toString(), "dataRoom" + bill_media + date_type);
                            initViews();
                            // With current year Y, year is Y + 1, so the picker gets Y - 1, Y and
                            // Y + 1, in the same order as the 0, 12 and 24 offsets used in
                            // showDialog.
                            int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
                            listYear.add((year - 2) + "");
                            listYear.add((year - 1) + "");
                            listYear.add(year + "");
                        }

                        @Override
                        public boolean onError() {
                            ToastUtils.getInstance().showMessage(R.string.data_error);
                            return true;
                        }
                    });

                } else {
                    try {
                        // If the cached text fails to parse, content keeps its previous value
                        // (empty at first), so initViews below returns without showing a grid.
                        content = new JSONArray(localHolidayData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.getInstance().showMessage(R.string.data_error);
                    }
                    initViews();
                    int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
                    listYear.add((year - 2) + "");
                    listYear.add((year - 1) + "");
                    listYear.add(year + "");
                }
            }

            @Override
            public void onError() {
                // A failed version check shows the error message and loads nothing, so content
                // stays empty.
                ToastUtils.getInstance().showMessage(R.string.data_error);

            }
        });

    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_down:
                turnLeft();
                break;
            case R.id.tv_up:
                turnRight();
                break;
            case R.id.textView:
                // While the header still reads "loading....." the picker is not opened; the click
                // is tracked before the early return because that return skips the tracking call
                // at the end.
                if (textView.getText().toString().equals("loading.....")) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                showDialog();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showDialog() {
        // type picks the year block (0, 1 and 2 add 0, 12 and 24) and id picks the month within
        // it: for example, type 1 with id 4 gives month 16. A type outside 0 to 2 leaves month
        // unchanged.
        CalendaraDialog.CheckClick checkClick = new CalendaraDialog.CheckClick() {
            @Override
            public void checkId(int type, int id) {
                if (content == null || content.length() < 1) {
                    return;
                }
                addGridView();
                switch (type) {
                    case 0:
                        month = id;
                        break;
                    case 1:
                        month = id + 12;
                        break;
                    case 2:
                        month = id + 24;
                        break;
                }

                textView.setText(content.optJSONObject(month).optString("monthName"));
                adapter = new CalendarItemAdapter(getJsonArray(month), month + 1);
                addGridView();
                gridView.setAdapter(adapter);
                // The new grid is inserted after the displayed one and the old one is removed,
                // with no flip animation.
                flipper1.addView(gridView, 1);
                flipper1.removeViewAt(0);
                // Unlike the turn methods, every branch here sets both arrows.
                if (month == 0) {
                    tv_up.setVisibility(View.VISIBLE);
                    tv_down.setVisibility(View.INVISIBLE);
                } else if (month == 35) {
                    tv_up.setVisibility(View.INVISIBLE);
                    tv_down.setVisibility(View.VISIBLE);
                } else {
                    tv_up.setVisibility(View.VISIBLE);
                    tv_down.setVisibility(View.VISIBLE);
                }
            }
        };
        CalendaraDialog dialog = new CalendaraDialog(getActivity(), listMonth, listYear, checkClick);
        dialog.show();
    }

    /**
     * Builds the JSON text of each object in old and then each object in collect, separated by
     * commas, and reparses it as one array: for example, [{"a":1}] and [{"b":2}] give
     * [{"a":1},{"b":2}]. The joining comma is added only when both parts are non-empty, so two
     * empty arrays give []. Any element that is not a JSONObject, a null argument or a parse
     * failure makes it return null.
     */
    public static JSONArray joinJSONArray(JSONArray old, JSONArray collect) {

        StringBuffer totalStrBuffer = new StringBuffer();
        try {
            int length = old.length();
            JSONObject obj;
            for (int i = 0; i < length; i++) {
                obj = (JSONObject) old.get(i);
                if (i == length - 1) {
                    totalStrBuffer.append(obj.toString());
                    continue;
                }
                totalStrBuffer.append(obj.toString());
                totalStrBuffer.append(",");
            }
            length = collect.length();
            if (length > 0 && totalStrBuffer.length() > 0) {
                totalStrBuffer.append(",");
            }
            for (int i = 0; i < length; i++) {
                obj = (JSONObject) collect.get(i);
                if (i == length - 1) {
                    totalStrBuffer.append(obj.toString());
                    continue;
                }
                totalStrBuffer.append(obj.toString());
                totalStrBuffer.append(",");
            }

            totalStrBuffer.insert(0, "[");
            totalStrBuffer.append("]");
            return new JSONArray(totalStrBuffer.toString());
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Called from the activity's today button; it jumps straight to the current month's index
     * without the flip animation the arrows use.
     */
    public void changeToToday() {
        if (content == null || content.length() < 1) {
            return;
        }
        month = Calendar.getInstance().get(Calendar.MONTH) + 12;
        textView.setText(content.optJSONObject(month).optString("monthName"));
        adapter = new CalendarItemAdapter(getJsonArray(month), month + 1);
        addGridView();
        gridView.setAdapter(adapter);
        flipper1.addView(gridView, 1);
        flipper1.removeViewAt(0);
        // Only the arrow at the reached end is hidden; the other arrow keeps its last visibility.
        if (month == 0) {
            tv_down.setVisibility(View.INVISIBLE);
        } else if (month == 35) {
            tv_up.setVisibility(View.INVISIBLE);
        } else {
            tv_up.setVisibility(View.VISIBLE);
            tv_down.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These lifecycle overrides only forward to the analytics helper after the superclass call.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
    }
}
