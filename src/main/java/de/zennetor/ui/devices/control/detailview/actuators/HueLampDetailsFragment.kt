/*
 * Shows a detail screen for one colour-capable lamp: it first loads favourite RGB and temperature
 * colours, then observes the actuator item and mirrors its brightness, on/off state and colour
 * into a colour picker view. All screen data lives in an immutable, parcelable State that is
 * replaced by copy on each change and saved across recreation. Live item updates go through
 * onHueLampItemChanged into updateHueControlUi, and user picks from the view go through the same
 * method with fromUser set before being sent to the view model. The picker view is rebuilt
 * whenever the active colour type needs a refresh.
 */
package de.zennetor.ui.devices.control.detailview.actuators

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.Observer

import de.zennetor.ui.devices.control.ActuatorControlViewModel
import de.zennetor.ui.devices.control.detailview.DetailsFragment
import de.zennetor.ui.devices.control.detailview.DetailsLevel2OpenState
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.presentation.ColorLightSupportingItem
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.hue.ColorMode
import de.telreren.core.model.hue.HueColorConverter
import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.rgbColor
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.model.hue.temperatureColor
import de.telreren.core.model.hue.presentation.ActiveColorType
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.ui.controlview.ActuatorControlModel
import de.telreren.core.ui.controlview.ControlType
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.hue.toFavouriteVM
import de.telreren.core.ui.hue.HueLampColorPickerView
import de.telreren.core.ui.hue.favourite.FavouriteColorsView
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.GetRgbFavouriteColorsWithDefaultsUseCase
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.GetTemperatureFavouriteColorsWithDefaultsUseCase
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

class HueLampDetailsFragment : DetailsFragment() {

  companion object {
    /**
     * Bundle key under which State is saved in onSaveInstanceState and read back in onCreate.
     */
    val KEY_STATE = "HueLampDetailsFragment_KEY_STATE"
  }

  /**
   * Set in onCreate before any other member reads it; every change replaces it with a copy rather
   * than mutating it.
   */
  private lateinit var state: State
  /**
   * Stays null until the first item creates a view, so detailsView throws if it is read before
   * then.
   */
  private var controlView: HueLampColorPickerView? = null
  /**
   * Set by the picker's onValueIsBeingSelectedByUser callback; while true, actuatorObserver drops
   * incoming items so a poll result cannot overwrite a value the user is still moving.
   */
  private var ignoreUpdates: Boolean = false
  private val actuatorControlViewModel: ActuatorControlViewModel by lazy {
    getFragmentViewModel(ActuatorControlViewModel::class.java)
  }
  /**
   * Starts out disposed so onStop and subscribeInitializeUI can dispose it without a null or state
   * check.
   */
  private var initializeUiDisposable: Disposable = Disposables.disposed()

  @Inject
  lateinit var hueLampDataProvider: HueLampDataProvider

  /**
   * Decides whether the header settings button is shown; with the default deviceType UNKNOWN it is
   * false, so the button stays hidden until a listed type arrives.
   */
  private fun isDl2Enabled() = listOf(
    DeviceType.RDM_LIGHT_0,
    DeviceType.RDM_LIGHT_1,
    DeviceType.RDM_LIGHT_2,
    DeviceType.ZIGBEE_WHITE,
    DeviceType.ZIGBEE_WHITE_AMBIENCE,
    DeviceType.ZIGBEE_RGBW,
    DeviceType.ZIGBEE_RGB,
  ).contains(state.deviceType)

  override val dashboardItemType: DashboardItemType = DashboardItemType.HUE_LAMP

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // init state
    if (!::state.isInitialized) {
      state = if (savedInstanceState == null) {
        State()
      } else {
        // Throws if a saved bundle exists but holds no State under KEY_STATE.
        savedInstanceState.getParcelable(KEY_STATE)!!
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // settings button is shown again once the lamp item is known
    detailsHeaderBinding.uiSettingsButtonFrame.goneView()
  }

  override fun onStart() {
    super.onStart()
    // Favourites are reloaded and the item is re-observed on every start.
    subscribeInitializeUI()
  }

  override fun onStop() {
    // Disposing first stops a late favourites result from calling observeHueLampUpdates after the
    // fragment has stopped.
    initializeUiDisposable.dispose()
    actuatorControlViewModel.persistLastUsedColor()
    super.onStop()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // state is updated from control ui changes and detail header model changes
    outState.putParcelable(KEY_STATE, state)
    super.onSaveInstanceState(outState)
  }

  override val detailsName: String get() = state.name
  override val detailsDescription: String get() = state.description
  override val detailsView: HueLampColorPickerView get() = controlView!!
  override val detailsLevel2OpenState: DetailsLevel2OpenState get() = DetailsLevel2OpenState.GONE
  override fun initPollFilter() {
    // Limits polling to this one actuator.
    pollManager.updateFilter(PollFilter.singleOfType(PollFilter.Type.ACTUATOR, itemId))
  }

  private fun getActuatorRepository(): ActuatorRepository =
    hpFoundation.repositoriesFactory.getRepo<ActuatorRepository>(ActuatorRepository::class)
  private fun getGetRgbFavouriteColorsUseCase(): GetRgbFavouriteColorsWithDefaultsUseCase = hpFoundation.hueApiModule.getRgbFavouriteColorsWithDefaultsUseCase
  private fun getGetTemperatureFavouriteColorsUseCase(): GetTemperatureFavouriteColorsWithDefaultsUseCase = hpFoundation.hueApiModule.getTemperatureFavouriteColorsWithDefaultsUseCase

  private fun onHueLampItemChanged(hueLampItem: DeviceItem, fromUser: Boolean, fromFavourites: Boolean) {
    refreshAlarmModesContainer(hueLampItem)
    // Throws ClassCastException for an item that is not a ColorLightSupportingItem; the alarm
    // container is refreshed before this cast.
    hueLampItem as ColorLightSupportingItem
    // Brightness feeds both position and switchPosition, so the on/off control is driven by the
    // same value.
    state = state.copy(
      position = hueLampItem.brightness,
      switchPosition = hueLampItem.brightness,
      name = hueLampItem.name,
      description = hueLampItem.description ?: "",
      deviceType = hueLampItem.deviceType,
    )
    detailsHeaderBinding.uiSettingsButtonFrame.visibleIf(isDl2Enabled())
    updateHueControlUi(
      mode = hueLampItem.colorMode,
      rgb = hueLampItem.rgb,
      colorTemperature = hueLampItem.colorTemperature,
      fromUser = fromUser,
      fromFavourites = fromFavourites,
    )
  }

  // control view new each time when hue color mode changes
    // we need to save and compare previous and now color to we refresh or not
  private fun updateHueControlUi(
    mode: ColorMode?,
    rgb: RgbColor?,
    colorTemperature: TemperatureColor?,
    fromUser: Boolean,
    fromFavourites: Boolean,
  ) {
    // Example: the first item arrives with no view yet, so this is true, saveNewValues is true and
    // a rebuild is required. A later poll with a different colour has fromUser false and the wheel
    // initialized, so the stored colour is kept and only brightness, on/off and favourites are
    // refreshed.
    val isFirstControlUiRefresh = controlView == null
    val saveNewValues = !state.isColorWheelInitialized || fromUser
    // Once the wheel is initialized, only user actions may change the stored colour and mode;
    // polled colours are ignored.
    val newColorMode = if (saveNewValues) mode else state.colorMode
    val newRgb = if (saveNewValues) rgb?.value else state.rgbColorString
    val newTemperature = if (saveNewValues) colorTemperature?.value else state.temperatureColorInt
    // A mode change counts only when it comes from the user; favourite picks always force a
    // rebuild.
    val isActiveColorTypeRefreshRequired = fromFavourites || isFirstControlUiRefresh || (newColorMode != state.colorMode && fromUser)
    // copy to state
    state = state.copy(
        rgbColorString = newRgb,
      temperatureColorInt = newTemperature,
      colorMode = newColorMode,
    )
    // control ui
    val activeColorType = hueLampDataProvider.getActiveColorType(
      colorMode = state.colorMode,
      colorTemperature = state.temperatureColorInt?.temperatureColor(),
      colorRgb = state.rgbColorString?.rgbColor(),
    )
    // A rebuild creates a fresh view initialized from state, replacing the previous one.
    if (isActiveColorTypeRefreshRequired) createControlView(activeColorType)
    controlView?.let {
      it.updateUiForBrightness(state.position)
      it.updateUiForIsOnState(state.switchPosition)
      it.updateUiForFavouriteColors(
        favouriteRgbColors = state.favouriteRgbColors.map { color ->
          color.rgbColor().toFavouriteVM(hueLampDataProvider)
        },
        favouriteTemperatureColors = state.favouriteTemperatureColors.map { color ->
          color.temperatureColor().toFavouriteVM(hueLampDataProvider)
        },
      )
      when (activeColorType) {
        ActiveColorType.TEMPERATURE -> {
          // Colour is pushed into the view only on a rebuild; either resolved colour type marks
          // the wheel initialized, which switches later non-user updates to the stored values.
          if (isActiveColorTypeRefreshRequired) it.updateUiForTemperature(state.temperatureColorInt!!.temperatureColor())
          state = state.copy(isColorWheelInitialized = true)
        }
        ActiveColorType.RGB -> {
          if (isActiveColorTypeRefreshRequired) it.updateUiForRgb(state.rgbColorString!!.rgbColor())
          state = state.copy(isColorWheelInitialized = true)
        }
        else -> {}
      }
    }
    // onInitializeUi runs only when the view was created or rebuilt; onUiRefreshed runs on every
    // call.
    if (isFirstControlUiRefresh || isActiveColorTypeRefreshRequired) {
      onInitializeUi()
    }
    onUiRefreshed()
  }

  private fun createControlView(
    activeColorType: ActiveColorType,
  ) {
    // Each call builds a new view and wires its callbacks back to this fragment, so the old view's
    // callbacks no longer reach state through controlView.
    controlView = HueLampColorPickerView(
      context = requireContext(),
    ).apply {
      // init control ui
      initialize(
        itemId = this@HueLampDetailsFragment.itemId,
        activeColorType = activeColorType,
        initPosition = state.position,
        initSwitchPosition = state.switchPosition,
        initColorTemperature = state.temperatureColorInt?.temperatureColor(),
        initColorRgb = state.rgbColorString?.rgbColor(),
        favouriteRgbColors = state.favouriteRgbColors.map { color ->
          color.rgbColor().toFavouriteVM(hueLampDataProvider)
        },
        favouriteTemperatureColors = state.favouriteTemperatureColors.map { color ->
          color.temperatureColor().toFavouriteVM(hueLampDataProvider)
        },
        deviceType = state.deviceType,
        controlType = ControlType.DETAIL_LEVEL_1_SINGLE,
        deviceTypeSet = null,
        onTemperatureColorSelected = this@HueLampDetailsFragment::onTemperatureColorSelected,
        onRgbColorSelected = this@HueLampDetailsFragment::onRgbColorSelected,
        onActiveColorTypeChanged = this@HueLampDetailsFragment::onActiveColorTypeChanged,
        onOnOffStateChanged = this@HueLampDetailsFragment::onOnOffStateChanged,
        onBrightnessPositionChanged = this@HueLampDetailsFragment::onBrightnessPositionChanged,
        onValueIsBeingSelectedByUser = { ignoreUpdates = it },
        onFavouriteColorSelected = this@HueLampDetailsFragment::onFavouriteColorSelected,
      )
    }
  }

  /**
   * The default fromFavourites false means a wheel pick updates the existing view, while a
   * favourite pick rebuilds it; the UI is updated before the command is sent.
   */
  private fun onTemperatureColorSelected(colorTemperature: TemperatureColor, fromFavourites: Boolean = false) {
    logd(this, "onTemperatureColorSelected= $colorTemperature")
    updateHueControlUi(
      mode = state.colorMode,
      rgb = state.rgbColorString?.rgbColor(),
      colorTemperature = colorTemperature,
      fromUser = true,
      fromFavourites = fromFavourites,
    )
    actuatorControlViewModel.setTemperatureColor(itemId, colorTemperature)
  }

  private fun onRgbColorSelected(colorInt: Int, fromFavourites: Boolean = false) {
    // The picked colour int becomes a hex-string RgbColor, the same string form state keeps in
    // rgbColorString.
    val colorRgb = HueColorConverter.getColorRgbHexString(colorInt).rgbColor()
    logd(this, "onRgbColorSelected= $colorRgb")
    updateHueControlUi(
      mode = state.colorMode,
      rgb = colorRgb,
      colorTemperature = state.temperatureColorInt?.temperatureColor(),
      fromUser = true,
      fromFavourites = fromFavourites,
    )
    actuatorControlViewModel.setRgbColor(itemId, colorRgb)
  }

  private fun onFavouriteColorSelected(favouriteColor: FavouriteColorsView.FavouriteColorVM<*>) {
    // RGB favourites go through toColorInt so they take the same conversion path as wheel picks;
    // any other colour data throws.
    when (val colorData: Any? = favouriteColor.colorData) {
      is RgbColor -> onRgbColorSelected(favouriteColor.toColorInt(), true)
      is TemperatureColor -> onTemperatureColorSelected(colorData, true)
      else -> throw IllegalArgumentException("Unsupported colorData= $colorData")
    }
  }

  private fun onOnOffStateChanged(controlModel: ActuatorControlModel) {
    logd(this, "onOnOffStateChanged= $controlModel")
    // On/off changes are sent as a POSITION command, the same command brightness uses.
    actuatorControlViewModel.setActuatorValue(controlModel, ActuatorControlViewModel.Command.POSITION)
  }

  private fun onActiveColorTypeChanged(newColorType: ActiveColorType) {
    logd(this, "onActiveColorTypeChanged= $newColorType")
    // Maps the chosen tab to a ColorMode; because fromUser is true, a different mode rebuilds the
    // view, but no command is sent to the view model here.
    val newColorMode = hueLampDataProvider.getColorMode(newColorType)
    updateHueControlUi(
      mode = newColorMode,
      rgb = state.rgbColorString?.rgbColor(),
      colorTemperature = state.temperatureColorInt?.temperatureColor(),
      fromUser = true,
      fromFavourites = false,
    )
  }

  private fun onBrightnessPositionChanged(controlModel: ActuatorControlModel) {
    logd(this, "onBrightnessPositionChanged= $controlModel")
    actuatorControlViewModel.setActuatorValue(controlModel, ActuatorControlViewModel.Command.POSITION)
  }

  private val actuatorObserver: Observer<DeviceItem?> = Observer { deviceItem ->
    deviceItem?.let {
      if (!ignoreUpdates) {
        onHueLampItemChanged(it, fromUser = false, fromFavourites = false)
      }
    }
  }

  private fun observeHueLampUpdates() {
    // Runs only after favourites are in state, so the first rendered item already has them.
    actuatorControlViewModel.setActuatorInfo(itemId)
    reObserveLiveData(
      data = actuatorControlViewModel.actuatorItemLiveData,
      observer = actuatorObserver,
    )
  }

  private fun subscribeInitializeUI() {
    initializeUiDisposable.dispose() // drop a previous init subscription before starting a new one
    // zip waits for both favourite lists before the combiner writes them into state.
    initializeUiDisposable = Single.zip(
      getGetTemperatureFavouriteColorsUseCase().invoke(),
      getGetRgbFavouriteColorsUseCase().invoke()) { temperatureFavColors, rgbFavColors ->
      // state update
      state = state.copy(
        favouriteRgbColors = rgbFavColors.map { it.value },
        favouriteTemperatureColors = temperatureFavColors.map { it.value },
      )
    }.ioMain().subscribe(
      {
      // Success and error both mark state initialized and start observing, so a failed favourites
      // load still shows live lamp data after the error toast.
      state = state.copy(isInitialized = true)
      observeHueLampUpdates()
    }, {
        loge(this, "Error when fetching latest hue lamp data at start", it)
        errorPresenter.showUndefinedErrorToast()
        state = state.copy(isInitialized = true)
        observeHueLampUpdates()
    },
    )
  }

  override val detailsLevel2View get() = null
  /**
   * Everything the screen needs to redraw after recreation; colour values are kept as raw string
   * and int so they parcel directly.
   */
  data class State(
    val position: Int = 0,
    val switchPosition: Int = 0,
    val name: String = "",
    val description: String = "",
    val deviceType: Int = DeviceType.UNKNOWN,
    val isInitialized: Boolean = false,
    val isColorWheelInitialized: Boolean = false,
    val rgbColorString: String? = null,
    val temperatureColorInt: Int? = null,
    val colorMode: ColorMode? = null,
    val favouriteRgbColors: List<String> = listOf(),
    val favouriteTemperatureColors: List<Int> = listOf(),
  ) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly; nullable int and enum fields are preceded
     * by a 0/1 presence flag.
     */
    constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readInt(),
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readInt(),
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readString(),
      if (parcel.readInt() == 0) null else parcel.readInt(),
      if (parcel.readInt() == 0) null else ColorMode.valueOf(parcel.readString()!!),
      parcel.createStringArrayList()!!,
      MutableList(parcel.readInt()) { parcel.readInt() },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(position)
      parcel.writeInt(switchPosition)
      parcel.writeString(name)
      parcel.writeString(description)
      parcel.writeInt(deviceType)
      parcel.writeInt(if (isInitialized) 1 else 0)
      parcel.writeInt(if (isColorWheelInitialized) 1 else 0)
      // writeString also accepts null, so rgbColorString needs no presence flag.
      parcel.writeString(rgbColorString)
      // Example: null writes a single 0; a value of 2700 writes 1 and then 2700, which the
      // reader's flag check consumes in that order.
      if (temperatureColorInt == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(temperatureColorInt)
      }
      if (colorMode == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        // The enum is stored by name and restored with valueOf, so renaming a ColorMode constant
        // breaks restoring saved state.
        parcel.writeString(colorMode.name)
      }
      parcel.writeStringList(favouriteRgbColors)
      // The list is written as a count followed by each int; the reader builds a MutableList of
      // that count.
      parcel.writeInt(favouriteTemperatureColors.size)
      favouriteTemperatureColors.forEach {
        parcel.writeInt(it)
      }
    }

    override fun describeContents(): Int = 0

    /**
     * Parcelable looks the creator up by the name CREATOR, so the companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<State> {
      override fun createFromParcel(parcel: Parcel) = State(parcel)

      override fun newArray(size: Int) = arrayOfNulls<State?>(size)
    }
  }
}
