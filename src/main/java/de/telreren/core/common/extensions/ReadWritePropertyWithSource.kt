/*
 * Read-write delegate for any owner that also exposes its value as a StateFlow.
 */
package de.telreren.core.common.extensions

import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.flow.StateFlow

interface ReadWritePropertyWithSource<T> : ReadWriteProperty<Any?, T> {
  val sourceFlow: StateFlow<T>
}
