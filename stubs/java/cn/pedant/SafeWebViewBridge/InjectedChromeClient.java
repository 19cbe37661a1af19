// Stand-in for SafeWebViewBridge (cn.pedant.SafeWebViewBridge.InjectedChromeClient).
package cn.pedant.SafeWebViewBridge;

import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Exposes the public static methods of a class to the page's JavaScript as window.&lt;injectedName&gt;.
 * Each method takes the WebView first; the page passes the other arguments. Once a page has
 * loaded past 25%, a script defining the object is run in it; a call from the page reaches Java
 * through prompt() and its return value goes back as the prompt's answer.
 */
public class InjectedChromeClient extends WebChromeClient {

    private static final String TAG = "InjectedChromeClient";

    private final String mInjectedName;
    private final Map<String, Method> mMethods = new HashMap<>();
    private final String mPreloadJs;
    private boolean mIsInjected;

    public InjectedChromeClient(String injectedName, Class injectedCls) {
        mInjectedName = injectedName;
        StringBuilder js = new StringBuilder("javascript:(function(b){if(b.").append(injectedName)
                .append("){return;}var o={};");
        for (Method method : injectedCls.getDeclaredMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())
                    || types.length == 0 || types[0] != WebView.class) {
                continue;
            }
            method.setAccessible(true);
            mMethods.put(method.getName() + "_" + (types.length - 1), method);
            js.append("o.").append(method.getName())
                    .append("=function(){return b.prompt(JSON.stringify({obj:'").append(injectedName)
                    .append("',func:'").append(method.getName())
                    .append("',args:Array.prototype.slice.call(arguments)}));};");
        }
        js.append("b.").append(injectedName).append("=o;})(window)");
        mPreloadJs = js.toString();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress <= 25) {
            mIsInjected = false;
        } else if (!mIsInjected) {
            view.loadUrl(mPreloadJs);
            mIsInjected = true;
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        JSONObject call;
        try {
            call = new JSONObject(message);
        } catch (JSONException e) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        if (!mInjectedName.equals(call.optString("obj"))) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        result.confirm(invoke(view, call));
        return true;
    }

    private String invoke(WebView view, JSONObject call) {
        JSONArray args = call.optJSONArray("args");
        int count = args == null ? 0 : args.length();
        Method method = mMethods.get(call.optString("func") + "_" + count);
        if (method == null) {
            Log.w(TAG, mInjectedName + "." + call.optString("func") + " with " + count + " arguments not found");
            return "";
        }
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        values[0] = view;
        try {
            for (int i = 1; i < types.length; i++) {
                values[i] = convert(args, i - 1, types[i]);
            }
            Object ret = method.invoke(null, values);
            return ret == null ? "" : String.valueOf(ret);
        } catch (Exception e) {
            Log.w(TAG, "call of " + mInjectedName + "." + method.getName() + " failed", e);
            return "";
        }
    }

    private static Object convert(JSONArray args, int index, Class<?> type) throws JSONException {
        if (args.isNull(index) && !type.isPrimitive()) {
            return null;
        }
        if (type == String.class) {
            return String.valueOf(args.get(index));
        }
        if (type == int.class || type == Integer.class) {
            return args.getInt(index);
        }
        if (type == long.class || type == Long.class) {
            return args.getLong(index);
        }
        if (type == double.class || type == Double.class) {
            return args.getDouble(index);
        }
        if (type == float.class || type == Float.class) {
            return (float) args.getDouble(index);
        }
        if (type == boolean.class || type == Boolean.class) {
            return args.getBoolean(index);
        }
        return args.get(index);
    }
}
