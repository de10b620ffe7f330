/*
 * Provides generic Room insert, update and delete methods for entity DAOs to extend. The three
 * inserts differ only in conflict handling, and update and delete return affected row counts.
 */
package de.zennetor.hpfoundation.modules.persistence

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {

    @Insert
    fun insert(vararg entities: T)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIgnore(vararg entities: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReplace(vararg entities: T)

    @Update
    fun update(vararg entities: T): Int

    @Delete
    fun delete(vararg entities: T): Int
}
