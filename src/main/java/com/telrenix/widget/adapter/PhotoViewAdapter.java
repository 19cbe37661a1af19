/*
 * Pages through chat messages in a ViewPager, one page per FriendChat. Image messages show a
 * zoomable PhotoView with a loading spinner; video messages show the first frame with a play
 * button that opens the video player. Local image paths are loaded directly through ImageLoader,
 * while http URLs are first checked against the attachment cache through the IMPhotoViewVM given
 * to setViewModel, and the cached file is used if it still exists. Pages are built fresh in
 * instantiateItem and removed in destroyItem.
 */
package com.telrenix.widget.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.sybero.pbd_common.db.entity.AppAttachCache;
import com.sybero.sybero_utils.util.FileUtils;
import com.telrenix.R;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.FriendChat;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.IMPhotoViewVM;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewAdapter extends PagerAdapter {

    public static final String TAG = PhotoViewAdapter.class.getSimpleName();

    private List<FriendChat> mFriendChats;

    /**
     * Shared display options with the load-fail image as fallback, built once in the constructor.
     */
    DisplayImageOptions options;

    /**
     * Must be set through setViewModel before any page with an http image URL is instantiated,
     * because that path calls it.
     */
    private IMPhotoViewVM mViewModel;

    /**
     * Shared by all pages and overwritten by each one; every path passes it to ImageLoader right
     * after setting it.
     */
    private String displayUrl;

    private AppCompatActivity activity;

    public PhotoViewAdapter(List<FriendChat> datas, AppCompatActivity activity) {
        this.mFriendChats = datas;
        this.activity = activity;
        options = IMUtils.getOptions(R.mipmap.im_image_load_fail, true);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null parent; this view is added to the container and returned as the
        // page key that isViewFromObject compares.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.im_photo_video, null);
        PhotoView photoView = inflate.findViewById(R.id.photo_view);
        ImageView ivPlayVideo = inflate.findViewById(R.id.iv_play_video);
        ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.fl_video_play_progressBar);
        // A null message gives an empty page, still added to the container.
        final FriendChat imageChat = mFriendChats.get(position);

        if (imageChat == null) {
            container.addView(inflate);
            return inflate;
        }

        // 2: image message
        if (imageChat.getMsgType() == 2) {
            // The spinner stays visible until ImageLoader reports that loading completed or
            // failed.
            progressBar.setVisibility(View.VISIBLE);
            ivPlayVideo.setVisibility(View.GONE);
            String imgUrl = IMUtils.getImageUrlSubstring(imageChat.getChatBody());
            if (TextUtils.isEmpty(imgUrl)) {
                container.addView(inflate);
                return inflate;
            }
            // Anything that does not start with http is treated as a local path and converted
            // through IMUtils.getUri; if that returns null, displayUrl is null.
            if (!imgUrl.startsWith("http")) {
                displayUrl = IMUtils.getUri(imgUrl) == null ? null : IMUtils.getUri(imgUrl).toString();
                ImageLoader.getInstance().displayImage(displayUrl, photoView, options,
                        new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                progressBar.setVisibility(View.GONE);
                            }
                        });
            } else {
                // Looks the URL up in the attachment cache. With no entry, the remote URL from the
                // chat body is shown; with an entry whose file no longer exists, the same remote
                // URL is shown; otherwise the cached file's URI is used.
                mViewModel.checkAttachByName(imgUrl, new Callback<AppAttachCache>() {
                    @Override
                    public void onEvent(int state, String message, AppAttachCache data) {
                        if (data == null) {
                            displayUrl = IMUtils.getImageUrlSubstring(imageChat.getChatBody());
                        } else {
                            displayUrl = IMUtils.getUri(data.getCacheUrl()) == null ? null : IMUtils.getUri(data.getCacheUrl()).toString();
                            if (!FileUtils.isFileExist(data.getCacheUrl())) {
                                displayUrl = IMUtils.getImageUrlSubstring(imageChat.getChatBody());
                            }
                        }

                        ImageLoader.getInstance().displayImage(displayUrl, photoView, options,
                                new SimpleImageLoadingListener() {
                                    @Override
                                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                        progressBar.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                        progressBar.setVisibility(View.GONE);
                                    }
                                });
                    }
                });
            }
            // Tapping an image closes the viewer Activity; this listener is set on image pages
            // only.
            photoView.setOnPhotoTapListener((view, x, y) -> {
                if (activity == null) {
                    return;
                }
                activity.finish();
            });

        // 18: video message
        } else if (imageChat.getMsgType() == 18) {
            ivPlayVideo.setVisibility(View.VISIBLE);
            // Video pages show only the first frame, loaded with the shared options and no loading
            // listener.
            displayUrl = IMUtils.getVideoFirstFrame(imageChat.getChatBody());

            ImageLoader.getInstance().displayImage(displayUrl, photoView, options);
        }
        // Set for every page type, but the button is made visible only in the video branch, where
        // a tap opens the player with the whole message.
        ivPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/im/imVideoPlayAc").withSerializable("chatBody", imageChat).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        container.addView(inflate);

        return inflate;
    }

    @Override
    public int getCount() {
        return mFriendChats == null ? 0 : mFriendChats.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager discard and rebuild every page after notifyDataSetChanged,
        // so a changed list never shows stale pages.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Works because instantiateItem returns the page view itself as the key.
        return view == obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setViewModel(IMPhotoViewVM viewModel) {
        this.mViewModel = viewModel;
    }
}
