/*
 * Lists the classroom videos already saved on the device, grouped by class, with a line showing
 * the space used by downloads and the free disk space. The list is read from the local DAO into
 * `data`, which `mAdapter` shows. The list is rebuilt on every resume and on a
 * `ClassRoomDownloadEvent` whose what is 13013. Adapter callbacks play a video offline, delete
 * one, or open a bottom popup for one class. The popup posts a request for that class's courseware
 * and gets the reply through `onEventMainThread(CommonHttpEvent)`, matched by `mRequestTag`. It
 * marks each item as downloaded, downloading or not loaded from local records, and queues the
 * selected unloaded items with `DownLoadService`. `mClassNameBean` must be set by `onShowMore`
 * before `showPopWindow` runs, since the popup, the request and the download button all read it.
 */
package com.sybero.pbd.ui.classroom;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import sybero.sybero_shop.weight.LinearItemDecoration;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.downloaddb.DaoUtils;
import com.sybero.pbd.downloaddb.bean.ClassNameBean;
import com.sybero.pbd.downloaddb.bean.DownLoadBean;
import com.sybero.pbd.downloaddb.bean.VideoDownLoadBean;
import com.sybero.pbd.entity.OnlineCourseEntity;
import com.sybero.pbd.entity.OnlineCoursewareEntity;
import com.sybero.pbd.entity.event.ClassRoomDownloadEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.service.DownLoadService;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.utils.DiskSpaceUtils;
import com.sybero.pbd.widget.PopupWindowHelper;
import com.sybero.pbd.widget.adapters.ClassroomCoursewareAdapter;
import com.sybero.pbd.widget.adapters.ClassroomDownloadAdapter;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.FileUtil;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class OnlineClassDownloadActivity extends BaseActivity implements ClassroomDownloadAdapter.OnItemButtonClickListener{

    /**
     * Root layout of the screen; the courseware popup is shown at its bottom through
     * `showAsBottomPop`.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_disk_space)
    TextView tvDiskSpace;
    @BindView(R.id.rv_download_course)
    RecyclerView rvDownloadCourse;
    @BindView(R.id.tv_online_download)
    TextView tvOnlineDownload;
    @BindString(R.string.classroom_base_need_login)
    String urlLoadDetail;

    /**
     * Tag that `onEventMainThread` compares with `event.getWhat()` to pick out the courseware
     * reply. It is also used with `mRequestSign` to cancel the request when the popup is
     * dismissed.
     */
    private final int mRequestTag = 13012;
    private final Object mRequestSign = new Object();

    private ClassroomDownloadAdapter mAdapter;
    /**
     * Backing list for `mAdapter`. `loadData` and the delete dialog change this same list in place
     * and then call `notifyDataSetChanged`.
     */
    private List<ClassNameBean> data = new ArrayList<>();

    /**
     * Class whose popup is open; it is replaced on each `onShowMore` and read later when the
     * download button is pressed.
     */
    private ClassNameBean mClassNameBean;
    private PopupWindowHelper mPopupWindowHelper;
    private ClassroomCoursewareAdapter mPopAdapter;
    /**
     * Backing list for `mPopAdapter`, holding the courseware of `mClassNameBean`; it is cleared
     * before each show and refilled only by a successful reply.
     */
    private List<OnlineCoursewareEntity> mPopData = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_online_class_download;
    }

    @Override
    protected void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        rvDownloadCourse.setLayoutManager(new LinearLayoutManager(this));
        // Divider drawable between the downloaded-class rows.
        rvDownloadCourse.addItemDecoration(new LinearItemDecoration(getResources().getDrawable(R.drawable.dv_classsroom_download)));
        mAdapter = new ClassroomDownloadAdapter(this, data);
        mAdapter.setOnItemButtonClickListener(this);
        rvDownloadCourse.setAdapter(mAdapter);

        tvOnlineDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OnlineClassDownloadActivity.this, ClassRoomDownloadActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Only events whose what equals 13013 trigger a reload; any other value is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClassRoomDownloadEvent event) {
        if(event.getWhat() == 13013){
            loadData();
        }
    }

    /**
     * Reloading on every resume shows changes made on other screens, such as a download finished
     * or a video played, when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * Refreshes the disk line first, then refills `data` with every class row and attaches each
     * row's video records looked up by its id. The adapter is notified once, after all rows have
     * their videos.
     */
    private void loadData() {
        updateDiskSpace();
        data.clear();
        data.addAll(DaoUtils.getClassNameManagerInstance().queryAll());
        for(ClassNameBean bean : data){
            bean.setVideoDownLoadBeen(DaoUtils.getVideoDownLoadManagerInstance().getByClassNameBeanId(bean.getId()));
        }
        mAdapter.notifyDataSetChanged();
    }

    private void updateDiskSpace() {
        // Fills the string resource with two values: the space used by downloads and the free disk
        // space.
        String spaceTxt = getString(R.string.classroom_disk_space, DiskSpaceUtils.getDownloadSpace(this), DiskSpaceUtils.getDiskFreeSpace());
        tvDiskSpace.setText(spaceTxt);
    }

    @Override
    public void onShowMore(ClassNameBean classNameBean) {
        // Stores the tapped class before `showPopWindow`, which needs it for the title and the
        // request.
        mClassNameBean = classNameBean;
        showPopWindow();
    }

    @Override
    public void onDelete(ClassNameBean classNameBean, VideoDownLoadBean videoDownLoadBean) {
        showDeleteReminderDialog(classNameBean, videoDownLoadBean);
    }

    /**
     * Asks for confirmation before deleting. On confirm, the video file, the in-memory entry and
     * the database record are removed. The class row goes too once it has no videos left. Cancel
     * only closes the dialog.
     */
    private void showDeleteReminderDialog(final ClassNameBean classNameBean, final VideoDownLoadBean videoDownLoadBean) {

        DialogUtils.showDialog(R.string.classroom_confirm_delete_download, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // A null or empty local path skips the file removal, but the database record is
                // still deleted. The result of `delete()` is not checked.
                if(!TextUtils.isEmpty(videoDownLoadBean.getVideoLocal())){
                    new File(videoDownLoadBean.getVideoLocal()).delete();
                }
                classNameBean.getVideoDownLoadBeen().remove(videoDownLoadBean);
                DaoUtils.getVideoDownLoadManagerInstance().deleteObject(videoDownLoadBean);
                // The count is taken after `deleteObject`, so the deleted video is not counted.
                // For example, a class with one video gives 0 here and its row is removed from the
                // list and the database; with two videos it gives 1 and the row stays.
                if(DaoUtils.getVideoDownLoadManagerInstance().getCountByClassNameBeanId(classNameBean.getId()) == 0L){
                    data.remove(classNameBean);
                    DaoUtils.getClassNameManagerInstance().deleteObject(classNameBean);
                }
                mAdapter.notifyDataSetChanged();
                // Refreshed because a file may have been removed, which changes the used and free
                // space.
                updateDiskSpace();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);

            }
        });
    }

    @Override
    public void onItemClick(ClassNameBean classNameBean, VideoDownLoadBean videoDownLoadBean) {
        // The offline player gets the class id as "courseId" and the video id as "id".
        Intent intent = new Intent(this, ClassRoomPlayerOfflineActivity.class);
        intent.putExtra("courseId", classNameBean.getClassId());
        intent.putExtra("id",videoDownLoadBean.getVideoId());
        startActivity(intent);
    }

    /**
     * Builds the popup helper and its listeners only on the first call and reuses it afterwards.
     * The listeners read `mPopData` and `mClassNameBean` at click time, so they follow whichever
     * class is open. Each show resets the UI, shows the popup, and then starts the courseware
     * request.
     */
    private void showPopWindow() {

        if (mPopupWindowHelper == null) {
            mPopupWindowHelper = new PopupWindowHelper.Builder(this)
                    .setContentView(R.layout.pop_classroom_download_more)
                    .setAnimationStyle(R.style.anim_bond_menu_pop)
                    .build();

            mPopupWindowHelper.setLayoutManager(R.id.rv_courseware, new LinearLayoutManager(this));
            mPopupWindowHelper.addItemDecoration(R.id.rv_courseware, new LinearItemDecoration(getResources().getDrawable(R.drawable.dv_classroom_download_pop), DensityUtils.dp2px(this, 15), true, false));
            mPopupWindowHelper.setOnClickListener(R.id.cb_select_all, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the select-all state and applies it to every item. Only items still
                    // UNLOAD are counted when selecting. For example, 5 items with 2 already
                    // downloaded give a count of 3. Deselecting gives 0, which disables the
                    // download button.
                    boolean selected = !v.isSelected();
                    v.setSelected(selected);
                    int selectedCount = 0;
                    for (OnlineCoursewareEntity entity : mPopData) {
                        entity.setSelected(selected);
                        if (selected && entity.getDownloadState() == OnlineCoursewareEntity.DownloadState.UNLOAD) {
                            selectedCount++;
                        }
                    }
                    mPopAdapter.notifyDataSetChanged();
                    updatePopWindowBySelectedChange(selected, selectedCount);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            mPopupWindowHelper.setOnClickListener(R.id.btn_download, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On grant, shows a toast, closes the popup and starts `DownLoadService` once
                    // per item that is both UNLOAD and selected. Selected items in any other state
                    // are skipped. On denial nothing happens.
                    FileUtil.checkPermissions(FileUtil.PermissionType.SD_STORAGE, OnlineClassDownloadActivity.this, new FileUtil.PermissionCallBack() {
                        @Override
                        public void allow() {
                            ToastUtils.showCustomToast(OnlineClassDownloadActivity.this);
                            mPopupWindowHelper.dismiss();
                            for (OnlineCoursewareEntity entity : mPopData) {
                                if (entity.getDownloadState() == OnlineCoursewareEntity.DownloadState.UNLOAD
                                        && entity.isSelected()) {
                                    //待下载数据
                                    DownLoadBean downLoadBean = new DownLoadBean();
                                    // A new download starts with 0 bytes received; the class
                                    // fields are copied from `mClassNameBean`, the video fields
                                    // from the courseware item.
                                    downLoadBean.setDownLoadLength(0L);
                                    downLoadBean.setClassId(mClassNameBean.getClassId());
                                    downLoadBean.setClassName(mClassNameBean.getClassName());
                                    downLoadBean.setClassTeacher(mClassNameBean.getClassTeacher());
                                    downLoadBean.setImgLocal(mClassNameBean.getImgLocal());
                                    downLoadBean.setImgUrl(mClassNameBean.getImgUrl());
                                    // Set to 1 when external storage is mounted, otherwise 0.
                                    downLoadBean.setVideoRoomChoose(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? 1 : 0);
                                    downLoadBean.setVideoId(entity.getId());
                                    // The module type is stored as its string form.
                                    downLoadBean.setVideoType(String.valueOf(entity.getModuleType()));
                                    downLoadBean.setVideoName(entity.getFileName());
                                    downLoadBean.setVideoUrl(entity.getFilePath());

                                    Intent intent = new Intent(OnlineClassDownloadActivity.this, DownLoadService.class);
                                    intent.setAction(DownLoadService.ADD_DOWNLOAD);
                                    intent.putExtra(DownLoadService.DOWNLOAD_INFO, downLoadBean);
                                    startService(intent);
                                }
                            }
                        }

                        @Override
                        public void denied() {

                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            mPopAdapter = new ClassroomCoursewareAdapter(this, mPopData);
            // 全选框联动修改
            mPopAdapter.setOnItemCheckedChangeListener(new ClassroomCoursewareAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(OnlineCoursewareEntity entity) {
                    // Recomputes the select-all flag and the count from all of `mPopData`, looking
                    // only at UNLOAD items. For example, 3 UNLOAD items with 2 checked give
                    // selectAll false and count 2. A list with no UNLOAD items leaves selectAll
                    // true with count 0, so the button stays disabled.
                    boolean selectAll = true;
                    int selectCount = 0;
                    for (OnlineCoursewareEntity mEntity : mPopData) {
                        if (mEntity.getDownloadState() == OnlineCoursewareEntity.DownloadState.UNLOAD) {
                            if (!mEntity.isSelected()) {
                                selectAll = false;
                            } else {
                                selectCount++;
                            }
                        }
                    }
                    updatePopWindowBySelectedChange(selectAll, selectCount);
                }
            });

            mPopupWindowHelper.setRecyclerAdapter(R.id.rv_courseware, mPopAdapter);
            mPopupWindowHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Cancels the detail request by both sign and tag when the popup closes, so
                    // one still in flight is dropped.
                    RequestManager.cancelBySign(mRequestSign);
                    RequestManager.cancelByTag(mRequestTag);
                }
            });
        }
        // Resets the title, count, list, checkbox and button, and shows the loading view. This keeps the
        // previous class's selection from leaking into the new one.
        initPopWindowUIBeforeShow();
        mPopupWindowHelper.showAsBottomPop(llContent);

        // Sent after the popup is shown; the loading view set by `initPopWindowUIBeforeShow` stays
        // until the reply event arrives.
        loadCourseDetail(mClassNameBean.getClassId());
    }

    /**
     * Requires `mPopupWindowHelper` and `mPopAdapter`, so it can only run after the build block in
     * `showPopWindow`.
     */
    private void initPopWindowUIBeforeShow() {
        // 标题
        mPopupWindowHelper.setText(R.id.tv_course_name, mClassNameBean.getClassName());
        mPopupWindowHelper.setText(R.id.tv_selected_courseware_count, getString(R.string.classroom_select_courseware_count, 0));
        mPopData.clear();
        mPopAdapter.notifyDataSetChanged();
        mPopupWindowHelper.setVisibility(R.id.rv_courseware, View.GONE);
        mPopupWindowHelper.setVisibility(R.id.fl_loading, View.VISIBLE);
        // 重置全选/按钮状态
        mPopupWindowHelper.setSelected(R.id.cb_select_all, false);
        mPopupWindowHelper.setEnable(R.id.btn_download, false);
    }

    // 下载按钮仅在有选中项时可用
    private void updatePopWindowBySelectedChange(boolean selectAll, int selectCount) {
        // Shared by the select-all click and the per-item listener, so the checkbox, the count
        // text and the button always change together.
        mPopupWindowHelper.setSelected(R.id.cb_select_all, selectAll);
        mPopupWindowHelper.setText(R.id.tv_selected_courseware_count, getString(R.string.classroom_select_courseware_count, selectCount));
        mPopupWindowHelper.setEnable(R.id.btn_download, selectCount > 0);
    }

    /**
     * Posts the action "loadOnLineCourseClassifyInfoById" with the class id to the base URL joined
     * with `urlLoadDetail`. The sign and tag allow cancelling on dismiss and matching the reply.
     */
    private void loadCourseDetail(String courseId) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "loadOnLineCourseClassifyInfoById");
        params.put("courseId", courseId);

        RequestManager.setStringRequest(RootApplication.getBaseUrl() + urlLoadDetail,
                RequestMethod.POST, params, mRequestSign, mRequestTag, new CommonCallBack());
    }


    /**
     * Any event carrying mRequestTag hides the loading view and shows the list, even on failure.
     * The list is replaced only when stateCode is 2, responseCode is 0 and coursewares is
     * non-null. Otherwise mPopData stays empty, as it is cleared when the popup is shown.
     */
    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == mRequestTag) {
            mPopupWindowHelper.setVisibility(R.id.rv_courseware, View.VISIBLE);
            mPopupWindowHelper.setVisibility(R.id.fl_loading, View.GONE);
            if (event.getStateCode() == 2) {
                int code = event.getResponseCode();
                if(code == 0) {
                    // A missing "data" key or bad JSON throws and is only logged. The list then
                    // stays empty with the loading view already hidden.
                    try {
                        JSONObject jObj = new JSONObject(event.getjObj());
                        OnlineCourseEntity entity = OnlineCourseEntity.fromJson(jObj.getString("data"));
                        List<OnlineCoursewareEntity> datas = entity.getCoursewares();
                        if (null != datas) {
                            for (OnlineCoursewareEntity coursewareEntity : datas) {
                                // Finished-video records are checked before in-progress ones, so
                                // an id found in both is shown as DOWNLOADED. Ids in neither are
                                // UNLOAD and can be selected.
                                if(DaoUtils.getVideoDownLoadManagerInstance().getByVideoId(coursewareEntity.getId()) != null){
                                    //已下载
                                    coursewareEntity.setDownloadState(OnlineCoursewareEntity.DownloadState.DOWNLOADED);
                                }else if(DaoUtils.getDownLoadManagerInstance().getByVideoId(coursewareEntity.getId()) != null){
                                    //下载中
                                    coursewareEntity.setDownloadState(OnlineCoursewareEntity.DownloadState.DOWNLOADING);
                                }else{
                                    //未下载
                                    coursewareEntity.setDownloadState(OnlineCoursewareEntity.DownloadState.UNLOAD);
                                }
                            }

                            // The list is replaced only after every item has its state, so the
                            // adapter never shows an item without one.
                            mPopData.clear();
                            mPopData.addAll(datas);
                            mPopAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
