/*
 * Caches the initializer's result on the first read through the delegate; a later write overwrites
 * the cached value.
 */
package de.telreren.core.common.extensions

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class OptionalLazy<T, A>(private val initializer: (T, KProperty<*>) -> A) : ReadWriteProperty<T, A> {

  @Suppress("ObjectPropertyNaming")
  private object EMPTY

  /**
   * A private object marks the uninitialised state, so even a null result counts as initialised.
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
