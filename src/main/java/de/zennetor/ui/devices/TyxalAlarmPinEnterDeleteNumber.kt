/*
 * Function object that removes the last PIN digit through the view model.
 */
package de.zennetor.ui.devices

internal class TyxalAlarmPinEnterDeleteNumber(
  private val viewModel: TyxalAlarmPinEnterViewModel
) : () -> Unit {
  override fun invoke() {
    viewModel.deleteNumber()
  }
}
