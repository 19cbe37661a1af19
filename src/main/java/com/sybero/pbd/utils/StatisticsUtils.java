/*
 * Wraps the SensorsData analytics SDK behind a single eagerly created instance. init must run
 * first: it builds an optional SSLSocketFactory that trusts one bundled certificate, then starts
 * the SDK with fixed options. Later calls record clicks, page timers and login state. Click events
 * and page-end events each reuse one long-lived JSONObject, so every call overwrites the keys it
 * sets. isLoginLast remembers whether a login was already reported, so a repeated login call or a
 * logout without a login has no effect.
 */
package com.sybero.pbd.utils;

import android.view.View;

import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.telrenix.tool.Cn2Spell;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Enumeration;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsUtils {

    /**
     * The same object is reused by every three-argument setClickProperties call, so keys stay
     * between events unless that call overwrites or removes them.
     */
    JSONObject properties = new JSONObject();
    /**
     * Only setLoginInfo(true) sets this flag, and only logoutStatistics clears it.
     */
    boolean isLoginLast = false;

    private static final StatisticsUtils ourInstance = new StatisticsUtils();

    public static StatisticsUtils getInstance() {
        return ourInstance;
    }

    /***
     * 初始化神策数据统计
     * @param certificationResId 证书的资源id
     */
    public void init(int certificationResId) {
        SensorsDataAPI.sharedInstance().enableLog(true);
        // When the resource id is 0 or the certificate cannot be loaded, this returns null and
        // initSendMap leaves the SDK's socket factory unset.
        SSLSocketFactory sslSocketFactory = createSSLSocketFactory(certificationResId);
        initSendMap(sslSocketFactory);

    }

    /**
     * @param tagView   组件,控件
     * @param tagNameId 点击事件名称
     * @param groupName 所属类名
     */
    public void setClickProperties(View tagView, String tagNameId, String groupName) {
        setClickProperties(tagNameId, groupName);
    }

    /**
     * @param tagNameId 点击事件名称
     * @param groupName 所属类名
     */
    public void setClickProperties(String tagNameId, String groupName) {
        // An empty event id makes the next overload remove $element_data from the shared
        // properties.
        setClickProperties(tagNameId, groupName, "");
    }

    /**
     * @param tagNameId 点击事件名称
     * @param groupName 所属类名
     * @param eventId   点击事件ID
     */
    public void setClickProperties(String tagNameId, String groupName, String eventId) {
        try {
            // Reduces a dotted class name to its last segment and then strips a pbd_ prefix:
            // com.app.pbd_home becomes .pbd_home, then pbd_home, then home. Prefix stripping
            // happens only inside this dotted branch, so a bare pbd_home is kept as is. A segment
            // exactly five characters long, such as pbd_x, also keeps its prefix.
            if (groupName != null && groupName.contains(".")) {
                groupName = groupName.substring(groupName.lastIndexOf("."));
                if (groupName.startsWith(".")) {
                    groupName = groupName.substring(1);
                }

                if (groupName.startsWith("pbd_") && groupName.length() > 5) {
                    // 去掉pbd_前缀
                    groupName = groupName.substring(4);
                }
            }
            properties.put("$IP", getIpAddressString());
            properties.put("refer", groupName);
            properties.put("title", tagNameId);// 事件名称
            // The key joins the shortened group name, an underscore, and the lower-cased
            // Cn2Spell.getPinYin form of the tag name.
            properties.put("key", groupName + "_" + Cn2Spell.getPinYin(tagNameId).toLowerCase());
            properties.put("$element_content", tagNameId);
            // The removal is needed because the object is reused: without it, an event id from an
            // earlier click would be sent again with this one.
            if (StringUtils.isNotEmpty(eventId)) {
                properties.put("$element_data", eventId);
            } else {
                properties.remove("$element_data");
            }

            SensorsDataAPI.sharedInstance().track("click", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Synchronized so two concurrent callers cannot both see the change and report the same login
     * twice. Only a change from false to true does anything: it records $SignUp and logs in with
     * the userId read from the SPUtils cache. Passing false leaves the flag as it is.
     */
    public synchronized void setLoginInfo(boolean isLogin) {
        if (isLoginLast != isLogin) {
            if (isLogin) {
                isLoginLast = isLogin;
                String userId = SPUtils.readStringFromCache("userId");
                SensorsDataAPI.sharedInstance().track("$SignUp");
                SensorsDataAPI.sharedInstance().login(userId);
            }
        }
    }

    /**
     * @param tagView 组件
     */
    public void setClickProperties(View tagView) {
        SensorsDataAPI.sharedInstance().trackViewAppClick(tagView);
    }

    // 安全通信证书设置
    private SSLSocketFactory createSSLSocketFactory(int certificationResId) {

        if (certificationResId == 0) {
            return null;
        }
        SSLSocketFactory ssfFactory = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream caInput = AppUtils.getApplicationContext().getResources().openRawResource(certificationResId); // 这里导入SSL证书文件
            Certificate ca;
            ca = cf.generateCertificate(caInput);
            try {
                caInput.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A new key store holding only the bundled certificate, under the alias ca, is the
            // sole trust source. TLS connections made through this factory therefore accept only
            // server chains that lead to that certificate.
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);
            // Create an SSLContext that uses our TrustManager
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, tmf.getTrustManagers(), null);
            ssfFactory = context.getSocketFactory();
            return ssfFactory;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssfFactory;

    }

    /**
     * 初始化神策数据统计
     *
     * @param ssfFactory 安全证书
     */
    private void initSendMap(SSLSocketFactory ssfFactory) {
        //sdk配置
        String SA_SERVER_URL = "https://analytics.example:8087/track/app.htm";
        SAConfigOptions saConfigOptions = new SAConfigOptions(SA_SERVER_URL);
        //打开自动采集
        saConfigOptions.setAutoTrackEventType(3);
        //打开crash log采集
        saConfigOptions.enableTrackAppCrash();
        //设置发送间隔
        saConfigOptions.setFlushInterval(60000);
        if (ssfFactory != null) {
            saConfigOptions.setSSLSocketFactory(ssfFactory);
        }
        SensorsDataAPI.startWithConfigOptions(AppUtils.getApplicationContext(), saConfigOptions);
    }

    /**
     * 开始统计
     *
     * @param eventId 页面名称
     */

    public void onStartUmengPageTime(String eventId) {
        // The timer is keyed by the last dot segment of eventId. onStopUmengPageTime must receive
        // an eventId with the same last segment to end this timer.
        SensorsDataAPI.sharedInstance().trackTimerStart(getDataName(eventId));
    }

    JSONObject propertiesAct = new JSONObject();

    /**
     * 结束统计
     *
     * @param eventId     页面名称
     * @param projectName 当前项目名称
     */
    public void onStopUmengPageTime(String eventId, String projectName) {
        try {
            propertiesAct.put("$IP", getIpAddressString());
            // Reduced to its last dotted segment as in setClickProperties, but without pbd_
            // stripping. A name without a dot is sent as is.
            String tagGroupName = CommonUtils.getTagNameMaidian();
            if (tagGroupName.length() > 0 && tagGroupName.contains(".")) {
                tagGroupName = tagGroupName.substring(tagGroupName.lastIndexOf("."));
                if (tagGroupName.startsWith(".")) {
                    tagGroupName = tagGroupName.substring(1);
                }
            }
            propertiesAct.put("refer", tagGroupName);// 所属类名
            propertiesAct.put("title", projectName);// 事件名称
            SensorsDataAPI.sharedInstance().trackTimerEnd(getDataName(eventId), propertiesAct);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendOnClickEvent(String acivityName) {

        SensorsDataAPI.sharedInstance().track(getDataName(acivityName));
    }

    /**
     * Returns the text after the last dot: com.app.MainActivity gives MainActivity, and a name
     * with no dot is returned whole. Any exception, such as one from a null name, returns the
     * argument unchanged.
     */
    public String getDataName(String acivityName) {
        try {
            String[] acivityNames = acivityName.split("[.]");
            return acivityNames[acivityNames.length - 1];

        } catch (Exception e) {
            return acivityName;
        }
    }

    /**
     * Logs out of the SDK only after a reported login, then lets the next setLoginInfo(true)
     * report again.
     */
    public void logoutStatistics() {
        if (isLoginLast) {
            isLoginLast = false;
            SensorsDataAPI.sharedInstance().logout();
        }

    }


    /**
     * 获取ip地址
     *
     * @return 第一个非回环的ipv4地址
     */
    public static String getIpAddressString() {
        // Returned when no interface has a non-loopback IPv4 address or the interface list cannot
        // be read.
        String ipv4 = "0.0.0.0";
        try {
            for (Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
                 networkInterfaceEnumeration.hasMoreElements(); ) {

                Enumeration<InetAddress> inetAddressEnumeration = networkInterfaceEnumeration.nextElement().getInetAddresses();

                while (inetAddressEnumeration.hasMoreElements()) {
                    InetAddress inetAddress = inetAddressEnumeration.nextElement();
                    // Interfaces and addresses are scanned in enumeration order and the first
                    // match wins, so on a device with several networks the result depends on that
                    // order.
                    if (inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }


        return ipv4;
    }

}
