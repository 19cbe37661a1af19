/*
 * Describes one question-bank category fixed at construction: a type code, a display name and an
 * int image resource id, with no setters.
 */
package com.sybero.pbd.entity.examination;

/**
 * 题库的一个分类：类型、显示名称和图标
 */
public class ExamTypeEntity {
    private String type;
    private String typeName;
    private int imgResId;

    public ExamTypeEntity(String type, String typeName, int imgResId) {
        this.type = type;
        this.typeName = typeName;
        this.imgResId = imgResId;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getImgResId() {
        return imgResId;
    }
}
