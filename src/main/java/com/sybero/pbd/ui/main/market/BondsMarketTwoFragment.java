/*
 * Shows a list of bond market rows for the day written as padded yyyy-MM-dd text in chosenDate. It
 * uses the same url resource and adapter as BondsMarketThreeFragment but tags its requests 100005.
 * The date picker and the left and right arrows change the text and call onRefresh, which sends
 * the day without dashes plus flag. onEventMainThread takes the reply and clears the in-flight
 * state. It then fills the adapter or, when a refresh was asked for meanwhile, drops the reply and
 * requests the current text.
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

public class BondsMarketTwoFragment extends BaseFragment implements View.OnClickListener,SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.go_left)
    ImageView goLeft;
    @BindView(R.id.chosen_date)
    TextView chosenDate;
    @BindView(R.id.go_right)
    ImageView goRight;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.main_view)
    LinearLayout mainView;

    private Context mcontext;
    /**
     * Only seeds the picker and the first text of chosenDate.
     */
    private Calendar calendar;
    private DatePickerDialog mDatePicker;

    /**
     * Set when a request goes out and cleared only in finishDownload. A refresh asked for
     * meanwhile is held in refreshPending and sent once the matching reply arrives.
     */
    private boolean processing;
    private boolean refreshPending;
    /**
     * Created in setupSwipeContainer; each reply replaces its whole data set.
     */
    private BondsMarketBaseAdapter bondsMarketBaseAdapter;
    /**
     * True until initFirst runs; callers read it through getIsFirst so the first load happens
     * once.
     */
    private boolean isFirst = true;
    /**
     * Parses and formats the day; parsing accepts an unpadded month and day, because dashes
     * separate the fields.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Sent as the flag parameter; it stays empty until setTagValue runs and is read fresh by each
     * onRefresh.
     */
    private String flag = "";
    /**
     * Set in initDate and read by onRefresh, so initDate has to run before the first request.
     */
    private String url;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bonds_market_two;
    }


    @Override
    protected void initView() {
        super.initView();
        // setupSwipeContainer must create the adapter, and initCalendar must fill chosenDate,
        // before any refresh reads them.
        initListern();
        setupSwipeContainer();
        initCalendar();
    }

    private void initCalendar(){
        calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1; %02d pads month and day to match sf.
        chosenDate.setText(String.format("%d-%02d-%02d",calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.DATE)));
        // Built once, first opening on today's date.
        if(mDatePicker==null) {
            mDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    String str = year + "-" + (monthOfYear+1) + "-" + dayOfMonth;
                    try {
                        java.util.Date mydate = sf.parse(str);
                        Calendar today = Calendar.getInstance();
                        today.setTime(mydate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The picker month is zero-based, so it is shifted by one and padded before
                    // the reload.
                    chosenDate.setText(String.format("%d-%02d-%02d",year,monthOfYear+1,dayOfMonth));
                    onRefresh();
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        }
    }

    private void initListern() {
        goLeft.setOnClickListener(this);
        chosenDate.setOnClickListener(this);
        goRight.setOnClickListener(this);
    }

    /**
     * Takes effect at the next onRefresh; a request already in flight keeps the old flag.
     */
    public void setTagValue(String flag){
        this.flag = flag;
    }

    @Override
    protected void initDate() {
        super.initDate();
        url = RootApplication.getBaseUrl() + getString(R.string.market_bond_expire);
    }

    /**
     * 设置refresh
     */
    private void setupSwipeContainer() {
        refresh.setOnRefreshListener(this);
        // Configure the refreshing colors
        refresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // The pull must travel 250 pixels before a refresh fires.
        refresh.setDistanceToTriggerSync(250);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        bondsMarketBaseAdapter = new BondsMarketBaseAdapter();
        recycleView.setAdapter(bondsMarketBaseAdapter);
    }

    /**
     * 第一次
     */
    public boolean getIsFirst(){
        return isFirst;
    }


    /**
     * 第一次显示
     */
    public void initFirst(){
        // isFirst is cleared before the load, so a repeat getIsFirst check does not start it
        // again.
        isFirst = false;
        mainView.setVisibility(View.VISIBLE);
        onRefresh();
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    @Override
    public void onRefresh() {
        // A refresh while one is in flight is held and sent when the reply arrives, so the date
        // text the caller has set is loaded.
        if (processing) {
            refreshPending = true;
            return;
        }
        refresh.setRefreshing(true);
        Map<String,String> map = new HashMap<>();
        // The day goes out as digits only: yyyy-MM-dd becomes yyyyMMdd.
        map.put("date",chosenDate.getText().toString().replaceAll("-",""));
        map.put("flag",flag);
        // Set before sending, so a refresh fired before the reply is held rather than sent twice.
        processing = true;
        // 100005 is the tag that onEventMainThread matches for this reply.
        RequestManager.setStringRequest(url, RequestMethod.GET,map,100005,new CommonCallBack());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.chosen_date:
                mDatePicker.show();
                break;
            case R.id.go_left:
                loadNext(false);
                break;
            case R.id.go_right:
                loadNext(true);
                break;
        }
        // Every click is reported to the analytics helper after the switch, including clicks on
        // unlisted ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * up true steps one day forward and false one day back, then the list reloads.
     */
    private void loadNext(boolean up){
        String str = chosenDate.getText().toString();
        try {
            java.util.Date mydate = sf.parse(str);
            Calendar today = Calendar.getInstance();
            today.setTime(mydate);
            today.add(Calendar.DATE,1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date next = null;
        String string = chosenDate.getText().toString();
        // Blank text is left as it is, but onRefresh still runs.
        if (CommonUtils.isNotBlank(string)){
            //解析当前选中的日期
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                next = formatter.parse(string);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            //得到前一天或后一天
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(next);
            // Calendar.add carries across month and year ends, so the last day of a month plus one
            // gives the first day of the next.
            calendar.add(Calendar.DATE,up?1:-1);
            next = calendar.getTime();
            // Written with sf, so it is padded like the other writers of chosenDate.
            chosenDate.setText(sf.format(next));
        }
        // While a request is in flight this only sets refreshPending; the reply then triggers the
        // load.
        onRefresh();
    }


    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        switch (event.getWhat()){
            case 100005:
                // Runs first so processing is false and the onRefresh below sends instead of being
                // held again.
                finishDownload();
                // A reply with a refresh pending is discarded. For example, with day D in flight,
                // two taps on the left arrow leave D-2 in chosenDate and one pending flag, so one
                // request for D-2 goes out here.
                if (refreshPending) {
                    refreshPending = false;
                    onRefresh();
                    break;
                }
                try{
                    JSONObject root = new JSONObject(event.getjObj());
                    JSONArray data = root.optJSONArray("data");
                    // Non-empty rows replace the adapter's data, and setHasMore(false) marks that
                    // no further page follows.
                    if(data!=null && data.length()>0){
                        bondsMarketBaseAdapter.setData(data);
                        bondsMarketBaseAdapter.setHasMore(false);
                        bondsMarketBaseAdapter.notifyDataSetChanged();
                    }else{
                        data = new JSONArray();
                        bondsMarketBaseAdapter.setHasMore(false);
                        bondsMarketBaseAdapter.setData(data);
                        bondsMarketBaseAdapter.notifyDataSetChanged();
                        ToastUtils.getInstance().showMessage("暂无更多数据");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    JSONArray data = new JSONArray();
                    bondsMarketBaseAdapter.setHasMore(false);
                    bondsMarketBaseAdapter.setData(data);
                    bondsMarketBaseAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Stops the spinner and clears processing; without it, onRefresh would keep holding every
     * request.
     */
    private void finishDownload() {
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        processing = false;
    }


}
