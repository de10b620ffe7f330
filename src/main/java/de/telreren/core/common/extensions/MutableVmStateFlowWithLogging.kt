/*
 * Property delegate backed by a MutableStateFlow: a read returns the current state, and a write
 * logs the state, as an error when it is a VmError, then publishes it. sourceFlow lets collectors
 * observe the same state.
 */
package de.telreren.core.common.extensions

import de.telreren.core.common.state.VmError
import de.telreren.core.common.state.VmState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

class MutableVmStateFlowWithLogging<T : VmState<*>>(
  initialValue: T,
  private val scope: CoroutineScope,
  private val tag: String,
) : ReadWritePropertyWithSource<T> {

  private val _state: MutableStateFlow<T> = MutableStateFlow(initialValue)

  /**
   * Collectors get a read-only view, so setValue stays the only way to change the state.
   */
  override val sourceFlow: StateFlow<T> get() = _state.asStateFlow()

  override fun getValue(thisRef: Any?, property: KProperty<*>): T = _state.value

  override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
    // Only the error cause is logged for a VmError.
    if (value is VmError<*>) {
      loge("[$tag] >>ERROR<< Setting UI state error= ${value.errorCause}")
    } else {
      logd("[$tag] Setting UI state= $value")
    }
    // The write happens directly. A read right after setValue sees the new
    // value, whatever the state of the scope.
    _state.value = value
  }
}
