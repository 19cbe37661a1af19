/*
 * Handles Xiaomi push callbacks. Pass-through messages, and arrived notifications whose my_effect
 * extra is "3", show a web ad dialog over the current activity, sized from the width and height
 * query parameters of their url. While a Welcome or LoadingActivity screen is in front, the ad is
 * only recorded in CommonUtils fields and nothing opens. A clicked notification whose data JSON
 * has redirect_type "5" opens its url, either through WelcomeActivity in a fresh task or through
 * ARouter. A successful registration stores the ID under "regId" in SPUtils. The m* fields only
 * hold the last values this instance has seen.
 */
package com.sybero.pbd.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.ui.web.SyberoUtilsWebDialog;
import com.sybero.pbd_common.weight.webview.AdvertiseNewActivity;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.entity.event.PrWebDialogDismissEvent;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MiMessageReceiver extends PushMessageReceiver {
	private String mRegId;
	private long mResultCode = -1;
	private String mReason;
	private String mCommand;
	private String mMessage;
	private String mTopic;
	private String mAlias;
	private String mAccount;
	private String mStartTime;
	private String mEndTime;

	/**
	 * 仅当页面地址与应用服务器同一主机时附带会话信息
	 */
	private static HashMap<String, String> sessionHeadersFor(String url) {
		HashMap<String, String> map = new HashMap<>();
		String baseUrl = RootApplication.getBaseUrl();
		if (url == null || baseUrl == null) {
			return map;
		}
		// Hosts are compared ignoring case. A relative url has no host and a null baseHost never
		// matches, so in those cases the map stays empty and no cookie is sent.
		String host = Uri.parse(url).getHost();
		String baseHost = Uri.parse(baseUrl).getHost();
		if (host != null && host.equalsIgnoreCase(baseHost)) {
			// This branch is the only place session data enters the map, which then travels as the
			// dialog's "head" extra.
			PrRequestManager.addSessionCookie(map);
		}
		return map;
	}

	/**
	 * 透传消息只有自定义通知，没有系统通知接收
	 */
	@Override
	public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
		// The url carries the dialog size as width and height query parameters, which
		// StringUtils.getParameters reads.
		String url = (String) message.getExtra().get("url");
		Map<String, String> param = StringUtils.getParameters(url);
		HashMap<String, String> map = sessionHeadersFor(url);
		// A PrWebDialogDismissEvent(0) is posted before any new dialog is decided on, even when
		// none will be shown.
		EventBus.getDefault().post(new PrWebDialogDismissEvent(0));
		//应用进来
		CommonUtils.notifyListeners(context);
		Log.i("小米信息", "=====透传======" +message.getExtra().toString());
		Log.i("小米信息", "=====透传======" +RootApplication.currActivity + "------" + Build.BRAND);
		//首先查看我现在的界面是什么，
		if (RootApplication.currActivity != null) {
			String currentActivityName = RootApplication.currActivity.getClass().getName();
			//判断如果当前显示界面是引导页或者开机页的话
			if (currentActivityName.contains("Welcome") || currentActivityName.contains("LoadingActivity")) {//记录推送图片广告信息
				CommonUtils.showAdvertise = true;
				CommonUtils.wValue = param.get("width");
				CommonUtils.hValue = param.get("height");
				CommonUtils.showUrl = url;
			//如果是界面添动广告框
			} else {
				//防止在展示弹窗时返回桌面之后第一次后台运行的通知，影响弹窗效果
				try {
					// Nothing is opened while a SyberoUtilsWebDialog is already in front, so
					// dialogs do not stack.
					if (RootApplication.currActivity instanceof SyberoUtilsWebDialog) {
		
					} else {
						Intent intent = new Intent(RootApplication.currActivity, SyberoUtilsWebDialog.class);
						if (RootApplication.currActivity instanceof AdvertiseNewActivity) {
							AdvertiseNewActivity advertiseNewActivity = (AdvertiseNewActivity) RootApplication.currActivity;
							intent.putExtra("act_tag", AdvertiseNewActivity.getWebviewTag());
						}
						// befor_act records the class of the activity the dialog opens over.
						intent.putExtra("befor_act", RootApplication.currActivity.getClass().getName());
						intent.putExtra("url", url);
						// A missing or non-numeric width or height makes parseInt throw. The catch
						// below then drops the message with nothing opened.
						intent.putExtra("height", DensityUtils.dp2px(RootApplication.currActivity, Integer.parseInt(param.get("height"))));
						intent.putExtra("width", DensityUtils.dp2px(RootApplication.currActivity, Integer.parseInt(param.get("width"))));
						intent.putExtra("head", map);
						RootApplication.currActivity.startActivity(intent);
					}
		
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onNotificationMessageClicked(Context context, MiPushMessage message) {
		Log.i("小米信息", message.getExtra().toString() + "=====点击======" +message.toString());
		
		// Topic takes precedence; alias is recorded only when the message has no topic.
		if (!TextUtils.isEmpty(message.getTopic())) {
			mTopic = message.getTopic();
		} else if (!TextUtils.isEmpty(message.getAlias())) {
			mAlias = message.getAlias();
		}
		if (message.getExtra() != null){
			Log.i("小米信息", "data--------" + message.getExtra().get("data"));
			if (StringUtils.isNotEmpty( message.getExtra().get("data"))){
				try {
					String notiData = message.getExtra().get("data");
					JSONObject object = new JSONObject(notiData);

					//URL wap页
					if("5".equals(object.optString("redirect_type"))){
						AdvertisingBean advertisingBean = new AdvertisingBean();
						// A url starting with http, which includes https, is used as is. Anything
						// else is appended to the base URL, so /a/b becomes the base URL followed
						// by /a/b.
						advertisingBean.setRedirectUrl(object.optString("url").startsWith("http")?object.optString("url") : RootApplication.getBaseUrl()+object.optString("url"));
						Log.i("小米信息", MainApplication.currActivity + "data-----process --" + ProcessUtil.getCurrentProcessName(context));
						// With no current activity, WelcomeActivity is started explicitly by
						// component name in a new, cleared task and receives the bean under
						// "bean". Otherwise ARouter opens the ad page on top of the running app.
						if (MainApplication.currActivity == null) {
							Intent intent = new Intent();
							Bundle bundle = new Bundle();
							bundle.putParcelable("bean", advertisingBean);
							intent.putExtras(bundle);
							intent.setComponent(new ComponentName("com.sybero.pbd", "com.sybero.pbd.ui.loading.WelcomeActivity"));
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
							context.startActivity(intent);
						} else {
							ARouterGoHelper.goAdvertiseNewActivity(advertisingBean);
						}
						Log.i("小米信息", "data------5 --" + message.getExtra().get("data"));
					}
					
				} catch (Exception e) {
					// Malformed data JSON is only logged.
					Log.i("小米信息", "data-----5--异常 --" + e.getMessage());
				}
			}
		}
	}

	@Override
	public void onNotificationMessageArrived(Context context, MiPushMessage message) {
		Log.i("小米信息",  "======到达=====" + message.toString());
		if (!TextUtils.isEmpty(message.getTopic())) {
			mTopic = message.getTopic();
		} else if (!TextUtils.isEmpty(message.getAlias())) {
			mAlias = message.getAlias();
		}
		// When my_effect is "3", this runs the same show-or-record flow as
		// onReceivePassThroughMessage, but without posting PrWebDialogDismissEvent. Any other
		// value only notifies listeners.
		Map<String, String> param = message.getExtra();
		//my_effect这个参数如果为3的话，显示弹窗广告
		if ("3".equals(param.get("my_effect"))) {
			CommonUtils.notifyListeners(context);
			if (RootApplication.currActivity != null) {
				String currentActivityName = RootApplication.currActivity.getClass().getName();
				String url = param.get("url");
				Map<String, String> height_width = StringUtils.getParameters(url);
				// The session cookie is added only for urls on the app server's host, via
				// sessionHeadersFor.
				HashMap<String, String> map = sessionHeadersFor(url);

				if (currentActivityName.contains("Welcome") || currentActivityName.contains("LoadingActivity")) {//记录推送图片广告信息
					CommonUtils.showAdvertise = true;
					CommonUtils.wValue = height_width.get("width");
					CommonUtils.hValue = height_width.get("height");
					CommonUtils.showUrl = url;
				} else {
					try {
						if (RootApplication.currActivity instanceof SyberoUtilsWebDialog) {

						} else {
							Intent intent = new Intent(RootApplication.currActivity, SyberoUtilsWebDialog.class);
							if (RootApplication.currActivity instanceof AdvertiseNewActivity) {
								AdvertiseNewActivity advertiseNewActivity = (AdvertiseNewActivity) RootApplication.currActivity;
								intent.putExtra("act_tag", AdvertiseNewActivity.getWebviewTag());
							}
							intent.putExtra("befor_act", RootApplication.currActivity.getClass().getName());
							intent.putExtra("url", url);
							// As in the pass-through path, a missing size parameter throws and the
							// dialog is skipped.
							intent.putExtra("height", DensityUtils.dp2px(RootApplication.currActivity, Integer.parseInt(height_width.get("height"))));
							intent.putExtra("width", DensityUtils.dp2px(RootApplication.currActivity, Integer.parseInt(height_width.get("width"))));
							intent.putExtra("head", map);
							RootApplication.currActivity.startActivity(intent);
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		//应用进来
		} else {
			CommonUtils.notifyListeners(context);
		}
	}

	@Override
	public void onCommandResult(Context context, MiPushCommandMessage message) {
		Log.v("com.sybero.pbd", "onCommandResult is called. " + message.toString());
		String command = message.getCommand();
		List<String> arguments = message.getCommandArguments();
		// A missing or short argument list gives null rather than an index error.
		String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
		String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
		String log;
		// The whole dispatch runs only when LogUtils.DEBUG is set, so in other builds this
		// callback records nothing. Registration is still stored by onReceiveRegisterResult.
		if (LogUtils.DEBUG) {
			if ("register".equals(command)) {
				// A result code of 0 marks success for every command here. On failure, the
				// message's reason is formatted instead.
				if (message.getResultCode() == 0L) {
					mRegId = cmdArg1;
					// Uses the same "regId" cache key as onReceiveRegisterResult, so either path
					// leaves the latest ID there.
					SPUtils.saveStringToCache("regId", mRegId);
					log = context.getString(R.string.register_success);
				} else {
					log = context.getString(R.string.register_fail);
				}

			} else if ("set-alias".equals(command)) {
				if (message.getResultCode() == 0L) {
					mAlias = cmdArg1;
					log = context.getString(R.string.set_alias_success, mAlias);
				} else {
					log = context.getString(R.string.set_alias_fail, message.getReason());
				}
			} else if ("unset-alias".equals(command)) {
				if (message.getResultCode() == 0L) {
					mAlias = cmdArg1;
					log = context.getString(R.string.unset_alias_success, mAlias);
				} else {
					log = context.getString(R.string.unset_alias_fail, message.getReason());
				}
			} else if ("set-account".equals(command)) {
				if (message.getResultCode() == 0L) {
					mAccount = cmdArg1;
					log = context.getString(R.string.set_account_success, mAccount);
				} else {
					log = context.getString(R.string.set_account_fail, message.getReason());
				}
			} else if ("unset-account".equals(command)) {
				if (message.getResultCode() == 0L) {
					mAccount = cmdArg1;
					log = context.getString(R.string.unset_account_success, mAccount);
				} else {
					log = context.getString(R.string.unset_account_fail, message.getReason());
				}
			} else if ("subscribe-topic".equals(command)) {
				if (message.getResultCode() == 0L) {
					mTopic = cmdArg1;
					log = context.getString(R.string.subscribe_topic_success, mTopic);
				} else {
					log = context.getString(R.string.subscribe_topic_fail, message.getReason());
				}
			} else if ("unsubscibe-topic".equals(command)) {
				if (message.getResultCode() == 0L) {
					// mTopic is not changed on unsubscribe, so the text names the last subscribed
					// topic.
					log = context.getString(R.string.unsubscribe_topic_success, mTopic);
				} else {
					log = context.getString(R.string.unsubscribe_topic_fail, message.getReason());
				}
			} else if ("accept-time".equals(command)) {
				if (message.getResultCode() == 0L) {
					// This command uses both arguments: the start and the end of the accept
					// window.
					mStartTime = cmdArg1;
					mEndTime = cmdArg2;
					log = context.getString(R.string.set_accept_time_success, mStartTime, mEndTime);
				} else {
					log = context.getString(R.string.set_accept_time_fail, message.getReason());
				}
			} else {
				// Unrecognised commands fall back to the message's reason text.
				log = message.getReason();
			}

		}

	}

	@Override
	public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
		Log.i("小米信息", "===========" + message.toString());
		Log.v("com.sybero.pbd", "onReceiveRegisterResult is called. " + message.toString());
		String command = message.getCommand();
		List<String> arguments = message.getCommandArguments();
		String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
		// This runs regardless of LogUtils.DEBUG, so it is the path that always saves the
		// registration ID. A failed result stores nothing and leaves any earlier cached value.
		if ("register".equals(command)) {
			if (message.getResultCode() == 0L) {
				mRegId = cmdArg1;
				Log.i("小米信息", "---------mRegId--------" + mRegId);
				SPUtils.saveStringToCache("regId", mRegId);
			}
		}

	}
}
