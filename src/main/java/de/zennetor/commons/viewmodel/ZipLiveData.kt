package de.zennetor.commons.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import java.util.concurrent.ConcurrentHashMap

/**
 * Use this class to combine data of multiple live data sources.
 *
 * Works like ['MediatorLiveData'] but provides the data changes of all sources in a zip list.
 *
 * Example usage:
 * ```
 *     fun load() {
 *         ZipLiveData<Int, String?>().apply {
 *             zip(mapperFunction, this@LoadingViewModel.data, otherDataSource)
 *             this@LoadingViewModel.data = this
 *         }
 *     }
 *
 *     private fun mapperFunction(list: List<Int>) = list.joinToString { it.toString() }
 * ```
 */
class ZipLiveData<S, T> : MediatorLiveData<T>() {

    /**
     * Set by zip(); an observer calls it on every emission, so zip() must run before any source is
     * added.
     */
    private lateinit var zipFunc: () -> Unit
    /**
     * Keyed by source index. Holds Unit until that source emits its first value.
     */
    private val sourcesValues = ConcurrentHashMap<Int, Any>()

    /**
     * The mapper runs on every emission with only the values received so far, so the list can be
     * shorter than sources.
     */
    fun zip(function: (List<S>) -> T, vararg sources: LiveData<S>) {
        zipFunc = { updateZipValue(function) }
        sources.forEachIndexed { index, data ->
            // Unit marks a source that has not delivered a value yet
            sourcesValues[index] = Unit
            addSource(data) {
                // A null emission throws here, so sources must never emit null.
                sourcesValues[index] = it!!
                zipFunc()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    private fun updateZipValue(function: (List<S>) -> T) {
        // Drops Unit placeholders. A source whose type is Unit would also be dropped.
        val values = sourcesValues.values.filter { it != Unit }.map { it as S }
        value = function(values)
    }
}
