package de.zennetor.commons.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.toPublisher
import io.reactivex.Flowable

/**
 * Convert a given LiveData to Flowable object.
 *
 * @param lifecycle to observe the LiveData stream
 */
fun <T> LiveData<T>.toFlowable(lifecycle: LifecycleOwner): Flowable<T> =
    Flowable.fromPublisher(this.toPublisher(lifecycle))
