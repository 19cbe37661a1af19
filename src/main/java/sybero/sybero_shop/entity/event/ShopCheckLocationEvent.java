/*
 * Extends BaseHttpEvent with a needDownload flag and a version string. The constructors chain from
 * two arguments to three to four, and only the four-argument one calls super. Every path therefore
 * ends with needDownload false and version null unless they were given.
 */
package sybero.sybero_shop.entity.event;

public class ShopCheckLocationEvent extends BaseHttpEvent {

    /**
     * The initializer sets false, and the four-argument constructor then assigns needDownload
     * again.
     */
    private boolean needDownload = false;
    private String version;

    public ShopCheckLocationEvent(int what, int stateCode) {
        // Delegates with needDownload false; that call in turn passes version as null.
        this(what, stateCode, false);
    }

    public ShopCheckLocationEvent(int what, int stateCode, boolean needDownload) {
        this(what, stateCode, needDownload, null);
    }

    public ShopCheckLocationEvent(int what, int stateCode, boolean needDownload, String version) {
        super(what, stateCode);
        this.needDownload = needDownload;
        this.version = version;
    }

    public boolean isNeedDownload() {
        return needDownload;
    }

    public void setNeedDownload(boolean needDownload) {
        this.needDownload = needDownload;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
