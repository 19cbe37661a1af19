/*
 * Supplies ViewPager pages for a list of group chat messages, one inflated photo/video view per
 * item. Image messages (type 2) load into a zoomable PhotoView, either from a local name resolved
 * by IMUtils or, for http names, through the view model's attachment-cache lookup. Video messages
 * (type 18) show their first frame plus a play icon that routes to the video player. Each page is
 * created and removed on its own. setViewModel must be called before any http image page is built,
 * because that branch calls into mViewModel.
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
import com.telrenix.repository.entity.GroupChatDetail;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.IMPhotoViewVM;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewGroupAdapter extends PagerAdapter {
    public static final String TAG = PhotoViewGroupAdapter.class.getSimpleName();
    /**
     * Backing list read by getCount and instantiateItem; a null list gives zero pages, and a null
     * entry gives a blank page.
     */
    private List<GroupChatDetail> mGroupChatDetails;
    private AppCompatActivity activity;
    private IMPhotoViewVM mViewModel;
    private DisplayImageOptions options;
    /**
     * Shared by every page and overwritten by each load, including the asynchronous cache
     * callback; each displayImage call reads it right after assigning it.
     */
    private String displayUrl;

    public PhotoViewGroupAdapter(List<GroupChatDetail> data, AppCompatActivity mActivity) {
        this.mGroupChatDetails = data;
        this.activity = mActivity;
        // Display options carrying the load-failure placeholder, used for every page's image.
        options = IMUtils.getOptions(R.mipmap.im_image_load_fail, false);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent; instantiateItem attaches it to the container before
        // returning, and destroyItem removes this same view object.
        View view = LayoutInflater.from(activity).inflate(R.layout.im_photo_video, null);

        PhotoView imageView = (PhotoView) view.findViewById(R.id.photo_view);
        ImageView iv_play_video = (ImageView) view.findViewById(R.id.iv_play_video);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.fl_video_play_progressBar);
        GroupChatDetail chatDetail = mGroupChatDetails.get(position);
        // A null message still yields an attached page, so isViewFromObject has a view for this
        // position.
        if (chatDetail == null) {
            container.addView(view);
            return view;
        }
        final GroupChatDetail chat = chatDetail;
        // 2: image message
        if (chatDetail.getMsgType() == 2) {
            // Image name parsed from the chat body; when it is empty there is nothing to load, and
            // the page returns without any listeners.
            String originalPicName = IMUtils.getImageUrlSubstring(chatDetail.getChatBody());
            iv_play_video.setVisibility(View.GONE);
            if (TextUtils.isEmpty(originalPicName)) {
                container.addView(view);
                return view;
            }

            // Non-http names are local references resolved to a URI; when getUri returns null, a
            // null URL is handed to the image loader.
            if (!(originalPicName.startsWith("http"))) {
                displayUrl = IMUtils.getUri(originalPicName) != null ? IMUtils.getUri(originalPicName).toString() : null;
                ImageLoader.getInstance().displayImage(displayUrl, imageView, options, new SimpleImageLoadingListener() {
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
                // Remote images first consult the attachment cache. The callback uses the cached
                // local file when it exists on disk and otherwise falls back to the URL in the
                // chat body. For example, if the cache entry is found but its file was deleted,
                // displayUrl is reset to the remote URL.
                mViewModel.checkAttachByName(originalPicName, new Callback<AppAttachCache>() {
                    @Override
                    public void onEvent(int eventCode, String eventMessage, AppAttachCache cache) {
                        if (cache == null) {
                            displayUrl = IMUtils.getImageUrlSubstring(chat.getChatBody());
                        } else {
                            displayUrl = IMUtils.getUri(cache.getCacheUrl()) == null ? null : IMUtils.getUri(cache.getCacheUrl()).toString();
                            boolean fileExist = FileUtils.isFileExist(cache.getCacheUrl());
                            if (!fileExist) {
                                displayUrl = IMUtils.getImageUrlSubstring(chat.getChatBody());
                            }
                        }

                        // Both load outcomes hide the spinner, so it does not stay on screen after
                        // a failed load.
                        ImageLoader.getInstance().displayImage(displayUrl, imageView, options, new SimpleImageLoadingListener() {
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

            // Tapping an image closes the hosting activity.
            imageView.setOnPhotoTapListener((view1, x, y) -> {
                if (activity == null) return;
                activity.finish();
            });

        // 18: video message
        } else if (chatDetail.getMsgType() == 18) {
            // Video pages show the play icon and load the first frame taken from the chat body,
            // with no loading listener.
            iv_play_video.setVisibility(View.VISIBLE);
            displayUrl = IMUtils.getVideoFirstFrame(chatDetail.getChatBody());
            ImageLoader.getInstance().displayImage(displayUrl, imageView, options);
        }

        // Set for every non-null message that reaches this point, but it can only be clicked on
        // video pages, since image pages hide the icon. The whole message object goes to the
        // player route as a serializable extra.
        iv_play_video.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/im/imVideoPlayAc")
                    .withSerializable("chatBody", chat)
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mGroupChatDetails != null ? mGroupChatDetails.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page is identified by its own root view, which is the object instantiateItem
        // returns.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setViewModel(IMPhotoViewVM mViewModel) {
        this.mViewModel = mViewModel;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so changes to
        // the list show up on the next refresh.
        return POSITION_NONE;
    }
}
