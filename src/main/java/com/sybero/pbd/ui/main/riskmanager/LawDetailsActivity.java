/*
 * Shows one law's details on two switchable panels: a list of its articles and the law's full
 * text. On start it reads the law id and filter values from the launching intent. It then sends
 * two requests, tagged 409 for the full text and 410 for the article list, and onEventMainThread
 * tells the replies apart by that tag. setNewList regroups the article list so that dotted
 * sub-entries sit under their parent entry. When the list is long, the side index buttons are
 * labelled with quarter positions that onClick later jumps to, and a title button toggles which
 * panel is visible.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.ArticleBean;
import com.sybero.pbd.entity.ArticleListBean;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/LawDetailsActivity")
public class LawDetailsActivity extends BaseActivity implements View.OnClickListener {
    //全文,法条
    public static final String TAG = LogUtils.makeLogTag(LawDetailsActivity.class);
    @BindView(R.id.title_rg)
    TextView title_rg;
    @BindView(R.id.back)
    TextView  mBack;
    /**
     * False while the article list panel (src1) is shown, true while the full-text panel (src2) is
     * shown; only the title click handler flips it.
     */
    boolean isAllText = false;
    @BindView(R.id.all_context)
    TextView all_context;
    @BindView(R.id.src1)
    LinearLayout src1;
    @BindView(R.id.src2)
    ScrollView src2;
    @BindView(R.id.all_title)
    TextView all_title;
    @BindView(R.id.mylistview)
    ListView mylistview;

    @BindView(R.id.src_1_right_ll)
    LinearLayout src_1_right_ll;
    @BindView(R.id.tab_right_1)
    TextView tab_right_1;

    @BindView(R.id.tab_right_2)
    TextView tab_right_2;

    @BindView(R.id.tab_right_3)
    TextView tab_right_3;

    @BindView(R.id.tab_right_4)
    TextView tab_right_4;

    @BindView(R.id.tab_right_5)
    TextView tab_right_5;

    @BindView(R.id.tab_right_6)
    TextView tab_right_6;
     String id ;
    String url;
    String org;
    String subject;
    String keyWord;
    /**
     * Sent to the article request only when non-zero; 0 is also the default when the intent
     * carries none.
     */
    int frequency;
    LawArticleAdapter mAdapter;
    String title;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_law_detial;
    }

    @Override
    protected void onResume() {
        // Registered as the current activity before the base class resumes.
        MainApplication.currActivity = this;
        super.onResume();
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
        // Each extra is concatenated with "", so an absent extra becomes the text null rather than
        // a null reference, and that text is what the requests send.
        id = getIntent().getStringExtra("id") + "";
        title = getIntent().getStringExtra("title") + "";
        org = getIntent().getStringExtra("org") + "";
        subject = getIntent().getStringExtra("subject") + "";
        keyWord = getIntent().getStringExtra("keyWord") + "";
        frequency = getIntent().getIntExtra("frequency",0);
        all_title.setText(title);
        // Starts on the article list panel, matching isAllText being false.
        src1.setVisibility(View.VISIBLE);
        src2.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {

        title_rg.setText("全文");
        isAllText = false;
        tab_right_1.setOnClickListener(this);
        tab_right_2.setOnClickListener(this);
        tab_right_3.setOnClickListener(this);
        tab_right_4.setOnClickListener(this);
        tab_right_5.setOnClickListener(this);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        title_rg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String selectClick = title_rg.getText().toString();
                if (!isAllText) {
                    isAllText = true;
                    title_rg.setTextColor(Color.parseColor("#75B5D4"));
                    title_rg.setBackgroundColor(Color.WHITE);

                    src1.setVisibility(View.GONE);
                    src2.setVisibility(View.VISIBLE);

                } else {
                    isAllText = false;
                    title_rg.setTextColor(Color.WHITE);
                    title_rg.setBackgroundResource(R.drawable.risk_law_bg);

                    src1.setVisibility(View.VISIBLE);
                    src2.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    // Both requests go out back to back, and their replies may arrive in either order because each
    // is routed by its own tag.
    getDetialAtr();//法条
        getDetial();//全文
    }
    /**
     * Rows per index quarter, set by setNewList; it stays 0 until a list of at least 16 merged
     * entries arrives.
     */
    int item_num;
    @Override
    public void onClick(View v) {
        // Buttons 2 to 5 jump to the last row of the first one to four quarters. With item_num 5,
        // button 2 selects position 4, the fifth row, which matches its label 5. Button 6 has no
        // listener and only shows the total.
        switch (v.getId()){
            case R.id.tab_right_1:
                mylistview.setSelection(0);
                break;
            case R.id.tab_right_2:
            mylistview.setSelection(item_num-1);
                break;
            case R.id.tab_right_3:
                mylistview.setSelection(item_num*2-1);
                break;
            case R.id.tab_right_4:
                mylistview.setSelection(item_num*3-1);
                break;
            case R.id.tab_right_5:
                mylistview.setSelection(item_num*4-1);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    private void getDetial() {
        // Shares the url field with getDetialAtr, so after both calls the field holds whichever
        // URL was built last; the tag 409 passed below is what routes the reply.
        url = RootApplication.getBaseUrl() + getString(R.string.url_delete_risk_detial_law);
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        setURLForRequest(url, map, 409);
    }

    private void getDetialAtr() {
        url = RootApplication.getBaseUrl() + getString(R.string.url_delete_risk_detial_lawarticles);
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("org", org);
        map.put("subject", subject);
        map.put("keyWord", keyWord);
        if (frequency !=0){
            map.put("frequency",frequency + "");
        }
        setURLForRequest(url, map, 410);
    }
    ArrayList<ArticleListBean> articles;
    ArrayList<ArticleListBean> articles2;
    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Both branches use the same gate: only stateCode 2 is handled, response code -1 is
        // dropped silently, any positive code shows the server error dialog, and anything else is
        // parsed.
        if (event.getWhat() == 409) {
            if (event.getStateCode() != 2) return;
            if (event.getResponseCode() == -1) return;
            if (event.getResponseCode() > 0) {
                DialogManager.showConfirmDialog(this, R.string.server_error).show();
                return;
            } else {
                try {
                    JSONObject resultObj = new JSONObject(event.getjObj());
                    // A reply without success set to true leaves the text view unchanged and shows
                    // no message.
                    if (resultObj.optBoolean("success", false)) {
                        JSONObject object = resultObj.optJSONObject("data");
                        if (object == null) {
                            ToastUtils.getInstance().showMessage(R.string.data_error);
                            return;
                        }
                        all_context.setText(object.optString("lawsArticle"));
                    }
                } catch (JSONException e) {
                    LogUtils.LOGE(TAG, "", e);
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            }
        }else if (event.getWhat() == 410) {
            if (event.getStateCode() != 2) return;
            if (event.getResponseCode() == -1) return;
            if (event.getResponseCode() > 0) {
                DialogManager.showConfirmDialog(this, R.string.server_error).show();
                return;
            } else {
                try {
                    // Reset first, so a failed parse leaves articles empty instead of holding the
                    // previous reply.
                    articles = new ArrayList<>();
                    JSONObject resultObj = new JSONObject(event.getjObj());
                    JSONObject data = resultObj.optJSONObject("data");
                    // Parsing happens before the success check. If data is missing, toString
                    // throws inside the try, and the broad catch turns that into the data error
                    // toast.
                    ArticleBean bean = gson.fromJson(data.toString(), ArticleBean.class);
                    if (resultObj.optBoolean("success", false)&&(bean.getArticles()!=null)) {
                        articles = bean.getArticles();
                        setNewList(articles,bean);
                    }
                } catch (Exception e) {
                    LogUtils.LOGE(TAG, "", e);
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            }
        }
    }

    /**
     * Merges dotted sub-entries into the preceding kept entry. An entry whose entryNo has no dot,
     * or that comes first, is kept as is. For a dotted entry, the part before the first dot is
     * tested against the last kept entry's entryNo; on a match, "entryNo:   article" is appended
     * to that entry's articlelisttext as a new line. For example, 3, 3.1 and 3.2 become one row
     * whose list text holds the lines for 3.1 and 3.2. The loop reads from the articles field,
     * which is the list onEventMainThread passes in.
     */
    public void setNewList(ArrayList<ArticleListBean> mList,ArticleBean bean) {
        articles2 = new ArrayList();
        for (int i = 0; i < mList.size(); i++) {
            if (articles.get(i).getEntryNo().contains(".")) {
                if (articles2.size() > 0) {
                    String title = articles.get(i).getEntryNo().substring(0, articles.get(i).getEntryNo().indexOf("."));
                    // This is a substring test, so prefix 1 also matches a kept entry numbered 12.
                    if (articles2.get(articles2.size() - 1).getEntryNo().contains(title)) {
                        if ((articles2.get(articles2.size() - 1).getArticlelisttext() != null) && !(articles2.get(articles2.size() - 1).getArticlelisttext().equals(""))) {
                            // This changes the kept object itself, which is the same instance
                            // still held in articles.
                            articles2.get(articles2.size() - 1).setArticlelisttext(articles2.get(articles2.size() - 1).getArticlelisttext() + "\n" + articles.get(i).getEntryNo() + ":   " + articles.get(i).getArticle());
                        }else {
                            articles2.get(articles2.size() - 1).setArticlelisttext(articles.get(i).getEntryNo() + ":   " + articles.get(i).getArticle());
                        }

                    } else {
                        articles2.add(articles.get(i));
                    }
                } else {
                    articles2.add(articles.get(i));
                }
            } else {
                articles2.add(articles.get(i));
            }
        }

        // Index buttons are relabelled only for 16 or more rows; smaller lists leave the index
        // panel's visibility and labels as the layout set them.
        if (articles2.size() >= 16) {
            src_1_right_ll.setVisibility(View.VISIBLE);
            tab_right_6.setText(articles2.size() + "");

            // Uses integer division. 18 rows give item_num 4, labels 4, 8, 12, 16 and the total 18
            // on button 6. 20 rows give labels 5, 10, 15, 20, and button 6 is blanked because the
            // last label already equals the total.
            item_num =((articles2.size())/ 4 );
            if(articles2.size()%4 == 0){
                tab_right_6.setText("");
            }
            tab_right_2.setText(item_num + "");
            tab_right_3.setText(item_num * 2 + "");
            tab_right_4.setText(item_num * 3+ "");
            tab_right_5.setText(item_num * 4 + "");
        }
        // A new adapter is built for each reply instead of updating the old one.
        mAdapter = new LawArticleAdapter(this,bean,articles2);
        mylistview.setAdapter(mAdapter);



    }

}
