package com.sybero.pbd.downloaddb.manager;

import android.content.Context;

import com.sybero.pbd.downloaddb.DaoHelper;
import com.sybero.pbd.downloaddb.bean.ClassNameBean;
import com.sybero.pbd.downloaddb.bean.ClassNameBeanDao;

import java.util.List;

/**
 * 已下载课程表的操作
 */
public class ClassNameManager extends DaoHelper<ClassNameBean> {

    /**
     * 本地图片地址的前缀
     */
    private static final String LOCAL_PREFIX = "file://";

    public ClassNameManager(Context context) {
        super(context);
    }

    /**
     * 添加课程：同一课程（classId）只存一条
     *
     * @return 课程记录的 id
     */
    public long addBigClass(ClassNameBean bean) {
        // If several rows already share the classId, the first one the query returns is reused; an
        // empty or null list falls through to the insert.
        List<ClassNameBean> list = getByClassId(bean.getClassId());
        if (list != null && !list.isEmpty()) {
            return list.get(0).getId();
        }
        return insertObject(bean);
    }

    /**
     * 课程图片是否已存到本地
     */
    public boolean isHasVideoLocal(long id) {
        // load gives null for an id with no row, which makes this method return false instead of
        // throwing.
        ClassNameBean bean = daoSession.getClassNameBeanDao().load(id);
        return bean != null && bean.getImgUrl() != null && bean.getImgUrl().startsWith(LOCAL_PREFIX);
    }

    /**
     * 课程图片下载到本地后，改用本地地址
     */
    public void addImgUrl(long id, String imgUrl) {
        // An id with no row is ignored, and no row is created for it.
        ClassNameBean bean = daoSession.getClassNameBeanDao().load(id);
        if (bean != null) {
            bean.setImgUrl(imgUrl);
            updateObject(bean);
        }
    }

    public List<ClassNameBean> getByClassId(String classId) {
        // Matching is by exact classId equality with no ordering, so callers should not rely on
        // row order.
        return daoSession.getClassNameBeanDao().queryBuilder()
                .where(ClassNameBeanDao.Properties.ClassId.eq(classId))
                .list();
    }

    public List<ClassNameBean> queryAll() {
        // Rows come back sorted by ascending row id.
        return daoSession.getClassNameBeanDao().queryBuilder()
                .orderAsc(ClassNameBeanDao.Properties.Id)
                .list();
    }
}
