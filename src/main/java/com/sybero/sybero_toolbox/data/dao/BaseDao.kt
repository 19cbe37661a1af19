/*
 * Generic Room DAO with update, delete and insert methods for any entity type; every insert
 * replaces rows whose primary key already exists.
 */
package com.sybero.sybero_toolbox.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface BaseDao<T>{

    @Update
    fun update(obj: T)

    @Delete
    fun delete(obj: T)

    /**
     * Unlike the suspend inserts, insert2 blocks the calling thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert2(list: List<T>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(obj: Array<out T>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(obj: List<T>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(obj: T)
}
