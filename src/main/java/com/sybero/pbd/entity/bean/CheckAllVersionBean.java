package com.sybero.pbd.entity.bean;

/**
 * One module of the preLoad version check whose server version is newer than the stored one.
 */
public class CheckAllVersionBean {
    private String moduleName;
    private String version;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
