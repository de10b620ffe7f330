/*
 * Describes one element of a configuration screen and recomputes it against device capabilities.
 * updateValues returns a copy whose value, target range, sub-screen, items, enabled and visible
 * flags are chosen per element type, recursing into section items and into sub-screens.
 * determineEnabled and determineVisible supply the flags for most types, and getTestingId resolves
 * a UI-testing id that may point at a string resource.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.zennetor.hpcommons.extensions.loge

data class ConfigScreenBodyElement(
    val type: ConfigScreenBodyElementType,
    private val uiTestingId: String?,
    val capability: Capability?,
    val capabilityRef: String?,
    @DrawableRes val icon: Int?,
    @StringRes val label: Int?,
    @StringRes val title: Int?,
    @StringRes val subtitle: Int?,
    @StringRes val negativeSubtitle: Int?,
    @StringRes val name: Int?,
    val subScreen: ConfigScreen?,
    val items: List<ConfigScreenBodyElement>?,
    @StringRes val buttonLabel: Int?,
    val confirmation: Confirmation?,
    @StringRes val toast: Int?,
    val targetRange: TargetRange?,
    val dependency: Dependency?,
    val value: Value? = null,

    val isVisible: Boolean = true,
    val isEnabled: Boolean = true,
) {

    /**
     * A blank or null id gives null, an id starting with '@' is read as the name of a string
     * resource in the app package, and any other id is returned as written.
     */
    fun getTestingId(context: Context): String? {
        return if (this.uiTestingId.isNullOrBlank()) {
            null
        } else if (this.uiTestingId.startsWith('@')) {
            val stringId = this.uiTestingId.removePrefix("@")
            val resId = context.resources.getIdentifier(stringId,"string", context.packageName)
            context.getString(resId)
        } else {
            this.uiTestingId
        }
    }

    /**
     * Elements are immutable, so every refresh produces a copy through the data-class copy,
     * leaving this instance unchanged.
     */
    fun updateValues(deviceCapabilities: DeviceCapabilities): ConfigScreenBodyElement {
        try {
            val updatedValue: Value? = when {
                this.type == ConfigScreenBodyElementType.TARGET_RANGE_INPUT -> {
                    this.capability?.let { deviceCapabilities.getValue(it) }
                }

                this.type == ConfigScreenBodyElementType.ICON_INPUT -> {
                    // The raw capability value is wrapped as an iconset-list string; capabilityRef
                    // must be non-null here or the call throws.
                    StringValue(
                        type = DomainType.ICONSET_LIST,
                        value = deviceCapabilities.getValueRaw(this.capabilityRef!!)
                    )
                }

                // sections keep their own value, only their items are refreshed
                this.type == ConfigScreenBodyElementType.SECTION -> this.value

                else -> {
                    this.capability?.let { deviceCapabilities.getValue(it) }
                }
            }

            // Only target-range inputs refresh their range, target and current values; other types
            // keep their target range as it is.
            val updatedTargetRange = if (this.type == ConfigScreenBodyElementType.TARGET_RANGE_INPUT) {
                this.targetRange?.copy(
                    rangeValue = deviceCapabilities.getValue(this.targetRange.rangeCapability),
                    targetValue = deviceCapabilities.getValue(this.targetRange.targetCapability),
                    currentValue = deviceCapabilities.getValue(this.targetRange.currentValueCapability)
                )
            } else {
                this.targetRange
            }

            // Target-range inputs and sections keep their sub-screen untouched; every other type
            // recursively refreshes it.
            val updatedSubScreen = when (this.type) {
                ConfigScreenBodyElementType.TARGET_RANGE_INPUT,
                ConfigScreenBodyElementType.SECTION -> subScreen
                else -> subScreen?.updateValues(deviceCapabilities)
            }

            val updatedItems: List<ConfigScreenBodyElement>? =
                if (this.type == ConfigScreenBodyElementType.SECTION) {
                    // Sections must carry a non-null items list, each item being refreshed with
                    // the same capabilities.
                    this.items!!.map { it.updateValues(deviceCapabilities) }
                } else {
                    this.items
                }

            // Target-range inputs keep their existing enabled flag instead of consulting the
            // dependency.
            val isEnabled = if (this.type == ConfigScreenBodyElementType.TARGET_RANGE_INPUT) {
                this.isEnabled
            } else {
                determineEnabled(deviceCapabilities)
            }

            val isVisible = when (this.type) {
                ConfigScreenBodyElementType.TARGET_RANGE_INPUT -> this.isVisible
                ConfigScreenBodyElementType.ICON_INPUT -> determineVisible(deviceCapabilities)
                // A section is shown when at least one refreshed item is, e.g. item visibilities
                // [false, true] give true.
                ConfigScreenBodyElementType.SECTION -> updatedItems!!.any { it.isVisible }
                else -> {
                    // Elvis binds tighter than &&, so a missing sub-screen counts as visible and
                    // only the capability check decides.
                    determineVisible(deviceCapabilities) && updatedSubScreen?.isVisible() ?: true
                }
            }

            return copy(
                value = updatedValue,
                targetRange = updatedTargetRange,
                items = updatedItems,
                subScreen = updatedSubScreen,
                isEnabled = isEnabled,
                isVisible = isVisible,
            )
        } catch (t: Throwable) {
            // The failing element is logged and the same throwable rethrown, so callers still see
            // the failure.
            loge(this, "Error occurred while doing updateValues for= $this, \nerror= $t")
            throw t
        }
    }

    private fun determineEnabled(deviceCapabilities: DeviceCapabilities): Boolean {
        return if (this.dependency == null) {
            true
        } else {
            val actualValue = deviceCapabilities.getValueRaw(this.dependency.capabilityRef)
            // Enabled only when the raw value exists and equals equalCondition; an element with no
            // dependency is always enabled.
            actualValue != null && actualValue == this.dependency.equalCondition
        }
    }

    private fun determineVisible(deviceCapabilities: DeviceCapabilities): Boolean {
        return if (this.capability == null && this.capabilityRef == null) {
            true
        } else {
            // When both are set, the capability's id wins over capabilityRef; with neither set,
            // the element is always visible.
            val capabilityId = if ((this.capability == null)) {
                this.capabilityRef!!
            } else {
                this.capability.id
            }
            deviceCapabilities.hasCapability(capabilityId)
        }
    }
}
