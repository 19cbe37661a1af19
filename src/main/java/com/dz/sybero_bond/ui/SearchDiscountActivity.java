/*
 * Lets the user type a bond name, sends it as a "name" request tagged 2204, and hands the "data"
 * array of the reply to SearchDiscountAdapter. About 200 ms after initView, a Timer task calls
 * showKeyboard. That method posts to a Handler, which focuses the search field and shows the input
 * method. finishForResult returns a chosen bond. When the screen was opened with the "istool"
 * extra, it posts a BondNameBean on EventBus. Otherwise it returns the values as an activity
 * result.
 */
package com.dz.sybero_bond.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dz.base.helper.HttpHelper;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.adapter.SearchDiscountAdapter;
import com.dz.sybero_bond.bean.BondNameBean;
import com.dz.sybero_bond.data.entity.SearchDiscountEntity;
import com.dz.sybero_bond.databinding.ActivitySearchDiscountBinding;
import com.dz.sybero_bond.viewmodel.SearchDiscountViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：搜索折价券界面
 */

@Route(path = "/bond/SearchDiscountActivity")
public class SearchDiscountActivity extends BaseMvvmActivity<ActivitySearchDiscountBinding, SearchDiscountViewModel> {

    public static final String TAG = LogUtils.makeLogTag(SearchDiscountActivity.class);

    private ImageView back;
    private ImageView cancel;
    private EditText discountSearch;
    private RecyclerView recyclerView;
    private SearchDiscountAdapter searchDiscountAdapter;
    private ArrayList<SearchDiscountEntity> showData;
    /**
     * A no-argument Handler uses the looper of the thread that builds the activity, so messages
     * sent from the Timer thread are handled on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            discountSearch.requestFocus();
            //实例化输入法控制类,manager.showSoftInput()方法被调用来弹出输入法键盘
            InputMethodManager manager = (InputMethodManager) discountSearch.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.showSoftInput(discountSearch, 0);
        }
    };
    /**
     * Read from the "istool" extra; it chooses the EventBus branch or the activity-result branch
     * in finishForResult.
     */
    boolean isFromTool = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_discount;
    }

    @Override
    protected void initView() {
        isFromTool = this.getIntent().getBooleanExtra("istool", false);
        back = findViewById(R.id.back);
        cancel = findViewById(R.id.cancel);
        discountSearch = findViewById(R.id.discount_search);
        recyclerView = findViewById(R.id.discount_rec);
        searchDiscountAdapter = new SearchDiscountAdapter();
        //设置adapter
        recyclerView.setAdapter(searchDiscountAdapter);

        // The Timer runs its task on its own thread after a 200 ms delay, giving the field time to
        // be laid out before the keyboard is requested.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                showKeyboard();
            }
        }, 200);
        setupRec();
        setListern();

    }

    private void setListern() {
        discountSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both unspecified and search actions start a search. Returning false leaves the
                // editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) discountSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(SearchDiscountActivity.this.getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    searchData();

                }
                return false;
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the text is cleared; results already shown stay in the list.
                discountSearch.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void searchData() {
        String url = getString(R.string.url_list_bond);
        Map<String, String> map = new HashMap<>();
        // Blank or whitespace-only input shows a toast and sends no request; the trimmed text is
        // what gets sent.
        if (StringUtils.isBlank(discountSearch.getText().toString().trim())) {
            ToastUtils.getInstance().showMessage("请输入搜索内容");
            return;
        }
        map.put("name", discountSearch.getText().toString().trim());
        // 2204 is the tag that onEventMainThread matches on the reply.
        HttpHelper.setURLForRequest(url,map, 2204);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event){
        int what = event.getWhat();
        // The body is parsed before the tag is checked; if parsing fails, the error is logged and
        // jsonObject stays null, so the 2204 case ends early.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(event.getjObj());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        switch (what){
            case 2204:
                if (jsonObject == null) {
                    break;
                }
                try {
                    // getJSONArray throws if "data" is missing or not an array, which the catch
                    // below logs. An empty array shows a toast and keeps the previous results.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    if(jsonArray.length() == 0){
                        ToastUtils.getInstance().showMessage("暂无债券");
                    }else {
                        searchDiscountAdapter.setData(jsonArray);
                        searchDiscountAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void setupRec() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

    }

    /**
     * 功能：弹出软键盘
     */
    public void showKeyboard() {
        if (discountSearch != null) {
            // The field is made focusable before the Handler message asks it to take focus and
            // show the keyboard.
            discountSearch.setFocusable(true);
            discountSearch.setFocusableInTouchMode(true);
            Message m = new Message();
            handler.sendMessage(m);
            //Prepare to show the input method. Optional operation.
            InputMethodManager manager = (InputMethodManager) discountSearch.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.showSoftInput(discountSearch, 0);
        }
    }

    /**
     * 功能：返回所选债券数据
     */
    public void finishForResult(String name, String code, String key, String canShort, boolean isCredit) {
        if (isFromTool) {
            // This branch passes the fixed value 530001 and ignores isCredit.
            EventBus.getDefault().post(new BondNameBean(name, code, key, canShort, 530001));
            finish();
        } else {
            Intent intent = new Intent();
            // The intent is only returned through setResult, with canShort stored under "isRight"
            // next to name, code, key and isCredit.
            intent.setClass(this, DiscountBondActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("code", code);
            intent.putExtra("key", key);
            intent.putExtra("isRight", canShort);
            intent.putExtra("isCredit", isCredit);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onSyncLiveDataInit(int flag) {

    }
}
