/*
 * Builds view models from a subclass-supplied map of classes to creator functions. An exact class
 * match wins; otherwise the first entry whose key is the requested class or a subtype is used.
 * Unknown classes throw IllegalArgumentException.
 */
package de.telreren.features.common

import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KFunction

abstract class BaseViewModelFactory : ViewModelProvider.Factory {

    // Maps view model classes to the functions that create them
    protected abstract val creators: ArrayMap<Class<*>, KFunction<ViewModel>>

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        var creator: KFunction<ViewModel>? = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            // The creator is called with no arguments, so each mapped function must take none; any
            // failure is rethrown wrapped in RuntimeException.
            return creator.call() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
