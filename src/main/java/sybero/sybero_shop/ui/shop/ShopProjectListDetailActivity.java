/*
 * Shows one special topic: its image, its description and a grid of its goods, with a collect
 * toggle in the title bar. initView reads the topic id and name from the launching Intent,
 * requests the topic and sets up the grid; getJson fills the shared mData list and redraws the
 * adapter when the reply arrives. Tapping the toggle flips isCollectStatus and its icon at once,
 * then sends a save or delete request, whose reply only records the new state and shows a toast.
 * Users who are not logged in are sent to login instead.
 */
package sybero.sybero_shop.ui.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.ShopGoodsListBean;
import sybero.sybero_shop.entity.bean.ShopProjectListsBean;
import sybero.sybero_shop.weight.adapter.ShopMainGreatGoodsAdapter;
import com.sybero.sybero_utils.views.MyGridView;

/**
 * 专题列表详情
 *
 */
public class ShopProjectListDetailActivity extends BaseShopActivity implements View.OnClickListener {

    /**
     * Read from the Intent extra specialTopicId and sent with the topic request and with each
     * collect request.
     */
    String specialTopicId;
    @BindView(R2.id.title_name)
    TextView mTitle;
    @BindView(R2.id.back)
    TextView mBack;
    @BindView(R2.id.title_right_search)
    ImageView titleRightSearch;
    @BindView(R2.id.project_img)
    ImageView shopProjectImg;
    @BindView(R2.id.project_describe)
    TextView shopProjectDescribe;
    @BindView(R2.id.gv_project_detail)
    MyGridView mGridview;

    ShopProjectListsBean shopProjectListsBean;
    /**
     * 0 means not collected and any other value means collected, as the icon choice in getJson
     * reads it. clickCollectProjects sets it to 1 or 0 before the server answers.
     */
    int isCollectStatus;
    /**
     * The adapter is built over this same list, so getJson changes it in place and then calls
     * notifyDataSetChanged. Assigning a new list here would leave the adapter showing the old one.
     */
    private List<ShopGoodsListBean> mData = new ArrayList<>();
    ShopMainGreatGoodsAdapter mGreatAdapter;

    @Override
    protected void onResume() {
        RootApplication.currActivity = this;
        super.onResume();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_project_list_detail;
    }


    @Override
    protected void initView() {
        specialTopicId = getIntent().getStringExtra("specialTopicId");
        String specialTopicName = getIntent().getStringExtra("specialTopicName");
        mTitle.setText(specialTopicName);
        mTitle.setSingleLine();
        mTitle.setMaxEms(8);
        // valueOf("END") gives TruncateAt.END. With one line and at most 8 ems, a long topic name
        // ends in an ellipsis.
        mTitle.setEllipsize(TextUtils.TruncateAt.valueOf("END"));//省略号在末尾
        mBack.setOnClickListener(this);
        titleRightSearch.setImageResource(R.drawable.ic_shop_icon_collect_white_empty);
        titleRightSearch.setOnClickListener(this);
        titleRightSearch.setVisibility(View.VISIBLE);
        getShopProjectList();
        mGreatAdapter = new ShopMainGreatGoodsAdapter(this, mData);
        mGridview.setAdapter(mGreatAdapter);
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ShopProjectListDetailActivity.this, ShopGoodsDetialsActivity.class);
                // The adapter's item at the tapped position supplies the goodsId extra for the
                // goods detail screen.
                intent.putExtra("goodsId", mGreatAdapter.getItem(position).getGoodsId());
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void setListener() {

    }

    public void getShopProjectList() {
        String url = RootApplication.getBaseShopUrl() +
                getString(R.string.url_shop_data);
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadSpecialTopicGoodsList");
        map.put("specialTopicId", specialTopicId);
        // 40001 tags the topic load, and getJson's case 40001 handles its reply.
        getBaseJsonByURL(url, map, 40001, true);
    }

    @Override
    public void getJson(JSONObject jsonobject, int code) {

        switch (code) {
            case 40001:
                try {
                    // A missing data object throws before anything has changed. That exception,
                    // and any other in this block, is caught and only printed.
                    shopProjectListsBean = gson.fromJson(jsonobject.getJSONObject("data").toString(), ShopProjectListsBean.class);
                    mData.clear();
                    mData.addAll(shopProjectListsBean.getGoodsList());
                    ImageLoader.getInstance().displayImage(shopProjectListsBean.getImgUrl(), shopProjectImg);
                    shopProjectDescribe.setText(shopProjectListsBean.getSpecialTopicDesc());
                    // The server's flag picks the icon, replacing the empty icon set in initView.
                    isCollectStatus = shopProjectListsBean.getHasCollected();
                    if (isCollectStatus == 0) {

                        titleRightSearch.setImageResource(R.drawable.ic_shop_icon_collect_white_empty);
                    } else {
                        titleRightSearch.setImageResource(R.drawable.ic_shop_icon_collect_white_fill);
                    }
                    if (mData != null) {
                        mGreatAdapter.notifyDataSetChanged();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 40002:
                // clickCollectProjects has already flipped isCollectStatus, so this copies the new
                // state into the bean and picks the matching toast. The reply's content is not
                // read.
                if (isCollectStatus == 1) {
                    shopProjectListsBean.setHasCollected(1);
                    ToastUtils.getInstance().showMessage(ShopProjectListDetailActivity.this, getString(R.string.shop_project_list_detail_aty_toast_collect_success));
                } else {
                    shopProjectListsBean.setHasCollected(0);
                    ToastUtils.getInstance().showMessage(ShopProjectListDetailActivity.this, getString(R.string.shop_project_list_detail_aty_toast_collect_cancel));
                }
                break;
            default:
                break;
        }


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.title_right_search) {
            // With no login, no collect request is sent; the click is still tracked before
            // returning, as on the normal path.
            if (!PrRequestManager.isLogin()) {
                ArouterGoUtils.goLogin();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);// 插入埋点
                return;
            }
            clickCollectProjects();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);// 插入埋点
    }

    private void clickCollectProjects() {
        String url = RootApplication.getBaseShopUrl() +
                getString(R.string.url_shop_collect_goods);
        Map<String, String> map = new HashMap<>();
        // The flag and icon flip before the server answers. Until the topic has loaded, no request
        // is sent and the flag is left as it is.
        if (shopProjectListsBean == null) {
            return;
        }
        if (shopProjectListsBean!=null){
            if (isCollectStatus == 0) {
                isCollectStatus = 1;
                titleRightSearch.setImageResource(R.drawable.ic_shop_icon_collect_white_fill);
                map.put("action", "saveUserSpecialTopicCollectionAction");

            } else {
                isCollectStatus = 0;
                titleRightSearch.setImageResource(R.drawable.ic_shop_icon_collect_white_empty);
                map.put("action", "deleteUserSpecialTopicCollectionAction");
            }
        }
        // The id is added after the action, so both save and delete requests carry it. 40002
        // routes the reply to getJson's collect case.
        map.put("specialTopicId", specialTopicId);
        getBaseJsonByURL(url, map, 40002, false);
    }
}
