package de.zennetor.commons.eventbus

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlin.reflect.KClass

/**
 * Generic event bus which can be used to loosely communicate between various components of the application.
 *
 * After subscribing to objects of an event type, all events passed to [post] will be delivered to all subscribed
 * handler, which match the (sub-)type of the expected objects.
 *
 * Example:
 * ```
 * class FooEvent: BarEvent, BazEvent
 *
 * interface BarEvent
 * interface BazEvent
 *
 * EventBus.subscribe(BarEvent::class) { barEvent -> ... }
 *
 * EventBus.subscribe(FooEvent::class) { fooEvent -> ... }
 *
 * EventBus.post(BarEvent())
 * EventBus.post(FooEvent())
 * EventBus.post(BazEvent())
 * ```
 * In the above example, lambda 1 will receive events of type BarEvent and FooEvent, lambda 2 will receive events of
 * type FooEvent.
 *
 * Attention: events will be delivered on the main thread!
 */
object EventBus {

    /**
     * A relay never terminates, so a handler throwing in one subscription cannot end the stream
     * for later posts.
     */
    private val relay: PublishRelay<Any> = PublishRelay.create()
    private val observable: Observable<Any> = relay

    /**
     * Post an event to all subscribers of this events type.
     */
    fun post(event: Any) {
        // This can be called from any thread; only subscribers present at this moment receive the
        // event.
        synchronized(relay) {
            relay.accept(event)
        }
    }

    /**
     * Subscribe to all events (independent fom their type), which match the generic type of [handleEvent] predicate.
     */
    fun <T : Any> subscribe(eventType: KClass<T>, handleEvent: (T) -> Unit): Disposable {
        // The returned Disposable must be disposed by the caller, otherwise this object keeps the
        // handler and anything it captures reachable.
        return observable
                .ofType(eventType.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleEvent(it) }
    }
}
