/*
 * Runs a discount-calculator screen whose ViewPager holds one calculator fragment, with back,
 * reset and share buttons in a top bar. setupTab builds the fragment list and adapter, and
 * setupViewPager then attaches that adapter. The listeners reach the fragment through mFragList by
 * index. Sharing first checks storage permission. It then draws the title bar, the fragment's
 * share view and a bottom image into one bitmap, saves it and shows a dialog; OnShareClick reads
 * the saved file back from external storage for the chosen target. onResume marks this activity as
 * current, so the event handler acts only while it is in front.
 */
package com.sybero.pbd.ui.business.bill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.DeclareUtil;
import com.sybero.pbd_common.entity.BillDeclareEvent;
import com.sybero.pbd_common.utils.FileUtil;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.BitmapUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.ShareUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the share dialog's listener, so the index of the target the user taps comes back to
 * OnShareClick.
 */
public class BillActivityDiscountCalculatorNewActivity extends BaseActivity implements SyberoUtilsShareDialog.OnClickListener {

    @BindView(R.id.back)
    ImageView back;

    /**
     * Pages of the pager, in order. The share, reset and page listeners cast index 0 to
     * BillCalculateElectFragment, so the entry at that index must keep that type.
     */
    private List<Fragment> mFragList;

    private CommonFragmentViewPagerAdapter mViewPageAdapter;

    @BindView(R.id.title_rb1)
    RadioButton titleRb1;
    @BindView(R.id.title_rg)
    RadioGroup titleRg;

    @BindView(R.id.bill_calculate_viewpager)
    ViewPager billCalculateViewpager;

    @BindView(R.id.top_reset)
    TextView topReset;

    @BindView(R.id.top_share)
    TextView topShare;

    /**
     * Created once in initDate and shown again after each screenshot is saved.
     */
    private SyberoUtilsShareDialog mSyberoUtilsShareDialog;
    @Override
    protected void initDate() {
        setCanImm(false);
        super.initDate();
        // SNS_ICONS and SNS_MSG are instance field initializers, so they are set during
        // construction. Their entries pair up by index with each other and with the cases in
        // OnShareClick.
        mSyberoUtilsShareDialog  = new SyberoUtilsShareDialog(this, SNS_ICONS, SNS_MSG, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // setupTab must run before setupViewPager, because it creates the adapter that
        // setupViewPager installs.
        setupTab();
        initListern();
        setupViewPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The event handler compares this static field with itself, so only the activity resumed
        // most recently handles declare events.
        MainApplication.currActivity=this;
    }

    private void initListern() {
        topShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capture and save run only inside allow(). A denied request does nothing
                // beyond the click tracking below.
                FileUtil.checkPermissions(FileUtil.PermissionType.SD_STORAGE, BillActivityDiscountCalculatorNewActivity.this, new FileUtil.PermissionCallBack() {
                    @Override
                    public void allow() {
                        MobclickAgent.onEvent(BillActivityDiscountCalculatorNewActivity.this, "BillActivityDiscountCalculatorShareButtonClick");
                        // Only page 0 has a share view to capture. On any other page, allow()
                        // records the analytics event and stops.
                        if (billCalculateViewpager.getCurrentItem() == 0) {
                            View topShareView = ((BillCalculateElectFragment) mFragList.get(0)).getTopShareView();
                            viewSaveToImage(topShareView);
                        }
                    }

                    @Override
                    public void denied() {

                    }
                }, Permission.Group.STORAGE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        topReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset is handed to the fragment, which owns the input fields; pages other than 0
                // ignore it.
                if (billCalculateViewpager.getCurrentItem() == 0) {
                    ((BillCalculateElectFragment) mFragList.get(0)).topReset();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        titleRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switch (checkId) {
                    case R.id.title_rb1:
                        // Checking the first radio button moves the pager to page 0.
                        // onPageSelected does the reverse, so the tab and the page stay in step
                        // whichever one the user changes.
                        billCalculateViewpager.setCurrentItem(0);
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkId);
            }
        });


        billCalculateViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int itemPos) {
                // Keeps the radio button in step with the visible page: it is checked on page 0
                // and unchecked on page 1.
                switch (itemPos) {
                    case 0:
                        titleRb1.setChecked(true);
                        break;
                    case 1:
                        titleRb1.setChecked(false);
                        break;
                }

                // Closes any open popup in each fragment whenever the page changes. The catch
                // covers only a list entry of the wrong fragment type.
                try {
                    BillCalculateElectFragment fragment0 = ((BillCalculateElectFragment) mFragList.get(0));
                    fragment0.dismissPopWindow();
                    BillCalculatePaperFragment fragment1 = ((BillCalculatePaperFragment) mFragList.get(1));
                    fragment1.dismissPopWindow();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void setupTab() {
        mFragList = new ArrayList<>();

        BillCalculateElectFragment billCalculateElectFragment = new BillCalculateElectFragment();
        mFragList.add(billCalculateElectFragment);

        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getSupportFragmentManager(), mFragList);
    }


    private void setupViewPager() {
        // The adapter has to be set before setCurrentItem, because the current item is resolved
        // against the adapter's pages.
        billCalculateViewpager.setAdapter(mViewPageAdapter);
        billCalculateViewpager.setCurrentItem(0);
        billCalculateViewpager.setOffscreenPageLimit(6);
        billCalculateViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {

            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillDeclareEvent event) {
        // Events can reach every registered instance, so this guard lets only the activity in
        // front act.
        if (MainApplication.currActivity == this) {
            List<String> data = event.getData();
            if (data == null || data.size() == 0) {
                return;
            }
            int declareCode = event.getDeclareCode();
            // Only events with declare code 11 belong to this screen; all others are dropped.
            if (declareCode != 11) {
                return;
            }
            // With a single entry and no fast-link permission, the user goes straight to declaring
            // that entry. With two entries, or with the permission, the dialog lists the whole
            // data list instead.
            if (data.size() <= 1 && !PermissionHelper.getUserPermission().isBcFastLinkDeclare()) {
                DeclareUtil.goDeclare(this, data.get(0));
            } else {
                DeclareUtil.showBillDeclareDialog(this, data);
            }

        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_discount_calculator_new;
    }

    @BindView(R.id.share_rel_view)
    RelativeLayout shareRelView;

    @BindView(R.id.top_title_cut_view)
    LinearLayout topTitleCutView;

    /**
     * view截屏，拼接标题、内容和底图后保存并弹出分享框
     *
     * @param view
     */
    public void viewSaveToImage(View view) {
        // Captures the title bar first and then the content view. The content view's width also
        // sets the width of the bottom image on the next line.
        Bitmap bitmapTop = loadBitmapFromView(topTitleCutView);
        Bitmap bitmap = loadBitmapFromView(view);
        // The bottom image is scaled to the content width so the three parts line up. For example,
        // content 1080 px wide gives a bottom image 1080 px wide, with its height scaled by the
        // same factor.
        Bitmap bitmapRes = drawableToBitmap(getResources().getDrawable(R.drawable.bill_share_bottom_icon), bitmap.getWidth());


        // The content overlaps the title by 123 dp converted to pixels. At density 2 that is 246
        // px, so a 300 px title plus 800 px of content gives 300 + 800 − 246 = 854 px, with the
        // content drawn from y = 54.
        Bitmap addTopBitmap = addBitmap(bitmapTop, bitmap, DensityUtils.dp2px(this, 123));
        addTopBitmap = addBitmap(addTopBitmap, bitmapRes);
        // The folder and name given here are the same strings OnShareClick uses to rebuild the
        // file path.
        BitmapUtils.saveImageToGallery(this, addTopBitmap, "pbdScreenShots", "calculateShare");
        view.destroyDrawingCache();

        // The dialog opens only after the save call returns, and a target is picked from it later.
        mSyberoUtilsShareDialog.show();
    }


    /**
     * Renders a view into a new bitmap of its current size. The view must already be measured to a
     * non-zero width and height, because Bitmap.createBitmap rejects zero sizes.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        // ARGB_8888 takes 4 bytes per pixel, so a 1080×600 view needs 2,592,000 bytes.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.setHasAlpha(true);
        Canvas c = new Canvas(bmp);
        // Lays the view out in place. draw() uses the view's own coordinates, so it draws into the
        // bitmap from (0,0), whatever its position in its parent.
        v.layout(v.getLeft(), v.getTop(), v.getLeft() + w, v.getTop() + h);
        v.draw(c);
        return bmp;

    }

    /**
     * Stacks second below first, pulling it up by orientation pixels so the two overlap. The width
     * is the wider of the two, the height is the sum minus the overlap, and second is drawn over
     * the overlapped strip of first.
     */
    private Bitmap addBitmap(Bitmap first, Bitmap second, int orientation) {
        //Bitmap.Config应该是图片配置信息
        Bitmap bmp = Bitmap.createBitmap(Math.max(first.getWidth(), second.getWidth()), first.getHeight() + second.getHeight() - orientation, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        //将第一个图片画在左上角
        canvas.drawBitmap(first, 0, 0, null);
        //这个是在刚才第一个图片的基础上，把第二个图片画在指定的位置。理论上你需要第三个图片就继续canvas.drawBitmap()
        canvas.drawBitmap(second, 0, first.getHeight() - orientation, null);
        return bmp;
    }

    /**
     * Stacks second directly below first, with no overlap. Both are left-aligned, so any width
     * left beside the narrower bitmap stays transparent.
     */
    private Bitmap addBitmap(Bitmap first, Bitmap second) {
        //Bitmap.Config应该是图片配置信息
        Bitmap bmp = Bitmap.createBitmap(Math.max(first.getWidth(), second.getWidth()), first.getHeight() + second.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        //将第一个图片画在左上角
        canvas.drawBitmap(first, 0, 0, null);
        //这个是在刚才第一个图片的基础上，把第二个图片画在指定的位置。理论上你需要第三个图片就继续canvas.drawBitmap()
        canvas.drawBitmap(second, 0, first.getHeight(), null);
        return bmp;
    }

    /**
     * Draws the drawable at its intrinsic size, then makes a copy scaled evenly to the given
     * width.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int width) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // The float cast keeps the ratio fractional. For width 1080 and intrinsic width 720 the
        // scale is 1.5 rather than integer division's 1.
        float scale = (float) width / w;
        // Translucent drawables keep an alpha channel. Opaque ones use the 2-byte RGB_565 format.
        Bitmap bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // The matrix scales both axes by the same factor. A 720×200 drawable with a scale of 1.5
        // becomes 1080×300, and the true flag filters the pixels while scaling.
        Bitmap dstbmp = Bitmap.createBitmap(bitmap, 0, 0,
                w, h, matrix, true);
        return dstbmp;
    }

    /**
     * The index of each icon matches the label at the same index in SNS_MSG and the case of the
     * same number in OnShareClick.
     */
    private int[] SNS_ICONS = {R.drawable.pr_utils_sns_weixin_icon, R.drawable.pr_utils_sns_weixin_timeline_icon, R.drawable.pr_utils_sns_qy_wx_icon, R.drawable.pr_utils_sns_qqfriends_icon, R.drawable.pr_utils_sns_qzone_icon};
    private String[] SNS_MSG = {"微信", "朋友圈", "企业微信","QQ","QQ空间"};
    @Override
    public void OnShareClick(int i) {

        // Rebuilds the path of the saved screenshot from the same folder and name strings passed
        // to saveImageToGallery, with a .jpg extension.
        String shareBillImgPath = Environment
                .getExternalStorageDirectory().getAbsolutePath()
                + File.separator
                + "pbdScreenShots"+"/"+ "calculateShare" + ".jpg";
        Bitmap diskBitmap = BitmapUtils.getDiskBitmap(shareBillImgPath);
        // Cases 0 and 1 send the decoded bitmap and differ only in the boolean flag; they recycle
        // the bitmap once the send call returns. Cases 2 to 4 pass the file path instead of the
        // bitmap.
        switch (i) {
            case 0:
                ShareUtils.sendWXImgRequest(BillActivityDiscountCalculatorNewActivity.this, false, diskBitmap, "示例应用", "示例应用");
                diskBitmap.recycle();
                break;
            case 1:
                ShareUtils.sendWXImgRequest(BillActivityDiscountCalculatorNewActivity.this, true, diskBitmap, "示例应用", "示例应用");
                diskBitmap.recycle();
                break;
            case 2:
                ShareUtils.shareToQYWXImg(this,shareBillImgPath);
                break;
            case 3:
                ShareUtils.shareImgToQQ(this, shareBillImgPath, true);
                break;
            case 4:
                ShareUtils.shareImgToQQ(this, shareBillImgPath, true);
                break;
        }
    }
}
