/*
 * Publish/subscribe channel with a shared companion instance: post pushes any object into a
 * PublishRelay, and subscribe filters that stream by class and delivers matches on the Android
 * main thread.
 */
package de.zennetor.commons

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlin.jvm.java
import kotlin.reflect.KClass

class EventBus {
    companion object {
        val instance: EventBus = EventBus()
    }

    private val relay: PublishRelay<Any> = PublishRelay.create()
    val observable: Observable<Any> = relay

    fun post(event: Any) {
        // Locking on the relay keeps accept calls from different threads from running at once.
        synchronized(relay) {
            relay.accept(event)
        }
    }

    /**
     * PublishRelay emits only to current subscribers, so earlier events are not replayed; dispose
     * the result to stop delivery.
     */
    fun <T : Any> subscribe(eventType: KClass<T>, handleEvent: (T) -> Unit): Disposable {
        return observable.ofType(eventType.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleEvent(it) }
    }
}
