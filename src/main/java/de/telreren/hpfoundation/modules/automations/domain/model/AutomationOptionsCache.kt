/*
 * Keeps the last automation options plus lookup maps by event group and serves them as RxJava
 * Maybe values. Calling set fills all three and stamps the time. Each getter, on subscription,
 * succeeds while the data is fresh and completes empty when it is stale or missing.
 */
package de.telreren.hpfoundation.modules.automations.domain.model

import de.telreren.core.model.automations.EventGroup
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api

import io.reactivex.Maybe

/**
 * Caches automation options and their event and condition options per [EventGroup].
 *
 * Entries count as expired once [ttlMs] has passed since the last [set],
 * measured with System.currentTimeMillis. Does not do ref-counting.
 */
class AutomationOptionsCache(private val ttlMs: Long = 300_000) {
    private var options: AutomationV5Api.AutomationOptions? = null
    /**
     * Starts at 0, so before the first set every getter completes empty, because the current time
     * minus 0 exceeds any ordinary TTL.
     */
    private var updateTime: Long = 0

    private var eventOptionsCache: Map<EventGroup, AutomationV5Api.AutomationOptions.Event> = emptyMap()
    private var conditionOptionsCache: Map<EventGroup, AutomationV5Api.AutomationOptions.Condition> = emptyMap()

    fun set(options: AutomationV5Api.AutomationOptions) {
        // associateBy keeps the last entry for a duplicate event group, and the maps are replaced
        // rather than merged.
        eventOptionsCache = options.eventList.associateBy { it.eventGroup }
        conditionOptionsCache = options.conditionList.associateBy { it.eventGroup }
        this.options = options
        updateTime = System.currentTimeMillis()
    }

    fun getEventOptions(group: EventGroup): Maybe<AutomationV5Api.AutomationOptions.Event> {
        return Maybe.create { e ->
            val currentTime = System.currentTimeMillis()

            val eventOptions = eventOptionsCache[group]

            when {
                // Expiry is checked first, so stale data is never served. With the default TTL, a
                // set at 1000 ms and a subscription at 301001 ms give a difference of 300001 and
                // complete empty.
                currentTime - updateTime > ttlMs -> e.onComplete()
                eventOptions != null -> e.onSuccess(eventOptions)
                else -> e.onComplete()
            }
        }
    }

    fun getConditionOptions(group: EventGroup): Maybe<AutomationV5Api.AutomationOptions.Condition> {
        return Maybe.create { e ->
            val currentTime = System.currentTimeMillis()

            val conditionOptions = conditionOptionsCache[group]

            when {
                currentTime - updateTime > ttlMs -> e.onComplete()
                conditionOptions != null -> e.onSuccess(conditionOptions)
                else -> e.onComplete()
            }
        }
    }

    fun getOptions(): Maybe<AutomationV5Api.AutomationOptions> {
        return Maybe.create { e ->
            val currentTime = System.currentTimeMillis()
            val currentOptions = options
            when {
                currentTime - updateTime > ttlMs -> e.onComplete()
                currentOptions != null -> e.onSuccess(currentOptions)
                else -> e.onComplete()
            }
        }
    }
}
