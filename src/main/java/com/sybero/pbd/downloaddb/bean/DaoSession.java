/*
 * Holds one DAO per entity table over a single database. Each DAO is built from its own clone of a
 * shared DaoConfig, so the identity scope chosen by type belongs to this session alone. The
 * constructor creates the configs, then the DAOs, then registers each DAO under its entity class,
 * which lets the base session route generic calls by class. clear() empties all three scopes.
 */
package com.sybero.pbd.downloaddb.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig classNameBeanDaoConfig;
    private final DaoConfig downLoadBeanDaoConfig;
    private final DaoConfig videoDownLoadBeanDaoConfig;

    private final ClassNameBeanDao classNameBeanDao;
    private final DownLoadBeanDao downLoadBeanDao;
    private final VideoDownLoadBeanDao videoDownLoadBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold an entry for each of the three DAO classes; if one is missing, get
        // returns null and clone throws a NullPointerException.
        classNameBeanDaoConfig = daoConfigMap.get(ClassNameBeanDao.class).clone();
        classNameBeanDaoConfig.initIdentityScope(type);

        downLoadBeanDaoConfig = daoConfigMap.get(DownLoadBeanDao.class).clone();
        downLoadBeanDaoConfig.initIdentityScope(type);

        videoDownLoadBeanDaoConfig = daoConfigMap.get(VideoDownLoadBeanDao.class).clone();
        videoDownLoadBeanDaoConfig.initIdentityScope(type);

        classNameBeanDao = new ClassNameBeanDao(classNameBeanDaoConfig, this);
        downLoadBeanDao = new DownLoadBeanDao(downLoadBeanDaoConfig, this);
        videoDownLoadBeanDao = new VideoDownLoadBeanDao(videoDownLoadBeanDaoConfig, this);

        registerDao(ClassNameBean.class, classNameBeanDao);
        registerDao(DownLoadBean.class, downLoadBeanDao);
        registerDao(VideoDownLoadBean.class, videoDownLoadBeanDao);
    }
    
    public void clear() {
        // Empties the cached entities so that later loads read from the database again; the DAOs
        // and configs stay in place.
        classNameBeanDaoConfig.clearIdentityScope();
        downLoadBeanDaoConfig.clearIdentityScope();
        videoDownLoadBeanDaoConfig.clearIdentityScope();
    }

    public ClassNameBeanDao getClassNameBeanDao() {
        return classNameBeanDao;
    }

    public DownLoadBeanDao getDownLoadBeanDao() {
        return downLoadBeanDao;
    }

    public VideoDownLoadBeanDao getVideoDownLoadBeanDao() {
        return videoDownLoadBeanDao;
    }

}
