/*
 * Implements a single image tile with five numbered states and turns taps on it into add, reload,
 * show and delete callbacks. setImgState maps a state to the tile's image, progress bar and delete
 * icon, and the display, delete and edit-mode methods all go through it. An image comes either
 * from a bitmap passed to setImageBitmap or from a path or URL passed to downLoadImg, which sets
 * the state from ImageLoader's result. URLs of deleted images are collected for the owner to read
 * with getHasDeleteImg.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.utils.FileUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;

public class UpLoadImage extends LinearLayout implements View.OnClickListener {

    public static int ON_START = 0;//未加载
    public static int ON_LOAD = 1;//正在加载
    public static int ON_SUCCESS = 2;//加载成功
    public static int ON_ERROR = 3;//加载失败
    public static int ON_LOAD_ERROR = 4;//下载失败,并添加删除

    public static boolean canEditor = false;
    /**
     * This flag is static, so it is shared by every UpLoadImage. setCanShow or setNotEdit on one
     * tile changes whether any tile shows its delete icon the next time its state is set.
     */
    public static boolean showDelete = false;
    private Context mcontext;
    private View viewData;
    private ImageView upLoadImg;
    private ImageView deleteImg;
    private ProgressBar imgProgress;
    private ImageView defultBg;
    /**
     * Holds one of the ON_ constants; it starts at ON_START and decides what a tap on the image
     * does.
     */
    private int imgState = 0;
    private OnLoadImgInterface onLoadImgInterface;
    private OnLoadGetInterface onLoadGetInterface;
    /**
     * Holds the bitmap from setImageBitmap; ON_SUCCESS redisplays it when it is non-null, and a
     * delete clears it.
     */
    private Bitmap oldImg;
    private int tag;
    private String localImgUrl;
    private String currentImgUrl;
    /**
     * Created on the first delete, so getHasDeleteImg returns null until an image has been
     * deleted.
     */
    private ArrayList<String> hasDeleteImg;

    public String getLocalImgUrl() {
        return localImgUrl;
    }

    public void setLocalImgUrl(String localImgUrl) {
        this.localImgUrl = localImgUrl;
    }

    public int getState() {
        return imgState;
    }

    public String getCurrentImgUrl() {
        return currentImgUrl;
    }

    public void setCurrentImgUrl(String currentImgUrl) {
        this.currentImgUrl = currentImgUrl;
    }


    /**
     * With true and a URL, the delete icon is hidden for every tile and the image is shown as
     * loaded; with true and no URL, the default background is shown. With false and no URL, the
     * tile resets to the add state. With false and a URL, the shared delete flag is turned on
     * before entering ON_SUCCESS, so the delete icon appears.
     */
    public void setNotEdit(boolean isEdit) {
        if (isEdit) {
            if (CommonUtils.isBlank(currentImgUrl)) {
                defultBg.setVisibility(View.VISIBLE);
            } else {
                defultBg.setVisibility(View.GONE);
                UpLoadImage.showDelete = false;
                setImgState(ON_SUCCESS);
            }
        } else {
            if (CommonUtils.isBlank(currentImgUrl)) {
                defultBg.setVisibility(View.GONE);
                setImgState(ON_START);
            } else {
                defultBg.setVisibility(View.GONE);
                UpLoadImage.showDelete = true;
                setImgState(ON_SUCCESS);
            }
        }
    }

    public UpLoadImage(Context context) {
        super(context);
        this.mcontext = context;
        viewData = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.up_load_img_view, this);
        initView();
        setImgState(0);
    }


    public UpLoadImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mcontext = context;
        viewData = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.up_load_img_view, this);
        initView();
        setImgState(0);

    }

    private void initView() {
        upLoadImg = (ImageView) viewData.findViewById(R.id.up_img_main);
        deleteImg = (ImageView) viewData.findViewById(R.id.delete_img);
        imgProgress = (ProgressBar) viewData.findViewById(R.id.img_progress);
        defultBg = (ImageView) viewData.findViewById(R.id.defult_bg);
        upLoadImg.setOnClickListener(this);
        deleteImg.setOnClickListener(this);
        upLoadImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        defultBg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * Set this before the tile can be tapped, since the delete branch and most image-tap branches
     * call it directly.
     */
    public void setListern(OnLoadImgInterface onLoadImgInterface) {
        this.onLoadImgInterface = onLoadImgInterface;
    }

    /**
     * The tag is stored and handed back through getTag when a tile in ON_START is tapped.
     */
    public void setGetListern(OnLoadGetInterface onLoadGetInterface, int tag) {
        this.onLoadGetInterface = onLoadGetInterface;
        this.tag = tag;
    }


    public interface OnLoadImgInterface {
        void onAdd();

        void onReload();

        void onShow();

        void onDelete();

    }

    public interface OnLoadGetInterface {
        void onShow(String url);

        void getTag(int tag);

    }

    /**
     * This records the state and updates the views. ON_LOAD only shows the progress bar and leaves
     * the image and delete icon as they were; a value outside 0 to 4 is stored but changes nothing
     * on screen. ON_SUCCESS puts oldImg back when one is held, so a bitmap from setImageBitmap
     * replaces whatever ImageLoader drew. The delete icon follows showDelete in ON_SUCCESS and
     * ON_LOAD_ERROR but is always shown in ON_ERROR.
     */
    public void setImgState(int state) {
        imgState = state;
        if (imgState == ON_START) {
            Bitmap btp = BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.add_img);
            upLoadImg.setImageBitmap(btp);
            imgProgress.setVisibility(View.GONE);
            deleteImg.setVisibility(View.GONE);
        } else if (imgState == ON_LOAD) {
            imgProgress.setVisibility(View.VISIBLE);
        } else if (imgState == ON_SUCCESS) {
            imgProgress.setVisibility(View.GONE);
            if (showDelete) {
                deleteImg.setVisibility(View.VISIBLE);
            } else {
                deleteImg.setVisibility(View.GONE);
            }
            if (oldImg != null) {
                upLoadImg.setImageBitmap(oldImg);
            }
        } else if (imgState == ON_ERROR) {
            imgProgress.setVisibility(View.GONE);
            Bitmap btp1 = BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.upload_img_error);
            upLoadImg.setImageBitmap(btp1);
            deleteImg.setVisibility(View.VISIBLE);
        } else if (imgState == ON_LOAD_ERROR) {
            if (showDelete) {
                imgProgress.setVisibility(View.GONE);
                Bitmap btp = BitmapFactory.decodeResource(mcontext.getResources(), R.mipmap.common_load_banner_default);
                upLoadImg.setImageBitmap(btp);
                deleteImg.setVisibility(View.VISIBLE);
            } else {
                imgProgress.setVisibility(View.GONE);
                Bitmap btp = BitmapFactory.decodeResource(mcontext.getResources(), R.mipmap.common_load_banner_default);
                upLoadImg.setImageBitmap(btp);
                deleteImg.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Shows the bitmap at once and enters ON_LOAD, so the progress bar stays visible until the
     * caller moves the tile to another state.
     */
    public void setImageBitmap(Bitmap bitmap) {
        oldImg = bitmap;
        upLoadImg.setImageBitmap(bitmap);
        setImgState(ON_LOAD);
    }


    @Override
    public void onClick(final View v) {
        // Every tap, including delete, is handled only after storage and then camera permission
        // are granted for MainApplication.currActivity, which must be a FragmentActivity. A denial
        // at either step drops the tap. The analytics call below runs whether or not permission is
        // granted.
        FileUtil.checkPermissions(FileUtil.PermissionType.SD_STORAGE, (FragmentActivity) MainApplication.currActivity, new FileUtil.PermissionCallBack() {
            @Override
            public void allow() {
                FileUtil.checkPermissions(FileUtil.PermissionType.CAMERA, (FragmentActivity) MainApplication.currActivity, new FileUtil.PermissionCallBack() {
                    @Override
                    public void allow() {
                        switch (v.getId()) {
                            case R.id.delete_img:
                                if (hasDeleteImg == null) {
                                    hasDeleteImg = new ArrayList<String>();
                                }
                                // The URL is recorded before it is cleared, so deleting a tile
                                // whose URL was never set adds null, and deleting it again adds an
                                // empty string.
                                hasDeleteImg.add(currentImgUrl);
                                currentImgUrl = "";
                                oldImg = null;
                                setImgState(ON_START);
                                onLoadImgInterface.onDelete();
                                break;
                            case R.id.up_img_main:
                                // No branch handles ON_LOAD, so taps while loading do nothing;
                                // ON_LOAD_ERROR retries the download only while the shared delete
                                // flag is on.
                                if (imgState == ON_SUCCESS) {
                                    onLoadImgInterface.onShow();
                                    if (onLoadGetInterface != null) {
                                        onLoadGetInterface.onShow(getCurrentImgUrl());
                                    }
                                } else if (imgState == ON_ERROR) {
                                    onLoadImgInterface.onReload();
                                } else if (imgState == ON_START) {
                                    onLoadImgInterface.onAdd();
                                    if (onLoadGetInterface != null) {
                                        onLoadGetInterface.getTag(tag);
                                    }
                                } else if (imgState == ON_LOAD_ERROR) {
                                    if (showDelete) {
                                        downLoadImg(currentImgUrl);
                                    }
                                }
                                break;
                        }

                    }

                    @Override
                    public void denied() {

                    }
                }, Permission.Group.CAMERA);

            }

            @Override
            public void denied() {

            }
        }, Permission.Group.STORAGE);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public Bitmap getImg() {
        return oldImg;
    }

    public ArrayList<String> getHasDeleteImg() {
        return hasDeleteImg;
    }

    /**
     * 下载图片并展示
     *
     * @param url
     */
    public void downLoadImg(String url) {
        setCurrentImgUrl(url);
        imgProgress.setVisibility(View.VISIBLE);
        if (!url.contains("http")) {
            url = "file://" + url;
        }
        ImageLoader.getInstance().displayImage(url, upLoadImg, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                setImgState(ON_LOAD_ERROR);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // A blank URI still counts as a failure even though loading completed. Nothing
                // happens when loading is cancelled, so the progress bar then stays visible.
                if (CommonUtils.isBlank(imageUri)) {
                    setImgState(ON_LOAD_ERROR);
                } else {
                    setImgState(ON_SUCCESS);
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }

    /**
     * 加载本地图片
     *
     * @param url
     */
    public void downLoaclArea(String url) {
        ImageLoader.getInstance().displayImage("file://" + url, upLoadImg);
    }

    /**
     * 按地址加载图片
     *
     * @param url
     */
    public void downUrlArea(String url) {
        ImageLoader.getInstance().displayImage(url, upLoadImg);
    }

    public void setDeleteImgDis() {
        deleteImg.setVisibility(View.GONE);
    }

    /**
     * This writes the static flag, so the change applies to all tiles and appears only on their
     * next setImgState.
     */
    public void setCanShow(boolean wantSet) {
        showDelete = wantSet;
    }
}
