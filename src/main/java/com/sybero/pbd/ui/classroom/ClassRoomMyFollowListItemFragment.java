/*
 * Shows one class type's followed courses in a two-column grid, switching to recommended courses
 * when the adapter says so. It also offers swipe-to-refresh, paging when the footer scrolls into
 * view, and a slide menu that unfollows a course. The class type from the arguments picks the
 * action names and request codes. Each request goes out through setURLForRequest, and its reply
 * comes back in onEventMainThread, matched by request code. A single processing flag is set before
 * each request and cleared in finishDataLoad. It lets only one request run at a time and gates
 * refresh, paging and unfollow alike.
 */
package com.sybero.pbd.ui.classroom;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.BaseCourseItem;
import com.sybero.pbd.entity.FollowCourseItem;
import com.sybero.pbd.widget.ItemSlideHelper;
import com.sybero.pbd.widget.adapters.ClassRoomFollowListAdapter;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassRoomMyFollowListItemFragment extends BaseFragment implements
		SwipeRefreshLayout.OnRefreshListener, ClassRoomFollowListAdapter.OnItemSlideMenuClickListener {

	@BindView(R.id.recycle_view)
	RecyclerView recycleView;
	@BindView(R.id.swipe_container)
	SwipeRefreshLayout swipeContainer;
	/**
	 * Path appended to RootApplication.getBaseUrl() for the followed-course page request.
	 */
	@BindString(R.string.classroom_base_need_login)
	String urlLoadDataPath;
	/**
	 * Path appended to the base URL for the recommended-course request.
	 */
	@BindString(R.string.classroom_base_url)
	String urlLoadRecmmendPath;
	/**
	 * Path appended to the base URL for the unfollow request.
	 */
	@BindString(R.string.classroom_base_write_url)
	String urlSwitchFocusPath;

	/**
	 * Action name and request code for each request kind. They are set in onCreate from the class
	 * type, and onEventMainThread compares the codes to route replies.
	 */
	private String mLoadCourseAction;
	private int mLoadCourseCode;
	private String mRecommendCourseAction;
	private int mRecommendCourseCode;
	private String mSwitchFocusAction;
	private int mSwitchFocusCode;

	/**
	 * Id sent in the last unfollow request, kept so the reply handler can remove that item from
	 * the adapter.
	 */
	private String mCancelFollowId;
	private ClassRoomFollowListAdapter mAdapter;

	private int mClassType;
	/**
	 * True while a request is outstanding. Only finishDataLoad sets it back to false.
	 */
	private boolean processing;
	/**
	 * Set at the end of initView so preLoad never touches views before they are bound.
	 */
	private boolean isViewCreated = false;

	/**
	 * Stores the type under "class_type". onCreate reads it back, with -1 when the key is missing.
	 */
	public static Fragment newInstance(int courseType) {
		Fragment fragment = new ClassRoomMyFollowListItemFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("class_type", courseType);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			// Type 2 selects the online-course actions and codes. Any other value, including -1,
			// uses the default set. With null arguments every action stays null and every code
			// stays 0.
			mClassType = bundle.getInt("class_type", -1);
			switch (mClassType) {
				case 2:
					mLoadCourseAction = "loadMyFocusOnLineCourse";
					mLoadCourseCode = 13009;
					mRecommendCourseAction = "loadOnlineCourseRecommendCourseList";
					mRecommendCourseCode = 13010;
					mSwitchFocusAction = "doOnLineCourseFocus";
					mSwitchFocusCode = 11015;
					break;
				default:
					mLoadCourseAction = "loadMyFocusCourseInfo";
					mLoadCourseCode = 13007;
					mRecommendCourseAction = "loadOpenCourseRecommendCourseList";
					mRecommendCourseCode = 13008;
					mSwitchFocusAction = "doCourseFocus";
					mSwitchFocusCode = 11009;
					break;
			}
		}
	}

	@Override
	protected int setLayoutId() {
		return R.layout.fragment_class_base_recyclerview;
	}

	@Override
	protected void initView() {
		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
				R.color.refresh_progress_2, R.color.refresh_progress_3);
		swipeContainer.setDistanceToTriggerSync(250);

		GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);

		mAdapter = new ClassRoomFollowListAdapter(recycleView, mClassType);
		mAdapter.setOnItemSlideMenuClickListener(this);
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				// view type 3 takes half a row, everything else the full row
				return mAdapter.getItemViewType(position) == 3 ? 1 : 2;
			}
		});

		recycleView.setLayoutManager(layoutManager);
		recycleView.addItemDecoration(new SpaceItemDecoration());
		recycleView.setAdapter(mAdapter);

		recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// Skips while a request runs, so the many scroll events fired while the footer is
				// visible start only one load.
				if (processing) {
					return;
				}
				RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
				if (layoutManager instanceof GridLayoutManager) {
					GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
					int lastPosition = gridLayoutManager.findLastVisibleItemPosition();
					// view type 4 is the footer; reaching it loads the next page
					if (mAdapter.getItemViewType(lastPosition) == 4) {
						// Once the adapter has switched to recommended data, reaching the footer
						// loads recommendations instead of the next followed page.
						if (mAdapter.isLoadRecommend()) {
							loadRecommendCourses();
						} else {
							loadFollowCourses();
						}
					}
				}
			}
		});

		// Adds slide touch handling driven by the adapter; menu clicks reach onSlideMenuClick
		// through the listener set above.
		recycleView.addOnItemTouchListener(new ItemSlideHelper(getContext(), mAdapter));
		isViewCreated = true;
		// First load, made only after the views and adapter exist.
		preLoad();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every resume; preLoad filters out the cases where nothing should load.
		preLoad();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		preLoad();
	}

	private void preLoad() {
		// The fragment must be nested in a parent fragment, since getParentFragment() is
		// dereferenced. Nothing loads while either fragment is hidden, before initView, or while a
		// request is pending.
		if(getParentFragment().isHidden() || isHidden() || !isViewCreated || processing)
			return;
		// Posted to the container's queue, so the spinner and the request start after the current
		// main-thread work.
		swipeContainer.post(new Runnable() {
			@Override
			public void run() {
				swipeContainer.setRefreshing(true);
				onRefresh();
			}
		});
	}

	@Override
	public void onRefresh() {
		// A swipe during a running request only hides the spinner it just showed. The running
		// request's reply finishes the load.
		if (processing) {
			swipeContainer.setRefreshing(false);
			return;
		}
		// The adapter is reset first, so the isLoadRecommend check below reads the state after the
		// reset.
		mAdapter.resetData();
		if (mAdapter.isLoadRecommend()) {
			loadRecommendCourses();
		} else {
			loadFollowCourses();
		}
	}

	private void loadFollowCourses() {
		if (processing) {
			return;
		}
		// Set before sending, so scroll, refresh and slide callbacks cannot start a second
		// request.
		processing = true;
		Map<String, String> bodyParams = new HashMap<>();
		// Pages hold 10 items, and the page index comes from the adapter.
		bodyParams.put("pageSize", String.valueOf(10));
		bodyParams.put("pageIndex", String.valueOf(mAdapter.getFollowPage()));
		bodyParams.put("action", mLoadCourseAction);
		setURLForRequest(RootApplication.getBaseUrl() + urlLoadDataPath, bodyParams, mLoadCourseCode);
	}

	private void loadRecommendCourses() {
		if (processing) {
			return;
		}
		processing = true;
		Map<String, String> bodyParams = new HashMap<>();
		bodyParams.put("action", mRecommendCourseAction);
		// The adapter's getFollowList string is sent as the classify codes the recommendations are
		// based on.
		bodyParams.put("courseClassifyCodes", mAdapter.getFollowList());
		setURLForRequest(RootApplication.getBaseUrl() + urlLoadRecmmendPath, bodyParams, mRecommendCourseCode);
	}

	@Override
	public void onSlideMenuClick(FollowCourseItem item) {
		if (processing) {
			return;
		}
		processing = true;
		// Kept for the reply handler, which removes the item only once the server's reply passes
		// the check.
		mCancelFollowId = item.getId();
		Map<String, String> bodyParams = new HashMap<>();
		bodyParams.put("action", mSwitchFocusAction);
		bodyParams.put("id", mCancelFollowId);
		bodyParams.put("isFocus", "false");
		setURLForRequest(RootApplication.getBaseUrl() + urlSwitchFocusPath, bodyParams, mSwitchFocusCode);
	}

	@Override
	public void onEventMainThread(CommonHttpEvent event) {
		// Each branch first clears processing and the spinner, even when the reply is then
		// dropped.
		if (event.getWhat() == mLoadCourseCode) {
			finishDataLoad();
			// Any other reply stops here once the load is finished, leaving the adapter unchanged.
			if (isResponseSuccess(event))
				return;
			try {
				JSONObject jsonObject = new JSONObject(event.getjObj());
				String dataObj = jsonObject.optString("data");
				// The "data" field is parsed as a list of FollowCourseItem. A JSONException from a
				// malformed reply is printed, and the recommendation check below still runs.
				List<FollowCourseItem> list = gson.fromJson(dataObj, new TypeToken<List<FollowCourseItem>>() {
				}.getType());
				mAdapter.addFollowData(list);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// After a followed page is added, the adapter may be in recommendation mode. The
			// recommendations are then requested in the same pass.
			if (mAdapter.isLoadRecommend()) {
				loadRecommendCourses();
			}
		} else if (event.getWhat() == mRecommendCourseCode) {
			finishDataLoad();
			if (isResponseSuccess(event))
				return;
			try {
				JSONObject jsonObject = new JSONObject(event.getjObj());
				String dataObj = jsonObject.optString("data");
				List<BaseCourseItem> list = gson.fromJson(dataObj, new TypeToken<List<BaseCourseItem>>() {
				}.getType());
				mAdapter.addRecommendData(list);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (event.getWhat() == mSwitchFocusCode) {
			finishDataLoad();
			if (isResponseSuccess(event))
				return;

			// Only an accepted unfollow removes the item. Recommendations are reset and reloaded
			// because their request is built from the followed list.
			mAdapter.removeFollowItem(mCancelFollowId);
			mAdapter.resetRecommendData();
			if (mAdapter.isLoadRecommend()) {
				loadRecommendCourses();
			}
		}
	}

	/**
	 * Called at the start of every reply branch. It is the only place processing becomes false
	 * again.
	 */
	private void finishDataLoad() {
		if (swipeContainer.isRefreshing()) {
			swipeContainer.setRefreshing(false);
		}
		processing = false;
	}

	// true unless the state code is 2 and the response code is 0
	private boolean isResponseSuccess(CommonHttpEvent event){
		// Example: state 2 with response 0 gives false, so the caller goes on; state 2 with
		// response 1 gives true, so it returns.
		return event.getStateCode() != 2 || event.getResponseCode() != 0;
	}

	/**
	 * Adds spacing by view type. Type 1 items get a bottom gap and type 3 grid cells get side and
	 * bottom gaps; other types get none.
	 */
	private class SpaceItemDecoration extends RecyclerView.ItemDecoration {

		/**
		 * Pixel sizes are read once when the decoration is created, which needs the fragment
		 * attached to its resources.
		 */
		private int dip_10 = getResources().getDimensionPixelOffset(R.dimen.length_10dp);
		private int dip_15 = getResources().getDimensionPixelOffset(R.dimen.length_15dp);
		private int dip_18 = getResources().getDimensionPixelOffset(R.dimen.length_18dp);

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			int position = parent.getChildAdapterPosition(view);
			int viewType = parent.getAdapter().getItemViewType(position);
			if (viewType == 1) {
				// A type 1 item followed by another type 1 gets the 18dp gap; before any other
				// type it gets 15dp.
				int nextType = parent.getAdapter().getItemViewType(position + 1);
				if (nextType != 1) {
					outRect.bottom = dip_15;
				} else {
					outRect.bottom = dip_18;
				}
			} else if (viewType == 3) {
				GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
				// Span index 0 is the left column. Its outer edge gets 15dp and its inner edge
				// half of that, so two cells leave about 15dp between them. Example: with 15dp as
				// 45px, the left cell gets 45 and 22 and the right cell 22 and 45, since integer
				// division drops the half pixel.
				if (layoutManager.getSpanSizeLookup().getSpanIndex(position, layoutManager.getSpanCount()) == 0) {
					outRect.set(dip_15, 0, dip_15 / 2, dip_10);
				} else {
					outRect.set(dip_15 / 2, 0, dip_15, dip_10);
				}
			}
		}
	}
}
