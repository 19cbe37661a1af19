/*
 * Wraps the Weibo SDK for one activity. The constructor registers the app key, redirect URL and
 * scope with WbSdk, then creates and registers the static share handler. Each goWBShare builds a
 * WeiboMultiMessage and hands it to that handler, then starts client SSO. SelfWbAuthListener
 * receives the SSO result, keeps the token and shows a toast. The constructor must run before
 * either goWBShare, because both read shareHandler, and the text, thumbnail and image parts come
 * from the arguments and the launcher icon.
 */
package com.sybero.sybero_utils.sns;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.sybero.sybero_utils.R;
import com.sybero.sybero_utils.ResourceFiles;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;

public class WeiBoHelper {

	/**
	 * Static, so every instance shares it and each new WeiBoHelper replaces the previous one.
	 */
	public static WbShareHandler shareHandler;
	private Activity activity;
	private Oauth2AccessToken mAccessToken;
	private AuthInfo mAuthInfo;
	/**
	 * Not assigned anywhere in the shown code, so it holds the default false.
	 */
	private boolean isWeiboInstalled;


	public WeiBoHelper(Activity activity) {
		this.activity = activity;
		WbSdk.install(activity,  //第一个参数为的Context上下文
				new AuthInfo(activity, ResourceFiles.WB_KEY, ResourceFiles.REDIRECT_URL,ResourceFiles.SCOPE));  //配置类
		// registerApp runs here, once per construction, ahead of any shareMessage call on this
		// handler.
		shareHandler = new WbShareHandler(activity);
		shareHandler.registerApp();
	}

	public void sendMsg(String title, String description, String actionUrl) {
		// With isWeiboInstalled at its default false, this branch is taken.
		if (!isWeiboInstalled) {
			sendMultiMessage(title, description,actionUrl); // 使用多媒体消息
		}
	}

	/**
	 * 发送单媒体消息（网页）
	 */
	private void sendSingleMessage(String desc, String description, String mTargetUrl) {
		WeiboMessage message = new WeiboMessage();
		message.mediaObject = getPage(desc, description, mTargetUrl);
	}

	/**
	 * 创建多媒体（网页）消息对象。
	 *
	 * @return 多媒体（网页）消息对象。
	 */
	private WebpageObject getPage(String desc, String description, String mTargetUrl) {
		WebpageObject mediaObject = new WebpageObject();
		// A fresh GUID per call gives each webpage object its own identifier.
		mediaObject.identify = Utility.generateGUID();
		mediaObject.title = desc;
		mediaObject.description = description;
		// The launcher icon is decoded on every call and used as the thumbnail.
		Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
		mediaObject.setThumbImage(bmp);
		mediaObject.actionUrl = mTargetUrl;
		return mediaObject;
	}

	/**
	 * 发送多媒体消息
	 */
	private void sendMultiMessage(String desc, String description, String mTargetUrl) {

		WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

		weiboMessage.mediaObject = getPage(desc, description, mTargetUrl);

	}

	public void setSelfWBC(SsoHandler ssoHandler) {
		// Client SSO reports its outcome through a new SelfWbAuthListener, which writes into this
		// helper's fields.
		ssoHandler.authorizeClientSso(new SelfWbAuthListener());
	}

	public void goWBShare(String desc, String description, String mTargetUrl, SsoHandler ssoHandler) {
		WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
		weiboMultiMessage.textObject = getTextObj(desc, description, mTargetUrl);
		weiboMultiMessage.imageObject = getImageObj();
		weiboMultiMessage.mediaObject = getWebpageObj(desc, description, mTargetUrl);
		shareHandler.shareMessage(weiboMultiMessage, false);
		// Authorization starts as soon as the share request is handed to the handler, not after
		// the share outcome is known.
		setSelfWBC(ssoHandler);
	}

	/**
	 * Despite its name, mTargetUrl is the bitmap to share, and this message carries only an image
	 * part.
	 */
	public void goWBShare(Bitmap mTargetUrl, SsoHandler ssoHandler) {

		WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
		ImageObject imageObject = new ImageObject();
		imageObject.setImageObject(mTargetUrl);
		weiboMultiMessage.imageObject = imageObject;
		shareHandler.shareMessage(weiboMultiMessage, false);
		setSelfWBC(ssoHandler);
	}

	/**
	 * 创建多媒体（网页）消息对象。
	 *
	 * @return 多媒体（网页）消息对象。
	 */
	private WebpageObject getWebpageObj(String desc, String description, String mTargetUrl) {
		WebpageObject mediaObject = new WebpageObject();
		mediaObject.identify = Utility.generateGUID();
		mediaObject.title = desc;
		mediaObject.description = description;
		Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
		mediaObject.setThumbImage(bmp);
		mediaObject.actionUrl = mTargetUrl;
		return mediaObject;
	}

	private TextObject getTextObj(String desc, String description, String mTargetUrl) {
		TextObject textObject = new TextObject();
		textObject.text = getSharedText(description, mTargetUrl);
		textObject.title = desc;
		textObject.actionUrl = mTargetUrl;
		return textObject;
	}

	private ImageObject getImageObj() {
		ImageObject imageObject = new ImageObject();
		Bitmap bitmap =BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
		imageObject.setImageObject(bitmap);
		return imageObject;
	}

	private String getSharedText(String description, String mTargetUrl) {
		// Joins the two strings with no separator, so "abc" and "xyz" give "abcxyz". A null
		// argument becomes the text "null".
		String shareString = description + mTargetUrl;
		return shareString;
	}



	/**
	 * 微博认证授权回调类。
	 */
	private class SelfWbAuthListener implements WbAuthListener {
		@Override
		public void onSuccess(final Oauth2AccessToken token) {
			// Storing the token and showing the toast both happen on the UI thread.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mAccessToken = token;
					// Only a valid session is persisted and announced. An invalid token is still
					// kept in mAccessToken, but nothing is saved or shown.
					if (mAccessToken.isSessionValid()) {
						// 保存 Token
						AccessTokenKeeper.writeAccessToken(activity, mAccessToken);
						ToastUtils.getInstance().showMessage("微博授权成功");
					}
				}
			});
		}

		@Override
		public void cancel() {
			Toast.makeText(activity,
					R.string.utils_weibosdk_demo_toast_auth_canceled, Toast.LENGTH_LONG).show();
		}

		@Override
		public void onFailure(WbConnectErrorMessage errorMessage) {
			// The SDK's own error text is shown as the failure message.
			Toast.makeText(activity, errorMessage.getErrorMessage(), Toast.LENGTH_LONG).show();
		}
	}
}
