/*
 * Property delegate that calls its initializer with the owner and property on the first read,
 * caches the result and lets writes replace it.
 */
package de.telreren.core.common.extensions

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class Lazy<T, A>(private val initializer: (T, KProperty<*>) -> A) : ReadWriteProperty<T, A> {

  @Suppress("ObjectPropertyNaming")
  private object EMPTY

  /**
   * Starts at the EMPTY sentinel rather than null, so a null result is also cached.
   */
  private var value: Any? = EMPTY

  override fun getValue(thisRef: T, property: KProperty<*>): A {
    if (value == EMPTY) {
      value = initializer(thisRef, property)
    }
    @Suppress("UNCHECKED_CAST")
    return value as A
  }

  override fun setValue(thisRef: T, property: KProperty<*>, value: A) {
    this.value = value
  }
}
