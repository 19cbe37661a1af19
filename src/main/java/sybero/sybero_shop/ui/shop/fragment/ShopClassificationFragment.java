/*
 * Shows a two-pane shop category browser: top-level catalogs in the left list, and the selected
 * catalog's banners plus its child catalogs in the right list. initView wires clicks, the scroll
 * header and a banner click handler, then requests the root catalogs. getJson splits both server
 * replies by action id. The root reply fills the left list and at once requests the first entry's
 * children. The child reply stores them and rebuilds the right list through getDemoListImg. The
 * fields catalogList, catalogList2, chooseItem and infoList carry state between these steps.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.AdvertisingBean;
import sybero.sybero_shop.entity.bean.AllCatalogListBean;
import sybero.sybero_shop.entity.bean.CatalogBean;
import sybero.sybero_shop.listern.IBanner;
import sybero.sybero_shop.listern.ImageCycleViewListener;
import sybero.sybero_shop.ui.shop.ShopMainMenuActivity;
import sybero.sybero_shop.ui.shop.ShopSearchActivity;
import sybero.sybero_shop.weight.adapter.ShopClassificationItemInfoAdapter;
import sybero.sybero_shop.weight.adapter.ShopClassificationNameAdapter;

/**
 * @描述: 商店分类fragment
 */
public class ShopClassificationFragment extends BaseShopFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R2.id.back)
    TextView back;
    @BindView(R2.id.search)
    TextView search;
    @BindView(R2.id.type_top_show)
    TextView type_top_show;
    @BindView(R2.id.listView_left)
    ListView listView_left;
    @BindView(R2.id.listView_right)
    ListView listView_right;
    /**
     * Built once in initView and passed to every right-list adapter, so all banner rows share the
     * same image loading and click routing.
     */
    private ImageCycleViewListener mAdCycleViewListener;
    /**
     * Banner rows for the selected top-level catalog; cleared and refilled by each getDemoListImg
     * call.
     */
    private ArrayList<AdBannerEntity> infoList = new ArrayList<>();
    ShopClassificationItemInfoAdapter mInfoAdapter;
    ShopClassificationNameAdapter mNameAdapter;
    /**
     * Top-level catalogs backing the left list; replaced wholesale by each root reply.
     */
    ArrayList<CatalogBean> catalogList = new ArrayList<>();
    /**
     * Child catalogs of the selected entry; the scroll header reads it, so it is emptied rather
     * than left stale when a child reply has no data.
     */
    ArrayList<CatalogBean> catalogList2 = new ArrayList<>();
    /**
     * Index into catalogList of the selected left row; it picks both the child request code and
     * the banner source.
     */
    int chooseItem = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.shop_fragment_shop_classification;
    }

    @Override
    protected void initView() {
        back.setOnClickListener(this);
        search.setOnClickListener(this);
        setScrollChangeListener();
        // Handles taps on banner images shown by the right-list adapter.
        mAdCycleViewListener = new ImageCycleViewListener<AdBannerEntity>() {

            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                ImageLoader.getInstance().displayImage(imageURL, imageView);
            }

            @Override
            public void onImageClick(AdBannerEntity info, int position, View imageView) {
                if(!"".equals(info.getRedirectPageTitle()) || !"app://".equals(info.getRedirectUrl())){
                    // Banners that require login send a logged-out user to the login route instead
                    // of the target.
                    if (info.isLogin() && !PrRequestManager.isLogin()) {
                        ArouterGoUtils.goLogin();
                    } else {
                        try{
                            // Redirect type 2 opens the AdvertiseNew route with the URL, adding
                            // the title only when it is not blank. Every other type builds an
                            // explicit Intent from the redirect URL.
                            if(info.getRedirectType() == 2){
                                if(CommonUtils.isNotBlank(info.getRedirectPageTitle())){
                                    ARouter.getInstance().build(ArouterGoUtils.AdvertiseNew)
                                            .withString("title",info.getRedirectPageTitle())
                                            .withString("url",info.getRedirectUrl()).navigation();
                                }else{
                                    ARouter.getInstance().build(ArouterGoUtils.AdvertiseNew)
                                            .withString("url",info.getRedirectUrl()).navigation();
                                }
                            }else{
                                startActivity(getAdIntent(getContext(), info));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        };
        getShopTypeList();
    }

    public void setScrollChangeListener() {
        listView_right.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The handler maps list position n to catalogList2 entry n-1, so row 0 has no
                // catalog and the header is hidden there. For example, first visible position 3
                // shows the name of entry 2.
                if (listView_right.getFirstVisiblePosition() == 0) {
                    type_top_show.setVisibility(View.GONE);
                } else {
                    type_top_show.setVisibility(View.VISIBLE);
                    // The size check keeps n-1 within bounds: position 3 needs at least 3
                    // children.
                    if (catalogList2 != null && catalogList2.size() >= listView_right.getFirstVisiblePosition()) {
                        type_top_show.setText(catalogList2.get(listView_right.getFirstVisiblePosition() - 1).getCatalogName());
                    }
                }
            }
        });
    }

    /**
     * 获取商店类别
     */
    public void getShopTypeList() {
        // Both requests use the same endpoint and action. They differ only in parentCodes and in
        // the action id that routes the reply in getJson.
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_data);
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadGoodsCatalogTree");
        map.put("parentCodes", "-1");
        // 16145 marks the reply as the root catalog list.
        getBaseJsonByURL(url, map, 16145, true);
    }

    /**
     * 按父类别编码获取商店子类别
     */
    public void getShopTypeList2(String s){
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_data);
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadGoodsCatalogTree");
        map.put("parentCodes", s);
        // 16146 marks the reply as a child list, handled by the second case in getJson.
        getBaseJsonByURL(url, map, 16146, true);
    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void setListener() {
        listView_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Setting chooseItem before the request matters, because the reply's
                // getDemoListImg reads it to pick the banners.
                chooseItem = position;
                mNameAdapter.setChooseItem(position);
                getShopTypeList2(catalogList.get(chooseItem).getCatalogCode());
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    public void getDemoListImg() {
        infoList.clear();
        // An empty catalogList or a missing postArr gives no banners, but the adapter is still
        // rebuilt so the child list shows.
        if(catalogList!=null && catalogList.size() > 0 && catalogList.get(chooseItem).getPostArr()!=null){
            for (int i = 0; i < catalogList.get(chooseItem).getPostArr().size(); i++) {
                AdBannerEntity info = new AdBannerEntity();
                info.setImageUrl(catalogList.get(chooseItem).getPostArr().get(i).getImgUrl());
                info.setRedirectPageTitle(catalogList.get(chooseItem).getPostArr().get(i).getRedirectPageTitle());
                // Redirect type arrives as a string and is set only when it parses as an integer;
                // otherwise the entity keeps its default type.
                if(CheckUtils.isInteger(catalogList.get(chooseItem).getPostArr().get(i).getRedirectType())){
                    info.setRedirectType(Integer.parseInt(catalogList.get(chooseItem).getPostArr().get(i).getRedirectType()));
                }
                info.setRedirectUrl(catalogList.get(chooseItem).getPostArr().get(i).getRedirectUrl());
                info.setImageUrl(catalogList.get(chooseItem).getPostArr().get(i).getImgUrl());
                infoList.add(info);
            }
        }
        // A new adapter is created on every child reply instead of updating the old one, which
        // resets the right list's scroll position.
        mInfoAdapter = new ShopClassificationItemInfoAdapter(getActivity(), infoList,catalogList2,mAdCycleViewListener);
        listView_right.setAdapter(mInfoAdapter);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            ((ShopMainMenuActivity) getActivity()).go1();
        } else if (id == R.id.search) {
            getActivity().startActivity(new Intent(getActivity(), ShopSearchActivity.class));
        }
        // Analytics tracking runs after either branch and for any other clicked view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void getJson(JSONObject jsonObject, int ActionId) {
        switch (ActionId) {
            case 16145:
                AllCatalogListBean bean = gson.fromJson(jsonObject.toString(), AllCatalogListBean.class);
                if(bean!=null && bean.getData()!=null && bean.getData().getCatalogList()!=null && bean.getData().getCatalogList().size()>0){
                    if(catalogList!=null)catalogList.clear();
                    // The left adapter is recreated around the new list object, because the old
                    // adapter still holds the replaced one.
                    catalogList = bean.getData().getCatalogList();
                    mNameAdapter = new ShopClassificationNameAdapter(getActivity(),catalogList);
                    listView_left.setAdapter(mNameAdapter);
                    if(catalogList.size()>0){
                        // A fresh root list always resets the selection to the first catalog and
                        // loads its children, so the right pane is never left empty.
                        chooseItem = 0;
                        getShopTypeList2(catalogList.get(0).getCatalogCode());
                    }
                }
                break;
            case 16146:
                AllCatalogListBean bean2 = gson.fromJson(jsonObject.toString(), AllCatalogListBean.class);
                if(bean2!=null && bean2.getData()!=null && bean2.getData().getCatalogList()!=null && bean2.getData().getCatalogList().size()>0){
                    if(catalogList2!=null)catalogList2.clear();
                    catalogList2 = bean2.getData().getCatalogList();
                    getDemoListImg();
                }else{
                    // An empty or malformed child reply clears the previous children and still
                    // rebuilds the right list, so no stale rows remain.
                    if(catalogList2!=null)catalogList2.clear();
                    else catalogList2 = new ArrayList<>();
                    getDemoListImg();
                }
                break;
        }
    }

    private Intent getAdIntent(Context mContext, AdBannerEntity banner) {
        return getIntentFromRedirectUrl(mContext, banner.getRedirectUrl());
    }

    /**
     * A redirect URL with no resolvable class name leaves the Intent without a component; only the
     * query extras are set.
     */
    public static Intent getIntentFromRedirectUrl(Context context, String redirectUrl) {
        Intent intent = new Intent();
        String cls = StringUtils.getClassNameFromRedirectUrl(redirectUrl);
        if (cls != null) {
            intent.setComponent(new ComponentName(context, cls));
        }
        getIntentExtraFromRedirectUrl(intent, redirectUrl);
        return intent;
    }

    private static void getIntentExtraFromRedirectUrl(Intent intent, String redirectUrl) {
        if (intent == null) {
            return;
        }
        // Each query parameter becomes a String extra. For example, a query of id=5&tab=2 adds
        // extras id="5" and tab="2".
        Uri uri = android.net.Uri.parse(redirectUrl);
        Set<String> key = uri.getQueryParameterNames();
        for (String k : key) {
            String v = uri.getQueryParameter(k);
            intent.putExtra(k, v);
        }
    }

    /**
     * Adapts AdvertisingBean to IBanner, whose getUrl returns the image URL. convert copies the
     * five redirect and display fields, including the logon flag.
     */
    public static class AdBannerEntity extends AdvertisingBean implements IBanner {
        public static AdBannerEntity convert(AdvertisingBean bean) {
            AdBannerEntity entity = new AdBannerEntity();
            entity.setImageUrl(bean.getImageUrl());
            entity.setLogonFlag(bean.getLogonFlag());
            entity.setRedirectPageTitle(bean.getRedirectPageTitle());
            entity.setRedirectType(bean.getRedirectType());
            entity.setRedirectUrl(bean.getRedirectUrl());
            return entity;
        }


        @Override
        public String getUrl() {
            return getImageUrl();
        }
    }

}
