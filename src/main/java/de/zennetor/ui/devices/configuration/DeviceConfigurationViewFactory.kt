/*
 * Turns configuration screen elements into Android views and wires each view's input back to a
 * DeviceConfigurationCallback. getViewFor switches on the element type and either inflates a
 * layout or builds a custom view. It fills the view from the element and from raw capability
 * values read through callback.getDeviceCapabilities(). It then attaches listeners whose closures
 * capture the values read at build time. Those listeners report edits as capability updates,
 * commands or navigation requests. Displayed values go through the Capability extension
 * getDescribedValue, which picks a formatter from the capability's value description and otherwise
 * falls back to getDescriptionlessValue and handleWithExceptionalCase for plain value-plus-unit
 * text.
 */
package de.zennetor.ui.devices.configuration

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.zennetor.R
import de.zennetor.ui.RdmResourcesProvider
import de.cyvelia.core.usecase.device.management.GetIconSetFriendlyNameUseCase
import de.cyvelia.hpcommons.extensions.toast
import de.cyvelia.hpuikit.ui.devices.configuration.ConfigurationCheckList
import de.cyvelia.hpuikit.ui.devices.configuration.ConfigurationRadioList
import de.cyvelia.hpuikit.ui.devices.configuration.ConfigurationSliderInput
import de.cyvelia.hpuikit.ui.devices.configuration.ConfigurationTargetRangeSlider
import de.cyvelia.hpuikit.ui.iconproducer.RdmIconTheme
import de.telreren.core.common.extensions.logw
import de.telreren.core.model.deviceconfig.BooleanValue
import de.telreren.core.model.deviceconfig.Capability
import de.telreren.core.model.deviceconfig.ConfigScreenBodyElement
import de.telreren.core.model.deviceconfig.ConfigScreenBodyElementType
import de.telreren.core.model.deviceconfig.Confirmation
import de.telreren.core.model.deviceconfig.DeviceCapabilities
import de.telreren.core.model.deviceconfig.DeviceCapabilityUpdate
import de.telreren.core.model.deviceconfig.DomainType
import de.telreren.core.model.deviceconfig.FloatDomain
import de.telreren.core.model.deviceconfig.FloatValue
import de.telreren.core.model.deviceconfig.IconsetListDomain
import de.telreren.core.model.deviceconfig.IntegerDomain
import de.telreren.core.model.deviceconfig.IntegerValue
import de.telreren.core.model.deviceconfig.NumberDomain
import de.telreren.core.model.deviceconfig.NumberValue
import de.telreren.core.model.deviceconfig.StringValue
import de.telreren.core.model.deviceconfig.TextListDomain
import de.telreren.core.model.deviceconfig.ThresholdType
import de.telreren.core.model.deviceconfig.Value
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.domain.Device
import de.telreren.core.model.hue.ColorMode
import de.telreren.core.model.hue.rgbColor
import de.telreren.core.model.hue.temperatureColor
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.ui.display.DisplayUtils
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.goneOrImageRes
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.safeSetChecked
import de.telreren.core.ui.extensions.tint
import de.telreren.core.usecase.device_management.GetDefaultIconSetUseCase
import de.telreren.hpfoundation.modules.devices.configuration.presentation.StairWayFunctionMapper
import de.telreren.hpfoundation.modules.devices.core.domain.DeviceUtils
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt
import de.telreren.core.model.deviceconfig.BoolCheckDescription
import de.telreren.core.model.deviceconfig.DividedValueDescription
import de.telreren.core.model.deviceconfig.NonEmptyCheckDescription
import de.telreren.core.model.deviceconfig.SecToMinSecDescription
import de.telreren.core.model.deviceconfig.TimeZoneDescription
import de.telreren.core.model.deviceconfig.TimestampToDateDescription
import de.telreren.core.model.deviceconfig.TimestampToTimeDescription
import de.telreren.core.model.deviceconfig.ValueDescriptionType
import de.telreren.core.ui.resources.StringsResourceProvider
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

/**
 * Scoped as a singleton by the injector, so one instance serves every screen. Its fields are only
 * collaborators and constants. Everything tied to one element lives in the returned view and its
 * listener closures, so separate getViewFor calls do not affect each other.
 */
@Singleton
class DeviceConfigurationViewFactory @Inject internal constructor(
    private val stairWayMapper: StairWayFunctionMapper,
    private val getIconSetFriendlyNameUseCase: GetIconSetFriendlyNameUseCase,
    private val getDefaultIconSetUseCase: GetDefaultIconSetUseCase,
    private val resourcesProvider: RdmResourcesProvider
) {

    /**
     * Creates a fresh ConfigurationTargetRangeSlider for the given context on every call, so each
     * TARGET_RANGE_INPUT element gets its own slider instance.
     */
    private val thresholdSliderViewProvider: (Context) -> ConfigurationTargetRangeSlider =
        { context -> ConfigurationTargetRangeSlider(context) }

    /**
     * Icon position used when CURR_POS_CFG has no raw value; it is also the starting point that
     * the switch-position override in ICON_INPUT may replace.
     */
    private val DEFAULT_POSITION_FOR_ICONSET = 0
    /**
     * Inversion flag used for the icon when ICONSET_INV_LOC has no raw value.
     */
    private val DEFAULT_INVERTED_STATE_FOR_ICONSET = false

    /**
     * Builds one view for one element. root is passed to inflate with attachToRoot false, so the
     * caller must add the returned view itself. Element fields dereferenced with !! are
     * preconditions of the matching type and throw NullPointerException when missing. Some are
     * only checked inside a listener, so a missing value surfaces on click rather than while
     * building.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getViewFor(
        element: ConfigScreenBodyElement,
        root: ViewGroup,
        inflater: LayoutInflater,
        hueLampDataProvider: HueLampDataProvider,
        callback: DeviceConfigurationCallback
    ): View {
        // The when is used as an expression without an else branch, so it must cover every
        // ConfigScreenBodyElementType. Each branch's last expression is the returned View, and a
        // new type needs a new branch here.
        return when (element.type) {
            ConfigScreenBodyElementType.TEXT_INPUT -> {
                // The hint comes from element.label and the initial text from the current value;
                // validation and sending happen only when focus is lost, never per keystroke.
                val view = inflater.inflate(R.layout.inc_device_config_text_input, root, false)
                val inputLayout = view.findViewById<TextInputLayout>(R.id.uiTextInputLayout)
                inputLayout.hint = view.context.getString(element.label!!)
                val inputText = view.findViewById<TextInputEditText>(R.id.uiTextInput)
                inputText.contentDescription = element.getTestingId(root.context)
                inputText.setText(element.value!!.asString())
                // callback.onIgnoreUpdates receives true while the field has focus and false when
                // it loses it, and that call comes before validation runs.
                inputText.setOnFocusChangeListener { _, hasFocus ->
                    callback.onIgnoreUpdates(hasFocus)
                    if (!hasFocus) {
                        val capability = element.capability!!
                        // The domain range holds the pattern the input has to match
                        val pattern = capability.domain.range as String
                        val input = inputText.text.toString()
                        // Regex.matches requires the whole input to match, not a substring. For
                        // example, a pattern [0-9]{4} accepts "1234" but rejects "12345". On a
                        // mismatch the error stays on the layout and no update is sent. The cast
                        // of the range to String throws if the domain range is not a String.
                        if (Regex(pattern).matches(input)) {
                            inputLayout.error = null
                            callback.onUpdateCapabilityValue(
                                capability.id,
                                StringValue(capability.domain.type, input)
                            )
                        } else {
                            inputLayout.error = view.context.getString(R.string.invalid_input_format)
                        }
                    }
                }
                view
            }

            ConfigScreenBodyElementType.ICON_INPUT -> {
                val iconInputView = inflater.inflate(R.layout.inc_device_config_icon_input, root, false)

                // Raw capability strings are parsed with toInt, which throws NumberFormatException
                // for non-numeric text; an absent CURR_POS_CFG gives DEFAULT_POSITION_FOR_ICONSET.
                var currentPosition = callback.getDeviceCapabilities().getValueRaw("CURR_POS_CFG")?.toInt()
                    ?: DEFAULT_POSITION_FOR_ICONSET

                // deviceType stays null when DEVICE_TYPE_LOC is absent, and that null is what
                // DeviceType.isColorSupportingLamp receives.
                val deviceType = callback.getDeviceCapabilities().getValueRaw("DEVICE_TYPE_LOC")?.toInt()

                // For devices that are not color lamps the switch position overrides the position
                if (!DeviceType.isColorSupportingLamp(deviceType)) {
                    // String.toBoolean is true only for "true" in any letter case. So "true" sets
                    // position 100, while anything else, including "1", sets 0. An absent
                    // CURR_SWITCH_POS_CFG keeps the position read before.
                    callback.getDeviceCapabilities().getValueRaw("CURR_SWITCH_POS_CFG")?.let { switchPosition ->
                        currentPosition = if (switchPosition.toBoolean()) 100 else 0
                    }
                }

                // Same toBoolean rule as above: only "true" in any case inverts the icon, and an
                // absent value falls back to the default flag.
                val iconInverted = callback.getDeviceCapabilities().getValueRaw("ICONSET_INV_LOC")?.toBoolean()
                    ?: DEFAULT_INVERTED_STATE_FOR_ICONSET

                // When the element has no value, or asString returns null, the icon set name comes
                // from GetDefaultIconSetUseCase instead.
                val iconSetName: String = element.value?.asString() ?: getDefaultIconSetUseCase().k

                // Colour mode, temperature and RGB are each null when their capability is absent.
                // hueLampDataProvider combines them with the position computed above into the
                // single colour used for the icon.
                val colorModeCap = callback.getDeviceCapabilities().getValueRaw("COLOR_MODE_CFG")
                val colorMode = colorModeCap?.let { ColorMode.fromCapabilityValue(it) }
                val colorTemperatureCap = callback.getDeviceCapabilities().getValueRaw("COLOR_TEMP_CFG")
                val colorTemperature = colorTemperatureCap?.let { it.toInt().temperatureColor() }
                val rgbColorCap = callback.getDeviceCapabilities().getValueRaw("RGB_CFG")
                val rgb = rgbColorCap?.let { it.rgbColor() }
                val hueColor = hueLampDataProvider.getHueColorValue(colorMode, currentPosition, colorTemperature, rgb)
                val productCode = callback.getDeviceCapabilities().getValueRaw("PROD_CODE_DEVICE_LOC")
                val isThermoSH = Device.isHsaThermostat(productCode)
                // For product codes Device.isHsaThermostat accepts, the relay counts as on.
                // Otherwise it is the parsed RELAIS_STATE_CFG, or null when that capability is
                // absent.
                val isRelayOn =
                    if (isThermoSH) {
                        true
                    } else {
                        callback.getDeviceCapabilities().getValueRaw("RELAIS_STATE_CFG")?.toBoolean()
                    }

                val icon = iconInputView.findViewById<ImageView>(R.id.uiIcon).apply {
                    contentDescription = element.getTestingId(root.context)
                }
                // The icon is built from set name, position, inversion, colour and relay state. It
                // is then loaded at the list-item icon dimension, converted from dp to pixels.
                val deviceIcon = DeviceUtils.getDeviceConfigurationIcon(
                    resourcesProvider.drawablesProvider,
                    iconSetName,
                    currentPosition,
                    iconInverted,
                    hueColor,
                    isRelayOn
                )
                deviceIcon.loadDeviceIconInto(
                    icon,
                    DisplayUtils.dpDimenToPixel(R.dimen.device_configuration_list_item_icon, iconInputView.context),
                    RdmIconTheme.BLUE
                )

                iconInputView.findViewById<TextView>(R.id.uiIconTitle).apply {
                    setText(element.title!!)
                }
                iconInputView.findViewById<TextView>(R.id.uiIconValue).apply {
                    // The value line shows the friendly name returned by the use case, not the raw
                    // set name.
                    setText(getIconSetFriendlyNameUseCase(iconSetName))
                }

                // apply returns iconInputView, which becomes this branch's result; a tap opens
                // element.subScreen, which must be non-null at click time.
                iconInputView.apply {
                    setOnClickListener {
                        callback.onNavigateToSubScreen(element.subScreen!!)
                    }
                }
            }

            ConfigScreenBodyElementType.TITLE_SUBTITLE -> {
                val view = inflater.inflate(R.layout.inc_device_config_title_subtitle, root, false)
                view.findViewById<ViewGroup>(R.id.uiMainCont).apply {
                    contentDescription = element.getTestingId(root.context)
                }

                // hideValue is true only when the title is the sentinel
                // R.string.android_TAKE_VALUE_FROM_DESCRIPTION. A null title gives false here but
                // then fails at title!! below.
                val hideValue = element.title?.let { it == R.string.android_TAKE_VALUE_FROM_DESCRIPTION } ?: false

                val iconView = view.findViewById<ImageView>(R.id.uiIcon)
                iconView.tint(R.color.secondary)
                // goneOrImageRes receives null when iconDefProvider yields nothing; otherwise it
                // receives the static drawable resource mapped by MappingDrawable.
                iconView.goneOrImageRes(element.iconDefProvider()?.let { MappingDrawable.toStaticDrawableResourceId(it) })

                view.findViewById<TextView>(R.id.uiTitle).apply {
                    // With the sentinel title, the title text becomes the capability's described
                    // value instead of a string resource; see asValueOrDescriptionBased.
                    text = asValueOrDescriptionBased(element.title!!, element.value, element.capability, callback.getDeviceCapabilities(), context)
                }
                view.findViewById<TextView>(R.id.uiSubTitle).apply {
                    setText(element.subtitle!!)
                }

                // When hideValue is set, the value row is gone, so the described value appears
                // only in the title. Otherwise goneOrText gets getDescribedValue, or null when the
                // element has no capability.
                view.findViewById<TextView>(R.id.uiValue).apply {
                    if (!hideValue) {
                        goneOrText(
                            element.capability?.let {
                                it.getDescribedValue(element.value, callback.getDeviceCapabilities(), context, resourcesProvider.stringsProvider)
                            }
                        )
                    } else {
                        goneView()
                    }
                }

                // Like ICON_INPUT, the whole row navigates on tap and requires a non-null
                // subScreen at click time.
                view.apply {
                    setOnClickListener {
                        callback.onNavigateToSubScreen(element.subScreen!!)
                    }
                }
            }

            ConfigScreenBodyElementType.SECTION -> {
                // A section header only, with the label passed to goneOrText and no listeners.
                inflater.inflate(R.layout.inc_device_config_section, root, false).apply {
                    findViewById<TextView>(R.id.uiSectionLabel).apply {
                        goneOrText(element.label)
                    }
                }
            }

            ConfigScreenBodyElementType.NAME_VALUE -> {
                // The value uses the same described-value path as TITLE_SUBTITLE, and the name
                // resource is required.
                val view = inflater.inflate(R.layout.inc_device_config_name_value, root, false)

                view.findViewById<TextView>(R.id.uiName).apply {
                    setText(element.name!!)
                }
                view.findViewById<TextView>(R.id.uiValue).apply {
                    goneOrText(
                        element.capability?.let {
                            it.getDescribedValue(element.value, callback.getDeviceCapabilities(), context, resourcesProvider.stringsProvider)
                        }
                    )
                }

                // The row gets a click listener only when a sub screen exists; the local copy lets
                // the closure use a non-null value without !!.
                val subScreen = element.subScreen
                if (subScreen != null) {
                    view.findViewById<ViewGroup>(R.id.uiContainer).apply {
                        setOnClickListener {
                            callback.onNavigateToSubScreen(subScreen)
                        }
                    }
                }

                view
            }

            ConfigScreenBodyElementType.PUSH_NOTIFICATION_SWITCH -> {
                inflater.inflate(R.layout.inc_device_config_switch_input, root, false).apply {
                    // element.value must be a BooleanValue with a non-null value; otherwise
                    // building throws ClassCastException or NullPointerException.
                    val checked = (element.value as BooleanValue).value!!

                    // Companion names are derived by removing the _ENABLED suffix. For example, a
                    // capability id FOO_ENABLED gives the string resource
                    // autom_event_name_FOO_TEXT and the capability FOO_TEXT. An id without the
                    // suffix is used unchanged, and a null capability puts the text "null" into
                    // both names.
                    val capabilityBaseName = element.capability?.id?.removeSuffix("_ENABLED")
                    @SuppressLint("DiscouragedApi")
                    val pushMessageTextValueStringId =
                        context.resources.getIdentifier(
                            "autom_event_name_${capabilityBaseName}_TEXT",
                            "string",
                            context.packageName
                        )
                    // The message text is resolved once here, at build time, and the same string
                    // is sent on every later toggle.
                    val pushMessageTextValue = context.getString(pushMessageTextValueStringId)
                    val pushMessageTextCapabilityId = "${capabilityBaseName}_TEXT"

                    findViewById<TextView>(R.id.uiSwitchInputTitle).apply {
                        setText(element.title!!)
                    }
                    // This element reuses the switch layout, so its subtitle, separator and icon
                    // are hidden.
                    findViewById<TextView>(R.id.uiSwitchInputSubTitle).apply {
                        goneView()
                    }
                    findViewById<View>(R.id.uiSwitchSeparator).apply {
                        goneView()
                    }
                    findViewById<ImageView>(R.id.uiSwitchIcon).apply {
                        goneView()
                    }
                    findViewById<SwitchMaterial>(R.id.uiSwitchInput).apply {
                        contentDescription = element.getTestingId(root.context)
                        isChecked = checked
                        // Turning the switch on sends two updates in one call, the boolean first
                        // and then the push message text. Turning it off sends only the boolean
                        // and no text update.
                        setOnCheckedChangeListener { _, isChecked ->
                            val updates = buildList {
                                add(
                                    DeviceCapabilityUpdate(
                                        name = element.capability!!.id,
                                        value = BooleanValue(element.capability!!.domain.type, isChecked)
                                    )
                                )
                                if (isChecked) {
                                    add(
                                        DeviceCapabilityUpdate(
                                            name = pushMessageTextCapabilityId,
                                            value = StringValue(DomainType.STRING, pushMessageTextValue)
                                        )
                                    )
                                }
                            }
                            callback.onUpdateCapabilityValues(updates)
                        }
                    }
                }
            }

            ConfigScreenBodyElementType.STAIRWAY_FUNCTION_INPUT -> {
                val view = inflater.inflate(R.layout.inc_stairway_function_input, root, false)
                // stairWayData and a FloatValue with a non-null value are required. The duration
                // is read once here, so both listeners below work from the value at build time.
                val turnOnDurationStairWayDataModel = element.stairWayData!!
                val valueModel = element.value as FloatValue
                val currentStairWayValue = valueModel.value!!
                // The mapper turns the duration into display text according to the data model's
                // durationFormat.
                val stairwayFunctionTurnOnDurationValue = stairWayMapper.toStringFromCapability(
                    currentStairWayValue,
                    turnOnDurationStairWayDataModel.durationFormat
                )

                // Toggling the turn-off warning sends STAIRWAY_DUR_CFG as a copy of the value
                // model. Only value is replaced by the mapper's adjusted duration, so min, max and
                // step are kept.
                val turnOffWarningOnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                    callback.onUpdateCapabilityValue(
                        "STAIRWAY_DUR_CFG",
                        valueModel.copy(
                            value = stairWayMapper.autoAdjustStairwayDuration(
                                stairwayDurationSec = currentStairWayValue,
                                turnOffWarningSwitchIsOn = isChecked
                            )
                        )
                    )
                }

                // A tap on the container asks the callback to edit the duration, starting from the
                // build-time value and limited to the closed range min..max. Both bounds must be
                // non-null when tapped.
                view.findViewById<ViewGroup>(R.id.uiContainer).setOnClickListener {
                    callback.onSetStairwayFunctionValue(
                        initValue = currentStairWayValue,
                        allowedRange = valueModel.min!!.rangeTo(valueModel.max!!)
                    )
                }

                view.findViewById<TextView>(R.id.uiName).setText(turnOnDurationStairWayDataModel.turnOnDurationTitle)
                view.findViewById<TextView>(R.id.uiValue).text = stairwayFunctionTurnOnDurationValue

                view.findViewById<TextView>(R.id.uiSwitchInputTitle).setText(turnOnDurationStairWayDataModel.turnOffWarningTitle)
                view.findViewById<View>(R.id.uiSwitchSeparator).goneView()
                view.findViewById<View>(R.id.uiSwitchInputSubTitle).goneView()
                view.findViewById<View>(R.id.uiSwitchIcon).goneView()

                // Enable/disable toggle based on the stairway function value
                view.findViewById<SwitchMaterial>(R.id.uiSwitchInput).apply {
                    // Both the enabled and checked states come from the mapper, based on the
                    // build-time duration. The listener is handed to safeSetChecked together with
                    // the checked state rather than set through setOnCheckedChangeListener.
                    isEnabled = stairWayMapper.shouldSetTurnOffWarningEnabled(currentStairWayValue)
                    safeSetChecked(stairWayMapper.shouldSetTurnOffWarningOn(currentStairWayValue), turnOffWarningOnCheckedChangeListener)
                }

                view
            }

            ConfigScreenBodyElementType.SWITCH_INPUT -> {
                val view = inflater.inflate(R.layout.inc_device_config_switch_input, root, false)
                // element.value must be a BooleanValue with a non-null value, or building throws.
                val valueModel = element.value as BooleanValue
                val checked = valueModel.value!!

                // Without negativeSubtitle, subtitle is always shown. With it, subtitle shows when
                // checked and negativeSubtitle when unchecked, so checked=false with both set
                // shows negativeSubtitle. The choice is fixed at build time and does not follow
                // later toggles.
                val subtitleId = if (element.negativeSubtitle != null && checked) {
                    element.subtitle
                } else if (element.negativeSubtitle != null) {
                    element.negativeSubtitle
                } else {
                    element.subtitle
                }

                val subScreen = element.subScreen
                val hasSubFragment = subScreen != null
                view.findViewById<TextView>(R.id.uiSwitchInputTitle).setText(
                    element.title!!
                )
                view.findViewById<TextView>(R.id.uiSwitchInputSubTitle).goneOrText(
                    subtitleId
                )
                // The separator shows only when the element has a sub screen.
                view.findViewById<View>(R.id.uiSwitchSeparator).goneIf(
                    !hasSubFragment
                )
                view.findViewById<SwitchMaterial>(R.id.uiSwitchInput).apply {
                    contentDescription = element.getTestingId(root.context)
                    isChecked = checked
                    // Each toggle sends the new boolean for element.capability under the
                    // capability's domain type; the capability must be non-null when toggled.
                    setOnCheckedChangeListener { _, isChecked ->
                        callback.onUpdateCapabilityValue(
                            capabilityId = element.capability!!.id,
                            value = BooleanValue(element.capability!!.domain.type, isChecked)
                        )
                    }
                }

                // Add listener for layout
                if (subScreen != null) {
                    // Only the main container navigates, so taps on the switch itself change the
                    // value instead of opening the sub screen.
                    view.findViewById<ViewGroup>(R.id.uiMainCont).apply {
                        setOnClickListener {
                            callback.onNavigateToSubScreen(subScreen)
                        }
                    }
                }

                // Add Icon to switch
                view.findViewById<ImageView>(R.id.uiSwitchIcon).apply {
                    tint(R.color.secondary)
                    // As in TITLE_SUBTITLE, the icon is tinted and passed through goneOrImageRes
                    // with the mapped static drawable, or with null.
                    goneOrImageRes(element.iconDefProvider()?.let { MappingDrawable.toStaticDrawableResourceId(it) })
                }

                view
            }

            ConfigScreenBodyElementType.BUTTON_INPUT -> {
                inflater.inflate(R.layout.inc_device_config_button_input, root, false).apply {
                    // Title, subtitle and button label resources are all required while building.
                    findViewById<TextView>(R.id.uiButtonInputTitle).setText(element.title!!)
                    findViewById<TextView>(R.id.uiButtonInputSubTitle).setText(element.subtitle!!)
                    findViewById<Button>(R.id.uiButtonInput).apply {
                        contentDescription = element.getTestingId(root.context)
                        setText(element.buttonLabel!!)
                        // element.capability and element.toast are read at click time and must be
                        // non-null then. With a Confirmation the call goes to
                        // onSendConfirmedCommand with its title and message; otherwise it goes to
                        // onSendCommand.
                        setOnClickListener {
                            val confirmation: Confirmation? = element.confirmation
                            val capabilityId = element.capability!!.id
                            val toast = element.toast!!
                            if (confirmation != null) {
                                callback.onSendConfirmedCommand(
                                    title = confirmation.title,
                                    message = confirmation.message,
                                    toast = toast,
                                    capabilityId = capabilityId
                                )
                            } else {
                                callback.onSendCommand(
                                    toast = toast,
                                    capabilityId = capabilityId
                                )
                            }
                        }
                    }
                }
            }

            ConfigScreenBodyElementType.LOCATION_BUTTON_INPUT -> {
                val view = inflater.inflate(R.layout.inc_device_config_button_input, root, false)
                // The configuration data is required. Its coordinates are read once at build time
                // and rounded to the nearest whole number, so 8.6 becomes 9.
                val homePilotInfo = callback.getHomePilotConfigurationData()!!
                val longitude = homePilotInfo.longitude?.roundToInt()
                val latitude = homePilotInfo.latitude?.roundToInt()
                // Both coordinates are needed. For example, longitude 8.6 and latitude 49.5 give
                // the subtitle "long 9 lat 50", since roundToInt rounds halves up. Otherwise the
                // subtitle is empty.
                val isAvailable = longitude != null && latitude != null
                val subTitle = if (isAvailable) {
                    "long %d lat %d".format(longitude, latitude)
                } else {
                    ""
                }
                view.findViewById<TextView>(R.id.uiButtonInputTitle).setText(element.title!!)
                view.findViewById<TextView>(R.id.uiButtonInputSubTitle).text = subTitle
                view.findViewById<Button>(R.id.uiButtonInput).apply {
                    setText(element.buttonLabel!!)
                    // With coordinates, a tap sends two separate updates, longitude then latitude,
                    // as INT values without min, max or step. Without them it only shows an error
                    // toast.
                    setOnClickListener {
                        if (isAvailable) {
                            callback.onUpdateCapabilityValue(
                                "DEGREE_LONGITUDE_CFG",
                                IntegerValue(DomainType.INT, longitude, null, null, null)
                            )
                            callback.onUpdateCapabilityValue(
                                "DEGREE_LATITUDE_CFG",
                                IntegerValue(DomainType.INT, latitude, null, null, null)
                            )
                        } else {
                            view.context.toast(R.string.toast_undefined_error)
                        }
                    }
                }

                view
            }

            ConfigScreenBodyElementType.LIST_ICON_RADIO -> {
                // Do not inflate view as it is custom view
                val capability = element.capability!!
                // Each selection sends the chosen item's key, which is the raw icon set name, as a
                // StringValue of the capability's domain type.
                ConfigurationRadioList(root.context).apply {
                    onRadioItemSelectedListener = { selectedValue ->
                        callback.onUpdateCapabilityValue(
                            capability.id,
                            StringValue(capability.domain.type, selectedValue.key)
                        )
                    }
                    // The domain must be an IconsetListDomain or the cast throws. Each icon name
                    // becomes an item with its default icon and its friendly name as title, keyed
                    // by the name itself; the list is asked to sort by title.
                    val radioItems = (capability.domain as IconsetListDomain)
                        .range
                        .map { iconName ->
                            ConfigurationRadioList.RadioItem(
                                DeviceUtils.getDefaultDeviceConfigurationIcon(
                                    resourcesProvider.drawablesProvider,
                                    iconName
                                ),
                                getIconSetFriendlyNameUseCase(iconName),
                                iconName
                            )
                        }
                    // The selected key is empty when the value is absent, has a null content or is
                    // not a StringValue.
                    val selectedValue = (element.value as? StringValue)?.value ?: ""
                    initItems(
                        items = radioItems,
                        selectedKey = selectedValue,
                        sortedByTitle = true
                    )
                }
            }

            ConfigScreenBodyElementType.SLIDER_INPUT -> {
                // INT and FLOAT domains get the same initialize arguments from their own value
                // classes. Each update reuses min, max and step from the current value model, so
                // only the position changes.
                ConfigurationSliderInput(root.context).apply {
                    contentDescriptionPrefix = element.getTestingId(root.context)
                    val elementCapability = element.capability!!
                    when(val domainType = elementCapability.domain.type) {
                        DomainType.INT -> {
                            val currentValue = element.value as IntegerValue
                            initialize(
                                titleFormat = context.getString(element.title!!),
                                unit = (elementCapability.domain as IntegerDomain).unitRes?.let { context.getString(it) },
                                subtitle = element.subtitle?.let { context.getString(it) },
                                currentPosition = currentValue.value,
                                minPosition = currentValue.min,
                                maxPosition = currentValue.max,
                                stepPosition = currentValue.step
                            )
                            // The reported position is converted with toInt and sent with the
                            // original bounds and step.
                            onPositionChangedListener = { position ->
                                callback.onUpdateCapabilityValue(
                                    elementCapability.id,
                                    IntegerValue(domainType, position.toInt(), currentValue.min, currentValue.max, currentValue.step)
                                )
                            }
                        }

                        DomainType.FLOAT -> {
                            val currentValue = element.value as FloatValue
                            initialize(
                                titleFormat = context.getString(element.title!!),
                                unit = (elementCapability.domain as FloatDomain).unitRes?.let { context.getString(it) },
                                subtitle = element.subtitle?.let { context.getString(it) },
                                currentPosition = currentValue.value,
                                minPosition = currentValue.min,
                                maxPosition = currentValue.max,
                                stepPosition = currentValue.step
                            )
                            onPositionChangedListener = { position ->
                                callback.onUpdateCapabilityValue(
                                    elementCapability.id,
                                    FloatValue(domainType, position.toFloat(), currentValue.min, currentValue.max, currentValue.step)
                                )
                            }
                        }

                        else -> {
                            // For any other domain type the slider is returned without initialize
                            // and without a listener, and only a warning is logged.
                            logw("Unsupported capability domain type= $domainType - ignoring...")
                        }
                    }
                }
            }

            ConfigScreenBodyElementType.SINGLE_CHOICE_LIST -> {
                // Do not inflate view as it is custom view
                val capability = element.capability!!
                // The domain must be a TextListDomain. Each entry becomes an item without an icon,
                // titled by its title and keyed by its rawValue, and that rawValue is what gets
                // sent on selection.
                ConfigurationRadioList(root.context).apply {
                    onRadioItemSelectedListener = { selectedValue ->
                        callback.onUpdateCapabilityValue(
                            capability.id,
                            StringValue(capability.domain.type, selectedValue.key)
                        )
                    }
                    val radioItems = (capability.domain as TextListDomain)
                        .range
                        .map {
                            // todo - is it necessary to create ConfigurationRadioList.RadioItem new types to show it a single choice list?
                            ConfigurationRadioList.RadioItem(
                                null,
                                it.title,
                                it.rawValue
                            )
                        }
                    // The stored value's string form is the selected key, or empty when there is
                    // no value.
                    val selectedValue =  element.value?.asString() ?: ""
                    initItems(
                        items = radioItems,
                        selectedKey = selectedValue,
                        testingId = element.getTestingId(root.context)
                    )
                }
            }

            ConfigScreenBodyElementType.MULTI_CHOICE_LIST -> {
                // Do not inflate view as it is custom view
                val capability = element.capability!!
                // One separator is used both to write and to read, so keys round-trip. Checked
                // keys a and b are sent as "a,b", and "a,b" splits back into a and b.
                val separator = ","
                ConfigurationCheckList(root.context).apply {
                    onCheckItemsSelectedListener = { checkedValues ->
                        callback.onUpdateCapabilityValue(
                            capability.id,
                            StringValue(capability.domain.type, checkedValues.joinToString(separator) { it.key })
                        )
                    }
                    val checkBoxItems = (capability.domain as TextListDomain)
                        .range
                        .map {
                            // todo - is it necessary to create ConfigurationCheckList.CheckItem new types to show it in multi select list?
                            ConfigurationCheckList.CheckItem(
                                it.title,
                                it.rawValue,
                            )
                        }
                    // The selected values are stored as one separator-joined string
                    val selectedValues = element.value?.asString()?.split(separator) ?: emptyList()
                    // A null value gives no selected keys, while an empty string splits into a
                    // single empty key.
                    initItems(
                        items = checkBoxItems,
                        selectedKeys = selectedValues
                    )
                }
            }

            ConfigScreenBodyElementType.TARGET_RANGE_INPUT -> {
                // This type requires targetRange, and rangeValue and targetValue as NumberValue
                // with non-null min, max, step and value. currentValue must be a NumberValue with
                // a non-null value, and element.value a BooleanValue with a non-null value. Both
                // capabilities need a NumberDomain, and a title and subtitle are needed. Any gap
                // throws while building rather than rendering a partial slider.
                val targetRange = requireNotNull(element.targetRange) { "TargetRange must be defined for TARGET_RANGE_INPUT view. Check ModelRaw class for TARGET_RANGE_INPUT mapping" }
                val context = root.context
                val view: ConfigurationTargetRangeSlider =
                    thresholdSliderViewProvider(context)

                val rangeValue = targetRange.rangeValue as? NumberValue
                    ?: throw IllegalArgumentException(
                        "TARGET_RANGE_INPUT - rangeValue (required) is either null (capability not provided by device?) or not a NumberValue (type: ${targetRange.rangeValue?.javaClass?.simpleName})"
                    )

                val rangeMin = rangeValue.min ?: throw NullPointerException("TARGET_RANGE_INPUT rangeValue.min (required) is null")
                val rangeMax = rangeValue.max ?: throw NullPointerException("TARGET_RANGE_INPUT rangeValue.max (required) is null")
                val rangeStep = rangeValue.step ?: throw NullPointerException("TARGET_RANGE_INPUT rangeValue.step (required) is null")
                // The range bar's bounds and step are set before its value; all numbers are passed
                // as Float.
                view.rangeSeekBarParams(
                    rangeMin.toFloat(),
                    rangeMax.toFloat(),
                    rangeStep.toFloat()
                )

                val rangeSeekBarValue = rangeValue.value ?: throw NullPointerException("TARGET_RANGE_INPUT rangeValue.value (required) is null")
                view.rangeValue = rangeSeekBarValue.toFloat()

                val targetValue = targetRange.targetValue as? NumberValue
                    ?: throw IllegalArgumentException(
                        "TARGET_RANGE_INPUT - targetValue (required) is either null (capability not provided by device?) or not a NumberValue (type: ${targetRange.targetValue?.javaClass?.simpleName}"
                    )

                // The target bar is configured the same way from targetValue, bounds first and
                // then its value.
                view.targetSeekBarParams(
                    min = (targetValue.min ?: throw NullPointerException("TARGET_RANGE_INPUT targetValue.min (required) is null")).toFloat(),
                    max = (targetValue.max ?: throw NullPointerException("TARGET_RANGE_INPUT targetValue.max (required) is null")).toFloat(),
                    step = (targetValue.step ?: throw NullPointerException("TARGET_RANGE_INPUT targetValue.step (required) is null")).toFloat()
                )

                val targetCapabilityValue = targetValue.value ?: throw NullPointerException("TARGET_RANGE_INPUT targetValue.value (required) is null")
                view.targetValue = targetCapabilityValue.toFloat()

                val currentValue = targetRange.currentValue as? NumberValue
                    ?: throw IllegalArgumentException(
                        "TARGET_RANGE_INPUT currentValue.value (required) is either null (capability not provided by device?) or not a NumberValue (type: ${targetRange.currentValue?.javaClass?.simpleName})"
                    )
                // currentValue only supplies a value to display; it gets no bounds of its own.
                view.currentValue = (currentValue.value ?: throw NullPointerException("TARGET_RANGE_INPUT targetValue.value (required) is null")).toFloat()

                val valueBoolean = element.value as? BooleanValue
                    ?: throw IllegalArgumentException(
                        "TARGET_RANGE_INPUT - value (required) is either null (capability not provided by device?) or not a BooleanValue (type: ${element.value?.javaClass?.simpleName})"
                    )

                // switchUseFeature shows the element's own boolean, the same capability that
                // onCheckChanged writes back.
                view.switchUseFeature = valueBoolean.value ?: throw NullPointerException("TARGET_RANGE_INPUT value (required, of type BOOLEAN) is null")

                // Each ThresholdType maps one-to-one to a slider ViewType.
                val viewType = when (targetRange.type) {
                    ThresholdType.SUN_POSITION ->
                        ConfigurationTargetRangeSlider.ViewType.SUN_POSITION
                    ThresholdType.SUN_HEIGHT ->
                        ConfigurationTargetRangeSlider.ViewType.SUN_HEIGHT
                }
                view.viewType = viewType

                // The target capability's domain must be a NumberDomain, and only its unit
                // resource is taken; a missing unit gives an empty suffix.
                val domain1 = targetRange.targetCapability.domain
                val targetCapabilityDomain = domain1 as? NumberDomain
                val targetUnitRes =
                    requireNotNull(targetCapabilityDomain) {
                        "TARGET_RANGE_INPUT incompatible domain for capability ${targetRange.targetCapability.id}: " +
                            "required=NumberDomain, actual=${targetRange.targetCapability.domain.type}"
                    }.unitRes

                val targetUnit = targetUnitRes?.let { context.getString(it) } ?: ""
                val targetTitle = context.getString(targetRange.targetTitle)
                // IntegerValue targets show no decimals and others show one. For example, a
                // FloatValue of 21.46 prints as 21.5 after the title and before the unit.
                // String.format uses the default locale, so the decimal separator can be a comma.
                view.targetFormatProvider = { value ->
                    val targetFormat = if (targetValue is IntegerValue) "%.0f" else "%.1f"
                    "$targetTitle: ${String.format(targetFormat, value)}$targetUnit"
                }

                val domain = targetRange.rangeCapability.domain
                val rangeCapabilityDomain = domain as? NumberDomain
                val rangeUnitRes =
                    requireNotNull(rangeCapabilityDomain) {
                        "TARGET_RANGE_INPUT incompatible domain for capability ${targetRange.rangeCapability.id}: " +
                            "required=NumberDomain, actual=${targetRange.rangeCapability.domain.type}"
                    }.unitRes
                val rangeUnit = rangeUnitRes?.let { context.getString(it) } ?: ""
                val rangeTitle = context.getString(targetRange.rangeTitle)
                // Built like the target label, but from the range capability's unit and title and
                // rangeValue's type.
                view.rangeFormatProvider = { value ->
                    val rangeFormat = if (rangeValue is IntegerValue) "%.0f" else "%.1f"
                    "$rangeTitle: ${String.format(rangeFormat, value)}$rangeUnit"
                }

                // The title resource is required, and its absence throws IllegalArgumentException.
                view.setTitle(
                    title = element.title?.let { context.getString(it) } ?: throw IllegalArgumentException("TARGET_RANGE_INPUT needs title")
                )

                // The subtitle resource must be a format string taking one string argument, which
                // receives the formatted current value.
                val subtitle = element.subtitle ?: throw NullPointerException("TARGET_RANGE_INPUT subtitle is null")

                // IntegerValue prints with no decimals and FloatValue with one, and any other
                // NumberValue subclass throws. The target unit is appended to the pattern, so
                // 18.26 with unit "°" becomes "18.3°".
                val format = when (currentValue) {
                    is IntegerValue -> "%.0f"
                    is FloatValue -> "%.1f"
                    else ->
                        throw IllegalArgumentException("TARGET_RANGE_INPUT currentValueCapability domain has to be either FLOAT or INT (is: ${currentValue.type})")
                }
                val formattedValue = String.format(
                    format + targetUnit,
                    (currentValue.value ?: throw NullPointerException("TARGET_RANGE_INPUT targetValue.value (required) is null")).toFloat()
                )
                view.setSubtitle(subtitle = context.getString(subtitle, formattedValue))

                // Range changes are converted back to rangeValue's type. IntegerValue rounds, so
                // 12.6 becomes 13, and keeps min, max and step. Anything else becomes a FloatValue
                // with its bounds converted to Float.
                view.onRangeChanged = { newValue ->
                    val updatedValue = when (rangeValue) {
                        is IntegerValue -> IntegerValue(rangeValue.type, newValue.roundToInt(), rangeValue.min, rangeValue.max, rangeValue.step)
                        else -> FloatValue(rangeValue.type, newValue, rangeValue.min?.toFloat(), rangeValue.max?.toFloat(), rangeValue.step?.toFloat())
                    }
                    callback.onUpdateCapabilityValue(targetRange.rangeCapability.id, updatedValue)
                }

                // Same conversion as onRangeChanged, but using targetValue's type and sending to
                // the target capability.
                view.onTargetChanged = (
                     { newValue ->
                        val updatedValue = when (targetValue) {
                            is IntegerValue -> IntegerValue(targetValue.type, newValue.roundToInt(), targetValue.min, targetValue.max, targetValue.step)
                            else -> FloatValue(targetValue.type, newValue, targetValue.min?.toFloat(), targetValue.max?.toFloat(), targetValue.step?.toFloat())
                        }
                        callback.onUpdateCapabilityValue(targetRange.targetCapability.id, updatedValue)
                    }
                )

                // Toggling sends the boolean for element.capability, which must be non-null at
                // toggle time.
                view.onCheckChanged = (
                     { isChecked ->
                        callback.onUpdateCapabilityValue(
                            element.capability!!.id,
                            BooleanValue(element.capability!!.domain.type, isChecked)
                        )
                    }
                )

                view
            }
        }
    }

    /**
     * A title resource equal to the sentinel becomes the capability's described value, which
     * requires a capability, or "" when no description results. Any other resource id is returned
     * as its plain string.
     */
    private fun asValueOrDescriptionBased(
        stringRes: Int,
        value: Value?,
        capability: Capability?,
        deviceCapabilities: DeviceCapabilities,
        context: Context
    ): String {
        return if (stringRes == R.string.android_TAKE_VALUE_FROM_DESCRIPTION) {
            capability!!.getDescribedValue(
                value,
                deviceCapabilities,
                context,
                resourcesProvider.stringsProvider
            ) ?: ""
        } else {
            context.getString(stringRes)
        }
    }
}

/**
 * Returns null when the value or its inner content is null. Otherwise the result depends on
 * valueDescription.type, and no description means plain value plus unit. Each branch casts the
 * value and the description to the classes its type implies, and a mismatch throws
 * ClassCastException.
 */
fun Capability.getDescribedValue(value: Value?, deviceCapabilities: DeviceCapabilities, context: Context, resourcesProvider: StringsResourceProvider) =
    if (value == null || value.`value` == null)
        null
    else {
        when (valueDescription?.type) {
            null -> getDescriptionlessValue(value, context, resourcesProvider)
            ValueDescriptionType.NONEMPTY_CHECK -> {
                // A non-empty string shows trueValueRes and an empty one shows falseValueRes, so
                // "" shows the false text.
                val descriptiveValue = (value as StringValue).let { it.`value`!!.isNotEmpty() }
                val description = valueDescription as NonEmptyCheckDescription
                context.getString(if(descriptiveValue) description.trueValueRes else description.falseValueRes)
            }
            ValueDescriptionType.BOOL_CHECK -> {
                // The boolean content picks trueValueRes for true and falseValueRes for false.
                val descriptiveValue = (value as BooleanValue).let { it.`value`!! }
                val description = valueDescription as BoolCheckDescription
                context.getString(if(descriptiveValue) description.trueValueRes else description.falseValueRes)
            }
            ValueDescriptionType.SEC_TO_MINSEC -> {
                // The value must be an IntegerValue and the domain an IntegerDomain; a missing
                // unit resource gives an empty suffix.
                val unit = ((value as IntegerValue).let { (domain as IntegerDomain).unitRes?.let { res -> context.getString(res) } } ?: "")
                val seconds = value.let { it.`value`!! }
                // LocalTime.ofSecondOfDay accepts 0 to 86399 and throws DateTimeException outside
                // that range. For example, 125 becomes 00:02:05, which FORMAT_PATTERN then formats
                // before the unit is appended.
                LocalTime.ofSecondOfDay(seconds.toLong()).let { time ->
                    val description = valueDescription as SecToMinSecDescription
                    val minutesAndSeconds = time.format(DateTimeFormatter.ofPattern(description.FORMAT_PATTERN))
                    minutesAndSeconds + unit
                }
            }
            ValueDescriptionType.RANGE_CHECK -> {
                // The raw string is looked up among the TextListDomain entries; the first matching
                // entry's title is returned, or null when none matches.
                value.asString()!!.let { rawValue ->
                    (domain as TextListDomain).range
                            .firstOrNull { it.rawValue == rawValue }
                            ?.let { context.getString(it.title) }
                }
            }
            // The inner value is inserted into the description's FORMAT_PATTERN by String.format.
            ValueDescriptionType.TIMEZONE -> {
                (valueDescription as TimeZoneDescription).let { String.format(it.FORMAT_PATTERN, value.`value`) }
            }
            ValueDescriptionType.TIMESTAMP_TO_DATE -> {
                // A non-negative offset is prefixed with "+", so a raw "2" becomes zone offset
                // +02:00. Epoch 0 is then shown as 1970-01-01 02:00. A missing offset counts as UTC.
                val offset = deviceCapabilities.getValueRaw("TIME_ZONE_CFG")
                (value as IntegerValue).let { convertedValue ->
                    val dateTime = convertedValue.let {
                        // The IntegerValue content is taken as epoch seconds and widened to Long.
                        // An offset text that ZoneOffset.of cannot parse, even after the sign is
                        // added, throws DateTimeException.
                        it.`value`!!
                    }.let { epochSeconds -> LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds.toLong()), ZoneId.ofOffset("UTC", ZoneOffset.of((offset ?: "0").let { if (it.startsWith("-")) it else "+$it" }))) }
                    // Only the pattern from TimestampToDateDescription decides how much of the
                    // date and time is shown.
                    dateTime.format(DateTimeFormatter.ofPattern((valueDescription as TimestampToDateDescription).FORMAT_PATTERN))
                }
            }
            ValueDescriptionType.TIMESTAMP_TO_TIME -> {
                // The conversion matches TIMESTAMP_TO_DATE and differs only in the pattern. For
                // example, epoch 3600 with a raw offset "-1" gives the local time 00:00.
                val offset = deviceCapabilities.getValueRaw("TIME_ZONE_CFG")
                (value as IntegerValue).let { convertedValue ->
                    val dateTime = convertedValue.let {
                        it.`value`!!
                    }.let { epochSeconds ->
                        LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds.toLong()), ZoneId.ofOffset("UTC", ZoneOffset.of((offset ?: "0").let { if (it.startsWith("-")) it else "+$it" })))
                    }
                    dateTime.format(DateTimeFormatter.ofPattern((valueDescription as TimestampToTimeDescription).FORMAT_PATTERN))
                }
            }
            ValueDescriptionType.LOCALISED_DEVICE_NAME -> {
                ((value as StringValue).`value`)?.let {
                    // The string resource devicename_ followed by the value is looked up by name.
                    // getIdentifier returns 0 when it is missing, and getString then throws
                    // Resources.NotFoundException.
                    val identifier = context.resources.getIdentifier("devicename_$it", "string", context.packageName)
                    context.getString(identifier)
                }
            }
            ValueDescriptionType.DIVIDED_VALUE -> {
                // The value is divided as a float and then rounded. For example, 255 with divider
                // 10 gives 25.5, which becomes 26. That number is then shown through a copy of the
                // IntegerValue on the plain value path, unit included.
                val currentValue = (value as IntegerValue).value?.toFloat()
                currentValue?.let {
                    val dividedValue = it.div((valueDescription as DividedValueDescription).divider).roundToInt()
                    getDescriptionlessValue(value.copy(value = dividedValue), context, resourcesProvider)
                }
            }
            // VALUE renders exactly like a capability without a value description.
            ValueDescriptionType.VALUE -> {
                getDescriptionlessValue(value, context, resourcesProvider)
            }
            // DIRECTION_AND_DEGREE also renders as the plain value with unit.
            ValueDescriptionType.DIRECTION_AND_DEGREE -> {
                getDescriptionlessValue(value, context, resourcesProvider)
            }
        }
    }

/**
 * Per-id overrides from handleWithExceptionalCase come first; only when they return null is the
 * generic value-plus-unit text built.
 */
private fun Capability.getDescriptionlessValue(value: Value, context: Context, resourcesProvider: StringsResourceProvider) = handleWithExceptionalCase(value, context)
    ?: run {
        // Only IntegerDomain and FloatDomain carry a unit here; every other domain, or a null unit
        // resource, adds nothing.
        val unit = when (domain) {
            is IntegerDomain -> domain.unitRes?.let { context.getString(it) }
            is FloatDomain -> domain.unitRes?.let { context.getString(it) }
            else -> null
        } ?: ""
        // A null or empty value string is replaced by the capability's default description from
        // the provider, and the unit is still appended to it.
        val stringValue = value.asString().takeIf { !it.isNullOrEmpty() } ?: resourcesProvider.getCapabilityDefaultDescription(this)
        stringValue + unit
    }

/**
 * Returns formatted text for capability ids with a special rule, and null for every other id so
 * the caller falls back to the generic path.
 */
fun Capability.handleWithExceptionalCase(value: Value, context: Context): String? {
    when (id) {
        "WIND_SPEED_MS_MEA" -> {
            // WIND_SPEED_MS_MEA needs a FloatValue and a FloatDomain; a missing unit resource
            // gives an empty suffix.
            val unit = (value as FloatValue).let { (domain as FloatDomain).unitRes?.let { context.getString(it) } }
                    ?: ""
            // The speed is rounded to a whole number, so 3.6 becomes "4" plus the unit. A null
            // inner value returns null, which sends the caller to the generic path.
            return value.value?.let { it.roundToInt().toString() + unit }
        }

        else -> {
            return null
        }
    }
}
