/*
 * Holds one parsed body element of a device configuration screen, checks when it is built that the
 * fields its type needs are present, and converts it into the display model. The init block runs
 * on every construction, so any existing instance has already passed its type's rules.
 * toConfigScreenBodyElement then resolves each text key through MappingString with the given
 * Context and converts nested sub-screens, items, confirmation, target range and stairway data.
 * Nested items are instances of this same class, so each one was checked when it was built.
 */
package de.telreren.hpfoundation.modules.devices.configuration.domain.model

import android.content.Context

import de.telreren.core.model.deviceconfig.Capability
import de.telreren.core.model.deviceconfig.ConfigIcon
import de.telreren.core.model.deviceconfig.ConfigScreenBodyElement
import de.telreren.core.model.deviceconfig.ConfigScreenBodyElementType
import de.telreren.core.model.deviceconfig.Dependency
import de.telreren.core.model.deviceconfig.MappingString
import de.telreren.core.model.deviceconfig.toStairWayData
import de.telreren.core.model.deviceconfig.StairWayDataRaw

/**
 * All fields except type are nullable, and the init block decides per type which of them must be
 * set; types falling to the else branch need none.
 */
data class ConfigScreenBodyElementRaw(
    val type: ConfigScreenBodyElementType,
    val uiTestingId: String?,
    val capability: Capability?,
    val capabilityRef: String?,
    val icon: ConfigIcon?,
    val label: String?,
    val title: String?,
    val subtitle: String?,
    val negativeSubtitle: String?,
    val subtitleBoolMap: Map<Boolean, String>?,
    val name: String?,
    val dependency: Dependency?,
    val subScreen: ConfigScreenRaw?,
    val items: List<ConfigScreenBodyElementRaw>?,
    val buttonLabel: String?,
    val confirmation: ConfirmationRaw?,
    val targetRange: TargetRangeRaw?,
    val stairWayData: StairWayDataRaw?,
    val toast: String?,
) {
    // Each element type requires its own set of fields to be present.
    init {
        // Checks run top to bottom within a branch and stop at the first throw, so only one
        // missing field is reported. For example, a BUTTON_INPUT lacking both subtitle and toast
        // reports only subtitle.
        when (type) {
            ConfigScreenBodyElementType.SINGLE_CHOICE_LIST,
            ConfigScreenBodyElementType.MULTI_CHOICE_LIST,
            ConfigScreenBodyElementType.LIST_ICON_RADIO -> {
                if (capability == null) throw NullPointerException("$type capability field required")
            }

            ConfigScreenBodyElementType.SLIDER_INPUT,
            ConfigScreenBodyElementType.SWITCH_INPUT -> {
                if (capability == null) throw NullPointerException("$type capability field required")
                // The capability check above lets Kotlin smart-cast capability to non-null, so
                // capability.id needs no safe call here; branches without that check use
                // capability?.id, which prints "null" in the message when absent.
                if (title == null) throw NullPointerException("$type title required (capability.id=${capability.id})")
            }

            ConfigScreenBodyElementType.TEXT_INPUT -> {
                if (capability == null) throw NullPointerException("$type capability field required")
                // TEXT_INPUT needs a label rather than a title.
                if (label == null) throw NullPointerException("$type label field required (capability.id=${capability.id})")
            }

            ConfigScreenBodyElementType.TITLE_SUBTITLE -> {
                // TITLE_SUBTITLE needs no capability, so the message may show capability.id=null.
                if (title == null) throw NullPointerException("$type title required (capability.id=${capability?.id})")
                if (subtitle == null) throw NullPointerException("$type subtitle required (capability.id=${capability?.id})")
            }

            ConfigScreenBodyElementType.NAME_VALUE -> {
                // Name is checked before capability here, so a NAME_VALUE missing both reports the
                // name.
                if (name == null) throw NullPointerException("$type name required (capability.id=${capability?.id})")
                if (capability == null) throw NullPointerException("$type capability required")
            }

            ConfigScreenBodyElementType.SECTION -> {
                // Only null is rejected; an empty items list passes and converts to an empty list.
                if (items == null) throw NullPointerException("$type items required (capability.id=${capability?.id})")
            }

            ConfigScreenBodyElementType.ICON_INPUT -> {
                if (title == null) throw NullPointerException("$type title required (capability.id=${capability?.id})")
                // ICON_INPUT requires capabilityRef but not capability, and its sub-screen is
                // converted recursively in toConfigScreenBodyElement.
                if (subScreen == null) throw NullPointerException("$type subScreen required (capability.id=${capability?.id})")
                if (capabilityRef == null) throw NullPointerException("$type capabilityRef required (capability.id=${capability?.id})")
            }

            ConfigScreenBodyElementType.PUSH_NOTIFICATION_SWITCH -> {
                if (capability == null) throw NullPointerException("$type capability field required")
            }

            // BUTTON_INPUT has the most requirements of any type: capability, title, subtitle,
            // buttonLabel and toast.
            ConfigScreenBodyElementType.BUTTON_INPUT -> {
                if (capability == null) throw NullPointerException("$type capability field required")
                if (title == null) throw NullPointerException("$type title required (capability.id=${capability.id})")
                if (subtitle == null) throw NullPointerException("$type subtitle required (capability.id=${capability.id})")
                if (buttonLabel == null) throw NullPointerException("$type buttonLabel required (capability.id=${capability.id})")
                if (toast == null) throw NullPointerException("$type toast required (capability.id=${capability.id})")
            }

            ConfigScreenBodyElementType.LOCATION_BUTTON_INPUT -> {
                if (title == null) throw NullPointerException("$type title required (capability.id=${capability?.id})")
                if (buttonLabel == null) throw NullPointerException("$type buttonLabel required (capability.id=${capability?.id})")
            }

            // TARGET_RANGE_INPUT must carry targetRange, which toConfigScreenBodyElement converts
            // with toTargetRange.
            ConfigScreenBodyElementType.TARGET_RANGE_INPUT -> {
                if (title == null) throw NullPointerException("$type title required (capability.id=${capability?.id})")
                if (subtitle == null) throw NullPointerException("$type subtitle required (capability.id=${capability?.id})")
                if (targetRange == null) throw NullPointerException("$type targetRange required (capability.id=${capability?.id})")
            }

            else -> {}
        }
    }

    /**
     * Each non-null text key is passed to MappingString.toStringResourceId with the context, and a
     * null key stays null. Nested items call this same method for each child, so the whole tree is
     * converted in one call.
     */
    fun toConfigScreenBodyElement(context: Context): ConfigScreenBodyElement {
        return ConfigScreenBodyElement(
            type = type,
            uiTestingId = uiTestingId,
            capability = capability,
            capabilityRef = capabilityRef,
            iconDefProvider = {
                icon
            },
            label = label?.let {MappingString.toStringResourceId(it,context)},
            title = title?.let {MappingString.toStringResourceId(it,context)},
            subScreen = subScreen?.toConfigScreen(context),
            subtitle = subtitle?.let {MappingString.toStringResourceId(it,context)},
            negativeSubtitle = negativeSubtitle?.let {MappingString.toStringResourceId(it,context)},
            name = name?.let {MappingString.toStringResourceId(it,context)},
            items = items?.map { it.toConfigScreenBodyElement(context) },
            buttonLabel = buttonLabel?.let {MappingString.toStringResourceId(it,context)},
            confirmation = confirmation?.toConfirmation(context),
            toast = toast?.let {MappingString.toStringResourceId(it,context)},
            targetRange = targetRange?.toTargetRange(context),
            dependency = dependency,
            stairWayData = stairWayData?.toStairWayData(context)
        )
    }
}
