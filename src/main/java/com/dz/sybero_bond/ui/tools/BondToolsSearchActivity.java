/*
 * Provides a bond search screen with a history of past queries. The history lives in the cache as
 * one string of entries, each followed by "_;_", oldest first. initDate trims it to the last 20
 * entries and splits it into sava_old_info, and setTypeShow renders that array as tappable chips,
 * newest first. Submitting from the keyboard or tapping a chip runs searchData, which moves the
 * query to the end of the stored string and sends a request tagged 22041. The EventBus handler
 * answers that tag by filling the result list, or by showing the history again when there are no
 * results.
 */
package com.dz.sybero_bond.ui.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dz.base.helper.HttpHelper;
import com.dz.base.view.LineBreakLayout;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.adapter.SearchDiscountAdapter;
import sybero.sybero_shop.entity.bean.ShopSearchArrBean;
import com.dz.sybero_bond.data.entity.SearchDiscountEntity;
import com.dz.sybero_bond.databinding.ActivityBondToolsSearchDiscountBinding;
import com.dz.sybero_bond.viewmodel.BondToolsSearchViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/bond/BondToolsSearchActivity")
public class BondToolsSearchActivity extends BaseMvvmActivity<ActivityBondToolsSearchDiscountBinding,
        BondToolsSearchViewModel> {
    private TextView back;
    private ImageView cancel;
    private EditText discountSearch;
    private RecyclerView recyclerView;

    private SearchDiscountAdapter searchDiscountAdapter;
    private ArrayList<SearchDiscountEntity> showData;
    public static final String TAG = LogUtils.makeLogTag(BondToolsSearchActivity.class);

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bond_tools_search_discount;
    }

    @Override
    protected void initDate() {
        super.initDate();

        saveOldSearchInfo = SPUtils.readStringFromCache(this, "bondsearchhistoryinfo");
        // Each entry ends with the three-character separator. The last three characters are cut
        // before splitting so the split does not yield an empty trailing entry.
        if (saveOldSearchInfo.length() > 3) {
            sava_old_info = saveOldSearchInfo.substring(0, saveOldSearchInfo.length() - 3).split("_;_");
            // Keeps only the newest 20 entries and writes the trimmed string back. With 25
            // entries, indexes 5 to 24 are kept.
            if (sava_old_info.length > 20) {

                saveOldSearchInfo = "";

                for (int i = sava_old_info.length - 20; i < sava_old_info.length; i++) {
                    saveOldSearchInfo += sava_old_info[i] + "_;_";
                }
                SPUtils.saveStringToCache(this, "bondsearchhistoryinfo", saveOldSearchInfo);
                sava_old_info = saveOldSearchInfo.substring(0, saveOldSearchInfo.length() - 3).split("_;_");
            }
        }


        setTypeShow();
    }

    /**
     * History entries parsed at load, oldest first. This is null when there is no history or after
     * clearing. searchData does not update it, so the chips keep showing the list as loaded.
     */
    String[] sava_old_info;
    boolean isFromTool = false;
    /**
     * The serialized history, for example "a_;_b_;_", kept in step with the cache key
     * bondsearchhistoryinfo.
     */
    String saveOldSearchInfo = "";

    public void setTypeShow() {
        // Views are removed first because the chips are rebuilt in full each time, for example
        // after a selection changes.
        mBinding.searchHistoryList.removeAllViews();
        if (sava_old_info != null)
            setAddTextView(1, mBinding.searchHistoryList,
                    this, null, sava_old_info, OnClick);
    }


    @Override
    protected void initView() {
        isFromTool = getIntent().getBooleanExtra("istool", false);
        back = (TextView) findViewById(R.id.back);
        cancel = (ImageView) findViewById(R.id.cancle);
        discountSearch = (EditText) findViewById(R.id.discount_search);
        recyclerView = (RecyclerView) findViewById(R.id.discount_rec);
        searchDiscountAdapter = new SearchDiscountAdapter(true);
        recyclerView.setAdapter(searchDiscountAdapter);

        // The Thread serves only as a Runnable. post() calls its run() on the main thread once the
        // field is attached to a window, so no thread is started and focus is requested on an
        // attached view.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        });


        discountSearch.post(thread);

        setupRec();

        setListern();
    }

    private void setListern() {
        discountSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED covers a hardware Enter key. The null-or-ACTION_DOWN test
                // stops one key press from searching twice, once for down and once for up.
                // Returning false lets the default editor handling run as well.
                if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH)
                        && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                    ((InputMethodManager) discountSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(BondToolsSearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchData();
                }
                return false;
            }
        });

        mBinding.cleanSearchInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the in-memory string, the cache entry and the parsed array together, so a
                // later search starts a fresh history.
                saveOldSearchInfo = "";
                SPUtils.cleanCacheKey("bondsearchhistoryinfo");
                sava_old_info = null;
                setTypeShow();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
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
                // Clears only the query text; the results and the history stay as they are.
                discountSearch.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void searchData() {
        String url = getString(R.string.url_list_new_bond);
        Map<String, String> map = new HashMap<>();
        // Blank input shows a prompt and sends nothing, and the history is left untouched.
        if (StringUtils.isBlank(discountSearch.getText().toString().trim())) {
            ToastUtils.getInstance().showMessage("请输入搜索内容");
            return;
        }
        String newSearchInfo = discountSearch.getText().toString().trim();
        map.put("name", discountSearch.getText().toString().trim());

        // Removes any earlier copy of the query before appending it, so each query is kept once
        // with the latest at the end. The leading separator lets the first entry match too. For
        // example, "a_;_b_;_" with query "a" becomes "_;_b_;_", then "b_;_", then "b_;_a_;_" after
        // the next line. The 20-entry cap is applied only in initDate.
        saveOldSearchInfo = ("_;_" + saveOldSearchInfo).replace("_;_" + newSearchInfo + "_;_", "_;_").substring(3);
        saveOldSearchInfo += newSearchInfo + "_;_";
        SPUtils.saveStringToCache(this, "bondsearchhistoryinfo", saveOldSearchInfo);
        // The number 22041 tags this request, and onEventMainThread handles only responses
        // carrying the same number.
        HttpHelper.setURLForRequest(url, map, 22041);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        int what = event.getWhat();
        JSONObject jObj = null;
        try {
            // A body that fails to parse leaves jObj null, so the event is ignored below.
            jObj = new JSONObject(event.getjObj());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Responses with other request numbers are skipped.
        if (what == 22041 && jObj != null) {
            try {
                // A missing "data" key throws and is caught below, leaving the screen as it was.
                JSONArray data = jObj.getJSONArray("data");
                if (data.length() == 0) {//无数据
                    // An empty result brings the history back and hides the list, so old results
                    // are not left showing.
                    mBinding.searchHistoryInfoLl.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    ToastUtils.getInstance().showMessage("暂无债券");
                    return;
                }
                mBinding.searchHistoryInfoLl.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // The adapter receives the raw JSON array and is told that the whole data set
                // changed.
                searchDiscountAdapter.setData(data);
                searchDiscountAdapter.notifyDataSetChanged();


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void onSyncLiveDataInit(int inErrorCode) {

    }

    private void setupRec() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }


    /**
     * Makes the field focusable, focuses it and asks the input method to show its keyboard.
     * Nothing happens if the field has not been looked up yet.
     */
    public void showKeyboard() {
        if (discountSearch != null) {
            // 设置可获得焦点
            discountSearch.setFocusable(true);
            discountSearch.setFocusableInTouchMode(true);
            // 请求获得焦点
            discountSearch.requestFocus();
            // 调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) discountSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(discountSearch, 0);
        }
    }

    /**
     * Opens the detail screen for a chosen bond, with a title built as name(code); for example,
     * "X" and "101" give "X(101)". It marks the screen as opened from the tool. This activity is
     * not finished here.
     */
    public void finishForResult(String name, String bondCode, String id, String source, boolean istTTMY) {
        Intent intent = new Intent(this, BondToolDetialInfoActivity.class);
        intent.putExtra("name", name + "(" + bondCode + ")");
        intent.putExtra("bondCode", bondCode);
        intent.putExtra("id", id);
        intent.putExtra("isFromTool", true);
        startActivity(intent);
    }

    /**
     * Stores the tapped id in selectId and rebuilds the chips so their selected state follows it.
     * History chips carry ids of 1000 plus their index, so id 1003 reads sava_old_info[3], fills
     * the field with it and searches.
     */
    private View.OnClickListener OnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selectId = v.getId();
            setTypeShow();
            if (v.getId() >= 1000) {
                int index = v.getId() - 1000;
                String content = sava_old_info[index];
                discountSearch.setText(content);
                searchData();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * The id of the last tapped chip, compared with each chip's id when the chips are rebuilt. The
     * value -1 matches no chip.
     */
    long selectId = -1;

    /**
     * Type 0 builds chips from the types list, with ids equal to their position. Type 1 builds
     * history chips with ids of 1000 plus their array index. Any other type adds nothing. Each
     * chip is a TextView wrapped in its own LinearLayout and added to the line-breaking container.
     */
    private void setAddTextView(int type, LineBreakLayout view, final Activity context, ArrayList<ShopSearchArrBean.DataBean> types, String[] historyInfo, View.OnClickListener OnClick) {
        if (type == 0) {
            for (int i = 0; i < types.size(); i++) {
                LinearLayout ll = new LinearLayout(context);
                final TextView tv = new TextView(context);
                tv.setText(types.get(i).getSearchContent());
                tv.setId(type * 1000 + i);
                LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // setMargins and setPadding take pixels, while setTextSize(12) is in sp.
                mParams.setMargins(15, 8, 15, 8);// 4个参数按顺序分别是左上右下
                tv.setPadding(22, 6, 22, 6);
                tv.setSingleLine();
                tv.setLayoutParams(mParams);
                tv.setTextSize(12);
                tv.setBackgroundResource(R.drawable.bond_tools_history_selected_item_bg);
                tv.setOnClickListener(OnClick);
                // Both branches set the same text color, so selection shows only through the
                // view's selected state.
                if (selectId == tv.getId()) {
                    tv.setSelected(true);
                    tv.setTextColor(Color.parseColor("#333333"));
                } else {
                    tv.setSelected(false);
                    tv.setTextColor(Color.parseColor("#333333"));
                }

                ll.addView(tv, mParams);
                ViewGroup.LayoutParams mParams2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ll.setLayoutParams(mParams2);
                view.addView(ll, mParams2);
            }
        } else if (type == 1) {
            // Iterates backwards so the newest entry, stored last, is placed first. The id keeps
            // the original index for the click handler.
            for (int i = historyInfo.length - 1; i > -1; i--) {
                LinearLayout ll = new LinearLayout(context);
                final TextView tv = new TextView(context);
                tv.setText(historyInfo[i]);
                tv.setId(type * 1000 + i);
                LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                mParams.setMargins(15, 8, 15, 8);// 4个参数按顺序分别是左上右下
                tv.setPadding(22, 6, 22, 6);
                tv.setSingleLine();
                tv.setTextSize(12);
                tv.setLayoutParams(mParams);
                tv.setBackgroundResource(R.drawable.bond_tools_history_selected_item_bg);
                tv.setOnClickListener(OnClick);
                ll.addView(tv, mParams);

                if (selectId == tv.getId()) {
                    tv.setSelected(true);
                    tv.setTextColor(Color.parseColor("#333333"));
                } else {
                    tv.setSelected(false);
                    tv.setTextColor(Color.parseColor("#333333"));
                }

                ViewGroup.LayoutParams mParams2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ll.setLayoutParams(mParams2);
                view.addView(ll, mParams2);

            }
        }
    }
}
