// Stand-in for the WeWork (WeCom) SDK (com.tencent.wework.api.WWAPIFactory).
package com.tencent.wework.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.tencent.wework.api.model.BaseMessage;

/**
 * Makes the WeCom API handle. Messages reach WeCom only through its client, which is absent here:
 * a message is not sent.
 */
public class WWAPIFactory {

    private static final String WEWORK_PACKAGE = "com.tencent.wework";

    public static IWWAPI createWWAPI(Context context) {
        return new WWApi(context.getApplicationContext());
    }

    private static final class WWApi implements IWWAPI {
        private final Context context;
        private String schema;

        WWApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String schema) {
            this.schema = schema;
            return isWWAppInstalled();
        }

        @Override
        public boolean isWWAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WEWORK_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendMessage(BaseMessage message) {
            Log.w("WWAPI", "message of " + message.appPkg + " (" + schema + ") not sent: WeCom is not available");
            return false;
        }
    }
}
