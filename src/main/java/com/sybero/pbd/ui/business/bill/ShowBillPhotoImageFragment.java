/*
 * Lets the user page through local image files full screen and tick or untick each one, up to
 * SelectImageFragment.MAX_NUM. It then hands the first ticked path on to
 * SelectBillPictureShowActivity. setViewNew reads the fragment arguments, builds the page list,
 * and wires the pager, the tick view, the confirm button and the back button. selectedPicture is
 * the shared state: the tick listener mutates it, updateDoneButton enables confirm from its size,
 * and goBack reads its first entry. goBack casts the attached context to
 * SelectBillPictureActivity, so this fragment must be hosted there.
 */
package com.sybero.pbd.ui.business.bill;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dz.base.callback.OnBackPressedListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.bean.ImageItem;
import com.sybero.pbd.ui.main.mine.feedback.SelectImageFragment;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.img.ZoomImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ShowBillPhotoImageFragment extends BaseFragment implements View.OnClickListener, OnBackPressedListener {
    @BindView(R.id.img_num)
    TextView posView;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.check)
    View checkBox;
    @BindView(R.id.btn_ok)
    Button ok;

    /**
     * Built in setViewNew and read by the adapter for every page it loads.
     */
    private DisplayImageOptions options;
    private ImageLoader loader;
    /**
     * One entry per pager page. It comes from the "imgs" argument or is rebuilt from the selected
     * paths.
     */
    private ArrayList<ImageItem> imgs;
    /**
     * File paths currently ticked. Ticks are checked by path equality, so duplicate paths in imgs
     * share one tick state.
     */
    private ArrayList<String> selectedPicture;

    private ViewPagerAdapter adapter;

    /**
     * Set in onAttach and used only by goBack to reach the hosting activity's data.
     */
    private Context mContext;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_show_bill_photo_img;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void setViewNew(View newView) {
        super.setViewNew(newView);
        Bundle bundleExtra = getArguments();

        // Starting page index, 0 when the argument is absent.
        int pos = bundleExtra.getInt("position", 0);
        // The "selected" argument has to be present: it is iterated and queried below with no null
        // check.
        selectedPicture = bundleExtra.getStringArrayList("selected");
        // Without "imgs", the pages are exactly the selected paths, so every page starts ticked.
        if(bundleExtra.containsKey("imgs")){
            imgs = (ArrayList<ImageItem>) bundleExtra.getSerializable("imgs");
        }else {
            imgs = new ArrayList<>();
            for(String path: selectedPicture){
                imgs.add(new ImageItem(path));
            }
        }

        // The counter is one-based. For example, pos 2 with 5 images shows "3/5".
        posView.setText(String.format("%1$s/%2$s", pos + 1, imgs.size()));
        loader = ImageLoader.getInstance();
        // Shows ic_photo while loading, for an empty URI and on failure. It skips memory and disk
        // caching and decodes at 2 bytes per pixel with RGB_565, to save memory on large photos.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_photo)
                .showImageForEmptyUri(R.drawable.ic_photo)
                .showImageOnFail(R.drawable.ic_photo).cacheInMemory(false)
                .cacheOnDisk(false).considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        adapter = new ViewPagerAdapter();
        viewPager.setAdapter(adapter);
        // Must follow setAdapter; otherwise the pager has no items to move to.
        viewPager.setCurrentItem(pos);

        // pos has to index into imgs, or get throws before any page shows.
        checkBox.setSelected(selectedPicture.contains(imgs.get(pos).path));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int pos) {
                posView.setText(String.format("%1$s/%2$s", pos + 1, imgs.size()));
                ImageItem ii = imgs.get(viewPager.getCurrentItem());
                boolean isChecked = selectedPicture.contains(ii.path);
                checkBox.setSelected(isChecked);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });


        // Toggles the current page's path in selectedPicture. Removal is always allowed; adding is
        // refused at the cap.
        checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ImageItem ii = imgs.get(viewPager.getCurrentItem());
                boolean isChecked = selectedPicture.contains(ii.path);
                if (isChecked) {
                    selectedPicture.remove(ii.path);
                } else {
                    // When MAX_NUM paths are already ticked, a toast is shown and the method
                    // returns early. The list and the confirm button stay unchanged.
                    if (selectedPicture.size() >= SelectImageFragment.MAX_NUM) {
                        ToastUtils.getInstance().showMessage("最多选择" + SelectImageFragment.MAX_NUM + "张");
                        checkBox.setSelected(false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    } else {
                        selectedPicture.add(ii.path);
                    }
                }

                // The visual state flips only after the list change succeeded.
                checkBox.setSelected(!isChecked);
                updateDoneButton();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Sets the initial enabled state, which covers an empty "selected" list.
        updateDoneButton();
        newView.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the hosting activity without returning any selection.
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Routes the system back key to onBackPressed below.
        setOnBackPressedListener(this);

    }

    /**
     * Relies on updateDoneButton disabling confirm while the list is empty, because get(0) throws
     * on an empty list. Only the first ticked path is passed on.
     */
    private void goBack() {
        //这个是跳转到另一个Activity
        Intent intent = new Intent(getActivity(), SelectBillPictureShowActivity.class);
        intent.putExtra("imgUrl", selectedPicture.get(0).toString());
        Bundle bundle = new Bundle();
        // Throws ClassCastException if the fragment is attached to any activity other than
        // SelectBillPictureActivity.
        bundle.putSerializable("all_data", ((SelectBillPictureActivity)mContext).getAllData());
        intent.putExtras(bundle);
        startActivity(intent);
        // The host finishes after the next screen starts, so back from that screen skips the
        // picker.
        getActivity().finish();
    }

    /**
     * Confirm is enabled exactly when at least one path is ticked.
     */
    private void updateDoneButton() {
        if (selectedPicture.size() == 0) {
            ok.setEnabled(false);
        } else {
            ok.setEnabled(true);
        }
    }

    /**
     * Each page's image uses this listener. The only effect of a tap is the analytics record.
     */
    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Builds one zoomable page per entry in imgs, reading the shared imgs and options fields.
     */
    class ViewPagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return imgs.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a newly inflated view; pages are not reused.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_zoom_image_layout, null);
            ZoomImageView item = (ZoomImageView) view.findViewById(R.id.zoom_image_view);
            ImageLoader.getInstance().displayImage("file://" + imgs.get(position).path, item, options);
            item.setOnClickListener(ShowBillPhotoImageFragment.this);
            view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page whenever the adapter
            // reports a data change.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == object;
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the host activity, matching the on-screen back button.
        getActivity().finish();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the context for the cast in goBack.
        mContext = context;
    }
}
