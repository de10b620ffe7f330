/*
 * Reacts to one view model state snapshot for the PIN entry activity. It first sets the activity
 * result, then initializes the view model, shows an error toast or navigates back, depending on
 * the state.
 */
package de.zennetor.ui.devices

import android.app.Activity
import android.content.Intent
import de.zennetor.R
import de.cyvelia.hpcommons.extensions.toast
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.common.state.Data
import de.telreren.core.common.state.Uninitialized
import de.telreren.core.common.state.VmError
import de.telreren.core.common.state.VmState

internal class TyxalAlarmPinEnterStateHandler(
  private val activity: TyxalAlarmPinEnterActivity,
  private val state: VmState<TyxalAlarmPinEnterViewModel.UiDataState>
) {

  fun handle() {
    val correct = state is Data<TyxalAlarmPinEnterViewModel.UiDataState> &&
      state.data is TyxalAlarmPinEnterViewModel.UiDataState.CorrectPin
    // The result is written on every call, before any navigation, so it is already in place when
    // the back press below closes the screen; only a Data state holding CorrectPin gives
    // RESULT_OK.
    activity.setResult(if (correct) Activity.RESULT_OK else Activity.RESULT_CANCELED, Intent().withExtras(
      "EXTRA_PIN" to activity.completePin
    ))

    when (state) {
      is Uninitialized -> activity.viewModel.initialize(activity.alarmId)
      is VmError -> activity.toast(R.string.toast_undefined_error)
      is Data<TyxalAlarmPinEnterViewModel.UiDataState> ->
        when (state.data) {
          is TyxalAlarmPinEnterViewModel.UiDataState.CorrectPin -> {
            activity.onBackPressedDispatcher.onBackPressed()
          }
          else -> {}
        }
    }
  }
}
