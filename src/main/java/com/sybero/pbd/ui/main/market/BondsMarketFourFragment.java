/*
 * Shows one day's bond list for the date in chosenDate, fetched from a POST endpoint with that
 * date and a flag set by setTagValue. The date moves one day at a time through the left and right
 * arrows or jumps through a date picker, and every change calls onRefresh. A processing flag
 * allows one request at a time. requestedDate records which date that request was for, so a reply
 * that arrives after the shown date has moved on is discarded and the shown date is fetched
 * instead. The list is filled in one go and never pages.
 */
package com.sybero.pbd.ui.main.market;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.adapters.BondsMarketBaseAdapter;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BondsMarketFourFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.go_left)
    ImageView goLeft;
    @BindView(R.id.chosen_date)
    TextView chosenDate;
    @BindView(R.id.go_right)
    ImageView goRight;
    private DatePickerDialog mDatePicker;
    private Calendar calendar;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private Context mcontext;
    private String url;
    /**
     * chosenDate always holds text in this yyyy-MM-dd form, which loadNext parses and onRefresh
     * strips of dashes.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    private boolean processing;
    /**
     * The chosenDate text sent with the request in flight.
     */
    private String requestedDate;
    /**
     * Sent as the "flag" parameter. It stays empty unless setTagValue is called before the first
     * load.
     */
    private String flag = "";
    /**
     * Cleared by initFirst, which also reveals mainView and starts a load. getIsFirst lets callers
     * check whether that has happened.
     */
    private boolean isFirst = true;
    @BindView(R.id.main_view)
    LinearLayout mainView;

    private BondsMarketBaseAdapter bondsMarketBaseAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bonds_market_four;
    }

    @Override
    protected void initView() {
        super.initView();
        initListern();
        setupSwipeContainer();
        initCalendar();
    }

    public void setTagValue(String tag) {
        flag = tag;
    }

    public boolean getIsFirst() {
        return isFirst;
    }

    public void initFirst() {
        isFirst = false;
        mainView.setVisibility(View.VISIBLE);
        onRefresh();
    }

    private void initCalendar() {
        calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the + 1. The %02d fields pad the month and day to
        // two digits to match sf.
        chosenDate.setText(String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        // The dialog is built only once and opens on the date read just above.
        if (mDatePicker == null) {
            mDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // The picker also reports months counting from 0, so one is added before the
                    // text is built.
                    month = month + 1;

                    String start_date = year + "-" + month + "-" + dayOfMonth;
                    Date date = null;
                    Calendar calendar = null;
                    try {

                        date = sf.parse(start_date);

                        calendar = Calendar.getInstance();
                        calendar.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Padded the same way as initCalendar, then the chosen day is loaded.
                    chosenDate.setText(String.format("%d-%02d-%02d", year, month, dayOfMonth));
                    onRefresh();
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        }
    }

    private void initListern() {
        chosenDate.setOnClickListener(this);
        goLeft.setOnClickListener(this);
        goRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_left:
                loadNext(false);
                break;

            case R.id.go_right:
                loadNext(true);
                break;
            case R.id.chosen_date:
                mDatePicker.show();
                break;
        }
        // Reports the click to the analytics SDK after the switch has handled it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * backOrForward true moves one day later; false moves one day earlier.
     */
    private void loadNext(boolean backOrForward) {

        String start_date = chosenDate.getText().toString();
        Date date = null;
        Calendar calendar = null;
        try {

            date = sf.parse(start_date);

            calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, 1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String format = chosenDate.getText().toString();
        if (CommonUtils.isNotBlank(format)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date2 = null;
            try {
                date2 = dateFormat.parse(format);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date2);
            // Calendar rolls over month and year ends, so stepping back from the first of a month
            // lands on the last day of the previous month.
            calendar1.add(Calendar.DATE, backOrForward ? 1 : -1);
            chosenDate.setText(sf.format(calendar1.getTime()));
        }
        // If the text is blank, the date stays unchanged but the same day is still reloaded.
        onRefresh();
    }

    @Override
    protected void initDate() {
        super.initDate();
        url = RootApplication.getBaseUrl() + getString(R.string.market_bond_expire);
    }

    private void setupSwipeContainer() {
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        refresh.setDistanceToTriggerSync(250);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(linearLayoutManager);
        // One adapter instance serves every date, and each reply replaces its data rather than
        // adding to it.
        bondsMarketBaseAdapter = new BondsMarketBaseAdapter();
        recycleView.setAdapter(bondsMarketBaseAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    @Override
    public void onRefresh() {
        // Taps made during a load still change the shown date; when the load ends, its reply is
        // dropped and the shown date is requested.
        if (processing) {
            return;
        }
        refresh.setRefreshing(true);
        Map<String, String> params = new HashMap<>();
        // Recorded before the request so the reply can be compared with whatever date is shown
        // when it arrives.
        requestedDate = chosenDate.getText().toString();
        // The server takes the date without dashes, so the yyyy-MM-dd text becomes eight digits in
        // yyyyMMdd order.
        params.put("date", requestedDate.replaceAll("-", ""));
        params.put("flag", flag);
        processing = true;
        // 100003 identifies this fragment's reply in onEventMainThread.
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 100003, new CommonCallBack());
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 100003) {
            // The flag is cleared first so the onRefresh just below is not turned away when the
            // date has changed.
            finishDownload();
            // A reply for an older date is dropped, and the date now shown is requested in its
            // place.
            if (!chosenDate.getText().toString().equals(requestedDate)) {
                onRefresh();
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(event.getjObj());
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                // hasMore is always false because a whole day's list comes in one reply.
                if (jsonArray != null && jsonArray.length() > 0) {
                    bondsMarketBaseAdapter.setData(jsonArray);
                    bondsMarketBaseAdapter.setHasMore(false);
                    bondsMarketBaseAdapter.notifyDataSetChanged();
                } else {
                    JSONArray jsonArray1 = new JSONArray();
                    bondsMarketBaseAdapter.setHasMore(false);
                    bondsMarketBaseAdapter.setData(jsonArray1);
                    bondsMarketBaseAdapter.notifyDataSetChanged();
                    ToastUtils.getInstance().showMessage("暂无更多数据");
                }
            } catch (Exception e) {
                // Any exception while reading the body empties the list, so rows from another date
                // do not stay on screen.
                e.printStackTrace();
                JSONArray jsonArray1 = new JSONArray();
                bondsMarketBaseAdapter.setHasMore(false);
                bondsMarketBaseAdapter.setData(jsonArray1);
                bondsMarketBaseAdapter.notifyDataSetChanged();
            }
        }
    }

    private void finishDownload() {
        // Stops the spinner only if it is still running, then allows the next request.
        if (refresh.isRefreshing())
            refresh.setRefreshing(false);
        processing = false;
    }
}
