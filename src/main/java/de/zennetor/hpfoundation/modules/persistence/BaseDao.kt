package de.zennetor.hpfoundation.modules.persistence

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {

    @Insert
    fun insert(vararg obj: T)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIgnore(vararg obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReplace(vararg obj: T)

    /**
     * update and delete return the number of rows matched. Plain insert uses Room's default ABORT
     * and throws on a key conflict.
     */
    @Update
    fun update(vararg obj: T): Int

    @Delete
    fun delete(vararg obj: T): Int
}
