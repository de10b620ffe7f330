/*
 * Builds the rows for a trigger's option screen. createList reads the config's type and appends
 * rows of the item kinds below in display order. Titles and descriptions are resolved through the
 * Context, and button names through the AutomationResProvider, when the list is built. HeaderDTO
 * and SliderDTO instead keep string resource IDs for the caller to resolve. One config type can
 * use different wording for EVENT and CONDITION triggers. KEY_EVENTS needs keyOptions; without it,
 * a toast is shown and an empty list is returned.
 */
package de.zennetor.ui.automations.details

import android.content.Context
import androidx.annotation.StringRes
import de.zennetor.R
import de.zennetor.ui.automations.AutomationResProvider
import de.cyvelia.hpcommons.extensions.toast
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api

/**
 * A sealed set of row kinds, so code that renders items can match on them exhaustively.
 */
sealed interface AutomationDL5ConfigOptionListItem {

    class HeaderDTO(@StringRes val titleRes: Int) : AutomationDL5ConfigOptionListItem

    class SwitchDTO(val title: String, val description: String) : AutomationDL5ConfigOptionListItem

    object SeparatorDTO : AutomationDL5ConfigOptionListItem

    class KeyEventDTO(val eventId: String, val name: String) : AutomationDL5ConfigOptionListItem

    class KeyGroupDTO(val groupId: Int, val name: String) : AutomationDL5ConfigOptionListItem

    /**
     * minValue and maxValue are the slider bounds chosen by createList, for example -60 and 60 for
     * the plain time offset.
     */
    class SliderDTO(@StringRes val titleRes: Int, val minValue: Int, val maxValue: Int) : AutomationDL5ConfigOptionListItem

    object TimePickerDTO : AutomationDL5ConfigOptionListItem

    companion object {
        fun createList(
            configType: TriggerConfigType,
            config: AutomationV5Api.TriggerConfig,
            keyOptions: AutomationV5Api.AutomationOptions.Keys?,
            context: Context,
            resProvider: AutomationResProvider
        ): List<AutomationDL5ConfigOptionListItem> {
            // Rows are appended in the order they are shown, so the order of the add calls is the
            // layout order.
            val result = mutableListOf<AutomationDL5ConfigOptionListItem>()

            when (config.type) {
                // EARLIEST gives a switch, then a separator, then a time picker. CONDITION
                // triggers use start-time wording instead of earliest wording.
                AutomationV5Api.ConfigType.EARLIEST -> {
                    result.add(SwitchDTO(
                        context.getString(
                            when (configType) {
                                TriggerConfigType.EVENT -> R.string.autom_event_dl5_earliest_title
                                TriggerConfigType.CONDITION -> R.string.autom_event_dl5_start_time_title
                            }
                        ),
                        context.getString(
                            when (configType) {
                                TriggerConfigType.EVENT -> R.string.autom_event_dl5_earliest_desc
                                TriggerConfigType.CONDITION -> R.string.autom_event_dl5_start_time_desc
                            }
                        )
                    ))
                    result.add(SeparatorDTO)
                    result.add(TimePickerDTO)
                }

                // LATEST has the same rows as EARLIEST, with end-time wording for CONDITION
                // triggers.
                AutomationV5Api.ConfigType.LATEST -> {
                    result.add(SwitchDTO(
                        context.getString(
                            when (configType) {
                                TriggerConfigType.EVENT -> R.string.autom_event_dl5_latest_title
                                TriggerConfigType.CONDITION -> R.string.autom_event_dl5_end_time_title
                            }
                        ),
                        context.getString(
                            when (configType) {
                                TriggerConfigType.EVENT -> R.string.autom_event_dl5_latest_desc
                                TriggerConfigType.CONDITION -> R.string.autom_event_dl5_end_time_desc
                            }
                        )
                    ))
                    result.add(SeparatorDTO)
                    result.add(TimePickerDTO)
                }

                AutomationV5Api.ConfigType.KEY_EVENTS -> {
                    if (keyOptions != null) {
                        val groupCount = keyOptions.groupCount
                        // A null or zero group count skips the groups header and group rows. The
                        // separator and buttons header after this block are still added.
                        if (groupCount != null && groupCount > 0) {
                            result.add(HeaderDTO(R.string.autom_event_dl5_groups_header))
                            // The range is inclusive and 1-based, so a groupCount of 3 gives
                            // groups 1, 2 and 3. Each number is also formatted into the row name.
                            for (groupId in 1..groupCount) {
                                result.add(
                                    KeyGroupDTO(groupId, context.getString(R.string.autom_event_dl5_key_group_name, groupId))
                                )
                            }
                        }
                        result.add(SeparatorDTO)
                        result.add(HeaderDTO(R.string.autom_event_dl5_buttons_header))

                        // Adds one row per entry, in list order, and repeated ids give repeated
                        // rows. An empty list leaves the buttons header directly followed by a
                        // separator.
                        for (eventId in keyOptions.keyEventList) {
                            val buttonName = resProvider.getButtonName(eventId)

                            result.add(
                                KeyEventDTO(eventId, buttonName)
                            )
                        }
                        result.add(SeparatorDTO)

                    } else {
                        // The toast is shown while the list is built. The list is still empty at
                        // this point, so the caller gets no rows.
                        android.widget.Toast.makeText(context, R.string.automation_key_events_invalid_options, android.widget.Toast.LENGTH_LONG).show()
                        return result
                    }
                }

                AutomationV5Api.ConfigType.TIME_OFFSET -> {
                    // Only EVENT triggers get the on/off switch; CONDITION triggers get the slider
                    // alone.
                    if (configType == TriggerConfigType.EVENT) {
                        result.add(
                            SwitchDTO(
                                context.getString(R.string.autom_event_dl5_time_offset_title), context.getString(R.string.autom_event_dl5_time_offset_desc)
                            )
                        )
                        result.add(SeparatorDTO)
                    }
                    // The offset can run from 60 below to 60 above.
                    result.add(SliderDTO(R.string.autom_event_dl5_time_offset_value_line, -60, 60))
                }

                AutomationV5Api.ConfigType.RANDOM_TIME_OFFSET -> {
                    result.add(
                        SwitchDTO(
                            context.getString(R.string.autom_event_dl5_random_time_offset_title),
                            context.getString(R.string.autom_event_dl5_random_time_offset_desc),
                        )
                    )
                    result.add(SeparatorDTO)
                    // Unlike the plain offset, the random offset is limited to 0 through 60, so it
                    // cannot be negative.
                    result.add(SliderDTO(R.string.autom_event_dl5_random_time_offset_value_line, 0, 60))
                }

                // USED_AS_STATE is only a switch and a separator, with no value control.
                AutomationV5Api.ConfigType.USED_AS_STATE -> {
                    result.add(
                        SwitchDTO(
                            context.getString(R.string.autom_event_dl5_use_as_state_title),
                            context.getString(R.string.autom_event_dl5_use_as_state_desc),
                        )
                    )
                    result.add(SeparatorDTO)
                }
            }

            return result
        }

    }
}
