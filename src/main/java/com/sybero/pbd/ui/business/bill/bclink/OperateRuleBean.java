/*
 * Holds one rule document entry as Strings: names, department, upload, operation and stop times,
 * file path, synopsis, and the F1, F7 and F4 values. It implements Serializable, and each accessor
 * only reads or writes its own field, so times and dates stay as text with no parsing.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import java.io.Serializable;

public class OperateRuleBean implements Serializable{
    /**规章名称*/
    private String F1;
    /**文件名称*/
    private String fileName;
    /**不严格的文件名称*/
    private String simpleFileName;
    /**部门名称*/
    private String deptName;
    /**上传时间*/
    private String uploadTime;
    /**操作时间*/
    private String doingTime;
    /**停止时间*/
    private String stopDate;
    /**文件*/
    private String fileFullPath;
    /**简介*/
    private String contentSynopsis;
    private String F7;
    /**操作状态*/
    private String F4;

    public String getF1() {
        return F1;
    }

    /**
     * The parameter is lowercase f1, so this assignment reaches the uppercase field F1 without
     * needing this. setF7 and setF4 follow the same pattern.
     */
    public void setF1(String f1) {
        F1 = f1;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSimpleFileName() {
        return simpleFileName;
    }

    public void setSimpleFileName(String simpleFileName) {
        this.simpleFileName = simpleFileName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getDoingTime() {
        return doingTime;
    }

    public void setDoingTime(String doingTime) {
        this.doingTime = doingTime;
    }

    public String getContentSynopsis() {
        return contentSynopsis;
    }

    public void setContentSynopsis(String contentSynopsis) {
        this.contentSynopsis = contentSynopsis;
    }

    public String getF7() {
        return F7;
    }

    public void setF7(String f7) {
        F7 = f7;
    }

    public String getF4() {
        return F4;
    }

    public void setF4(String f4) {
        F4 = f4;
    }

    public String getStopDate() {
        return stopDate;
    }

    public void setStopDate(String stopDate) {
        this.stopDate = stopDate;
    }

    /**
     * Returned as stored; no path is built here from fileName or simpleFileName.
     */
    public String getFileFullPath() {
        return fileFullPath;
    }

    public void setFileFullPath(String fileFullPath) {
        this.fileFullPath = fileFullPath;
    }
}
