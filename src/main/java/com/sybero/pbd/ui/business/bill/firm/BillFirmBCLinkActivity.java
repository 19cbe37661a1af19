/*
 * Shows a paged, pull-to-refresh list of firm bill records filtered by two popup spinners, and
 * routes row actions through the view model. onRefresh and onLoadMore send the two selected
 * indexes and the adapter's paging to getData, and LiveData observers either replace or extend the
 * adapter's rows. Confirm and action clicks set `action`, show the loading dialog and call
 * checkConfirm; the mCheckConfirm observer later reads `action` to open the lift-ticket screen or
 * ask for receipt confirmation. EventBus events reload the list or start the declare flow.
 */
package com.sybero.pbd.ui.business.bill.firm;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.databinding.ActivityBillFirmBclinkBinding;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.ui.business.bill.bclink.BillBCLinkLiftTicketActivity;
import com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DeclareUtil;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.utils.PopupWindowUtil;
import com.sybero.pbd_common.entity.BillDeclareEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/BillFirmBCLinkActivity")
public class BillFirmBCLinkActivity extends BaseMvvmActivity<ActivityBillFirmBclinkBinding, BillFirmBCLinkVm>
    implements SwipeRefreshLayout.OnRefreshListener, BillFirmBCLinkAdapter.BCLinkFirmClick {
  /**
   * Labels for the two spinners. Only the chosen index reaches getData, as a string, so reordering
   * an array changes what is requested.
   */
  private String[] select1Array, select2Array;
  /**
   * Both start at 0, the first entry, which leaves the placeholder label shown.
   */
  private int currSelect1, currSelect2;

  private BillFirmBCLinkAdapter mAdapter;
  private SyberoUtilsSelectItemDialog.Builder dialogBuild;
  /**
   * Shown before checkConfirm and confirm. It is dismissed by the mCheckConfirm or isNetWorkFinish
   * observer, whichever fires.
   */
  Dialog mLoadingDialog;
  // 0: go to lift ticket after check, 1: confirm receipt after check
  private int action;
  /**
   * Set by the link-other-bank click so that the list reloads once when the user returns here.
   */
  private boolean mNeedRefreshOnResume;

  @Override
  protected int setLayoutId() {
    return R.layout.activity_bill_firm_bclink;
  }

  @Override
  protected void initDate() {
    super.initDate();
    // The guard avoids registering twice if initDate runs again, which EventBus rejects with an
    // exception.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    select1Array = new String[]{"全部", "银票", "商票", "财票"};
    select2Array = new String[]{"全部", "报价查看", "准备提票", "已交易", "放弃"};
  }

  @Override
  protected void initView() {
    super.initView();
    mBinding.select1.setText("票类");
    mBinding.select2.setText("状态");
    mBinding.refresh.setOnRefreshListener(this);
    mLoadingDialog = DialogManager.createLoadingDialog(this, "正在为您加载...");

    initRecycle();
    // The emitted string is a batch id, forwarded together with the lessAgreement flag.
    mViewModel.isGoInvoiceCheck.observe(this, new Observer<String>() {
      @Override
      public void onChanged(String s) {
        Intent intent = new Intent(BillFirmBCLinkActivity.this, BillInvoiceCheckActivity.class);
        intent.putExtra("lessAgreement", true);
        intent.putExtra("batchId", s);
        startActivity(intent);

      }
    });
    // A full result replaces the adapter rows and stops the refresh spinner that onRefresh
    // started.
    mViewModel.mFirmBeanList.observe(this, list -> {
      if (mBinding.refresh != null) {
        if (mBinding.refresh.isRefreshing()) {
          mBinding.refresh.setRefreshing(false);
        }
      }
      mAdapter.setData(list);
    });
    // Pages fetched by onLoadMore are appended to the rows already shown.
    mViewModel.mAddFirmBeanList.observe(this, list -> {
      mAdapter.addData(list);
    });

    // Any emission reloads from page 1; the emitted value is ignored.
    mViewModel.mNeedRefresh.observe(this, needRefresh -> {
      onRefresh();
    });

    // Result of checkConfirm. The loading dialog opened by the click is closed first. On success
    // `action` picks the next step; on failure only a non-blank alert message is shown.
    mViewModel.mCheckConfirm.observe(this, msg -> {
      if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
        mLoadingDialog.dismiss();
      }
      if (msg.isCheckConfirm()) {
        if (action == 0) {
          Intent intent = new Intent(BillFirmBCLinkActivity.this, BillBCLinkLiftTicketActivity.class);
          intent.putExtra("batchId", msg.getContent().getBatchId());
          intent.putExtra("discounterId", msg.getContent().getDiscounterId());
          intent.putExtra("discountBankCode", msg.getContent().getDiscountBankCode());
          startActivity(intent);
        } else {
          // Receipt needs a second confirmation. Its positive button reopens the loading dialog
          // and calls confirm with the batch id, bill number and bank code.
          DialogManager.showConfirmDialog(BillFirmBCLinkActivity.this, "",
              "确认收款即表示此交易完成，\n请确保您已经收到银行的贴现款项。",
              "再等等", "确认收款",
              new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  mLoadingDialog.show();
                  mViewModel.confirm(BillFirmBCLinkActivity.this, msg.getContent().getBatchId(),
                      msg.getContent().getBillNum(), msg.getContent().getDiscountBankCode());
                  SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
              }).show();
        }
      } else {
        if (CommonUtils.isNotBlank(msg.getAlertMsg())) {
          DialogManager.showConfirmDialog(BillFirmBCLinkActivity.this, "",
              msg.getAlertMsg(), "", "好的").show();
        }
      }
    });
    // Closes the loading dialog at the end of a request, covering requests that produce no
    // mCheckConfirm result.
    mViewModel.isNetWorkFinish.observe(this, isNetWorkFinish -> {
      if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
        mLoadingDialog.dismiss();
      }
    });


    // Posting delays the first load until the view is attached, so the refresh spinner can show.
    mBinding.refresh.post(this::onRefresh);
  }

  private void initRecycle() {
    mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    mAdapter = new BillFirmBCLinkAdapter(this);
    // Starts at page 1 with 20 rows per page. onRefresh always asks for page "1" with
    // getPageSize(), and onLoadMore asks for getNextPageNo().
    mAdapter.setPage(1, 20);
    mAdapter.setClick(this);
    mBinding.recycleView.setAdapter(mAdapter);
    // Each scroll event that brings the adapter's trailing more-view into sight requests the next
    // page.
    mBinding.recycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (mAdapter.isLastViewMoreView(recyclerView)) {
          onLoadMore();
        }
      }
    });
  }

  @Override
  public void onRefresh() {
    mBinding.refresh.setRefreshing(true);
    // The arguments are status index, type index, page, page size, and false for a fresh load.
    // Example: type index 2 with status index 0 calls getData(this, "0", "2", "1", "20", false).
    mViewModel.getData(this,
        String.valueOf(currSelect2), String.valueOf(currSelect1), "1",
        String.valueOf(mAdapter.getPageSize()), false);
  }

  private void onLoadMore() {
    // Uses the same filters as onRefresh but the adapter's next page number, and passes true to
    // mark this as an additional page.
    mViewModel.getData(this,
        String.valueOf(currSelect2), String.valueOf(currSelect1), String.valueOf(mAdapter.getNextPageNo()),
        String.valueOf(mAdapter.getPageSize()), true);
  }

  public void onSelectViewClicked(View view) {
    if (dialogBuild == null) {
      dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
    }
    switch (view.getId()) {
      case R.id.select1:
        PopupWindowUtil.showPopupWindowSpinnerNew(this, mBinding.select1, select1Array, currSelect1,
            (i, v) -> {
              // The previous index is kept so that choosing the same entry again neither relabels
              // nor reloads. Index 0 restores the placeholder text; any other index shows the
              // chosen label.
              int lastIndex = currSelect1;
              currSelect1 = i;
              if (currSelect1 == 0) {
                mBinding.select1.setText("票类");
              } else {
                mBinding.select1.setText(select1Array[currSelect1]);
              }
              if (currSelect1 != lastIndex) {
                onRefresh();
              }
            });

        break;

      case R.id.select2:
        PopupWindowUtil.showPopupWindowSpinnerNew(this, mBinding.select2, select2Array, currSelect2,
            (i, v) -> {
          // Same rule for the status spinner: index 0 shows the placeholder, and only a changed
          // index triggers onRefresh.
          int lastIndex = currSelect2;
          currSelect2 = i;
          if (currSelect2 == 0) {
            mBinding.select2.setText("状态");
          } else {
            mBinding.select2.setText(select2Array[currSelect2]);
          }
          if (currSelect2 != lastIndex) {
            onRefresh();
          }
        });
        break;
    }
  }

  public void goBack(View view) {
    finish();
  }

  @Override
  public void onGiveUpClick(final BillFirmBCLinkVm.BillFirmBCLinkBean content, int position) {
    // Giving up runs only after the user confirms. It sends the row's batch id and mobile status,
    // and the list is not changed here.
    DialogManager.showConfirmDialog(this, "",
        "您确定要放弃该笔业务吗？放弃后不能恢复。",
        "点错了", "放弃",
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            mViewModel.giveUp(BillFirmBCLinkActivity.this, content.getBatchId(), content.getMobileStatus());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        }).show();
  }

  @Override
  public void onConfirmClick(BillFirmBCLinkVm.BillFirmBCLinkBean content, int position) {
    // `action` must be set before checkConfirm because the mCheckConfirm observer reads it when
    // the result arrives. A value of 1 leads to the receipt dialog.
    action = 1;
    mLoadingDialog.show();
    mViewModel.checkConfirm(this, content, position);
  }


  @Override
  public void onActionClick(BillFirmBCLinkVm.BillFirmBCLinkBean content, int position) {
    // A value of 0 leads to the lift-ticket screen after a successful check.
    action = 0;
    mLoadingDialog.show();
    mViewModel.checkConfirm(this, content, position);
  }

  @Override
  public void onSyncLiveDataInit(int dataType) {

  }

  @Override
  public void onLinkOtherBankClick(BillFirmBCLinkVm.BillFirmBCLinkBean content, int position) {
    mNeedRefreshOnResume = true;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The flag is cleared after the reload so that later resumes do not fetch again.
    if (mNeedRefreshOnResume) {
      onRefresh();
      mNeedRefreshOnResume = false;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Matches the registration in initDate.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    mNeedRefreshOnResume = false;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(BillFirmBCLinkEvent event) {
    onRefresh();
  }

  public void onDeclareClick(View view) {
    // Stops when isLoginAndLogin returns false. A logged-in account whose getUserPerfectType is
    // false gets the verify dialog instead of the declare flow.
    if (!LoginStateUtil.isLoginAndLogin()) {
      return;
    }
    if (LoginStateUtil.isLogin()) {
      if (!UserInfoUtil.getInstance().getUserPerfectType(this)) {
        DialogManager.showVerifyDialog();
        return;
      }
    }
    BillCommonUtils.goDeclare(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(BillDeclareEvent event) {
    // Only the instance that is MainApplication.currActivity handles the event, so a copy in the
    // background ignores it.
    if (MainApplication.currActivity == this) {
      List<String> strings = event.getData();
      // Ignores an empty or missing list and any declare code other than 11.
      if (strings == null || strings.size() == 0 || event.getDeclareCode() != 11) {
        return;
      }
      // One entry without the isBcFastLinkDeclare permission goes straight to declaring it.
      // Example: one entry while that permission is true still opens the selection dialog.
      if (strings.size() == 1 && !PermissionHelper.getUserPermission().isBcFastLinkDeclare()) {
        DeclareUtil.goDeclare(this, strings.get(0));
      } else {
        DeclareUtil.showBillDeclareDialog(this, strings);
      }
    }
  }
}
