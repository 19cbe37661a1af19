/*
 * Fills the header row of a list with a news marquee and an image banner, and handles taps on
 * three shortcut entries. updateData does nothing unless setRefreshHeader(true) was called;
 * otherwise it rebuilds both widgets from the HomeBillTopBean. Banner taps may lead to login or to
 * an intent built by AdsUtil. Marquee taps open a news or index screen chosen by the item's type,
 * and the shortcuts open the bill main or classroom screens.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dz.base.view.MarqueeView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.bean.BillHomeScrollerBean;
import com.sybero.pbd_common.entity.bill.BillMainEvent;
import com.sybero.pbd.listeners.ImageCycleViewListener;
import com.sybero.pbd.ui.business.bill.BillIndexActivity;
import com.sybero.pbd.ui.business.bill.BillMainActivity;
import com.sybero.pbd.ui.business.bill.BillNewsActivity;
import com.sybero.pbd.ui.classroom.ClassRoomMainActivity;
import com.sybero.pbd.utils.AdsUtil;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.VerifyUtils;
import com.sybero.pbd.widget.HomeTopViewPagerLinelayout;
import com.sybero.pbd.widget.adapters.BillHomeScrollerAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.ArouterGoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 - header
 */
public class HomeBillNewTopHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<HomeBillRecycleBean.HomeBillTopBean> {
    @BindView(R.id.bill_home_scroller)
    MarqueeView billHomeScroller;
    @BindView(R.id.bill_home_viewpager)
    HomeTopViewPagerLinelayout billHomeViewPagerLayout;
    private Context mContext;
    /**
     * False until setRefreshHeader(true) is called, so a bind without that flag leaves the marquee
     * and banner as they were.
     */
    private boolean refreshHeader;
    public void setRefreshHeader(boolean refreshHeader) {
        this.refreshHeader = refreshHeader;
    }

    public HomeBillNewTopHolder(Context ctx, View itemView) {
        super(itemView);
        mContext = ctx;
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void updateData(HomeBillRecycleBean.HomeBillTopBean obj, int position) {
        if (!refreshHeader) return;
        initMarqueeView(obj.getBillHeaderNewsList());
        initViewPager(obj.getBillAdBannerEntityList());
    }

    /**
     * 初始化顶部banner栏
     */
    private void initViewPager(ArrayList<BillAdBannerEntity> imageUrlList) {
        billHomeViewPagerLayout.setImageResources(imageUrlList, new ImageCycleViewListener<BillAdBannerEntity>() {
            @Override
            public void displayImage(String imageUrl, ImageView imageView) {
                // Images are cached in memory and on disk and decoded as RGB_565, which uses two
                // bytes per pixel and drops alpha. A failed load or an empty URL shows the default
                // banner image.
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .showImageOnFail(R.mipmap.bill_home_viewpager_default)
                        .showImageForEmptyUri(R.mipmap.bill_home_viewpager_default)
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .build();
                ImageLoader.getInstance().displayImage(imageUrl, imageView, options);
            }

            @Override
            public void onImageClick(BillAdBannerEntity info, int position,
                                     View imageView) {
                //地址为空设置默认地址，跳转类型为空，地址为空，不跳转页面
                if ("drawable://2130837628".equals(info.getUrl())) {
                    return;
                }
                if ("".equals(info.getRedirectPageTitle()) && "app://".equals(info.getRedirectUrl())) {
                    return;
                }
                // A banner flagged as needing login sends a logged-out user to the login screen
                // instead of opening the banner's target.
                if (info.isLogin() && !MainApplication.isLogin()) {
                    ArouterGoUtils.goLogin();
                } else {
                    // If no activity handles the intent built by AdsUtil, the exception is caught
                    // and the tap does nothing.
                    try {
                        mContext.startActivity(AdsUtil.getAdIntent(mContext, info));
                    } catch (ActivityNotFoundException e) {

                    }
                }
            }

        }, true);
        imageUrlList.size();
    }

    /**
     * 设置滚动
     */
    private void initMarqueeView(final List<BillHomeScrollerBean> list) {

        // With zero or one item the marquee is left as it was and gets no new click listener; for
        // example, a list of one headline returns here.
        if (list.size() <2){
            return;
        }
        // One view per item is made through the adapter's getView with no recycled view and no
        // parent. The adapter is given the current activity rather than mContext as its context.
        BillHomeScrollerAdapter adapter = new BillHomeScrollerAdapter(MainApplication.currActivity, list);
        ArrayList<View> views = new ArrayList<View>();
        for (int i = 0; i < list.size(); i++) {
            views.add(adapter.getView(i, null, null));
        }
        billHomeScroller.setViews(views);
        billHomeScroller.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View textView) {
                // The bounds check keeps a position outside the list from reaching list.get.
                if (position < list.size() && position >= 0) {
                    // The item's type string picks the screen. The first type opens
                    // BillNewsActivity, the second opens BillIndexActivity with extra position 2,
                    // and any other type does nothing.
                    if ("综合新闻".equals(list.get(position).getType())) {
                        Intent intent = new Intent(mContext, BillNewsActivity.class);
                        mContext.startActivity(intent);
                    } else if (("投研分析".equals(list.get(position).getType()))) {
                        Intent intent = new Intent(mContext, BillIndexActivity.class);
                        intent.putExtra("position", 2);
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }


    @OnClick({R.id.go_bill_hall, R.id.go_bill_price, R.id.go_bill_classroom})
    public void onViewClicked(View view) {
        // The intent and the BillMainEvent with position 2 are built on every tap, but only the
        // hall case uses them.
        Intent intent = new Intent(MainApplication.currActivity, BillMainActivity.class);
        BillMainEvent entity = new BillMainEvent();
        entity.setPosition(2);
        switch (view.getId()) {
            case R.id.go_bill_hall:
                // When verifyLogin returns false, nothing opens. Otherwise the static
                // CommonUtils.tagName is set first, and then the event, with type 0 and choice
                // false, travels in the intent's BillMainEvent extra.
                if (VerifyUtils.verifyLogin(MainApplication.currActivity)) {
                    CommonUtils.tagName = "机构";
                    entity.setType(0);
                    entity.setChoice(false);
                    intent.putExtra("BillMainEvent", entity);
                    MainApplication.currActivity.startActivity(intent);
                }
                break;
            case R.id.go_bill_classroom:
                // The classroom and price cases start from mContext, while the hall case starts
                // from MainApplication.currActivity.
                Intent intentClassroom = new Intent(mContext, ClassRoomMainActivity.class);
                intentClassroom.putExtra("flag",0);
                mContext.startActivity(intentClassroom);
                break;
            case R.id.go_bill_price:
                // The rate entry opens BillMainActivity with a goRate extra instead of a
                // BillMainEvent.
                Intent rateInten = new Intent(mContext, BillMainActivity.class);
                rateInten.putExtra("goRate","gogogo");
                mContext.startActivity(rateInten);
                break;

        }
    }
}
