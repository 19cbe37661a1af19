/*
 * Lets the user attach up to nine photos to a credit relation, upload the new ones, and view or
 * delete materials already on the server. A caller opens it through startUploadUI; initDate builds
 * three cancellable dialogs tied to request tags 8013 (list), 8014 (delete) and 8012 (upload), and
 * initView fetches the server list unless this is a first upload. All network replies come back
 * through onEventMainThread, dispatched by tag. The grid always holds the server items (entities)
 * first, then local photo paths, then an "add" cell while there are fewer than nine items, so a
 * server item's adapter position is also its index in entities and mMaterialBeans.
 */
package com.dz.credit.ui.process;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.callback.IDialogListener;
import com.dz.base.dialog.BusinessAlertDialog;
import com.dz.base.helper.HttpHelper;
import com.dz.base.http.RequestManager;
import com.dz.base.utils.HttpEventUtils;
import com.dz.credit.R;
import com.dz.credit.adapter.CreditMaterialAdapter;
import com.dz.credit.bean.CreditMaterialBean;
import com.dz.credit.databinding.ActivityCreditMaterialUploadBinding;
import com.dz.credit.task.PictureCompressTask;
import com.dz.credit.viewmodel.CreditMaterialUploadViewModel;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 上传资料页面
 */

public class CreditMaterialUploadActivity extends
    BaseMvvmActivity<ActivityCreditMaterialUploadBinding, CreditMaterialUploadViewModel> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

  /**
   * Cap on all grid items, server and local together; the add cell is shown only while the count
   * is below this.
   */
  private static final int MAX_PICK_PICTURE_COUNT = 9;

  /**
   * Passed to the picture picker and matched again in onActivityResult.
   */
  private static final int REQUEST_SELECT_PICTURE = 1;

  /**
   * The extras keys here are read back in initDate; the caller receives RESULT_OK only after a
   * successful upload.
   */
  public static void startUploadUI(Activity activity, String relationId, boolean isFirstUpload, int requestCode) {
    Intent intent = new Intent(activity, CreditMaterialUploadActivity.class);
    intent.putExtra("relationId", relationId);
    intent.putExtra("isFirstUpload", isFirstUpload);
    activity.startActivityForResult(intent, requestCode);
  }

  private String mRelationId;

  /**
   * Defaults to true when the extra is absent; when true, entities stays null and no server list
   * is fetched.
   */
  private boolean isFirstUpload;

  private Dialog mLoadingDialog;

  private Dialog mUpLoadingDialog;

  private CreditMaterialAdapter mAdapter;

  /**
   * Items for materials already on the server, or null on a first upload. The same instances go
   * into the adapter data, which lets getSelectedLocalPhotos subtract them to find the local-only
   * photos.
   */
  private List<CreditMaterialAdapter.ItemEntity> entities;

  /**
   * Parallel to entities: index i in both lists refers to the same server material.
   */
  private List<CreditMaterialBean> mMaterialBeans;

  private Dialog mDeleteDialog;

  /**
   * Adapter position awaiting server deletion; it is set before the delete request and reset to -1
   * after a successful reply.
   */
  private int mDeletePosition;

  /**
   * Kept so that cancelling the upload dialog can stop compression that is still running.
   */
  private PictureCompressTask mPictureCompressTask;

  @Override
  protected int setLayoutId() {
    return R.layout.activity_credit_material_upload;
  }

  @Override
  protected void initDate() {
    Intent intent = getIntent();
    mRelationId = intent.getStringExtra("relationId");
    isFirstUpload = intent.getBooleanExtra("isFirstUpload", true);
    // Cancelling this dialog aborts the material-list request by its tag.
    mLoadingDialog = DialogManager.createLoadingDialog(this, getString(R.string.loading));
    mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        RequestManager.cancelByTag(8013);
      }
    });

    mDeleteDialog = DialogManager.createLoadingDialog(this, getString(R.string.dg_delete_material));
    mDeleteDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        RequestManager.cancelByTag(8014);
      }
    });

    // Cancelling stops both stages: the local compression task and the upload request it sends.
    mUpLoadingDialog = DialogManager.createLoadingDialog(this, getString(R.string.dg_uploading_material));
    mUpLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        if (mPictureCompressTask != null) {
          mPictureCompressTask.cancel(true);
        }
        RequestManager.cancelByTag(8012);
      }
    });
  }

  @Override
  protected void initView() {
    mBinding.includeTitle.tvTitle.setText(R.string.title_credit_upload_material);
    mBinding.includeTitle.ivDeclare.setVisibility(View.GONE);
    mBinding.rvPhotos.setNestedScrollingEnabled(false);
    // Three cells per row, so nine items fill three rows.
    mBinding.rvPhotos.setLayoutManager(new GridLayoutManager(this, 3));
    // entities is still null at this point, so the first data set is just the add cell.
    mAdapter = new CreditMaterialAdapter(getAdapterData(null));
    mAdapter.setOnItemClickListener(this);
    mAdapter.setOnItemChildClickListener(this);
    mBinding.rvPhotos.setAdapter(mAdapter);

    mBinding.includeTitle.back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onIvBackClicked();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });

    mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onTvCancelClicked();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });

    mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onTvConfirmClicked();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });

    // entities must exist before loadMaterials, because the 8013 reply appends to it.
    if (!isFirstUpload) {
      entities = new ArrayList<>();
      loadMaterials();
    }
  }

  @Override
  public void onSyncLiveDataInit(int index) {

  }

  public void onIvBackClicked() {
    finish();
  }

  public void onTvCancelClicked() {
    finish();
  }

  /**
   * Only local photos are uploaded. With none selected, a first upload shows an error, and a later
   * visit closes without setting a result.
   */
  public void onTvConfirmClicked() {
    ArrayList<String> photoPaths = getSelectedLocalPhotos();
    if (photoPaths.isEmpty()) {
      if (isFirstUpload) {
        ToastUtils.getInstance().showMessage(R.string.err_credit_material_empty);
      } else {
        // 非首次上传且没有新增资料时直接关闭
        finish();
      }
    } else {
      mUpLoadingDialog.show();
      String url = RootApplication.getBaseUrl() + getString(R.string.url_credit_upload_material);
      Map<String, String> headerParams = new HashMap<>();
      headerParams.put("relationId", mRelationId);
      // The task is given tag 8012, so its reply reaches the branch of onEventMainThread that
      // dismisses the upload dialog. The relationId goes in a header, and the photos go under the
      // "files" field.
      mPictureCompressTask = new PictureCompressTask(url, 8012, headerParams, "files", photoPaths);
      mPictureCompressTask.execute();
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    CreditMaterialAdapter.ItemEntity entity = mAdapter.getItem(position);
    if (entity == null || !entity.isAddType()) return;
    // The picker's limit leaves room for server items; for example, with 3 on the server the user
    // may pick up to 6. The current local picks are passed so the picker starts with them
    // selected.
    ARouterGoHelper.goSelectPictureActivity(this, MAX_PICK_PICTURE_COUNT - (entities != null ? entities.size() : 0),
        getSelectedLocalPhotos(), REQUEST_SELECT_PICTURE);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    // The preview opens over every photo, server and local, starting at the tapped one.
    if (view.getId() == R.id.iv_picture) {
      ARouterGoHelper.goSelectPictureActivity(true, true, position, getAllPhotos());
    } else if (view.getId() == R.id.iv_delete) {
      CreditMaterialAdapter.ItemEntity entity = mAdapter.getItem(position);
      if (entity == null) {
        return;
      } else {
        // A URL starting with "http" marks a server item; anything else is a local file path.
        if (entity.getPicture().startsWith("http")) {
          // 删除已上传至服务器的资料
          showDeleteRemotePictureDialog(position);
        } else {
          // 删除本地尚未上传的资料
          mAdapter.remove(position);
          // Removing an item may leave room for the add cell, so it is restored here.
          updateAddItemAfterRemoved();
        }
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (resultCode != RESULT_OK) return;

    switch (requestCode) {

      case REQUEST_SELECT_PICTURE:
        // The picker returns the full local selection, so the grid is rebuilt from entities plus
        // these paths instead of appending to it.
        ArrayList<String> selectedPhotoPaths = data.getStringArrayListExtra("intent_selected_picture");
        mAdapter.replaceData(getAdapterData(selectedPhotoPaths));
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(CommonHttpEvent event) {
    // The dialog is closed whether or not the request succeeded.
    if (event.getWhat() == 8013) {
      mLoadingDialog.dismiss();
      if (HttpEventUtils.isResponseSuccess(this, event)) {
        // Each server bean becomes one grid item in the same order; for example, two beans give
        // two server cells followed by the add cell.
        mMaterialBeans = gson.fromJson(event.getjObj(), new TypeToken<List<CreditMaterialBean>>() {
        }.getType());
        for (CreditMaterialBean bean : mMaterialBeans) {
          entities.add(new CreditMaterialAdapter.ItemEntity(bean.getMaterialUrl()));
        }
        mAdapter.replaceData(getAdapterData(null));
      }
    } else if (event.getWhat() == 8012) {
      mUpLoadingDialog.dismiss();
      if (HttpEventUtils.isResponseSuccess(this, event)) {
        setResult(RESULT_OK);
        finish();
      }
    } else if (event.getWhat() == 8014) {
      mDeleteDialog.dismiss();
      if (HttpEventUtils.isResponseSuccess(this, event)) {
        //防止初始化为空或越界
        if (entities != null && mDeletePosition >= 0 && mDeletePosition < entities.size()) {
          entities.remove(mDeletePosition);
          mMaterialBeans.remove(mDeletePosition);
        }
        // The adapter row is removed at the same position because server rows lead the adapter
        // list.
        mAdapter.remove(mDeletePosition);
        updateAddItemAfterRemoved();
        mDeletePosition = -1;
      }
    }
  }

  private void loadMaterials() {
    mLoadingDialog.show();
    // This path is passed without the RootApplication base URL, unlike the upload URL.
    String url = getString(R.string.url_credit_material_list);
    Map<String, String> params = new HashMap<>();
    params.put("relationId", mRelationId);
    HttpHelper.setURLForRequest(url, params, 8013);
  }

  private ArrayList<String> getSelectedLocalPhotos() {
    ArrayList<String> photoPaths = new ArrayList<>();
    // Copied so that removeAll does not change the adapter's own list.
    List<CreditMaterialAdapter.ItemEntity> adapterData = new ArrayList<>(mAdapter.getData());
    if (entities != null) {
      adapterData.removeAll(entities);
    }
    for (CreditMaterialAdapter.ItemEntity entity : adapterData) {
      if (!entity.isAddType()) {
        photoPaths.add(entity.getPicture());
      }
    }
    return photoPaths;
  }

  /**
   * Gathers server URLs and local paths in grid order, skipping only the add cell, so indexes
   * match adapter positions.
   */
  private ArrayList<String> getAllPhotos() {
    ArrayList<String> photoPaths = new ArrayList<>();
    List<CreditMaterialAdapter.ItemEntity> adapterData = mAdapter.getData();
    for (CreditMaterialAdapter.ItemEntity entity : adapterData) {
      if (!entity.isAddType()) {
        photoPaths.add(entity.getPicture());
      }
    }
    return photoPaths;
  }

  private List<CreditMaterialAdapter.ItemEntity> getAdapterData(ArrayList<String> photoPaths) {
    List<CreditMaterialAdapter.ItemEntity> adapterData = new ArrayList<>();
    if (entities != null) {
      adapterData.addAll(entities);
    }
    if (photoPaths != null) {

      for (String photoPath : photoPaths) {
        adapterData.add(new CreditMaterialAdapter.ItemEntity(photoPath));
      }
    }
    // For example, 9 photos get no add cell, while 8 photos get one appended, giving nine cells.
    if (adapterData.size() < MAX_PICK_PICTURE_COUNT) {
      adapterData.add(new CreditMaterialAdapter.ItemEntity());
    }
    return adapterData;
  }

  /**
   * Adds the add cell when the list is empty, or when it has fewer than nine items and its last
   * item is not already the add cell.
   */
  private void updateAddItemAfterRemoved() {
    List<CreditMaterialAdapter.ItemEntity> data = mAdapter.getData();
    if (!data.isEmpty()) {
      // For example, removing one of nine photos leaves eight photos with no add cell, so one is
      // appended.
      if (data.size() >= MAX_PICK_PICTURE_COUNT) return;
      CreditMaterialAdapter.ItemEntity lastItem = data.get(data.size() - 1);
      if (lastItem.isAddType()) return;
    }
    mAdapter.addData(new CreditMaterialAdapter.ItemEntity());
  }

  /**
   * 显示删除提示
   */
  private void showDeleteRemotePictureDialog(final int position) {
    new BusinessAlertDialog.Builder(this)
        .setTitle(R.string.dg_title_delete_material)
        .setSubtitle("尊敬的客户：")
        .setMessage("当前资料已经上传至服务器，请确认要删除该资料吗？")
        .setBtn1("取消", -2357224, new BusinessAlertDialog.OnClickListener() {
          @Override
          public void onClick(IDialogListener dialogUtil) {
            dialogUtil.dismiss();
          }
        })
        .setBtn2("确认", new BusinessAlertDialog.OnClickListener() {
          @Override
          public void onClick(IDialogListener dialogUtil) {
            dialogUtil.dismiss();
            deleteMaterial(position);
          }
        })
        .setOnCancelListener(new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialog) {
            dialog.dismiss();
            RequestManager.cancelByTag(8014);
          }
        })
        .show();
  }

  /**
   * 删除当前图片
   */
  private void deleteMaterial(int position) {
    // Recorded before the request so the 8014 reply knows which row to remove.
    mDeletePosition = position;
    mDeleteDialog.show();
    // The adapter position indexes mMaterialBeans directly because server items occupy the front
    // of the grid in the same order.
    CreditMaterialBean bean = mMaterialBeans.get(position);
    String deleteUrl = getString(R.string.url_credit_delete_material);
    Map<String, String> params = new HashMap<>();
    params.put("fileId", String.valueOf(bean.getMaterialId()));
    HttpHelper.setURLForRequest(deleteUrl, params, 8014);
  }
}
