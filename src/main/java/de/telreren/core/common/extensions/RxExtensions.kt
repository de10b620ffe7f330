/*
 * Extension helpers that run RxJava work on a background scheduler and deliver results on the
 * Android main thread, plus shortcuts for collecting disposables and wrapping plain values as
 * streams. Each variant applies subscribeOn for the upstream work, then observeOn for downstream
 * callbacks.
 */
package de.telreren.core.common.extensions

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The io scheduler suits blocking disk or network work, and only the first subscribeOn in a chain
 * takes effect, so an earlier one upstream wins.
 */
fun <T> Flowable<T>.ioMain() = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Schedulers.single() has one shared thread, so every chain using it runs strictly one after
 * another.
 */
fun <T> Flowable<T>.singleMain() = subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.computationMain() = subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.ioMain() = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.singleMain() = subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.computationMain() = subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.ioMain() = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.singleMain() = subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())

fun Completable.ioMain() = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.singleMain() = subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.ioMain() = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.singleMain() = subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())

/**
 * Lets callers write disposables += subscription to track it for later clearing.
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

// Results and errors are deliberately ignored
fun <T> Single<T>.fireAndForget(): Disposable =
        ioMain().subscribe({}, {})

/**
 * Single.just rejects null, so a null receiver throws here.
 */
fun <T> T.toSingle(): Single<T> = Single.just(this)

fun <T> T.toFlowable(): Flowable<T> = Flowable.just(this)
