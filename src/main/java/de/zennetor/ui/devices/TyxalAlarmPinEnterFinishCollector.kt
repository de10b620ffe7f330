/*
 * Flow collector that finishes the PIN entry activity whenever a false value is emitted; true
 * values are ignored.
 */
package de.zennetor.ui.devices

import kotlinx.coroutines.flow.FlowCollector

internal class TyxalAlarmPinEnterFinishCollector(
  private val activity: TyxalAlarmPinEnterActivity
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    if (!value) {
      activity.finish()
    }
  }
}
