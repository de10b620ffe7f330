/*
 * Offers a LiveData wrapper that forwards only changed values, and a helper that runs a block
 * inside a database transaction, logs any failure and always ends the transaction.
 */
package de.telreren.core.common.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.sqlite.db.SupportSQLiteDatabase

fun <T> LiveData<T>.getDistinct(customDistinctCheck: ((T, T) -> Boolean)? = null): LiveData<T> {
    val distinctLiveData = MediatorLiveData<T>()
    distinctLiveData.addSource(this, object : Observer<T> {
        // initialized marks the first value apart from later ones, because lastObj starts as null
        // and a first null value must still be posted.
        private var initialized = false
        private var lastObj: T? = null

        override fun onChanged(value: T) {
            if (!initialized) {
                initialized = true
                lastObj = value
                distinctLiveData.postValue(lastObj)
            } else {
                // A true result from the custom check forces a post, while a false one falls
                // through to the equality test, so the check can add posts but never hold back a
                // changed value.
                if (customDistinctCheck != null && customDistinctCheck(lastObj as T, value)) {
                    lastObj = value
                    distinctLiveData.postValue(lastObj)
                } else if ((value == null && lastObj != null) || value != lastObj) {
                    lastObj = value
                    distinctLiveData.postValue(lastObj)
                }
            }
        }
    })

    return distinctLiveData
}

fun SupportSQLiteDatabase.transaction(actions: (database: SupportSQLiteDatabase) -> Unit) {
    // A failure is logged and rethrown to the caller. Without setTransactionSuccessful,
    // endTransaction rolls the changes back. endTransaction runs on both paths.
    beginTransaction()
    val result = kotlin.runCatching {
        actions(this)
        setTransactionSuccessful()
    }.onFailure {
        loge("Failed transaction", it)
    }
    endTransaction()
    result.getOrThrow()
}
