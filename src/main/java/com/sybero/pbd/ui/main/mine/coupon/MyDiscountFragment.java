/*
 * Shows the user's coupon list in a vertical pull-to-refresh list. After view setup, a posted call
 * starts the first refresh. Each refresh sends one request tagged with activityTag under request
 * code 11022001. The answer arrives later through onEventMainThread, which fills the adapter and
 * calls finishDataLoad. The processing flag is shared by onRefresh and finishDataLoad so that only
 * one request is pending at a time.
 */
package com.sybero.pbd.ui.main.mine.coupon;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.widget.adapters.MyDiscountAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 优惠券
public class MyDiscountFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.recyle_view)
  RecyclerView recyleView;
  @BindView(R.id.swipe_container)
  SwipeRefreshLayout swipeContainer;

  /**
   * Set in onAttach; used by the layout manager, the adapter and the error dialogs.
   */
  private Context mcontext;
  private MyDiscountAdapter mAdapter;
  /**
   * True from sending a request until finishDataLoad runs; while it is true, onRefresh drops new
   * pulls.
   */
  private boolean processing;
  /**
   * Reused across refreshes; the same two keys are rewritten each time.
   */
  private HashMap<String, String> params = new HashMap<>();
  private String url;
  /**
   * Sent with each request and compared with the event's state, so answers carrying any other tag
   * are ignored.
   */
  private int activityTag = 505;

  @Override
  protected void initDate() {
    super.initDate();
    url = RootApplication.getBaseUrl() + getString(R.string.url_get_coupon_list);
  }

  @Override
  protected void initView() {
    super.initView();
    setupSwipeContainer();
  }

  private void setupSwipeContainer() {
    swipeContainer.setOnRefreshListener(this);
    swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
            R.color.refresh_progress_2, R.color.refresh_progress_3);
    // A refresh starts only after a pull of 250 pixels.
    swipeContainer.setDistanceToTriggerSync(250);
    LinearLayoutManager manager = new LinearLayoutManager(mcontext);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    recyleView.setLayoutManager(manager);

    mAdapter = new MyDiscountAdapter(mcontext);
    recyleView.setAdapter(mAdapter);

    recyleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
          onLoadingMore();
        }
      }
    });

    // Posting defers the first refresh until the container's queue runs it, after the setup above
    // has finished.
    swipeContainer.post(new Runnable() {
      @Override
      public void run() {
        onRefresh();
      }
    });
  }

  private void onLoadingMore() {
  }

  @Override
  public void onRefresh() {
    if (processing) {
      return;
    }
    if (swipeContainer == null) {
      return;
    }
    swipeContainer.setRefreshing(true);

    processing = true;
    params.put("action", "loadUserCouponListAction");
    params.put("getAllCoupons", "1");
    setURLForRequest(url, params, 11022001, activityTag);
  }

  @Override
  public void onEventMainThread(CommonHttpEvent httpEvent) {
    // Events whose state is not 505, or whose what code is not 11022001 or 11022002, return here
    // without touching processing.
    if (httpEvent.getState() == 0) {
      return;
    }
    if (httpEvent.getState() != activityTag) {
      return;
    }

    if (httpEvent.getWhat() != 11022001
            && httpEvent.getWhat() != 11022002) {
      return;
    }
    try {
      // A state code other than 2, or a response code of -1, only stops the spinner and clears
      // processing, with no message.
      if (httpEvent.getStateCode() != 2
              || (httpEvent.getResponseCode() == -1)) {
        finishDataLoad();
        return;
      }
      // A response code of 0 leads to parsing. Any other code shows a dialog: the server-error
      // text for 3, and the failure text otherwise.
      if (httpEvent.getResponseCode() == -1
              || httpEvent.getResponseCode() == 0) {

        JSONObject jobj = new JSONObject(httpEvent.getjObj());
        boolean success = jobj.optBoolean("success", false);
        if (success) {
          // getJSONObject and getJSONArray throw when the key is missing; that goes to the catch
          // and shows the data-error toast.
          JSONObject objData = jobj.getJSONObject("data");
          // A successful answer under 11022002 is accepted but changes nothing on screen.
          if (11022001 == httpEvent.getWhat()) {
            JSONArray userCouponList = objData.getJSONArray("userCouponList");
            mAdapter.setData(userCouponList);
            mAdapter.setHasMore(false);  //直接下拉刷新的方式，不做上拉加载。
            mAdapter.notifyDataSetChanged();
          }
        } else {
          ToastUtils.getInstance().showMessage( R.string.data_error);
        }
      } else {
        finishDataLoad();
        //其他的异常情况，提醒给用户
        if (httpEvent.getResponseCode() == 3) {
          DialogManager.showConfirmDialog(mcontext, R.string.server_error).show();
        } else {
          DialogManager.showConfirmDialog(mcontext, R.string.discount_failed).show();
        }
        return;
      }
    } catch (JSONException e) {
      ToastUtils.getInstance().showMessage( R.string.data_error);
    }
    // Reached after a parse, a false success flag or a JSON error, so each of these paths clears
    // the spinner and processing.
    finishDataLoad();
  }

  private void finishDataLoad() {
    if (swipeContainer.isRefreshing()) {
      swipeContainer.setRefreshing(false);
    }
    processing = false;
  }

  @Override
  protected int setLayoutId() {
    return R.layout.recyclerview_with_swiperefresh;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.mcontext = context;
  }


}
