/*
 * Generic Room write methods shared by the config DAOs; with REPLACE, a row whose primary key
 * already exists is overwritten instead of failing.
 */
package com.sybero.pbd_common.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert2(obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(obj: Array<T>)

    /**
     * Without a conflict strategy Room uses ABORT, so a duplicate primary key makes this insert
     * throw.
     */
    @Insert
    fun insertList(list: List<T>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<T>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(obj: T)

    @Delete
    fun delete(obj: T)
}
