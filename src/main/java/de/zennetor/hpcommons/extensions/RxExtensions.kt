package de.zennetor.hpcommons.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** Work is subscribed on the IO scheduler and results are delivered on the Android main thread. */
fun <T> Flowable<T>.ioMain() = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.ioMain() = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.ioMain() = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.ioMain() = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.ioMain() = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Allows `disposables += subscription`. */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

/** Results and errors are ignored. */
fun <T> Single<T>.fireAndForget(): Disposable = ioMain().subscribe({}, {})

/**
 * Passes on the first value, then values that differ from the last one passed on, or for which
 * customDistinctCheck(last, new) is true.
 */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.getDistinct(customDistinctCheck: ((T, T) -> Boolean)? = null): LiveData<T> {
    val distinctLiveData = MediatorLiveData<T>()
    var initialized = false
    var lastObj: T? = null
    distinctLiveData.addSource(this) { obj ->
        if (!initialized || (customDistinctCheck != null && customDistinctCheck(lastObj as T, obj)) || obj != lastObj) {
            initialized = true
            lastObj = obj
            distinctLiveData.postValue(obj)
        }
    }
    return distinctLiveData
}
