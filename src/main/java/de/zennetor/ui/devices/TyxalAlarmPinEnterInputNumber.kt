/*
 * Function object that passes a pressed digit to the view model's PIN input.
 */
package de.zennetor.ui.devices

internal class TyxalAlarmPinEnterInputNumber(
  private val viewModel: TyxalAlarmPinEnterViewModel
) : (Int) -> Unit {
  override fun invoke(number: Int) {
    viewModel.inputNumber(number)
  }
}
