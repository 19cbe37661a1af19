/*
 * Adds follow-list course fields on top of BaseCourseItem: teacher, date, status, classification,
 * module and VIP flag. Each is stored as a string and exposed through a plain getter and setter.
 * Status, module type and VIP flag hold short code strings whose meanings are listed beside their
 * fields, and nothing here checks a value against those lists.
 */
package com.sybero.pbd.entity;

public class FollowCourseItem extends BaseCourseItem{

    private String mainTeacher;
    private String courseDate;
    private String courseStatus; // 课程状态.  00即将直播    01 正在直播   02回放 .如 直播结束,则是没有回放的课程
    private String courseClassifyId;
    private String moduleType; // 课程所属模块,  一.  分会场内三级目录的课程   []
                               //      4  资产配置-财富讲堂--分会场-课程列表
                               //      5           -私董汇--分会场-课程列表
                               //      6           -共同基金--分会场内-产品列表(基金列表)
                               //                  --分会场-课程列表
                               //      7           -通用资产-分会场-课程列表
                               //      8           -智富罗盘-每月备忘--备忘录--专家分析汇
                               //              -财富讲堂-分会场-课程列表
                               //              -经济日历-汇言日历-重大事件详情--历史事件
                               //                                         -回顾--分会场-课程列表[班班通]
                               //                                -事件详情--分会场-课程列表[班班通]

    // 二.  独立课程列表,--直播and回放; 自选课程--(直播独立的  and  回放独立的; 也有 直播+最近的回放 )  9 10 两种独立课程
                    /*9  资产配置-智富罗盘-交易机会-课程列表[班班通]
                               -财富讲堂-分会场内-课程列表
                                         -全部课程列表
                               -私董汇-分会场内-课程列表
                                         -全部课程列表--独立[班班通]
                               -共同基金-分会场内-基金列表
                                               -共同基金-分会场内-基金列表-分会场-课程列表
                                         -全部课程列表--独立[班班通]
                               -通用资产-分会场内-产品列表-分会场-课程列表
                                         -全部课程列表--独立[班班通]
                     10  个人中心-自选课程-按机构归档
                                                              -订阅学习
                                                              */

    private String isVipCourse; // 是否是vip课程,是否是新增的自选的VIP课程(后台),00不是(普通课程),01是(vip课程)
    private String courseClassifyCode; // 课程分类code




    public String getMainTeacher() {
        return mainTeacher;
    }

    public void setMainTeacher(String mainTeacher) {
        this.mainTeacher = mainTeacher;
    }

    public String getCourseDate() {
        return courseDate;
    }

    public void setCourseDate(String courseDate) {
        this.courseDate = courseDate;
    }

    /**
     * Returns the raw status code, which is null until set. Compare it with equals against strings
     * such as 01, because the value is never converted to a number.
     */
    public String getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(String courseStatus) {
        this.courseStatus = courseStatus;
    }

    public String getCourseClassifyId() {
        return courseClassifyId;
    }

    public void setCourseClassifyId(String courseClassifyId) {
        this.courseClassifyId = courseClassifyId;
    }

    /**
     * Returns the module code as text. Values such as 9 and 10 in the listing above are strings
     * here, so a numeric comparison needs parsing first.
     */
    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    /**
     * The flag is the two-character code from the field comment, not a boolean, and it is null
     * until set.
     */
    public String getIsVipCourse() {
        return isVipCourse;
    }

    public void setIsVipCourse(String isVipCourse) {
        this.isVipCourse = isVipCourse;
    }

    /**
     * Separate from courseClassifyId. The two are stored and returned independently, with no link
     * kept between them.
     */
    public String getCourseClassifyCode() {
        return courseClassifyCode;
    }

    public void setCourseClassifyCode(String courseClassifyCode) {
        this.courseClassifyCode = courseClassifyCode;
    }
}
