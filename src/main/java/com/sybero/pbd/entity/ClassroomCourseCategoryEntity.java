/*
 * Models a course category with one level of children, parsed from responses like the sample above
 * and passed between screens as a Parcelable. The parent writes its five strings and then its
 * child list. Each SubListBean writes its own five strings, in a different field order, through
 * its own CREATOR. getSubList creates an empty list on first read, so callers can iterate or add
 * without a null check, although the field itself can be null until then.
 */
package com.sybero.pbd.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ClassroomCourseCategoryEntity implements Parcelable{

    /**
     * code : 1
     * path : course_classify/奢华之体/culture/sociology
     * leafValue : 社会学
     * name : 社会学
     * parentCode : sociology
     */

    private String code;
    private String path;
    private String leafValue;
    private String name;
    private String parentCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getLeafValue() {
        return leafValue;
    }

    public void setLeafValue(String leafValue) {
        this.leafValue = leafValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    /**
     * Creates the list lazily and stores it, so later calls and writeToParcel see the same
     * instance. A list passed to setSubList replaces it; if that list is null, the next get
     * creates a fresh empty list.
     */
    public List<SubListBean> getSubList() {
        if (subList == null) {
            subList = new ArrayList<>();
        }
        return subList;
    }

    public void setSubList(List<SubListBean> subList) {
        this.subList = subList;
    }

    /**
     * writeToParcel reads this field directly and bypasses the lazy getter. A null here is written
     * as a null typed list and read back as null.
     */
    private List<SubListBean> subList;

    public static class SubListBean implements Parcelable{
        /**
         * code : 1
         * leafValue : 社会学
         * parentCode : sociology
         * name : 社会学
         * path : course_classify/奢华之体/culture/sociology
         */

        private String code;
        private String leafValue;
        private String parentCode;
        private String name;
        private String path;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getLeafValue() {
            return leafValue;
        }

        public void setLeafValue(String leafValue) {
            this.leafValue = leafValue;
        }

        public String getParentCode() {
            return parentCode;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        /**
         * The sequence is code, leafValue, parentCode, name, path, which differs from the outer
         * class. The Parcel constructor below must keep exactly this sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
            dest.writeString(this.leafValue);
            dest.writeString(this.parentCode);
            dest.writeString(this.name);
            dest.writeString(this.path);
        }

        /**
         * A public no-argument constructor lets instances be built field by field through the
         * setters.
         */
        public SubListBean() {
        }

        protected SubListBean(Parcel in) {
            this.code = in.readString();
            this.leafValue = in.readString();
            this.parentCode = in.readString();
            this.name = in.readString();
            this.path = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SubListBean> CREATOR = new Creator<SubListBean>() {
            @Override
            public SubListBean createFromParcel(Parcel source) {
                return new SubListBean(source);
            }

            @Override
            public SubListBean[] newArray(int size) {
                return new SubListBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The strings go first, in the order code, path, leafValue, name, parentCode, then the
     * children follow. The Parcel constructor reads in the same order, so swapping name and path
     * here alone would load each into the other's field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.path);
        dest.writeString(this.leafValue);
        dest.writeString(this.name);
        dest.writeString(this.parentCode);
        // writeTypedList writes the size, then each SubListBean's own writeToParcel output.
        dest.writeTypedList(this.subList);
    }

    public ClassroomCourseCategoryEntity() {
    }

    protected ClassroomCourseCategoryEntity(Parcel in) {
        this.code = in.readString();
        this.path = in.readString();
        this.leafValue = in.readString();
        this.name = in.readString();
        this.parentCode = in.readString();
        // Must come after the five strings. createTypedArrayList uses SubListBean.CREATOR to
        // rebuild each child, and returns null if a null list was written.
        this.subList = in.createTypedArrayList(SubListBean.CREATOR);
    }

    public static final Creator<ClassroomCourseCategoryEntity> CREATOR = new Creator<ClassroomCourseCategoryEntity>() {
        @Override
        public ClassroomCourseCategoryEntity createFromParcel(Parcel source) {
            return new ClassroomCourseCategoryEntity(source);
        }

        @Override
        public ClassroomCourseCategoryEntity[] newArray(int size) {
            return new ClassroomCourseCategoryEntity[size];
        }
    };
}
