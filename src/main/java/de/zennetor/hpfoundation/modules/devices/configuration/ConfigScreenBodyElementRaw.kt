/*
 * Holds one raw, string-based element of a device configuration screen body and rejects it at
 * construction when a field its element type needs is null. The init block picks the required
 * fields by the element type. A missing field throws NullPointerException, so a bad element fails
 * as soon as it is built rather than when it is shown. Once it is valid, toConfigScreenBodyElement
 * turns strings and icons into resource ids through the given Context. It converts nested screens,
 * sections, confirmations and target ranges recursively.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import android.content.Context
import de.zennetor.hpfoundation.modules.devices.configuration.ConfigScreenBodyElementType.*

data class ConfigScreenBodyElementRaw(
        val type: ConfigScreenBodyElementType,
        val uiTestingId: String?,
        val capability: Capability?,
        val capabilityRef: String?,
        val icon: ConfigIconRaw?,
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
        val toast: String?
) {
    // Each element type requires its own set of fields to be present
    init {
        // All fourteen element types have a branch, and only the first missing field in each
        // branch is reported. For example, a BUTTON_INPUT with a capability but no title throws
        // "BUTTON_INPUT title required (capability.id=…)" and never checks subtitle.
        when (type) {
            TEXT_INPUT -> {
                // capability is checked before label so that Kotlin smart-casts it to non-null,
                // and the label message can read capability.id directly.
                if (capability == null) throw NullPointerException("$type capability field required")
                if (label == null) throw NullPointerException("$type label field required (capability.id=${capability.id})")
            }
            NAME_VALUE -> {
                // name is checked before capability here, so the message must use capability?.id
                // and may print null.
                if (name == null) throw NullPointerException("$type name required (capability.id=${capability?.id})")
                if (capability == null) throw NullPointerException("$type capability required")
            }
            ICON_INPUT -> {
                // ICON_INPUT does not require capability; it needs capabilityRef instead, so the
                // id in these messages is often null.
                if (title == null) throw NullPointerException("$type title required (capability.id=${capability?.id})")
                if (subScreen == null) throw NullPointerException("$type subScreen required (capability.id=${capability?.id})")
                if (capabilityRef == null) throw NullPointerException("$type capabilityRef required (capability.id=${capability?.id})")
            }
            // Switches and sliders share one rule: they need a capability and a title.
            SWITCH_INPUT, SLIDER_INPUT -> {
                if (capability == null) throw NullPointerException("$type capability field required")
                if (title == null) throw NullPointerException("$type title required (capability.id=${capability.id})")
            }
            TITLE_SUBTITLE -> {
                if (title == null) throw NullPointerException("$type title required (capability.id=${capability?.id})")
                if (subtitle == null) throw NullPointerException("$type subtitle required (capability.id=${capability?.id})")
            }
            SECTION -> {
                // Only the presence of the items list is checked here; each nested element runs
                // its own init when it is built.
                if (items == null) throw NullPointerException("$type items required (capability.id=${capability?.id})")
            }
            SINGLE_CHOICE_LIST -> {
                if (capability == null) throw NullPointerException("$type capability field required")
            }
            MULTI_CHOICE_LIST -> {
                if (capability == null) throw NullPointerException("$type capability field required")
            }
            LIST_ICON_RADIO -> {
                if (capability == null) throw NullPointerException("$type capability field required")
            }
            TARGET_RANGE_INPUT -> {
                if (title == null) throw NullPointerException("$type title required (capability.id=${capability?.id})")
                if (subtitle == null) throw NullPointerException("$type subtitle required (capability.id=${capability?.id})")
                if (targetRange == null) throw NullPointerException("$type targetRange required (capability.id=${capability?.id})")
            }
            PUSH_NOTIFICATION_SWITCH -> {
                if (capability == null) throw NullPointerException("$type capability field required")
            }
            BUTTON_INPUT -> {
                if (capability == null) throw NullPointerException("$type capability field required")
                if (title == null) throw NullPointerException("$type title required (capability.id=${capability.id})")
                if (subtitle == null) throw NullPointerException("$type subtitle required (capability.id=${capability.id})")
                if (buttonLabel == null) throw NullPointerException("$type buttonLabel required (capability.id=${capability.id})")
                if (toast == null) throw NullPointerException("$type toast required (capability.id=${capability.id})")
            }
            LOCATION_BUTTON_INPUT -> {
                if (title == null) throw NullPointerException("$type title required (capability.id=${capability?.id})")
                if (buttonLabel == null) throw NullPointerException("$type buttonLabel required (capability.id=${capability?.id})")
            }
        }
    }

    // Each optional string field that is set goes through MappingString with the context, and the
    // icon goes through MappingDrawable without it; nulls stay null. type, uiTestingId,
    // capability, capabilityRef and dependency are passed through unchanged. subScreen, items,
    // confirmation and targetRange are converted by their own methods. For a SECTION, this call
    // recurses into every child, depth-first.
    fun toConfigScreenBodyElement(context: Context): ConfigScreenBodyElement {
        return ConfigScreenBodyElement(
                type = type,
                uiTestingId = uiTestingId,
                capability = capability,
                capabilityRef = capabilityRef,
                icon = icon?.let { MappingDrawable.toStaticDrawableResourceId(it) },
                label = label?.let { MappingString.toStringResourceId(it, context) },
                title = title?.let { MappingString.toStringResourceId(it, context) },
                subtitle = subtitle?.let { MappingString.toStringResourceId(it, context) },
                negativeSubtitle = negativeSubtitle?.let { MappingString.toStringResourceId(it, context) },
                name = name?.let { MappingString.toStringResourceId(it, context) },
                subScreen = subScreen?.toConfigScreen(context),
                items = items?.map { it.toConfigScreenBodyElement(context) },
                buttonLabel = buttonLabel?.let { MappingString.toStringResourceId(it, context) },
                confirmation = confirmation?.toConfirmation(context),
                toast = toast?.let { MappingString.toStringResourceId(it, context) },
                targetRange = targetRange?.toTargetRange(context),
                dependency = dependency
        )
    }
}
