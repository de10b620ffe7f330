/*
 * Holds the PIN entry state for one alarm and checks a complete PIN asynchronously. initialize
 * must run first, because inputNumber and deleteNumber fail their require checks until an alarm id
 * is stored. Digits are appended to the PinInput state, and reaching PIN_LENGTH launches checkPin,
 * which moves through loading to CorrectPin, WrongPin or an error.
 */
package de.zennetor.ui.devices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.cyvelia.hpuikit.commons.mutableVmStateDelegate
import de.telreren.core.common.state.Data
import de.telreren.core.common.state.Uninitialized
import de.telreren.core.common.state.VmState
import de.telreren.core.common.state.toError
import de.telreren.core.common.state.toLoading
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.CheckTyxalAlarmPinUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class TyxalAlarmPinEnterViewModel(
  private val checkTyxalAlarmPinUseCase: CheckTyxalAlarmPinUseCase
) : ViewModel() {

  @Inject
  constructor(hpFoundation: HpFoundation) : this(
    hpFoundation.sensorApiModule.checkTyxalAlarmPinUseCase
  )

  private var alarmId: Int = ID_NOT_INITIALIZED

  var uiState: VmState<TyxalAlarmPinEnterViewModel.UiDataState> by mutableVmStateDelegate(
      initialState = Uninitialized
  )
    private set

  /**
   * Any state whose data is not PinInput yields an empty string, so a digit typed after WrongPin
   * starts a new PIN.
   */
  private val currentPin: String
    get() = uiState.data.let {
      when (it) {
        is UiDataState.PinInput -> it.pin
        else -> ""
      }
    }

  fun initialize(alarmId: Int) {
    this.alarmId = alarmId
    uiState = Data(data = UiDataState.PinInput.empty())
  }

  fun inputNumber(number: Int) {
    require(alarmId != ID_NOT_INITIALIZED)
    require(uiState.data !is UiDataState.CorrectPin)

    // For example, pin 12345 plus digit 6 gives 123456, whose length of 6 triggers the check.
    val pin = "$currentPin$number"
    uiState = Data(data = UiDataState.PinInput(pin = pin))

    if (pin.length == PIN_LENGTH) {
      checkPin(pin)
    }
  }

  fun deleteNumber() {
    require(alarmId != ID_NOT_INITIALIZED)

    val pin = currentPin

    if (pin.isEmpty()) {
      uiState = Data(data = UiDataState.PinInput.empty())
    }

    // dropLast on an empty pin returns an empty string, so deleting with no digits leaves PinInput
    // empty.
    uiState = Data(data = UiDataState.PinInput(pin = pin.dropLast(n = 1)))
  }

  private fun checkPin(pin: String) {
    viewModelScope.launch {
      uiState = uiState.toLoading()

      checkTyxalAlarmPinUseCase.execute(alarmId = alarmId, pin = pin)
        .onSuccess { isCorrect ->
            uiState = Data(
                data = if (isCorrect) {
                  UiDataState.CorrectPin(pin = pin)
                } else {
                  UiDataState.WrongPin
                }
            )
        }
        .onFailure { error ->
          uiState = Data(data = UiDataState.PinInput.empty())

          // On failure the entered digits are cleared before the state becomes an error, so input
          // starts again from an empty PIN.
          uiState = uiState.toError(cause = error)
        }
    }
  }

  companion object {
    const val PIN_LENGTH: Int = 6


    private const val ID_NOT_INITIALIZED: Int = -1
  }

  sealed class UiDataState {

    object WrongPin : UiDataState()

    data class CorrectPin(val pin: String) : UiDataState() {

      init {
        require(pin.length == PIN_LENGTH)
      }
    }

    data class PinInput(val pin: String) : UiDataState() {

      companion object {
        fun empty(): PinInput = PinInput(pin = "")
      }
    }
  }
}
