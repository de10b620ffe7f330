/*
 * Turns the current state of one automation trigger into the ordered rows of its configuration
 * list, with one nested class per kind of row. createList always starts with a header chosen by
 * configType and the event-group row. When a device is given, it adds a source section and, if the
 * device has a threshold list, a threshold row. Setting rows (event names, internal timer, wait
 * time, configs, condition properties) go into a separate buffer and are appended under their own
 * header only when at least one exists. All texts and colors are resolved up front from the
 * Context and the two resource providers, so every row except HeaderDTO carries ready-to-show
 * values.
 */
package de.zennetor.ui.automations.details

import android.content.Context

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import de.zennetor.R
import de.zennetor.ui.RdmResourcesProvider
import de.zennetor.ui.automations.AutomationResProvider
import de.telreren.core.model.automations.EventGroup
import de.telreren.core.model.automations.Threshold
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.AutomationOptions.Device
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.ConfigType
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.EventName
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.PropertyType
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.TriggerCondition
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.TriggerConfig
import de.telreren.hpfoundation.modules.target_select.domain.model.TRUE_CAPABILITY_VALUE

/**
 * Sealed, so every row kind is one of the classes nested here, and a `when` over a row can be
 * exhaustive without an else branch.
 */
sealed interface AutomationDL4EventConfigListItem {

    /**
     * Keeps the string resource id rather than resolved text, unlike the other rows, so whoever
     * renders it must resolve the id.
     */
    class HeaderDTO(
        @StringRes val textRes: Int
    ) : AutomationDL4EventConfigListItem

    /**
     * A single shared instance that carries no data; every separator row in a list is this same
     * object.
     */
    object SeparatorDTO : AutomationDL4EventConfigListItem

    class EventGroupDTO(
        val group: EventGroup
    ) : AutomationDL4EventConfigListItem

    /**
     * deviceId is the selected device's id, while availableDevices is the full list offered for
     * choosing; status holds the selected device's name.
     */
    class SourceDeviceDTO(
        val deviceId: Int,
        val availableDevices: List<Device>,
        val title: String,
        val subtitle: String,
        val status: String,
    ) : AutomationDL4EventConfigListItem

    /**
     * The three color fields are resolved color ints, not resource ids. thresholdId is -1 when no
     * threshold is selected.
     */
    class ThresholdDTO(
        val thresholdId: Int,
        val availableThresholds: List<Threshold>,
        val title: String,
        @get:ColorInt val titleColorInt: Int,
        val subtitle: String,
        @get:ColorInt val subtitleColorInt: Int,
        val status: String,
        @get:ColorInt val statusColorInt: Int,
    ) : AutomationDL4EventConfigListItem

    /**
     * Both lists are passed as given, including entries that are not userVisible; only the status
     * text is built from visible selections.
     */
    class EventNamesDTO(
        val selectedEvents: List<EventName>,
        val availableEvents: List<EventName>,
        val title: String,
        val subtitle: String,
        val status: String,
    ) : AutomationDL4EventConfigListItem

    /**
     * createList fills status from a `when` over the config type, with on/off fallbacks for most
     * types.
     */
    class ConfigOptionDTO(
        val type: ConfigType,
        val title: String,
        val subtitle: String,
        val status: String?,
    ) : AutomationDL4EventConfigListItem

    class PropertyOptionDTO(
        val type: PropertyType,
        val title: String,
        val subtitle: String,
        val status: String,
    ) : AutomationDL4EventConfigListItem

    /**
     * status is the caller's internalTimerValue, shown unchanged.
     */
    class InternalTimerDTO(
        val title: String,
        val subtitle: String,
        val status: String,
    ) : AutomationDL4EventConfigListItem

    class WaitTimeDTO(
        val title: String,
        val subtitle: String,
        val status: String,
    ) : AutomationDL4EventConfigListItem


    companion object {

        /**
         * Rows come out in a fixed order: header, group, then optionally separator, source header,
         * source device and threshold, then optionally separator, settings header and the option
         * rows. For example, a CONDITION call with no device and all option inputs empty or null
         * yields just two rows: the condition header and the group row.
         */
        @Suppress("LongParameterList")
        fun createList(
            configType: TriggerConfigType,
            group: EventGroup,
            device: Device?,
            threshold: Threshold?,
            availableDevices: List<Device>,
            eventNameValues: List<EventName>,
            availableEventNames: List<EventName>,
            configValues: Map<ConfigType, TriggerConfig>,
            availableConfigs: List<ConfigType>,
            triggerCondition: TriggerCondition?,
            availableConditionProperties: List<PropertyType>,
            context: Context,
            resProvider: AutomationResProvider,
            internalTimerValue: String?,
            waitTimeValue: Int?,
            resourcesProvider: RdmResourcesProvider,
        ): List<AutomationDL4EventConfigListItem> = buildList {
            // Temporary buffer for option rows
            val options = mutableListOf<AutomationDL4EventConfigListItem>()

            // Header
            add(
                HeaderDTO(
                    when (configType) {
                        // Only the header text differs between event and condition configuration;
                        // the rest of the layout is built the same way for both.
                        TriggerConfigType.EVENT -> R.string.autom_dl4_event_header
                        TriggerConfigType.CONDITION -> R.string.autom_dl4_condition_header
                    }
                )
            )

            // Group
            add(EventGroupDTO(group = group))

            // Device + Threshold
            if (device != null) {
                // The separator and source header are added only with a device, so without one the
                // group row is followed directly by the settings section, if any.
                add(SeparatorDTO)
                add(HeaderDTO(R.string.autom_dl4_source_header))

                add(
                    SourceDeviceDTO(
                        deviceId = device.id,
                        availableDevices = availableDevices,
                        title = context.getString(R.string.autom_event_config_source_title),
                        subtitle = context.getString(R.string.autom_event_config_source_subtitle),
                        status = device.name,
                    )
                )

                // A null thresholdList skips the threshold row entirely. An empty list still adds
                // the row, shown greyed out.
                val availableThresholds = device.thresholdList
                if (availableThresholds != null) {
                    // This one flag drives all three colors below, switching the threshold row to
                    // the tertiary color when there is nothing to pick.
                    val isListEmpty = availableThresholds.isEmpty()

                    // With no selected threshold, the id falls back to -1 and the status below
                    // shows the not-available text.
                    add(
                        ThresholdDTO(
                            thresholdId = threshold?.id ?: -1,
                            availableThresholds = availableThresholds,
                            title = context.getString(R.string.autom_event_config_threshold_title),
                            titleColorInt = ContextCompat.getColor(
                                context,
                                if (isListEmpty) {
                                    R.color.on_surface_tertiary
                                } else {
                                    // The title uses the primary color when thresholds exist;
                                    // subtitle and status use the secondary color.
                                    R.color.on_surface_primary
                                }
                            ),
                            subtitle = context.getString(R.string.autom_event_config_threshold_subtitle),
                            subtitleColorInt = ContextCompat.getColor(
                                context,
                                if (isListEmpty) {
                                    R.color.on_surface_tertiary
                                } else {
                                    R.color.on_surface_secondary
                                }
                            ),
                            status = if (threshold != null && threshold.name?.isBlank() == true) {
                                // A threshold whose name is present but blank (empty or
                                // whitespace) gets its display name from the strings provider
                                // instead.
                                resourcesProvider.stringsProvider.getThresholdName(threshold)
                            } else {
                                // Otherwise the fallback chain is: the name if non-null; else the
                                // value parsed as a float and formatted with the temperature
                                // format; else the raw value; else the not-available text. For
                                // example, a null name with value "21.5" formats 21.5f, while
                                // value "abc" is shown as "abc".
                                threshold?.name ?: threshold?.value?.toFloatOrNull()
                                    ?.let { floatValue ->
                                        context.getString(R.string.all_temperature_format, floatValue)
                                    } ?: threshold?.value
                                    ?: context.getString(R.string.autom_event_config_threshold_not_available_fot_this_device)
                            },
                            statusColorInt = ContextCompat.getColor(
                                context,
                                if (isListEmpty) {
                                    R.color.on_surface_tertiary
                                } else {
                                    // The status color uses the same secondary/tertiary rule as
                                    // the subtitle.
                                    R.color.on_surface_secondary
                                }
                            ),
                        )
                    )
                }
            }

            // Only consider user-visible event names from both lists
            val evts = availableEventNames.filter { it.userVisible }
            // Filtered selections are used only for the status text; the row itself receives the
            // unfiltered lists.
            val selections = eventNameValues.filter { it.userVisible }

            // Event names
            if (evts.isNotEmpty()) {
                // The event-names row appears only if at least one available event is userVisible,
                // even when visible selections exist.
                options += EventNamesDTO(
                    selectedEvents = eventNameValues,
                    availableEvents = availableEventNames,
                    title = context.getString(
                        when (group) {
                            // Each sensor group has its own title. The groups listed next share
                            // the generic "other" title.
                            EventGroup.WIND -> R.string.automation_dl4_settings_section_wind_event_names_title
                            EventGroup.VIBRATION -> R.string.automation_dl4_settings_section_vibration_event_names_title
                            EventGroup.SUN -> R.string.automation_dl4_settings_section_sun_event_names_title
                            EventGroup.TEMPERATURE -> R.string.automation_dl4_settings_section_temperature_event_names_title
                            EventGroup.RAIN -> R.string.automation_dl4_settings_section_rain_event_names_title
                            EventGroup.MOVE -> R.string.automation_dl4_settings_section_move_event_names_title
                            EventGroup.CONTACT -> R.string.automation_dl4_settings_section_contact_event_names_title
                            EventGroup.CONTACT_TILTED -> R.string.automation_dl4_settings_section_contact_tilted_event_names_title
                            EventGroup.SMOKE -> R.string.automation_dl4_settings_section_smoke_event_names_title
                            EventGroup.PRESENCE -> R.string.automation_dl4_settings_section_area_event_names_title
                            EventGroup.INTERNAL_TIMER,
                            EventGroup.INTERNAL_DAWN,
                            EventGroup.INTERNAL_DUSK,
                            EventGroup.DAWN,
                            EventGroup.DUSK,
                            EventGroup.KEY,
                            EventGroup.INTERNAL_TIME_PERIOD,
                            EventGroup.INTERNAL_DAYOFWEEK,
                            EventGroup.NOTIFICATION,
                            EventGroup.WAIT,
                            EventGroup.MANUAL,
                            EventGroup.UNKNOWN -> R.string.automation_dl4_settings_section_other_event_names_title
                        }
                    ),
                    subtitle = context.getString(
                        when (group) {
                            // The subtitle follows the same group mapping as the title, with the
                            // same shared fallback.
                            EventGroup.WIND -> R.string.automation_dl4_settings_section_wind_event_names_description
                            EventGroup.VIBRATION -> R.string.automation_dl4_settings_section_vibration_event_names_description
                            EventGroup.SUN -> R.string.automation_dl4_settings_section_sun_event_names_description
                            EventGroup.TEMPERATURE -> R.string.automation_dl4_settings_section_temperature_event_names_description
                            EventGroup.RAIN -> R.string.automation_dl4_settings_section_rain_event_names_description
                            EventGroup.MOVE -> R.string.automation_dl4_settings_section_move_event_names_description
                            EventGroup.CONTACT -> R.string.automation_dl4_settings_section_contact_event_names_description
                            EventGroup.CONTACT_TILTED -> R.string.automation_dl4_settings_section_contact_tilted_event_names_description
                            EventGroup.SMOKE -> R.string.automation_dl4_settings_section_smoke_event_names_description
                            EventGroup.PRESENCE -> R.string.automation_dl4_settings_section_area_event_names_description
                            EventGroup.INTERNAL_TIMER,
                            EventGroup.INTERNAL_DAWN,
                            EventGroup.INTERNAL_DUSK,
                            EventGroup.DAWN,
                            EventGroup.DUSK,
                            EventGroup.KEY,
                            EventGroup.INTERNAL_TIME_PERIOD,
                            EventGroup.INTERNAL_DAYOFWEEK,
                            EventGroup.NOTIFICATION,
                            EventGroup.WAIT,
                            EventGroup.MANUAL,
                            EventGroup.UNKNOWN -> R.string.automation_dl4_settings_section_other_event_names_description
                        }
                    ),
                    status = selections.joinToString(" / ") { event -> resProvider.getEventName(event) }.ifBlank {
                        // Visible selections are joined as "A / B". If none are visible, or their
                        // names are all empty or whitespace, the status shows the off text.
                        context.getString(R.string.autom_event_config_off)
                    }
                )
            }

            // Internal timer
            if (internalTimerValue != null) {
                // Only null skips this row; an empty string still adds it with an empty status.
                options += InternalTimerDTO(
                    title = context.getString(R.string.autom_dl4_internal_timer_name),
                    subtitle = context.getString(R.string.autom_dl4_internal_timer_desc),
                    status = internalTimerValue
                )
            }

            // Wait time
            if (waitTimeValue != null) {
                // Only null skips this row, so a wait time of 0 still adds it, formatted by
                // resProvider.
                options += WaitTimeDTO(
                    title = context.getString(R.string.automation_dl4_settings_section_wait_event_names_title),
                    subtitle = context.getString(R.string.automation_dl4_settings_section_wait_event_names_description),
                    status = resProvider.formatWaitTime(waitTimeValue)
                )
            }

            // Configs
            options += availableConfigs.map { type ->
                val value = configValues[type]?.value

                // One row per available config type, in the order of availableConfigs. A type may
                // have no entry in configValues, which makes value null.
                ConfigOptionDTO(
                    type = type,
                    title = resProvider.getConfigName(type),
                    subtitle = resProvider.getConfigDesc(type),
                    status = when (type) {
                        // The display is inverted here: a value equal to TRUE_CAPABILITY_VALUE
                        // shows off, and any other value, including null, shows on.
                        ConfigType.USED_AS_STATE -> if (value == TRUE_CAPABILITY_VALUE) {
                            context.getString(R.string.autom_event_config_off)
                        } else {
                            context.getString(R.string.autom_event_config_on)
                        }

                        // Key events are formatted by resProvider from the entry's keyEvents list,
                        // which is null when the type has no entry.
                        ConfigType.KEY_EVENTS -> resProvider.getKeyTriggerEventSettingValue(configValues[type]?.keyEvents)

                        else -> {
                            // A non-null value is shown raw, except for the two offset types,
                            // which are formatted as minutes.
                            value?.let {
                                when (type) {
                                    ConfigType.TIME_OFFSET ->
                                        context.getString(R.string.automation_min_format, it)

                                    ConfigType.RANDOM_TIME_OFFSET ->
                                        context.getString(R.string.automation_min_format, it)

                                    else -> it
                                }
                            } ?: context.getString(
                                if (configValues[type]?.keyEvents?.isNotEmpty() == true) {
                                    // With no value, the status depends on keyEvents: on if the
                                    // entry has a non-empty list, otherwise off, which also covers
                                    // a missing entry.
                                    R.string.autom_event_config_on
                                } else {
                                    R.string.autom_event_config_off
                                }
                            )
                        }
                    },
                )
            }

            // Properties
            options += availableConditionProperties.map { type ->
                PropertyOptionDTO(
                    type = type,
                    title = resProvider.getConditionPropertyName(type),
                    subtitle = resProvider.getConditionPropertyDesc(type),
                    status = when (type) {
                        // Day abbreviations are joined with ", ". A missing condition, null days,
                        // or a blank result all show the empty-weekdays text.
                        PropertyType.days_of_week -> triggerCondition?.daysOfWeek?.joinToString(", ") {
                            resourcesProvider.stringsProvider.getWeekDayAbbreviationName(it)
                        }?.ifBlank { context.getString(R.string.autom_config_empty_weekdays) } ?: context.getString(R.string.autom_config_empty_weekdays)
                        // Start and end times are shown raw. If they are null, the `?:` after this
                        // `when` turns the status into the off text.
                        PropertyType.start_time -> triggerCondition?.startTime
                        PropertyType.end_time -> triggerCondition?.endTime
                        // The offset is converted to a string before being placed in the minutes
                        // format; a null offset also falls back to off.
                        PropertyType.time_offset -> triggerCondition?.timeOffset?.let {
                            context.getString(R.string.automation_min_format, it.toString())
                        }
                    } ?: context.getString(R.string.autom_event_config_off)
                )
            }

            // Add options
            if (options.isNotEmpty()) {
                // The settings section, with its separator and header, is added only when at least
                // one option row was built.
                add(SeparatorDTO)

                add(
                    HeaderDTO(
                        when (configType) {
                            // The settings header is chosen by configType, in the same way as the
                            // top header.
                            TriggerConfigType.EVENT -> R.string.autom_dl4_event_settings_header
                            TriggerConfigType.CONDITION -> R.string.autom_dl4_condition_settings_header
                        }
                    )
                )

                // Options are appended in the order they were collected: event names, internal
                // timer, wait time, configs, then properties.
                addAll(options)
            }
        }
    }
}
