/*
 * Runs a shop search screen that offers hot searches, locally saved history and live keyword
 * suggestions, then opens either a brand list or a goods list with the chosen term. Search history
 * is kept in one cached string under "shopsearcholdinfo", with each entry followed by "_;_" and
 * the newest entry at the end. initDate trims that string to the last 20 entries, parses it into
 * sava_old_info and requests the hot list. Network replies come back through getJson, where
 * request code 0 or 1 selects hot-list or suggestion handling. Picking a term moves it to the end
 * of the saved history (empty keyboard input is not saved), starts the result screen and finishes
 * this one.
 */
package sybero.sybero_shop.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.ShopSearchArrBean;
import sybero.sybero_shop.entity.bean.ShopSearchTextBean;
import sybero.sybero_shop.weight.adapter.ShopSearchTextListAdapter;
import com.dz.base.view.LineBreakLayout;

public class ShopSearchActivity extends BaseShopActivity implements View.OnClickListener {

    @BindView(R2.id.search_old_list_1)
    LineBreakLayout layout_1;
    @BindView(R2.id.search_old_list_2)
    LineBreakLayout layout_2;
    @BindView(R2.id.search_text)
    EditText search_edit;
    @BindView(R2.id.search_btn_cancle)
    TextView search_btn_cancle;
    @BindView(R2.id.search_cancle)
    ImageView search_cancle;
    @BindView(R2.id.clean_search_info)
    TextView clean_search_info;
    @BindView(R2.id.search_listview)
    ListView search_listview;
    /**
     * Id of the highlighted hot or history tag, using the same type*1000+index scheme as the tag
     * view ids; -1 means no tag is highlighted.
     */
    long selectId = -1;
    /**
     * Hot search reply from request code 0; tags are drawn only while it holds a non-empty hot
     * list.
     */
    ShopSearchArrBean mBean;
    ShopSearchTextListAdapter mSSTAdapter;
    /**
     * Current search text, shared by the text watcher, the suggestion request and the navigation
     * handlers.
     */
    String searchInfoShow = "";
    /**
     * Raw history string, e.g. "a_;_b_;_", kept in step with the cache after each save.
     */
    String saveOldSearchInfo = "";
    /**
     * History parsed from saveOldSearchInfo, oldest first; it stays null when the cached string is
     * 3 characters or shorter, and no history tags are drawn then.
     */
    String[] sava_old_info;
    String mCatalogCode = "";
    String mTypeNameAll = "";
    /**
     * Latest suggestion reply that carried a word list; suggestion row positions index into that
     * list.
     */
    ShopSearchTextBean sstBean;
    String brandCode;
    boolean isBrand = false;
    /**
     * Passed on to the goods list only when true.
     */
    private boolean canUseVoucherGoods;
    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_shop_search_list;
    }

    @Override
    protected void initDate() {
        brandCode = getIntent().getStringExtra("paramValueCode");
        isBrand = getIntent().getBooleanExtra("isBrand", false);
        // String concatenation turns a missing extra into the text "null" rather than a null
        // reference.
        mCatalogCode = "" + getIntent().getStringExtra("catalogCode");
        mTypeNameAll = "" + getIntent().getStringExtra("typeName");
        canUseVoucherGoods = getIntent().getBooleanExtra("canUseVoucherGoods", false);
        saveOldSearchInfo = SPUtils.readStringFromCache(this, "shopsearcholdinfo");
        // Each entry ends with the 3-character separator, so a string of length 3 or less holds no
        // full entry; the trailing separator is cut before splitting, e.g. "a_;_b_;_" becomes
        // "a_;_b" and then ["a","b"].
        if (saveOldSearchInfo.length() > 3) {
            sava_old_info = saveOldSearchInfo.substring(0, saveOldSearchInfo.length() - 3).split("_;_");
            // Keeps only the newest 20 entries. With 25 entries the loop copies indexes 5 to 24,
            // rewrites the cache and re-parses, so sava_old_info matches what was saved.
            if (sava_old_info.length > 20) {
                saveOldSearchInfo = "";
                for (int i = sava_old_info.length - 20; i < sava_old_info.length; i++) {
                    saveOldSearchInfo = saveOldSearchInfo + sava_old_info[i] + "_;_";
                }
                SPUtils.saveStringToCache(this, "shopsearcholdinfo", saveOldSearchInfo);
                sava_old_info = saveOldSearchInfo.substring(0, saveOldSearchInfo.length() - 3).split("_;_");
            }
        }
        // The hot list is requested on every start; its reply (code 0) is also what triggers
        // drawing of the history tags.
        getSearchOldList();
    }

    @Override
    protected void initView() {
        search_edit.setHint(getString(isBrand ? R.string.common_hint_search_brand : R.string.common_hint_search_merchant));
    }

    @Override
    protected void setListener() {
        search_btn_cancle.setOnClickListener(this);
        search_cancle.setOnClickListener(this);
        clean_search_info.setOnClickListener(this);
        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable position) {
                searchInfoShow = position.toString();
                // Empty text or text containing a space hides the suggestion list instead of
                // querying; any other edit sends a new suggestion request.
                if (searchInfoShow == null || searchInfoShow.equals("") || searchInfoShow.contains(" ")) {
                    search_listview.setVisibility(View.GONE);
                } else {
                    getSearchTextList();
                }
            }
        });
        search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Accepts the keyboard send action or a hardware Enter key. For Enter, the down
                // event is consumed without acting, so only the up event searches and the screen
                // opens once per key press.
                if (i == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                    searchInfoShow = search_edit.getText().toString();
                    // Empty input still opens the result screen but is not written to history. The
                    // term is first removed from history and then appended, so a repeated search
                    // moves to the newest position.
                    if (!searchInfoShow.isEmpty()) {
                        saveOldSearchInfo = removeOldSearch(saveOldSearchInfo, searchInfoShow);
                        saveOldSearchInfo = saveOldSearchInfo + searchInfoShow + "_;_";
                        SPUtils.saveStringToCache(ShopSearchActivity.this, "shopsearcholdinfo", saveOldSearchInfo);
                    }
                    Intent intent;
                    if (isBrand) {
                        intent = new Intent(ShopSearchActivity.this, ShopBrandListActivity.class);
                        intent.putExtra("brandSearch", searchInfoShow);
                    } else {
                        intent = new Intent(ShopSearchActivity.this, ShopGoodListActivity.class);
                        intent.putExtra("searchName", searchInfoShow);
                        intent.putExtra("paramValueCode", brandCode);
                        setCanUserVoucher(intent);
                    }
                    startActivity(intent);
                    // The screen closes after handing off the search, so the in-memory
                    // sava_old_info array is not refreshed after the save.
                    finish();

                    return true;
                }
                return false;
            }
        });
        search_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row position i maps directly into sstBean's word list, the same list the adapter
                // was built from in getJson.
                searchInfoShow = sstBean.getAssociateWordList().get(i).getAssociateWord();
                saveOldSearchInfo = removeOldSearch(saveOldSearchInfo, searchInfoShow);
                saveOldSearchInfo = saveOldSearchInfo + searchInfoShow + "_;_";
                SPUtils.saveStringToCache(ShopSearchActivity.this, "shopsearcholdinfo", saveOldSearchInfo);
                Intent intent;
                if (isBrand) {
                    intent = new Intent(ShopSearchActivity.this, ShopBrandListActivity.class);
                    intent.putExtra("brandSearch", searchInfoShow);
                } else {
                    intent = new Intent(ShopSearchActivity.this, ShopGoodListActivity.class);
                    intent.putExtra("searchName", searchInfoShow);
                    intent.putExtra("paramValueCode", brandCode);
                    setCanUserVoucher(intent);
                }
                startActivity(intent);
                finish();
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
    }

    /**
     * Requests up to 10 suggestions for searchInfoShow; the reply arrives in getJson with request
     * code 1.
     */
    public void getSearchTextList() {
        String urlAddress = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_data);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("action", "loadAssociateWordList");
        paramsMap.put("keyWord", "" + searchInfoShow);
        paramsMap.put("limitNum", "10");
        getBaseJsonByURL(urlAddress, paramsMap, 1, false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The cancel button closes the screen. The clear icon empties the input, which the text
        // watcher turns into hiding suggestions. The clear-history button wipes the cache key, the
        // string and the array, then redraws so only hot tags remain.
        if (id == R.id.search_btn_cancle) {
            finish();
        } else if (id == R.id.search_cancle) {
            search_edit.setText("");
        } else if (id == R.id.clean_search_info) {
            saveOldSearchInfo = "";
            SPUtils.cleanCacheKey("shopsearcholdinfo");
            sava_old_info = null;
            setTypeShow();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Asks for up to 10 history and 10 hot entries; the reply arrives in getJson with request code
     * 0, and this class reads only its hot list.
     */
    public void getSearchOldList() {
        String urlAddress = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_query);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("action", "loadSearchRelatedList");
        paramsMap.put("hasSearchLimitNum", "10");
        paramsMap.put("hotSearchLimitNum", "10");
        getBaseJsonByURL(urlAddress, paramsMap, 0, false);
    }

    @Override
    public void getJson(JSONObject jsonObject, int whichData) {
        // The request code passed to getBaseJsonByURL selects the branch: 0 for hot searches, 1
        // for suggestions.
        super.getJson(jsonObject, whichData);
        switch (whichData) {
            case 0:
                try {
                    mBean = gson.fromJson(jsonObject.getJSONObject("data").toString(), ShopSearchArrBean.class);
                    if (mBean != null) {
                        // A fresh hot list clears any highlight before the tags are redrawn.
                        selectId = -1;
                        setTypeShow();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                // A reply without a word list leaves the previous suggestions and adapter in
                // place, so earlier rows stay clickable against the matching sstBean.
                ShopSearchTextBean newBean = gson.fromJson(jsonObject.optString("data"), ShopSearchTextBean.class);
                if (newBean != null && newBean.getAssociateWordList() != null) {
                    sstBean = newBean;
                    search_listview.setVisibility(View.VISIBLE);
                    mSSTAdapter = new ShopSearchTextListAdapter(this, sstBean);
                    search_listview.setAdapter(mSSTAdapter);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Removes term from the separator-joined history. The added leading separator lets the first
     * entry match the "_;_term_;_" pattern, and substring(3) drops it again. Example: history
     * "a_;_b_;_c_;_" with term "b" becomes "_;_a_;_b_;_c_;_", then "_;_a_;_c_;_", then "a_;_c_;_".
     * An empty history returns "".
     */
    private String removeOldSearch(String history, String term) {
        String all = "_;_" + history;
        all = all.replace("_;_" + term + "_;_", "_;_");
        return all.substring(3);
    }

    private void setCanUserVoucher(Intent intent) {
        //是否支持可以使用商户卡的商品
        if (canUseVoucherGoods) {
            intent.putExtra("canUseVoucherGoods", true);
        }
    }

    /**
     * Rebuilds both tag rows from scratch; history tags are drawn only when sava_old_info is set
     * and the hot list is non-empty.
     */
    public void setTypeShow() {
        layout_1.removeAllViews();
        layout_2.removeAllViews();
        if (mBean != null && mBean.getHotSearchArr() != null && mBean.getHotSearchArr().size() > 0) {
            setAddTextView(0, layout_1, this, mBean.getHotSearchArr(), sava_old_info, OnClick);
            if (sava_old_info != null) {
                setAddTextView(1, layout_2, this, null, sava_old_info, OnClick);
            }
        }
    }

    /**
     * 绘制一组搜索文本：type 为 0 时为热门搜索，为 1 时为历史搜索（倒序）
     */
    private void setAddTextView(int type, LineBreakLayout mLayout, Activity context, ArrayList<ShopSearchArrBean.DataBean> mTypeArr, String[] old_info, View.OnClickListener click) {

        // View ids are type*1000 + index, so hot tags get 0, 1, 2 and so on, and history tags get
        // 1000 plus their array index; OnClick decodes the source list and the index from this id.
        if (type == 0) {
            for (int i = 0; i < mTypeArr.size(); i++) {
                LinearLayout bigLayout = new LinearLayout(context);
                TextView lin_tv = new TextView(context);
                lin_tv.setText(mTypeArr.get(i).getSearchContent());
                int selectShowId = type * 1000 + i;
                lin_tv.setId(selectShowId);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(15, 8, 15, 8);
                lin_tv.setPadding(26, 12, 26, 12);
                lin_tv.setSingleLine();
                lin_tv.setLayoutParams(lp);
                lin_tv.setBackgroundResource(R.drawable.shop_selector_shop_search_info_list_bg);
                lin_tv.setOnClickListener(click);
                // The highlighted tag is put in the selected state with white text; every other
                // tag gets dark grey text.
                if (selectId == selectShowId) {
                    lin_tv.setSelected(true);
                    lin_tv.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    lin_tv.setSelected(false);
                    lin_tv.setTextColor(Color.parseColor("#333333"));
                }
                bigLayout.addView(lin_tv, lp);
                ViewGroup.LayoutParams bp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                bigLayout.setLayoutParams(bp);
                mLayout.addView(bigLayout, bp);
            }
        } else if (type == 1) {
            // History is drawn from the last array element backwards so the newest search appears
            // first, while each id still carries the element's original array index.
            for (int i = old_info.length - 1; i > -1; i--) {
                LinearLayout bigLayout = new LinearLayout(context);
                TextView lin_tv = new TextView(context);
                lin_tv.setText(old_info[i]);
                int selectShowId = type * 1000 + i;
                lin_tv.setId(selectShowId);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(15, 8, 15, 8);
                lin_tv.setPadding(26, 12, 26, 12);
                lin_tv.setSingleLine();
                lin_tv.setLayoutParams(lp);
                lin_tv.setBackgroundResource(R.drawable.shop_selector_shop_search_info_list_bg);
                lin_tv.setOnClickListener(click);
                if (selectId == selectShowId) {
                    lin_tv.setSelected(true);
                    lin_tv.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    lin_tv.setSelected(false);
                    lin_tv.setTextColor(Color.parseColor("#333333"));
                }
                bigLayout.addView(lin_tv, lp);
                ViewGroup.LayoutParams bp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                bigLayout.setLayoutParams(bp);
                mLayout.addView(bigLayout, bp);
            }
        }
    }

    /**
     * 点击热门或历史搜索项：记录搜索历史并跳转到搜索结果
     */
    private View.OnClickListener OnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Highlights the tapped tag by storing its id and redrawing before the screen is left.
            selectId = view.getId();
            setTypeShow();
            String searchName = "";
            // Ids below 1000 are hot tag indexes; otherwise subtracting 1000 gives the index into
            // sava_old_info, e.g. id 1003 reads sava_old_info[3].
            if (view.getId() < 1000) {
                searchName = mBean.getHotSearchArr().get(view.getId()).getSearchContent();
            } else {
                searchName = sava_old_info[view.getId() - 1000];
            }
            Intent intent;
            if (isBrand) {
                intent = new Intent(ShopSearchActivity.this, ShopBrandListActivity.class);
                intent.putExtra("brandSearch", searchName);
            } else {
                intent = new Intent(ShopSearchActivity.this, ShopGoodListActivity.class);
                intent.putExtra("searchName", searchName);
                intent.putExtra("paramValueCode", brandCode);
                setCanUserVoucher(intent);
            }
            // Same move-to-newest history update as the keyboard and suggestion paths.
            saveOldSearchInfo = removeOldSearch(saveOldSearchInfo, searchName);
            saveOldSearchInfo = saveOldSearchInfo + searchName + "_;_";
            SPUtils.saveStringToCache(ShopSearchActivity.this, "shopsearcholdinfo", saveOldSearchInfo);
            startActivity(intent);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };
}
