package de.telreren.hpfoundation.modules.persistence

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Shared Room operations for entity DAOs. Each takes varargs so several rows can be handled in one
 * call. A conflict means a primary key or unique index clash. With ABORT the insert throws, IGNORE
 * skips the row, and REPLACE deletes the existing row first.
 */
interface BaseDao<T> {

    /**
     * Insert an object in the database. Fails on conflict (i.e. when the object is already in the database).
     *
     * @param obj the object to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(vararg obj: T)

    /**
     * Insert an object in the database. Ignores on conflict (i.e. when the object is already in the database).
     *
     * @param obj the object to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIgnore(vararg obj: T)

    /**
     * Insert an object in the database. Replaces on conflict (i.e. when the object is already in the database).
     * This will result in a DELETE + FOLLOWING INSERT command on the conflicting row.
     *
     * @param obj the object to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReplace(vararg obj: T)

    /**
     * Update an object from the database. This requires the Object has already been inserted.
     *
     * @param obj the object to be updated.
     * @return an integer containing the count of the updated rows
     */
    @Update
    fun update(vararg obj: T): Int

    /**
     * Delete an object from the database.
     *
     * @param obj the object to be deleted.
     * @return an integer count of the number of rows deleted.
     */
    @Delete
    fun delete(vararg obj: T): Int
}
