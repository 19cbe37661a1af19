/*
 * Describes one downloadable courseware file from the server, plus two pieces of local state (a
 * selection flag and a download state) that are not among the keys in the sample above. The
 * Parcelable code carries all eleven fields, local state included, in one fixed order. Getters
 * return the stored values unchanged, and getFileType returns the string typed as Object.
 */
package com.sybero.pbd.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OnlineCoursewareEntity implements Parcelable {
    /**
     * id : f6579801006c21bb0161e3e9c2de0417
     * fileName : BJT53Y0715007课程评估.doc
     * filePath : upload/courseClassifyClass/courseware_2017-07-05/BJT53Y0715007课程评估.doc
     * fileSize : 33.07
     * fileType : .doc
     * moduleId : null
     * moduleType : 8
     * moduleSubType : 1715108
     * createTime : null
     */

    private String id;
    private String fileName;
    private String filePath;
    private String fileSize;
    private String fileType;
    private String moduleId;
    /**
     * moduleType and moduleSubType are ints, so a JSON null or an absent key leaves 0, while the
     * String fields stay null in that case.
     */
    private int moduleType;
    private int moduleSubType;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public Object getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public int getModuleSubType() {
        return moduleSubType;
    }

    public void setModuleSubType(int moduleSubType) {
        this.moduleSubType = moduleSubType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * 是否被选中
     */
    private boolean isSelected;
    /**
     * 下载状态
     */
    public enum DownloadState {
        /**
         * Declaration order fixes each state's ordinal, and the ordinal is what the parcel stores:
         * UNLOAD is 0, DOWNLOADING is 1, DOWNLOADED is 2. Reordering or inserting constants
         * changes how stored values read back.
         */
        UNLOAD,
        DOWNLOADING,
        DOWNLOADED,
    }

    /**
     * Null until set. The parcel code keeps null distinct from UNLOAD by writing -1.
     */
    private DownloadState downloadState;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public DownloadState getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(DownloadState downloadState) {
        this.downloadState = downloadState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.fileName);
        dest.writeString(this.filePath);
        dest.writeString(this.fileSize);
        dest.writeString(this.fileType);
        dest.writeString(this.moduleId);
        dest.writeInt(this.moduleType);
        dest.writeInt(this.moduleSubType);
        dest.writeString(this.createTime);
        // The boolean goes as one byte, 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        // For example, DOWNLOADED is written as 2 and read back as values()[2]; a null state is
        // written as -1 and restored as null.
        dest.writeInt(this.downloadState == null ? -1 : this.downloadState.ordinal());
    }

    public OnlineCoursewareEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. An ordinal outside the enum's range would
     * throw ArrayIndexOutOfBoundsException at values().
     */
    protected OnlineCoursewareEntity(Parcel in) {
        this.id = in.readString();
        this.fileName = in.readString();
        this.filePath = in.readString();
        this.fileSize = in.readString();
        this.fileType = in.readString();
        this.moduleId = in.readString();
        this.moduleType = in.readInt();
        this.moduleSubType = in.readInt();
        this.createTime = in.readString();
        this.isSelected = in.readByte() != 0;
        int tmpDownloadState = in.readInt();
        this.downloadState = tmpDownloadState == -1 ? null : DownloadState.values()[tmpDownloadState];
    }

    public static final Parcelable.Creator<OnlineCoursewareEntity> CREATOR = new Parcelable.Creator<OnlineCoursewareEntity>() {
        @Override
        public OnlineCoursewareEntity createFromParcel(Parcel source) {
            return new OnlineCoursewareEntity(source);
        }

        @Override
        public OnlineCoursewareEntity[] newArray(int size) {
            return new OnlineCoursewareEntity[size];
        }
    };
}
