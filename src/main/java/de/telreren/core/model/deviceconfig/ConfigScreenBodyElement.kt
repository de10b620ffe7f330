/*
 * Builds a refreshed copy of a device-config screen element from the current device capabilities,
 * filling in values, visibility and enabled state without changing the original. updateValues
 * picks its path by element type and recurses into child items and sub-screens, so a whole tree is
 * refreshed from its root. Visibility comes from whether the device has the element's capability.
 * The enabled state comes from an optional dependency on another capability's raw value. Testing
 * ids can point indirectly to a string resource.
 */
package de.telreren.core.model.deviceconfig

import android.content.Context
import androidx.annotation.StringRes

data class ConfigScreenBodyElement(
    val type: ConfigScreenBodyElementType,
    private val uiTestingId: String?,
    val capability: Capability?,
    val capabilityRef: String?,
    val iconDefProvider: () -> ConfigIcon?,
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
    val stairWayData: StairWayData?,
    val value: Value? = null,
    val isVisible: Boolean = true,
    val isEnabled: Boolean = true,
) {
    // An id starting with '@' refers to a string resource holding the actual testing id.
    fun getTestingId(context: Context): String? {
        // A null or blank id returns null without touching resources.
        return if (uiTestingId.isNullOrBlank()) {
            null
        } else if (uiTestingId.startsWith('@')) {
            val resName = uiTestingId.removePrefix("@")
            // Looks up a string resource named by the id without its '@', so "@foo" reads the
            // resource named foo; if none exists, getIdentifier returns 0 and getString throws.
            val id = context.resources.getIdentifier(resName, "string", context.packageName)
            context.getString(id)
        } else {
            uiTestingId
        }
    }

    fun updateValues(deviceCapabilities: DeviceCapabilities): ConfigScreenBodyElement {
        return when (type) {
            ConfigScreenBodyElementType.SECTION -> {
                // A SECTION must have non-null items or this throws; each child is refreshed first
                // so the section can judge its own visibility from the results.
                items!!.map { it.updateValues(deviceCapabilities) }.let { updatedItems ->
                    val visibleItem = updatedItems.firstOrNull { it.isVisible }

                    // The section is shown only if at least one refreshed child is visible, so an
                    // empty item list hides it; enabled depends only on the section's own
                    // dependency.
                    copy(
                        items = updatedItems,
                        isVisible = visibleItem != null,
                        isEnabled = determineEnabled(deviceCapabilities)
                    )
                }
            }

            ConfigScreenBodyElementType.ICON_INPUT -> {
                // Requires capabilityRef to be non-null and wraps the raw capability value as an
                // icon-set selection.
                val selectedIcon = StringValue(
                    type = DomainType.ICONSET_LIST,
                    value = deviceCapabilities.getValueRaw(capabilityRef!!)
                )
                val subscreen = subScreen?.updateValues(deviceCapabilities)

                copy(
                    subScreen = subscreen,
                    value = selectedIcon,
                    isVisible = determineVisible(deviceCapabilities),
                    isEnabled = determineEnabled(deviceCapabilities)
                )
            }

            // This branch leaves isVisible and isEnabled as they were, because copy keeps
            // unspecified fields.
            ConfigScreenBodyElementType.TARGET_RANGE_INPUT -> {
                val heatingCurveValue = capability?.let { deviceCapabilities.getValue(it) }

                val updatedTargetRange = targetRange?.let { range ->
                    val targetValue = deviceCapabilities.getValue(range.targetCapability)
                    range.copy(
                        rangeValue = deviceCapabilities.getValue(range.rangeCapability),
                        targetValue = targetValue,
                        currentValue = deviceCapabilities.getValue(range.currentValueCapability)
                    )
                }

                copy(
                    targetRange = updatedTargetRange,
                    value = heatingCurveValue
                )
            }

            else -> {
                val updatedSubScreen = subScreen?.updateValues(deviceCapabilities)
                // Shown only when the capability is present and any sub-screen is itself visible;
                // value is null when no capability is set.
                copy(
                    subScreen = updatedSubScreen,
                    value = capability?.let { deviceCapabilities.getValue(it) },
                    isVisible = determineVisible(deviceCapabilities) && (updatedSubScreen == null || updatedSubScreen.isVisible),
                    isEnabled = determineEnabled(deviceCapabilities)
                )
            }
        }
    }

    /**
     * With neither capability nor capabilityRef set the element is always visible; otherwise
     * capability.id is checked first, falling back to capabilityRef.
     */
    private fun determineVisible(deviceCapabilities: DeviceCapabilities): Boolean {
        return (capability == null && capabilityRef == null) || deviceCapabilities.hasCapability(
            capability?.id ?: capabilityRef!!
        )
    }

    private fun determineEnabled(deviceCapabilities: DeviceCapabilities): Boolean {
        // Without a dependency the element is enabled; a missing raw value or one not equal to
        // equalCondition disables it, e.g. raw "on" against condition "off" gives false.
        return dependency?.let { dependency ->
            deviceCapabilities.getValueRaw(dependency.capabilityRef)?.equals(
                dependency.equalCondition
            ) == true
        } ?: true
    }
}
