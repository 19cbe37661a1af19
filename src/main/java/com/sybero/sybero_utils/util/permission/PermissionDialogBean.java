/*
 * Plain holder for the three texts that PermissionUtils shows. title heads both dialogs, content
 * decides whether the explanation dialog appears, and deniedContent decides whether the
 * go-to-settings dialog appears.
 */
package com.sybero.sybero_utils.util.permission;

/**
 * 申请权限前后给用户看的说明。
 * title/content：申请前说明用途的对话框；deniedContent：被永久拒绝后引导去设置页的对话框。
 * 文字为空的对话框不显示。
 */
public class PermissionDialogBean {
    private String title;
    private String content;
    private String deniedContent;

    /**
     * Leaves all three texts null, which makes PermissionUtils skip both dialogs.
     */
    public PermissionDialogBean() {
    }

    public PermissionDialogBean(String title, String content, String deniedContent) {
        this.title = title;
        this.content = content;
        this.deniedContent = deniedContent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDeniedContent() {
        return deniedContent;
    }

    public void setDeniedContent(String deniedContent) {
        this.deniedContent = deniedContent;
    }
}
