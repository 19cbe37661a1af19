/*
 * Builds the service tab: tool shortcuts that route to screens, two article rows fed by the view
 * model's topData and bottomData, an activity banner picked from the advert configuration, a
 * search tag from the toolbox search service, and a message badge. initView wires the clicks and
 * registers the fragment as a notification listener, initLiveDataObserver binds both article rows
 * to one showContent routine, and afterInit starts the three loads. The badge is redrawn from the
 * shared CommonUtils.notiNum count on resume and when the tab is shown again, and the listener is
 * removed in onDestroy.
 */
package com.sybero.pbd.ui.main.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd.R;
import com.sybero.pbd.databinding.HomeServiceFragmentBinding;
import com.sybero.pbd.entity.HomeServiceContentEntity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.utils.StatisticsUtils;
import com.sybero.pbd.vm.homeService.HomeServiceViewModel;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.db.entity.AdvertConfigInfo;
import com.sybero.pbd_common.dispatchers.ConfigurationActionDispatcher;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.listeners.NotificationListener;
import com.sybero.pbd_common.utils.ConfigurationLoadHelper;
import com.sybero.pbd_common.utils.GlideUtils;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.sybero_toolbox.Interface.SearchMenuCallBack;
import com.sybero.sybero_toolbox.service.SearchMenuService;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 服务 tab：常用工具（贴现计算器、开票日历、节假日加天、行号查询、债券/回购试算、企业/机构信息、操作指引）、
 * 活动图、资讯内容（头图/次图）、消息铃铛和搜索热词。
 */
public class HomeServiceFragment extends BaseMvvmFragment<HomeServiceFragmentBinding, HomeServiceViewModel>
        implements View.OnClickListener, NotificationListener {

    /**
     * 活动图所用广告的模块编码
     */
    private static final String ACTIVITY_MODULE_CODE = "service_activity";
    /**
     * Passed with each tool click to StatisticsUtils, so every recorded event carries this
     * fragment's class name.
     */
    private final String TAG = getClass().getCanonicalName();
    /**
     * 搜索热词，更多工具打开的搜索以它为默认关键字
     */
    private String mSearchKey = "";

    @Override
    protected int setLayoutId() {
        return R.layout.home_service_company_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // Every view here goes to the single onClick below, which tells them apart by view id; a
        // new clickable view needs both an entry in this array and a branch there, or taps on it
        // do nothing.
        View[] clickViews = {mBinding.lingdangRl, mBinding.orgTiexianJisuanqiTv, mBinding.orgKaipiaoriliTv,
                mBinding.orgJiejiarijiatianTv, mBinding.orgYinhanghanghaoTv, mBinding.orgZhaiQuanShiSuanTv,
                mBinding.orgZiJinHuiGouShiSuanTv, mBinding.orgZhaiQuanTv, mBinding.orgQiyexinxiTv,
                mBinding.orgJigouxinxiTv, mBinding.zhitiehangcaozuoTv, mBinding.wangyincaozuoTv,
                mBinding.orgMoreTv, mBinding.contentMore};
        for (View view : clickViews) {
            view.setOnClickListener(this);
        }
        // From here until onDestroy removes it, any code that walks
        // CommonUtils.notificationListeners calls onMessage on this fragment, including
        // FamilyCompanyFragment after it reads the unread count.
        CommonUtils.addNotificationListener(this);
    }

    @Override
    protected void initLiveDataObserver() {
        super.initLiveDataObserver();
        // Both rows share showContent, so a null or article-less value hides its row instead of
        // leaving old text; the top value fills the main title and image, the bottom value the
        // second row.
        mViewModel.topData.observe(this, new Observer<HomeServiceContentEntity>() {
            @Override
            public void onChanged(HomeServiceContentEntity entity) {
                showContent(entity, mBinding.contentFirstLine, mBinding.contentMainTitle, mBinding.contentMainImg);
            }
        });
        mViewModel.bottomData.observe(this, new Observer<HomeServiceContentEntity>() {
            @Override
            public void onChanged(HomeServiceContentEntity entity) {
                showContent(entity, mBinding.contentSecondLine, mBinding.contentSecondTitle, mBinding.contentSecondImg);
            }
        });
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        // The three loads are independent: the view model answers through the observers above,
        // while the banner and the search tag answer through callbacks that check isAdded before
        // touching views.
        mViewModel.getContentData();
        loadActivity();
        loadSearchTags();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repaints the badge at once from the cached count, treating a missing counter as zero.
        onMessage(CommonUtils.notiNum == null ? 0 : CommonUtils.notiNum.get());
        // 消息读过或清空后回到这里，重新取未读消息数并通知各处的消息角标
        if (LoginStateUtil.isLogin()) {
            CommonUtils.refreshNotiNum(getContext());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only on becoming visible: hiding needs no repaint, but the count may have changed while
        // another tab was shown.
        if (!hidden) {
            onMessage(CommonUtils.notiNum == null ? 0 : CommonUtils.notiNum.get());
        }
    }

    /**
     * 资讯内容：没有数据时隐藏该行，点击打开文章
     */
    private void showContent(final HomeServiceContentEntity entity, View line, TextView title, ImageView image) {
        // A blank article id counts as no content, because the click below opens the article by
        // that id.
        if (entity == null || StringUtils.isBlank(entity.getArticleId())) {
            line.setVisibility(View.GONE);
            return;
        }
        line.setVisibility(View.VISIBLE);
        title.setText(entity.getArticleName());
        GlideUtils.with(getContext()).load(entity.getTitleUrl()).into(image).create();
        // The listener captures this entity, so each new value from the view model replaces the
        // click target together with the text and image.
        line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterGoHelper.goDataNewActivity(entity.getArticleId(), entity.getArticleName(), "", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 活动图：配置里模块编码为 service_activity 的广告，没有则不显示
     */
    private void loadActivity() {
        // Hidden first so the banner shows only if the callback finds a matching advert; a null
        // list or a detached fragment leaves it hidden.
        mBinding.orgHuodongRl.setVisibility(View.GONE);
        ConfigurationLoadHelper.getInstance().getAdvertList(requireActivity(), advertConfigInfos -> {
            // The callback can arrive after the fragment left its activity; isAdded stops it from
            // touching the binding or calling requireActivity then.
            if (advertConfigInfos == null || !isAdded()) {
                return null;
            }
            // Only the first advert whose module code equals ACTIVITY_MODULE_CODE is shown; the
            // break below ends the loop right after it.
            for (final AdvertConfigInfo info : advertConfigInfos) {
                if (!ACTIVITY_MODULE_CODE.equals(info.getAdvertModuleCode())) {
                    continue;
                }
                mBinding.orgHuodongRl.setVisibility(View.VISIBLE);
                // Cleared before adding, so a repeated load leaves a single image view in the
                // container rather than a stack of them.
                mBinding.orgHuodongImageRl.removeAllViews();
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mBinding.orgHuodongImageRl.addView(imageView);
                GlideUtils.with(getContext()).load(info.getFilePath()).into(imageView).create();
                mBinding.orgHuodongImageRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dispatcher is built from the host activity and this advert's
                        // configuration; when build gives null, the tap is only tracked.
                        ConfigurationActionDispatcher dispatcher = new ConfigurationActionDispatcher.Builder()
                                .withActivity(requireActivity())
                                .withConfigInfo(info)
                                .build();
                        if (dispatcher != null) {
                            dispatcher.dispatch();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            }
            return null;
        });
    }

    /**
     * 搜索热词：点击打开工具搜索
     */
    private void loadSearchTags() {
        // The search service is looked up by route at run time; if the route gives nothing or
        // another type, the search area stays empty.
        Object provider = ARouter.getInstance().build(ArouterGoUtils.TOOLBOX_SEARCH_MENU_RANDOM).navigation();
        if (!(provider instanceof SearchMenuService)) {
            return;
        }
        ((SearchMenuService) provider).getRandomSearchMenu(new SearchMenuCallBack() {
            @Override
            public void onResult(String msg) {
                // Ignores a blank answer and any answer that arrives after the fragment was
                // detached.
                if (!isAdded() || StringUtils.isBlank(msg)) {
                    return;
                }
                final String key = msg;
                // Kept so the more-tools button opens the search with this same word; it stays an
                // empty string until an answer arrives.
                mSearchKey = key;
                TextView tag = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.item_service_search_tag_pbd_start, mBinding.searchFl, false);
                tag.setText(key);
                tag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build(ArouterGoUtils.TOOLBOX_QUERY_SEARCH_MENU)
                                .withString("key", key).navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mBinding.searchFl.addView(tag);
            }
        });
    }

    @Override
    public void onMessage(int number) {
        // The badge can be pushed before the view exists or after it is gone, so a missing binding
        // simply drops the update.
        if (mBinding == null) {
            return;
        }
        // Logged-out users never see a count. Example: 5 shows "5", 100 shows "99+", and 0 or a
        // negative number hides the badge.
        if (LoginStateUtil.isLogin() && number > 0) {
            mBinding.countTv.setVisibility(View.VISIBLE);
            mBinding.countTv.setText(number > 99 ? "99+" : String.valueOf(number));
        } else {
            mBinding.countTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids are compared in an if chain; an id not listed reaches only the tracking call at the
        // end.
        int id = v.getId();
        if (id == R.id.lingdang_rl) {
            // The message screen opens only when isLoginAndLogin returns true, while the tool
            // branches below open without such a check.
            if (LoginStateUtil.isLoginAndLogin()) {
                ARouter.getInstance().build(ArouterGoUtils.APP_MESSAGE).navigation();
            }
        } else if (id == R.id.org_tiexian_jisuanqi_tv) {
            StatisticsUtils.getInstance().setClickProperties(v, "服务-贴现计算器", TAG);
            ARouterGoHelper.goDiscountCalculatorActivity();
        } else if (id == R.id.org_kaipiaorili_tv) {
            StatisticsUtils.getInstance().setClickProperties(v, "服务-开票日历", TAG);
            ARouterGoHelper.goCalendarActivity();
        } else if (id == R.id.org_jiejiarijiatian_tv) {
            StatisticsUtils.getInstance().setClickProperties(v, "服务-节假日加天", TAG);
            ARouterGoHelper.goHolidaysActivity();
        } else if (id == R.id.org_yinhanghanghao_tv) {
            StatisticsUtils.getInstance().setClickProperties(v, "服务-行号查询", TAG);
            // The bank-number lookup is routed by a literal path, while the other tools use
            // ArouterGoUtils constants or ARouterGoHelper.
            ARouter.getInstance().build("/app/QueryECDSBankNoActivity").navigation();
        } else if (id == R.id.org_zhai_quan_shi_suan_tv) {
            StatisticsUtils.getInstance().setClickProperties(v, "服务-债券价格试算", TAG);
            ARouter.getInstance().build(ArouterGoUtils.BOND_CALCULATE).navigation();
        } else if (id == R.id.org_zi_jin_hui_gou_shi_suan_tv) {
            StatisticsUtils.getInstance().setClickProperties(v, "服务-回购计算器", TAG);
            ARouter.getInstance().build(ArouterGoUtils.CAPITAL_CULTURE).navigation();
        } else if (id == R.id.org_zhai_quan_tv) {
            StatisticsUtils.getInstance().setClickProperties(v, "服务-金融工具", TAG);
            ARouter.getInstance().build(ArouterGoUtils.BOND_TOOL_SEARCH).navigation();
        } else if (id == R.id.org_qiyexinxi_tv) {
            StatisticsUtils.getInstance().setClickProperties(v, "服务-企业信息", TAG);
            ARouter.getInstance().build(ArouterGoUtils.TOOLBOX_QUERY_ENTERPRISE).navigation();
        } else if (id == R.id.org_jigouxinxi_tv) {
            StatisticsUtils.getInstance().setClickProperties(v, "服务-机构信息", TAG);
            ARouter.getInstance().build(ArouterGoUtils.TOOLBOX_QUERY_ORGANIZATION).navigation();
        } else if (id == R.id.zhitiehangcaozuo_tv) {
            StatisticsUtils.getInstance().setClickProperties(v, "服务-直贴行操作手册", TAG);
            ARouter.getInstance().build(ArouterGoUtils.APP_STRAIGHT_OPERATE_RULE).navigation();
        } else if (id == R.id.wangyincaozuo_tv) {
            StatisticsUtils.getInstance().setClickProperties(v, "服务-网银操作示例", TAG);
            ARouter.getInstance().build(ArouterGoUtils.APP_BANK_ONLINE_EXAMPLE).navigation();
        } else if (id == R.id.org_more_tv) {
            StatisticsUtils.getInstance().setClickProperties(v, "服务-更多工具", TAG);
            // Passes the word saved by loadSearchTags as the "key" extra; it is an empty string
            // until that answer has come.
            ARouter.getInstance().build(ArouterGoUtils.TOOLBOX_QUERY_SEARCH_MENU)
                    .withString("key", mSearchKey).navigation();
        } else if (id == R.id.content_more) {
            StatisticsUtils.getInstance().setClickProperties(v, "服务-更多资讯", TAG);
            ARouterGoHelper.goMainMenuRiskManangerActivity(0);
        }
        // Runs for every click, whether or not a branch matched or a login check stopped the
        // navigation.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in initView so the shared list stops calling onMessage on a
        // destroyed fragment; the null check covers the list being null.
        if (CommonUtils.notificationListeners != null) {
            CommonUtils.notificationListeners.remove(this);
        }
        super.onDestroy();
    }
}
