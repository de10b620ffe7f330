/*
 * Holds the last fetched automation options in memory, with per-group lookup maps for events and
 * conditions built in set. Each getter returns a Maybe that checks freshness when subscribed
 * rather than when created. It completes empty if more than ttlMs has passed since the last set or
 * if nothing is stored. Before the first set, updateTime is zero, so every getter completes empty.
 */
package de.zennetor.hpfoundation.modules.automations

import de.zennetor.hpfoundation.modules.automations.AutomationV5Api.AutomationOptions
import de.zennetor.hpfoundation.modules.automations.AutomationV5Api.AutomationOptions.Condition
import de.zennetor.hpfoundation.modules.automations.AutomationV5Api.AutomationOptions.Event
import de.zennetor.hpfoundation.modules.automations.AutomationV5Api.EventGroup

import io.reactivex.Maybe

/**
 * The default is 5 × 60 × 1000 = 300000 ms, five minutes.
 */
class AutomationOptionsCache(private val ttlMs: Long = (5 * 60 * 1_000).toLong()) {
    private var options: AutomationOptions? = null

    private var eventOptionsCache: Map<EventGroup, Event> = emptyMap()
    private var conditionOptionsCache: Map<EventGroup, Condition> = emptyMap()
    private var updateTime: Long = 0

    fun set(options: AutomationOptions) {
        // associateBy keeps the last item when several share a group.
        eventOptionsCache = options.eventList.associateBy { it.eventGroup }
        conditionOptionsCache = options.conditionList.associateBy { it.eventGroup }
        options.also { this.options = it }
        updateTime = System.currentTimeMillis()
    }

    fun getEventOptions(group: EventGroup): Maybe<Event> = Maybe.create {
        val now = System.currentTimeMillis()
        val options = eventOptionsCache[group]
        when {
            // The comparison is strict. With a set at time t, a subscription at t+300000 still
            // returns data, while one at t+300001 completes empty.
            now - updateTime > ttlMs -> it.onComplete()
            options != null -> it.onSuccess(options)
            else -> it.onComplete()
        }
    }

    fun getConditionOptions(group: EventGroup): Maybe<Condition> = Maybe.create {
        val now = System.currentTimeMillis()
        val options = conditionOptionsCache[group]
        when {
            now - updateTime > ttlMs -> it.onComplete()
            options != null -> it.onSuccess(options)
            else -> it.onComplete()
        }
    }

    fun getOptions(): Maybe<AutomationOptions> = Maybe.create {
        val now = System.currentTimeMillis()
        val options = options
        when {
            now - updateTime > ttlMs -> it.onComplete()
            options != null -> it.onSuccess(options)
            else -> it.onComplete()
        }
    }
}
