/*
 * Holds one lazily created share dialog that shows five icon-and-label entries and, when one is
 * tapped, sends a fixed screenshot file through the matching ShareUtils call. Callers call
 * register first so the dialog exists, then show from the activity currently recorded in
 * RootApplication.currActivity; show does nothing until register has run. onPause only hides the
 * dialog, while unRegister hides it, drops it and clears the shared instance, so the next
 * getInstance builds a fresh helper and the next register binds to whichever activity is current
 * then.
 */
package com.dz.base.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;

import com.dz.base.R;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.BitmapUtils;
import com.sybero.sybero_utils.util.ShareUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog;

import java.io.File;

public class ShareHelper implements SyberoUtilsShareDialog.OnClickListener {
    private static volatile ShareHelper sShareHelper;
    private SyberoUtilsShareDialog mSyberoUtilsShareDialog;
    /**
     * SNS_ICONS and SNS_MSG are parallel arrays: an entry's index is the position later passed to
     * OnShareClick, so reordering either array means reordering the switch cases too.
     */
    private int[] SNS_ICONS = new int[]{
            R.drawable.pr_utils_sns_weixin_icon,
            R.drawable.pr_utils_sns_weixin_timeline_icon,
            R.drawable.pr_utils_sns_qy_wx_icon,
            R.drawable.pr_utils_sns_qqfriends_icon,
            R.drawable.pr_utils_sns_qzone_icon};
    private String[] SNS_MSG = new String[]{"微信", "朋友圈", "企业微信", "QQ", "QQ空间"};

    public static ShareHelper getInstance() {
        if (sShareHelper == null) {
            sShareHelper = new ShareHelper();
        }
        return sShareHelper;
    }

    /**
     * The dialog is bound to the activity that is current at the first call; later calls keep that
     * dialog even if another activity has become current, until unRegister clears it.
     */
    public void register() {
        if (mSyberoUtilsShareDialog == null) {
            mSyberoUtilsShareDialog = new SyberoUtilsShareDialog(RootApplication.currActivity, SNS_ICONS, SNS_MSG, this);
        }
    }

    public void onPause() {
        if (mSyberoUtilsShareDialog != null) {
            if (mSyberoUtilsShareDialog.isShowing()) {
                mSyberoUtilsShareDialog.dismiss();
            }
        }
    }

    public void unRegister() {
        if (mSyberoUtilsShareDialog != null) {
            if (mSyberoUtilsShareDialog.isShowing()) {
                mSyberoUtilsShareDialog.dismiss();
            }
            mSyberoUtilsShareDialog = null;
        }
        if (sShareHelper != null) {
            sShareHelper = null;
        }
    }

    public void show(Activity activity) {
        // Only the activity recorded as current may show the dialog, so a call from a background
        // or stale activity is ignored.
        if (activity == null || activity != RootApplication.currActivity) {
            return;
        }
        if (mSyberoUtilsShareDialog != null) {
            if (!mSyberoUtilsShareDialog.isShowing() && !activity.isFinishing()) {
                mSyberoUtilsShareDialog.show();
            }
        }
    }

    @Override
    public void OnShareClick(int position) {
        // Every position reads the same image path on external storage; positions 0 and 1 pass the
        // decoded bitmap, and the others pass only the path.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "pbdScreenShots/calculateShare.jpg";
        Bitmap bitmap = BitmapUtils.getDiskBitmap(path);
        switch (position) {
            case 0:
                // Positions 0 and 1 make the same call and differ only in the boolean, false for 0
                // and true for 1; the local bitmap is recycled right after the send because
                // nothing else holds it.
                ShareUtils.sendWXImgRequest(RootApplication.currActivity, false, bitmap, "示例应用", "示例应用");
                bitmap.recycle();
                break;
            case 1:
                ShareUtils.sendWXImgRequest(RootApplication.currActivity, true, bitmap, "示例应用", "示例应用");
                bitmap.recycle();
                break;
            case 2:
                ShareUtils.shareToQYWXImg(RootApplication.currActivity, path);
                break;
            case 3:
                ShareUtils.shareImgToQQ(RootApplication.currActivity, path, true);
                break;
            case 4:
                ShareUtils.shareImgToQQ(RootApplication.currActivity, path, true);
                break;
        }
    }
}
