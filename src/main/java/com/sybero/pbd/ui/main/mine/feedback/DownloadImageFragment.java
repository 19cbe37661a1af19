/*
 * Shows image addresses from the arguments in a full-screen, zoomable pager with a one-based page
 * index label. Tapping an image finishes the hosting activity. A long press opens a bottom popup
 * whose save action reloads the current image through the shared loader. The bitmap then goes to a
 * background task that writes it into a folder under external storage. The task reports the saved
 * folder or a failure as a toast. onCreate replaces a missing address list with an empty one, so
 * the pager and label code never meet null.
 */
package com.sybero.pbd.ui.main.mine.feedback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.widget.PopupWindowHelper;
import com.sybero.pbd_common.utils.ImageUtil;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

// 显示图片（不带删除）
public class DownloadImageFragment extends BaseFragment{

    @BindView(R.id.vp_pictures)
    ViewPager vpPictures;
    @BindView(R.id.tv_page_index)
    TextView tvPageIndex;
    /**
     * Image addresses in page order, read from the "data" argument; the adapter holds this same
     * list.
     */
    private ArrayList<String> mPictures;
    /**
     * Start page from the "position" argument; it stays 0 when there are no arguments.
     */
    private int mPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPictures = bundle.getStringArrayList("data");
            mPosition = bundle.getInt("position");
        }
        if (mPictures == null){
            mPictures = new ArrayList<>();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_download_image;
    }

    @Override
    protected void initView() {
        ImagePagerAdapter adapter = new ImagePagerAdapter(getContext(), mPictures);
        // A tap on any page closes the whole activity, not just this fragment.
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        adapter.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                showPopupWindow();
                return true;
            }
        });
        vpPictures.setAdapter(adapter);
        vpPictures.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePageIndex();
            }
        });
        // The page listener is added first, so moving to the start page refreshes the label; the
        // explicit call below covers a start at page 0, where no change fires.
        vpPictures.setCurrentItem(mPosition);
        updatePageIndex();
    }

    private void updatePageIndex() {
        // One-based index over the total, e.g. current item 2 of 5 pictures shows 3/5.
        tvPageIndex.setText(String.format("%d/%d", vpPictures.getCurrentItem() + 1, mPictures.size()));
    }

    /**
     * Builds a new popup on every long press and wires its outside area, save and cancel actions.
     * Each action first dismisses the popup.
     */
    private void showPopupWindow() {
        final PopupWindowHelper popupWindowHelper = new PopupWindowHelper.Builder(getContext())
                .setContentView(R.layout.pop_image_save)
                .build();
        FrameLayout flOutside = (FrameLayout) popupWindowHelper.getView(R.id.fl_outside);
        flOutside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowHelper.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        TextView tvSave = (TextView) popupWindowHelper.getView(R.id.tv_save_image);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowHelper.dismiss();
                // Loads the address of the page on screen when save is tapped. Only a successful
                // load passes the bitmap to DownloadTask; a failed one shows a download error
                // toast.
                ImageLoader.getInstance().loadImage(mPictures.get(vpPictures.getCurrentItem()), new SimpleImageLoadingListener(){
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        ToastUtils.getInstance().showMessage(R.string.err_download_image);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // The loaded address is passed along so the task can derive the file name
                        // from it.
                        new DownloadTask(getContext(), imageUri).execute(loadedImage);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        TextView tvCancel = (TextView) popupWindowHelper.getView(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowHelper.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popupWindowHelper.showAtLocation(vpPictures, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Keeps the list it is given and shows one black-backed PhotoView per entry. It forwards taps
     * and long presses to AdapterView-style listeners with a null parent and id 0.
     */
    static class ImagePagerAdapter extends PagerAdapter {
        private ArrayList<String> mData;
        private Context mContext;
        private AdapterView.OnItemClickListener mOnItemClickListener;
        private AdapterView.OnItemLongClickListener mOnItemLongClickListener;

        ImagePagerAdapter(Context context, ArrayList<String> data) {
            mContext = context;
            mData = data;
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(mContext);
            photoView.setBackgroundColor(Color.BLACK);
            // The position is captured per page, so each listener reports the page it was built
            // for.
            final int finalPosition = position;
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(null, view, finalPosition, 0);
                    }
                }
            });
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemLongClickListener != null) {
                        // With no long-click listener set, the press is not consumed.
                        return mOnItemLongClickListener.onItemLongClick(null, v, finalPosition, 0);
                    }
                    return false;
                }
            });
            ImageLoader.getInstance().displayImage(mData.get(position), photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
            mOnItemLongClickListener = onItemLongClickListener;
        }
    }

    /**
     * Saves one bitmap on a background thread and shows the outcome on the main thread. The
     * context is held through a weak reference, and both steps stop early once it has been
     * cleared.
     */
    static class DownloadTask extends AsyncTask<Bitmap, Void, String> {
        private WeakReference<Context> mContext;
        private String mUrl;

        DownloadTask(Context context, String url) {
            mContext = new WeakReference<>(context);
            mUrl = url;
        }

        @Override
        protected String doInBackground(Bitmap... params) {
            // Returns null, which later shows the save error toast, when the context is gone or no
            // bitmap was passed.
            if (mContext.get() == null || params == null || params.length <= 0) {
                return null;
            }
            // The name is the last path segment of the decoded address, cut at its first dot, plus
            // the current milliseconds and .jpg. An address ending in /img/cat.png gives cat, then
            // the time, then .jpg.
            String[] urls = URLDecoder.decode(mUrl).split("/");
            String imageName = urls[urls.length - 1];
            int index = imageName.indexOf(".");
            if (index != -1) {
                imageName = imageName.substring(0, index);
            }
            imageName = imageName + System.currentTimeMillis() + ".jpg";
            String folder = Environment.getExternalStorageDirectory() + File.separator +
                    "pbd" + File.separator+ "Pictures" + File.separator + "Credit";
            // Saves as JPEG-named file at quality 80 into the Credit folder; the folder path is
            // returned only when the save reports success.
            if (ImageUtil.saveImageToGallery(mContext.get(), params[0], folder, imageName, 80)){
                return folder;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Nothing is shown when the context has been cleared in the meantime.
            if (mContext.get() == null) {
                return;
            }
            // A null or empty result means the save failed; otherwise the folder path is put into
            // the success message.
            if (TextUtils.isEmpty(s)) {
                ToastUtils.getInstance().showMessage(mContext.get().getString(R.string.err_save_image));
            } else {
                ToastUtils.getInstance().showMessage(mContext.get().getString(R.string.success_download_image, s));
            }
        }
    }
}
