/*
 * Declares insert, update and lookups of SyncVersion rows by an int type, optionally narrowed by a
 * String relateId and an int verCode.
 */
package com.telrenix.repository.dao;

import com.telrenix.repository.entity.SyncVersion;

public interface SyncVersionDao {
    long insert(SyncVersion syncVersion);

    int update(SyncVersion syncVersion);

    SyncVersion checkByTid(int type);

    SyncVersion checkByRidTid(String relateId, int type);

    SyncVersion checkByTidVCode(int type, int verCode);

    SyncVersion checkByRidTidVCode(String relateId, int type, int verCode);
}
