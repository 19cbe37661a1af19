package com.sybero.pbd.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.StrictMode;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.dz.base.http.CommonFromFragmentCallBack;
import com.dz.base.http.RequestManager;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.loading.WelcomeActivity;
import com.sybero.pbd.ui.login.LoginActivity;
import com.sybero.pbd.ui.login.LoginOneKeyActivity;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.weight.ILifeCircleView;
import com.sybero.pbd_common.weight.ILifeCircleViewContainer;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_http.event.LoginEvent;
import com.sybero.sybero_utils.util.FileUtils;
import com.sybero.sybero_utils.util.NetWorkUtils;
import com.sybero.sybero_utils.util.PhoneCommonUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 所有Activity的基类
 */
public abstract class BaseActivity extends AppCompatActivity implements ILifeCircleViewContainer {
	/**
	 * Connectivity broadcast action listened for by registerNetworkReceiver.
	 */
	public static final String ACTION_NETWORK_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
	/**
	 * Created in onCreate, so it is null until then.
	 */
	public Gson gson;

	private boolean canImm = false;

	public void setCanImm(boolean canImm) {
		this.canImm = canImm;
	}

	/**
	 * Held per instance, so exit only finishes activities added through this object; onCreate adds
	 * the activity itself.
	 */
	private List<Activity> activityList = new LinkedList<Activity>();

	/**
	 * An empty list takes the activity directly; otherwise it is compared by class name with the
	 * activities already held.
	 */
	public void addActivity(Activity activity) {
		if (activityList != null) {
			if (activityList.size() == 0) {
				activityList.add(activity);
			} else {
				for (Activity activityChild : activityList) {
					if (!(activityChild.getClass().getName()).equals(activity.getClass().getName()))
						activityList.add(activity);
				}
			}
		}
	}

	/**
	 * Finishes every held activity and then empties the list, so a second call does nothing.
	 */
	public void exit() {
		if (activityList.size() > 0) {
			for (Activity activity : activityList) {
				activity.finish();
			}
			activityList.clear();
		}
	}

	public interface onNetworkChangedListener {
		void onNetworkChanged(boolean isConnected);
	}

	/**
	 * Kept so onDestroy can release the bar it configured.
	 */
	protected ImmersionBar mImmersionBar;

	/**
	 * The default getStatusBarViewId of -1 gives a transparent status bar with dark font at alpha
	 * 0.2; a subclass that returns a view id gets dark font at alpha 1 with that view used as the
	 * status bar placeholder.
	 */
	protected void initImmersionBar() {
		int statuId = getStatusBarViewId();
		if (statuId != -1) {
			mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true, 1f).statusBarView(statuId);
			mImmersionBar.init();
		} else {
			mImmersionBar = ImmersionBar.with(this).transparentStatusBar()
					.statusBarDarkFont(true, 0.2f);
			mImmersionBar.init();
		}
	}

	/**
	 * Reports the same flag that onCreate checks before calling initImmersionBar.
	 */
	protected boolean isImmersionBarEnabled() {
		return canImm;
	}

	/**
	 * Each call registers a new receiver for the connectivity action. On every matching broadcast
	 * it passes the listener the result of NetWorkUtils.checkNetWork, not a value read from the
	 * intent.
	 */
	protected void registerNetworkReceiver(final onNetworkChangedListener listener) {

		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_NETWORK_CHANGE);
		BroadcastReceiver receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();

				if (null != action) {
					if (ACTION_NETWORK_CHANGE.equals(action)) {
						boolean abool = NetWorkUtils.checkNetWork(context);
						listener.onNetworkChanged(abool);
					}
				}
			}
		};
		registerReceiver(receiver, filter);
	}

	/**
	 * Marks the screen as resumed, makes it the current activity for the event handlers, and
	 * checks the clipboard and the stored jump path directly.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		ACTIVITY_STATE = 2;
		MainApplication.currActivity = this;
        // After the first pause the clipboard listener has been removed, so from then on only this
        // call picks up a copied link.
        doClipboard();
	}

	/**
	 * Releases everything onCreate acquired before the framework tears the activity down.
	 */
	@Override
	public void onDestroy() {
		if (mLifeCircleViewMap != null && mLifeCircleViewMap.size() > 0) {
			mLifeCircleViewMap.clear();
		}

		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		if (mImmersionBar != null) {
			mImmersionBar.destroy();
		}
		// The listener is still set only if the activity was never paused, because onPause removes
		// it too.
		if (mClipChangedListener != null) {
			ClipboardManager cm = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
			cm.removePrimaryClipChangedListener(mClipChangedListener);
			mClipChangedListener = null;
		}
        super.onDestroy();
	}

	/**
	 * 0 until the first resume, 2 while resumed, 3 after a pause; the clipboard listener acts only
	 * on 2.
	 */
	private int ACTIVITY_STATE = 0;

	@Override
	protected void onPause() {
		super.onPause();
		ACTIVITY_STATE = 3;
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

		if (imm != null) {
			// Hides the soft keyboard whenever the screen loses the foreground.
			imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
		}
		if (mClipChangedListener != null) {
			ClipboardManager cm = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
			cm.removePrimaryClipChangedListener(mClipChangedListener);
			mClipChangedListener = null;
		}
	}
	/**
	 * Created in onCreate and removed in whichever of onPause or onDestroy runs first.
	 */
	ClipboardManager.OnPrimaryClipChangedListener mClipChangedListener;

	/**
	 * 点击空白位置 隐藏软键盘
	 */
	private boolean shouldHide(View v, MotionEvent ev) {
		// Only a focused EditText qualifies. The touch counts as outside when it is not strictly
		// inside the field's window bounds. Example: a field at left 100, top 200, 300 wide and 50
		// high is inside for x in (100, 400) and y in (200, 250), so a touch at (50, 220) or
		// exactly on an edge returns true.
		if ((v != null) && (v instanceof EditText)) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0];
			int top = l[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			return !(ev.getY() > top && ev.getY() < bottom && ev.getX() > left && ev.getX() < right);
		}
		return false;
	}

	/**
	 * Checks on ACTION_DOWN only, and hides the keyboard without consuming the event. Dispatch
	 * then goes to the window first and falls back to onTouchEvent.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (shouldHide(v, ev)) {
				InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				if (mInputMethodManager != null) {
					mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
		}
		if (getWindow().superDispatchTouchEvent(ev)) {
			return true;
		}
		return onTouchEvent(ev);
	};

	/**
	 * Per-class log tag taken from the runtime subclass name.
	 */
	protected String TAG = getClass().getCanonicalName();
	protected Bundle savedInstanceState;

	/**
	 * @return 返回当前Activity的布局文件ID
	 */
	protected abstract int setLayoutId();

	Context context;

	/**
	 * The order is fixed: context must be assigned before beforeInit registers it with EventBus,
	 * and the hooks run before the clipboard listener is attached.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addActivity(this);
		// A non-null bundle means the activity is being recreated. It restarts the app from
		// WelcomeActivity in a cleared task, but this activity still completes its own setup
		// below.
		if (savedInstanceState != null) {
			// 被系统回收后恢复时，重新从闪屏页启动
			Intent intent = new Intent(this, WelcomeActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
		}
		beforesetLayout();
		MainApplication.currActivity = this;
		this.savedInstanceState = savedInstanceState;
		// A zero or negative id throws before setContentView; setLayoutId is called twice, so it
		// must return the same value each time.
		if (setLayoutId() <= 0) {
			throw new NullPointerException("layoutId = null");
		}
		setContentView(setLayoutId());
		PhoneCommonUtils.disabledDisplayDpiChange(getResources());
		// Replaces the main thread's StrictMode policy with one that permits all operations.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		context = this;
		gson = new Gson();
		beforeInit();
		initDate();
		if (canImm) {
			initImmersionBar();
		}
		initView();
		afterInit();
        // The listener reacts only while ACTIVITY_STATE is 2, so clipboard changes made while
        // paused are not acted on.
        ClipboardManager cm = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
        mClipChangedListener = new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                if (ACTIVITY_STATE == 2) {
                    doClipboard();
                }
            }
        };
        cm.addPrimaryClipChangedListener(mClipChangedListener);
    }

	/**
	 * Runs before the layout is set, a point where setCanImm can still take effect.
	 */
	public void beforesetLayout() {

	}

	protected void afterInit() {

	}

	/**
	 * 初始化成员变量
	 */
	protected void initDate() {
	}

	/**
	 * 初始化注册ButterKnife 注册EventBus
	 */
	protected void beforeInit() {
		// Registers the context field, which onCreate has already set to this activity. onDestroy
		// unregisters it.
		EventBus.getDefault().register(context);
		ButterKnife.bind(this);
	}

	/**
	 * By default only calls initActionBar; subclasses that override this must call super to keep
	 * it.
	 */
	protected void initView() {
		initActionBar();
	}

	protected void initActionBar() {
	}

	protected Bundle getSavedInstanceState() {
		return savedInstanceState;
	}

	/************************************************************************************************************************************************************************
	 * Extras方法 侧重于界面之间交互数据使用
	 *********************************************************************************************************************************************************************/

	protected void startActivity(Class<? extends BaseActivity> activity) {
		startActivity(new Intent(this, activity));
	}

	/**
	 * setFlags replaces any flags on the new intent rather than adding to them.
	 */
	protected void startActivity(int flags, Class<? extends BaseActivity> activity) {
		Intent intent = new Intent(this, activity);
		intent.setFlags(flags);
		startActivity(intent);
	}

	protected void startActivity(Bundle bundle, Class<? extends BaseActivity> activity) {
		Intent intent = new Intent(this, activity);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * Every typed getter below returns its default (null for objects) when the intent, its extras
	 * or the key is null, and otherwise defers to the matching Bundle getter.
	 */
	protected String getStringExtra(String key, String defaultValue) {
		if (checkIntentNull(key))
			return defaultValue;
		return getIntent().getExtras().getString(key, defaultValue);
	}

	protected boolean getBooleanExtra(String key, boolean defaultValue) {
		if (checkIntentNull(key))
			return defaultValue;
		return getIntent().getExtras().getBoolean(key, defaultValue);
	}

	protected int getIntExtra(String key, int defaultValue) {
		if (checkIntentNull(key))
			return defaultValue;
		return getIntent().getExtras().getInt(key, defaultValue);
	}

	protected float getFloatExtra(String key, float defaultValue) {
		if (checkIntentNull(key))
			return defaultValue;
		return getIntent().getExtras().getFloat(key, defaultValue);
	}

	protected double getDoubleExtra(String key, double defaultValue) {
		if (checkIntentNull(key))
			return defaultValue;
		return getIntent().getExtras().getDouble(key, defaultValue);
	}

	protected long getLongExtra(String key, long defaultValue) {
		if (checkIntentNull(key))
			return defaultValue;
		return getIntent().getExtras().getLong(key, defaultValue);
	}

	protected Serializable getSerializable(String key) {
		if (checkIntentNull(key))
			return null;
		return getIntent().getExtras().getSerializable(key);
	}

	protected <T extends Parcelable> T getParcelableExtra(String key) {
		if (checkIntentNull(key))
			return null;
		return getIntent().getExtras().getParcelable(key);
	}

	/**
	 * True when any of the three is missing, meaning the caller should fall back to its default.
	 */
	private boolean checkIntentNull(String key) {
		return getIntent() == null || key == null || getIntent().getExtras() == null;
	}

	/************************************************************************************************************************************************************************
	 * ^END^
	 *********************************************************************************************************************************************************************/

	public void setURLForRequest(String url, Map<String, String> params, int what) {
		// Sends a POST. The what value tags the request, and the event handlers below dispatch on
		// the what carried by each CommonHttpEvent.
		RequestManager.setStringRequest(url, RequestMethod.POST, params, what, new CommonCallBack());
	}

	public void setURLForRequest(String url, Map<String, String> params, int what, PrRequestManager.RequestType requestType) {
		RequestManager.setStringRequest(url, RequestMethod.POST, params, what, requestType, new CommonCallBack());
	}

	/**
	 * Same POST, with the callback built from a fragment id instead of the plain common callback.
	 */
	public void setURLForRequest(String url, Map<String, String> params, int what, int fragmentId) {
		RequestManager.setStringRequest(url, RequestMethod.POST, params, what,
				new CommonFromFragmentCallBack(fragmentId));
	}

	/**
	 * Reads the given paths through FileUtils and uploads them as a POST under the form field name
	 * "files".
	 */
	public void setPOSTFileForRequest(String url, int what, Map<String, String> params, ArrayList<String> files) {

		RequestManager.setPostFileRequest(url, what, params, FileUtils.readFiles(files), "files", new CommonCallBack());

	}

	/**
	 * Hook for a parsed response whose "success" field is true; empty by default.
	 */
	public void getJson(int what, JSONObject jObj2) {

	}

	public void getNetworkError(int what) {
		if (what != 105 && what != 1733 && what != 106 && what != 107) {
			Log.e("adsdadadadada", "aaaaaaa" + what + "dddd");
		}
	}

	public void getJsonError(int what, int responseCode, String error) {
	}

	/**
	 * Acts only when this activity is current and the event has response-from type 0. Otherwise it
	 * just reaches the final cancelLoadingDialog, so an event meant for another screen still
	 * closes this screen's dialog.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(CommonHttpEvent msg) {
		if (MainApplication.currActivity == this && msg.getResponseFromType() == 0) {
			initBeforGetJson(msg.getWhat());
			// State code 2 with a response code other than -1 is the only path that parses a body;
			// anything else is reported through getNetworkError.
			if (msg.getStateCode() == 2 && msg.getResponseCode() != -1) {
				// A missing body is reported as a JSON error, and the method returns early after
				// closing the dialog.
				if (msg.getjObj() == null) {
					getJsonError(msg.getWhat(), msg.getResponseCode(), RequestManager.getHttpErrorMsg(msg));
					cancelLoadingDialog();
					return;
				}
				JSONObject jObj2 = null;
				try {
					// On a parse failure getJsonError has already been called, so the null branch
					// below only logs.
					jObj2 = new JSONObject(msg.getjObj());
				} catch (JSONException e) {
					getJsonError(msg.getWhat(), msg.getResponseCode(), RequestManager.getHttpErrorMsg(msg));
					e.printStackTrace();
				}
				// A missing or false "success" field counts as an error. Example:
				// {"success":false} goes to getJsonError, and {"success":true} goes to getJson.
				if (jObj2 != null && jObj2.optBoolean("success", false)) {
					getJson(msg.getWhat(), jObj2);
				} else if (jObj2 == null) {
					if (msg.getWhat() != 105 && msg.getWhat() != 1733 && msg.getWhat() != 106 && msg.getWhat() != 107)
						Log.e("adsdadadadada", "aaaaaaa" + msg.getWhat() + "dd");
				} else {

					getJsonError(msg.getWhat(), msg.getResponseCode(), RequestManager.getHttpErrorMsg(msg));

				}
			} else {
				// 请求发送失败情况
				getNetworkError(msg.getWhat());
				cancelLoadingDialog();
				return;
			}
		}
		// Reached by the non-current and successful paths; the failure paths close the dialog
		// themselves and return.
		cancelLoadingDialog();
	}

	/**
	 * Called with the request code before any result callback, including for network failures.
	 */
	public void initBeforGetJson(int what) {

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(LoginEvent msg) {
		// Only code 203 is handled. goReLoginNext runs for every such event, whatever the state
		// code or current screen.
		if (msg.getWhat() == 203) {
			// Opens one-key login only for a non-success state on the current screen, and not when
			// that screen is already one of the two login activities, which avoids stacking login
			// screens.
			if ((msg.getStateCode() != 2) && MainApplication.currActivity == this
					&& !(MainApplication.currActivity.getClass().getCanonicalName()
							.equals(LoginActivity.class.getCanonicalName())
							|| MainApplication.currActivity.getClass().getCanonicalName()
									.equals(LoginOneKeyActivity.class.getCanonicalName()))) {
				ToastUtils.getInstance().showMessage(R.string.login_lose);
				Intent intent = new Intent(MainApplication.currActivity, LoginOneKeyActivity.class);
				intent.putExtra("cantGoBack", true);
				intent.putExtra("canUpdateUser", false);
				startActivity(intent);
			}
			goReLoginNext();
		}
	}

	/**
	 * 登录过期回调，子类如需再次请求请重写此方法
	 */
	public void goReLoginNext() {
	}

	/**
	 * The dialog is built once and reused, so str only takes effect on the first call; later calls
	 * just reshow it.
	 */
	public void showLoadingDialog(String str) {
		if (loadingDialog == null) {
			loadingDialog = DialogManager.createLoadingDialog(BaseActivity.this, str);
		}

		if (loadingDialog != null) {
			if (!loadingDialog.isShowing()) {
				loadingDialog.show();
			}
		}
	}

	private Dialog loadingDialog;

	/**
	 * Does nothing if the dialog was never created or is already hidden.
	 */
	public void cancelLoadingDialog() {
		if (loadingDialog != null) {
			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		}
	}

	/**
	 * Reads only the first clip item. A match is saved and the clipboard is cleared so it will not
	 * be picked up again, and then any stored path is consumed, including one saved earlier.
	 */
	private void doClipboard() {
		ClipboardManager cm = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
		// 粘贴板有东西
		ClipData data = cm.getPrimaryClip();
		if (data != null) {
			if (data.getItemCount() > 0) {
				ClipData.Item item = data.getItemAt(0);
				String value = StringUtils.formatNull(item.getText());
				if (!"".equals(value) && value.contains("pcb:app://")) {
					// 保存 之
					SPUtils.saveStringToCache("JumpTagPath", value);
					// 清空粘贴板
					cm.setPrimaryClip(ClipData.newPlainText(null, ""));
				}
			}
		}
		// The key is removed before navigation, so each stored path opens at most once, even if
		// the class lookup fails.
		String pathData = SPUtils.readStringFromCache(this, "JumpTagPath");
		if (StringUtils.isNotBlank(pathData)) {
			// 读取后清除缓存
			SPUtils.cleanCacheKey(this, "JumpTagPath");

			String className = StringUtils.getClassNameFromRedirectUrl(pathData);
			// Everything after the "<className>" marker is treated as query text.
			String[] str1 = pathData.split("<" + className + ">");

			ArrayList<String> paramKey = new ArrayList<>();
			ArrayList<String> paramValue = new ArrayList<>();
			if (str1.length > 1) {
				String paramData = str1[1].toString();
				// Every "?" is removed before splitting. Example: "?a=1&b=2" becomes "a=1" and
				// "b=2", giving the String extras a to "1" and b to "2".
				paramData = paramData.replaceAll("\\?", "");
				String[] datas = paramData.split("&");
				for (int i = 0; i < datas.length; i++) {
					String d = datas[i];
					// Pieces that do not split into exactly two parts, such as "c", "d=1=2" or
					// "e=", are dropped.
					String[] d_v = d.split("=");
					if (d_v.length == 2) {
						paramKey.add(d_v[0]);
						paramValue.add(d_v[1]);
					}
				}
			}

			Intent intent = new Intent();
			try {
				// An unknown class name is caught and only printed, so no screen opens.
				Class<?> c = Class.forName(className); // 获取类类型
				intent.setClass(this, c);
				if (paramKey.size() != 0 && paramKey.size() == paramValue.size()) {
					for (int i = 0; i < paramKey.size(); i++) {
						intent.putExtra(paramKey.get(i), paramValue.get(i));
					}
				}
				startActivity(intent);

			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Keyed by hashCode, so attaching the same view twice keeps a single entry.
	 */
	private Map<Integer, ILifeCircleView> mLifeCircleViewMap = new HashMap<>();

	@Override
	public void attachCircleView(ILifeCircleView iLifeCircleView) {
		mLifeCircleViewMap.put(iLifeCircleView.hashCode(), iLifeCircleView);
	}

	/**
	 * Forwards every result to each attached view after the framework's own handling.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (mLifeCircleViewMap != null) {
			Set<Map.Entry<Integer, ILifeCircleView>> entries = mLifeCircleViewMap.entrySet();

			for (Map.Entry<Integer, ILifeCircleView> entry : entries) {
				ILifeCircleView view = entry.getValue();
				if (view != null) {
					view.onActivityResult(requestCode, resultCode, data);
				}
			}
		}
	}
	
	/**
	 * The default -1 selects the transparent status bar in initImmersionBar; subclasses return a
	 * view id to use a placeholder view.
	 */
	public int getStatusBarViewId(){
		return -1;
	}
}
