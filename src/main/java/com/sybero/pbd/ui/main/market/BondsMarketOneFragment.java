/*
 * Plots two or three series of dated points fetched for the date held as yyyy-MM-dd text in
 * chosenDate. The date picker, the left and right arrows and pull-to-refresh each change or reuse
 * that text and then call onRefresh, which sends a GET; the reply comes back through
 * onEventMainThread, which calls finishDownload and then draws the chart. The processing and
 * pendingRefresh flags let only one request run at a time and queue at most one more. Nothing
 * loads until initFirst, which sets the starting date and the latest date the right arrow may
 * reach; during that first load a reply that fails to parse makes the code step back one more day
 * from today and try again.
 */
package com.sybero.pbd.ui.main.market;

import android.app.DatePickerDialog;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.BusinessCalendarUtils;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.data.widget.view.Line;
import com.sybero.data.widget.view.LinePoint;
import com.sybero.pbd.widget.LineTwoChat.LineThreeChat;
import com.sybero.pbd.widget.LineTwoChat.LineTwoChat;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BondsMarketOneFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.chosen_date)
    TextView chosenDate;
    @BindView(R.id.go_left)
    ImageView goLeft;
    @BindView(R.id.go_right)
    ImageView goRight;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.dsr_trend_line)
    LineThreeChat dsrTrendLine;
    @BindView(R.id.dsr_trend_line_two)
    LineTwoChat dsrTArendLineTwo;
    @BindView(R.id.show_bottom_line)
    RelativeLayout showBottomLine;
    @BindView(R.id.tv_first_word)
    TextView tvFirstWord;
    @BindView(R.id.tv_second_word)
    TextView tvSecondWord;
    @BindView(R.id.tv_three_word)
    TextView tvThreeWord;
    @BindView(R.id.tv_first_color)
    TextView tvFirstColor;
    @BindView(R.id.tv_second_color)
    TextView tvSecondColor;
    @BindView(R.id.tv_three_color)
    TextView tvThreeColor;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.main_view)
    LinearLayout mainView;

    /**
     * Built in initDate from the application's base URL and a string resource.
     */
    private String url;
    private DatePickerDialog mDatePicker;
    private Calendar calendar;
    /**
     * True from the moment a request is sent until finishDownload runs for its reply.
     */
    private boolean processing;

    /**
     * Set when a refresh is asked for while a request is running; finishDownload then sends it.
     */
    private boolean pendingRefresh;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bonds_market_one;
    }

    @BindView(R.id.ll_has_data)
    LinearLayout llHasData;

    /**
     * Latest date the right arrow can move to; null until the working-day callback in initFirst,
     * and while null only the not-after-today rule limits forward moves.
     */
    private Date maxRightDay;

    /**
     * Shared by the picker and loadNext; lenient parsing lets it read the unpadded month and day
     * that onDateSet builds.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * How many days before today the first-load retries have reached; each failed parse adds one.
     */
    private int  dataP ;

    /**
     * True until a chart is drawn once; while true, a reply that throws during drawing triggers a
     * retry for an earlier day.
     */
    private boolean isFristStartCal;

    @Override
    protected void initDate() {
        super.initDate();
        isFristStartCal=true;
        dataP=0;
        // Kept hidden until a chart is drawn or the working-day callback or its error path shows
        // it.
        chosenDate.setVisibility(View.GONE);
        url = RootApplication.getBaseUrl() + getString(R.string.market_earning_curve);
    }

    @Override
    protected void initView() {
        super.initView();
        initListern();
        initCalendar();
    }


    /**
     * 绑定监听事件
     */
    private void initListern() {
        chosenDate.setOnClickListener(this);
        goLeft.setOnClickListener(this);
        goRight.setOnClickListener(this);

        refresh.setOnRefreshListener(this);

    }

    @Override
    public void onRefresh() {
        // A pull that arrives while a request is running is sent once finishDownload runs. The
        // running request's spinner stays up until finishDownload.
        if (processing) {
            pendingRefresh = true;
            return;
        }

        refresh.setRefreshing(true);
        Map<String, String> map = new HashMap<>();
        // Removing the dashes sends the yyyy-MM-dd text as yyyyMMdd.
        map.put("date", chosenDate.getText().toString().replaceAll("-", ""));
        // Set before sending so a pull that arrives during the call is queued rather than sent in
        // parallel.
        processing = true;
        RequestManager.setStringRequest(url, RequestMethod.GET, map, 100006,
                new CommonCallBack());
    }
    private boolean isFirst = true;

    /**
     * The parent checks this before calling initFirst, so the first load runs once per fragment.
     */
    public  boolean getIsFirst(){
        return isFirst;
    }
    public  void initFirst(){
        isFirst=false;
        mainView.setVisibility(View.VISIBLE);
        // On success the returned working day becomes both the right-arrow limit and the shown
        // date, then the first request goes out; on error the date set by initCalendar is only
        // made visible and nothing loads.
        BusinessCalendarUtils.getPreWorkingDay("3", new BusinessCalendarUtils.IWorkDayCallBack() {
            @Override
            public void onResult(Calendar preWorkDay) {
                maxRightDay = preWorkDay.getTime();
                chosenDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(maxRightDay));
                chosenDate.setVisibility(View.VISIBLE);
                onRefresh();
            }

            @Override
            public boolean onError(int errorCode) {
                chosenDate.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }


    /**
     * 初始化日历
     */
    private void initCalendar() {
        // Starts chosenDate at today's date; Calendar months count from 0, hence the +1.
        calendar = Calendar.getInstance();
        String date = String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR),
                (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH));
        chosenDate.setText(date);
        // Built once, opening on today's date as read by initCalendar.
        if (mDatePicker == null)
            mDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    // Unpadded, so month and day can be single digits; sf's lenient parse still
                    // reads them.
                    String mdt = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    try {
                        Date paseDate = sf.parse(mdt);
                        Calendar instance = Calendar.getInstance();
                        instance.setTime(paseDate);
                        // A date after today shows a toast and leaves the current date and chart
                        // as they are; a ParseException is only logged and the date is still
                        // applied.
                        if (DateUtils.isAfterToday(instance)) {
                            ToastUtils.getInstance().showMessage("选择日期不能晚于今天");
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Zero-padded to match the yyyy-MM-dd text that loadNext and onRefresh read.
                    String date = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                    chosenDate.setText(date);
                    onRefresh();
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                    .get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onClick(View v) {
        // Every click, whichever view it came from, is recorded for analytics after the switch.
        switch (v.getId()) {
            // 日期选择
            case R.id.chosen_date:
                mDatePicker.show();
                break;
            // 上一日
            case R.id.go_left:
                loadNext(false);
                break;
            // 下一日
            case R.id.go_right:
                loadNext(true);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 切换到相邻一天
     *
     * @param isNext true下一天; false上一天
     */
    private void loadNext(boolean isNext) {
        // Two guards apply only to forward moves: the next day must not be after today, and the
        // current date must still be before maxRightDay.
        String mdt = chosenDate.getText().toString();
        try {
            Date paseDate = sf.parse(mdt);
            Calendar instance = Calendar.getInstance();
            instance.setTime(paseDate);
            // instance now holds the day after the shown date; it is only checked when isNext is
            // true.
            instance.add(Calendar.DATE, 1);
            if (isNext && DateUtils.isAfterToday(instance)) {
                ToastUtils.getInstance().showMessage("选择日期不能晚于今天");
                return;
            }
            // compareTo is 0 or 1 when the shown date is on or after maxRightDay, so the arrow
            // stops there; a shown date one day before the limit gives -1 and is allowed to move
            // forward.
            if (isNext && maxRightDay != null && paseDate.compareTo(maxRightDay) > -1) {
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        final String curDate = chosenDate.getText().toString();
        Date date = null;
        // With blank text the date is not shifted, and the refresh below reuses the blank text.
        if (CommonUtils.isNotBlank(curDate)) {
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                date = sf.parse(curDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.DATE, isNext ? 1 : -1);
            date = c.getTime();
            chosenDate.setText(sf.format(date));
        }
        // Sent for moves in either direction; if a request is already running it is queued by
        // onRefresh.
        onRefresh();
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // 100006 is the request code that onRefresh and the first-load retries pass to
        // RequestManager.
        switch (event.getWhat()) {
            case 100006:
                // Runs before parsing, so the spinner and processing flag are cleared even if the
                // reply fails, and a queued refresh is sent before this reply is drawn.
                finishDownload();
                JSONObject data = null;
                try {
                    data = new JSONObject(event.getjObj());
                    JSONArray jsonArray = data.optJSONArray("data");
                    // Exactly three series draw the three-line chart; any other count goes to the
                    // two-line chart, which reads only the first two.
                    if (jsonArray.length() == 3) {
                        showThreeLine(jsonArray);
                    } else {
                        showTwoLine(jsonArray);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    private void showTwoLine(JSONArray jsonArray) {

        // Hides the third legend entry while keeping its space in the layout.
        threeExpendLine.setVisibility(View.INVISIBLE);
        dsrTArendLineTwo.setVisibility(View.VISIBLE);
        dsrTrendLine.setVisibility(View.GONE);

        try {
            JSONObject oneDateObj = jsonArray.optJSONObject(0);
            JSONObject twoDateObj = jsonArray.optJSONObject(1);

            JSONArray oneLineData = oneDateObj.optJSONArray("data");
            JSONArray twoLineData = twoDateObj.optJSONArray("data");

            Line LineOne = new Line();
            Line LineTwo = new Line();

            tvFirstWord.setText(oneDateObj.optString("type"));
            tvFirstColor.setBackgroundColor(getResources().getColor(R.color.c8));
            tvSecondWord.setText(twoDateObj.optString("type"));
            tvSecondColor.setBackgroundColor(getResources().getColor(R.color.color_34af97));

            // An empty first series shows the no-data panel and returns before isFristStartCal is
            // cleared, so no retry is made and a hidden date stays hidden.
            if (oneLineData.length() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                llHasData.setVisibility(View.GONE);
                return;
            } else {
                llNoData.setVisibility(View.GONE);
                llHasData.setVisibility(View.VISIBLE);
            }
            //各条线数据
            for (int i = 0; i < oneLineData.length(); i++) {
                JSONObject obj = oneLineData.optJSONObject(i);
                // F3 is passed as the point's text and F4 is parsed to a float; an F4 that is not
                // a number throws NumberFormatException into the catch.
                LinePoint mLine = new LinePoint(obj.optString("F3"), Float.parseFloat(obj.optString("F4")));
                LineOne.addPoint(mLine);
                JSONObject obj2 = twoLineData.optJSONObject(i);
                LinePoint mLine2 = new LinePoint(obj2.optString("F3"), Float.parseFloat(obj2.optString("F4")));
                LineTwo.addPoint(mLine2);
            }
            // Both colors read attribute index 3 of the LineGraph styleable and fall back to the
            // legend colors set above when the theme does not define it.
            TypedArray a = getContext().obtainStyledAttributes(R.styleable.LineGraph);
            dsrTArendLineTwo.setLineOneColor(a.getColor(3, getResources().getColor(R.color.c8)),a.getColor(3, getResources().getColor(R.color.color_34af97)));
            a.recycle();
            dsrTArendLineTwo.setTipPrefix("DSR");
            dsrTArendLineTwo.setLine(LineOne, LineTwo);
            // After one successful draw, later parse failures only show the no-data panel.
            isFristStartCal = false;
            chosenDate.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            // During the first load each failure moves one more day back from today, not from the
            // shown date: dataP 1 asks for yesterday, dataP 2 for the day before. The request goes
            // out without the spinner, and processing stays true until its reply reaches
            // finishDownload.
            if (isFristStartCal) {
                Map<String, String> map = new HashMap<>();
                dataP++;
                String dataP1 = getNextDay(dataP);
                chosenDate.setText(dataP1);
                map.put("date", chosenDate.getText().toString().replaceAll("-", ""));
                processing = true;
                RequestManager.setStringRequest(url, RequestMethod.GET, map, 100006,
                        new CommonCallBack());
            }
            // The no-data panel shows even when a retry was sent; a successful retry reply
            // switches it back.
            llNoData.setVisibility(View.VISIBLE);
            llHasData.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.three_expend_linelayout)
    LinearLayout threeExpendLine;

    /**
     * Works like showTwoLine but also gives each Line a name and shortType and draws all three
     * series on the three-line chart.
     */
    private void showThreeLine(JSONArray jsonArray) {
        try {
            threeExpendLine.setVisibility(View.VISIBLE);
            dsrTArendLineTwo.setVisibility(View.GONE);
            dsrTrendLine.setVisibility(View.VISIBLE);
            JSONObject oneDateObj = jsonArray.optJSONObject(0);
            JSONObject twoDateObj = jsonArray.optJSONObject(1);
            JSONObject threeDateObj = jsonArray.optJSONObject(2);
            JSONArray oneLineData = oneDateObj.optJSONArray("data");
            JSONArray twoLineData = twoDateObj.optJSONArray("data");
            JSONArray threeLinedata = threeDateObj.optJSONArray("data");

            Line LineOne = new Line();
            Line LineTwo = new Line();
            Line LineThree = new Line();


            // Legend colors are set in the same order as the line colors passed to setLineOneColor
            // below, so entry n matches line n.
            tvFirstWord.setText(oneDateObj.optString("type"));
            tvFirstColor.setBackgroundColor(getResources().getColor(R.color.c8));
            LineOne.setLineName(oneDateObj.optString("type"));
            LineOne.setShortType(oneDateObj.optString("shortType"));
            tvSecondWord.setText(twoDateObj.optString("type"));
            tvSecondColor.setBackgroundColor(getResources().getColor(R.color.color_34af97));
            LineTwo.setLineName(twoDateObj.optString("type"));
            LineTwo.setShortType(twoDateObj.optString("shortType"));
            tvThreeWord.setText(threeDateObj.optString("type"));
            tvThreeColor.setBackgroundColor(getResources().getColor(R.color.photo_bar_bg));
            LineThree.setLineName(threeDateObj.optString("type"));
            LineThree.setShortType(threeDateObj.optString("shortType"));


            if (oneLineData.length() == 0) {//无数据
                llNoData.setVisibility(View.VISIBLE);
                llHasData.setVisibility(View.GONE);
                return;
            } else {
                llNoData.setVisibility(View.GONE);
                llHasData.setVisibility(View.VISIBLE);
            }
            //各条线数据
            for (int i = 0; i < oneLineData.length(); i++) {
                JSONObject obj = oneLineData.optJSONObject(i);
                LinePoint mLine = new LinePoint(obj.optString("F3"), Float.parseFloat(obj.optString("F4")));
                LineOne.addPoint(mLine);
                JSONObject obj2 = twoLineData.optJSONObject(i);
                LinePoint mLine2 = new LinePoint(obj2.optString("F3"), Float.parseFloat(obj2.optString("F4")));
                LineTwo.addPoint(mLine2);
                JSONObject obj3 = threeLinedata.optJSONObject(i);
                LinePoint mLine3 = new LinePoint(obj3.optString("F3"), Float.parseFloat(obj3.optString("F4")));
                // The third series is indexed by the first series' length as well, so it too must
                // have at least that many points.
                LineThree.addPoint(mLine3);
            }

            TypedArray a = getContext().obtainStyledAttributes(R.styleable.LineGraph);
            dsrTrendLine.setLineOneColor(a.getColor(3, getResources().getColor(R.color.c8)), a.getColor(3, getResources().getColor(R.color.color_34af97)), a.getColor(3, getResources().getColor(R.color.photo_bar_bg)));
            a.recycle();
            // Gray tip boxes at alpha 150 of 255, roughly 59% opaque.
            dsrTrendLine.setTipsColor(Color.parseColor("#252525"));
            dsrTrendLine.setTipsAlph(150);
            dsrTrendLine.setTipPrefix("DSR");
            dsrTrendLine.setLine(LineOne, LineTwo, LineThree);
            isFristStartCal = false;
            chosenDate.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            if (isFristStartCal) {
                Map<String, String> map = new HashMap<>();
                dataP++;
                String dataP1 = getNextDay(dataP);
                chosenDate.setText(dataP1);
                map.put("date", chosenDate.getText().toString().replaceAll("-", ""));
                processing = true;
                RequestManager.setStringRequest(url, RequestMethod.GET, map, 100006,
                        new CommonCallBack());
            }
            llNoData.setVisibility(View.VISIBLE);
            llHasData.setVisibility(View.GONE);
        }
    }



    /**
     * Despite the name, returns the date n days before today, formatted yyyy-MM-dd: n = 1 gives
     * yesterday, n = 3 gives three days before today.
     */
    private String getNextDay(int n) {
        Date date = new Date();//取时间
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(calendar.DATE, -n);//把日期往前移动n天
        date = calendar.getTime();

        String dateString = formatter.format(date);
        return dateString;
    }



    /**
     * Called at the start of handling every reply; it ends the current request's busy state.
     */
    private void finishDownload() {
        if (refresh.isRefreshing())
            refresh.setRefreshing(false);
        processing = false;
        // A pull made during the request is sent here, so any number of pulls during one call
        // produce a single follow-up request.
        if (pendingRefresh) {
            pendingRefresh = false;
            onRefresh();
        }
    }
}
