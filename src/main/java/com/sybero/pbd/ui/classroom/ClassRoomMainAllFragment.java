/*
 * Shows a horizontal strip of course catalog tabs above a ViewPager that holds one child fragment
 * per catalog. initView registers with EventBus, sets up the tab list and posts the catalog
 * request under code 15001. onEventMainThread receives the reply, puts a "推荐" entry first, fills
 * the tab adapter and builds the pages through setupTab and setupViewPager. Tab clicks and page
 * swipes keep the highlight and the current page matched and scroll the strip so the chosen tab
 * stays in view. A ClassRoomMoreEvent jumps to a matching page and records it, so the back key can
 * return to page 0.
 */
package com.sybero.pbd.ui.classroom;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.classroom.ClassClassifyBean;
import com.sybero.pbd.entity.event.ClassRoomMoreEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.adapters.ClassHomeTabAdapter;
import com.sybero.pbd.widget.adapters.ClassRoomFragmentViewPagerAdapter;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassRoomMainAllFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_titles)
    RecyclerView rvTitles;
    @BindView(R.id.all_fragment_viewpager)
    ViewPager mViewpager;

    private ClassHomeTabAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private List<Fragment> mFragList;
    private ClassRoomFragmentViewPagerAdapter mViewPageAdapter;
    /**
     * Replaced by the server list on each non-empty success; index 0 is then the inserted
     * recommended entry, so tab, page and catalog indexes line up.
     */
    ArrayList<ClassClassifyBean> catalogList = new ArrayList<>();

    /**
     * Stays -1 unless the fragment's arguments carry "flag"; it is passed on to every non-first
     * page.
     */
    private int type = -1;

    /**
     * Page index reached through a ClassRoomMoreEvent, or -1 for none; canGoBack compares it with
     * the current page.
     */
    public int positionFromFirstFragmentMore = -1;
    /**
     * Static, so one value is shared by every instance of this class; set on an event jump and
     * cleared by canGoBack.
     */
    public static boolean isFromFirstFragmentMore;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_class_room_main_all;
    }

    @Override
    protected void setViewNew(View view) {
        // The root view must be focusable and focused for backListener to receive the back key.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(backListener);
    }

    @Override
    protected void initView() {
        super.initView();
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvTitles.setLayoutManager(mLayoutManager);
        mAdapter = new ClassHomeTabAdapter();
        mAdapter.setOnItemClickListener(this);
        rvTitles.setAdapter(mAdapter);
        // Only sends the request; tabs and pages are built later, when the reply arrives in
        // onEventMainThread.
        getSortList();

        mFragList = new ArrayList<>();
        // Placeholder over an empty list that is never attached here; setupTab makes a new one and
        // setupViewPager attaches it.
        mViewPageAdapter = new ClassRoomFragmentViewPagerAdapter(getChildFragmentManager(), mFragList);

        if(getArguments()!=null){
           // Read before any reply is handled, because setupTab copies type into each catalog
           // page's arguments.
           type = getArguments().getInt("flag");
        }
    }

    //设置Tab
    private void setupTab() {
        // Runs again on every successful reply, so old pages are dropped before the list is
        // rebuilt.
        if (mFragList == null) {
            mFragList = new ArrayList<>();
        } else if (mFragList.size() != 0) {
            mFragList.clear();
        }
        for (int i = 0; i < catalogList.size(); i++) {
            // Index 0 is the inserted recommended entry and gets the first-page fragment; every
            // other index gets a page keyed by that entry's catalog code and name.
            if (i == 0) {
                ClassRoomMainFristFragment fragment = new ClassRoomMainFristFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", i);
                bundle.putString("item_position","推荐");
                fragment.setArguments(bundle);
                mFragList.add(fragment);
            } else {
                ClassRoomMainMoreFragment fragment = new ClassRoomMainMoreFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", i);
                bundle.putInt("type",type);
                bundle.putString("catalogCode1",catalogList.get(i).getCatalogCode());
                bundle.putString("catalogName",catalogList.get(i).getCatalogName());
                fragment.setArguments(bundle);
                mFragList.add(fragment);
            }

        }

        // A fresh adapter over the rebuilt list, handed to the ViewPager in setupViewPager.
        mViewPageAdapter = new ClassRoomFragmentViewPagerAdapter(getChildFragmentManager(), mFragList);

        setupViewPager();
    }

    private void setupViewPager() {
        mViewpager.setAdapter(mViewPageAdapter);
        // The limit equals the page count, so once created, every page is kept rather than
        // destroyed when off screen; with 6 catalogs the limit is 6.
        mViewpager.setOffscreenPageLimit(mFragList.size());
        mAdapter.setSelection(0);
        // setOnPageChangeListener replaces the earlier listener, so rebuilding tabs does not stack
        // listeners.
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mAdapter.setSelection(position);
                // keep the selected tab in view
                int firstPosition = mLayoutManager.findFirstVisibleItemPosition();
                int lastPosition = mLayoutManager.findLastVisibleItemPosition();
                // With the first visible tab at 0 and the last at 4, the span is 4; selecting page
                // 6 gives newIndex 6-2+4=8, so the strip scrolls until tab 8 shows.
                int i = lastPosition - firstPosition;// 中间跨度
                int newIndex = position - 2 + i;
                // When the tab just before the selection is at or left of the first visible one,
                // the strip scrolls back to it; for example, with the first visible tab at 3,
                // selecting 2 scrolls to 1.
                if (position - 1 <= firstPosition && position - 1 >= 0) {
                    rvTitles.smoothScrollToPosition(position - 1);
                } else if (newIndex >= 0) {
                    // Small targets become 0 so the strip settles at its start.
                    if (newIndex <= 1) {
                        newIndex = 0;
                    }
                    rvTitles.smoothScrollToPosition(newIndex);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 分类
     */
    public void getSortList(){
        // The request asks the classroom endpoint for the catalog list with parentCodes -1.
        String url = RootApplication.getBaseUrl()+getString(R.string.classroom_base_url);
        Map<String, String> map = new HashMap<>();
        map.put("action","loadOpenAndOnlineCourseCatalogList");
        map.put("parentCodes","-1");
        // 15001 is the code that onEventMainThread matches to recognise this reply.
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 15001, new CommonCallBack());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabChange(ClassRoomMoreEvent classRoomMoreEvent){
        if(classRoomMoreEvent == null){
            return;
        }
        // Events are ignored until the view exists and a catalog list has loaded.
        if(mViewpager == null || catalogList.size() == 0)return;
        for(int i = 0;i<catalogList.size();i++){
            // A null entry ends the search with the current page unchanged from that point on.
            if(catalogList.get(i) == null){
                return;
            }
            // The loop does not stop at the first match, so the last tab whose name contains the
            // event's name wins; with "Math", tabs "Math A" and "Applied Math" end on the later
            // one.
            if(catalogList.get(i).getCatalogName().contains(classRoomMoreEvent.getCatalogName())){
                mViewpager.setCurrentItem(i,false);
                positionFromFirstFragmentMore = i;
                isFromFirstFragmentMore = true;
            }
        }
    }

    /**
     * Returns true and switches to page 0 only when the current page is the one reached through
     * the event, which consumes the back press; otherwise it returns false so back works as usual.
     * The static flag is cleared in both cases.
     */
    public boolean canGoBack(){
        int currentItem = mViewpager.getCurrentItem();
        if(positionFromFirstFragmentMore == currentItem){
            mViewpager.setCurrentItem(0, false);
            positionFromFirstFragmentMore = -1;
            isFromFirstFragmentMore = false;
            return true;
        }
        isFromFirstFragmentMore = false;
        return false;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the same scroll rule as onPageSelected, but without folding small targets to 0.
        mAdapter.setSelection(position);
        // keep the selected tab in view
        int firstPosition = mLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = mLayoutManager.findLastVisibleItemPosition();
        int i = lastPosition - firstPosition;// 中间跨度
        if (position - 1 <= firstPosition && position - 1 >= 0) {
            rvTitles.smoothScrollToPosition(position - 1);
        } else {
            int newIndex = position - 2 + i;
            if (newIndex >= 0) {
                rvTitles.smoothScrollToPosition(newIndex);
            }
        }
        // Switching pages without animation also fires onPageSelected when the page changes, which
        // applies the highlight and scroll again.
        mViewpager.setCurrentItem(position,false);
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Other request codes are left to other handlers.
        if(event.getWhat() == 15001){
            try {
                JSONObject jObj = new JSONObject(event.getjObj());
                // Success is the "success" field read as the string "true"; a missing field counts
                // as failure.
                boolean isSuc = "true".equals(jObj.optString("success"));
                if (isSuc) {
                    ArrayList<ClassClassifyBean> newList = gson.fromJson(jObj.optString("data"), new TypeToken<ArrayList<ClassClassifyBean>>() {}.getType());
                    // A null or empty list keeps the tabs already shown.
                    if(newList != null && newList.size() > 0){
                        catalogList = newList;
                        ClassClassifyBean classifyBean = new ClassClassifyBean();
                        classifyBean.setCatalogCode("-1");
                        classifyBean.setCatalogName("推荐");
                        // The synthetic entry with code "-1" goes first, matching setupTab's
                        // index-0 first-page branch.
                        catalogList.add(0,classifyBean);
                        mAdapter.replaceData(catalogList);
                        setupTab();
                    }
                } else {
                    // The server's error text is shown as a toast.
                    String errorMsg = RequestManager.getHttpErrorMsg(jObj);
                    ToastUtils.getInstance().showMessage(errorMsg);
                }
            } catch (JSONException e) {
                // Unparseable reply text leads to a generic data error toast.
                e.printStackTrace();
                ToastUtils.getInstance().showMessage(R.string.data_error);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView, so events stop once the views are gone; a new view
        // registers again.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only a back-key ACTION_DOWN is considered, and it is consumed only when canGoBack handled
     * it.
     */
    private View.OnKeyListener backListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK){
                    if (canGoBack() ) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
            return false;
        }
    };
}
