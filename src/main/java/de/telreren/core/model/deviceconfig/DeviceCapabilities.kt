/*
 * Holds a device's capabilities, scenes and automations, and looks capabilities up by their name.
 * Values stay raw strings in mutable DeviceCapability entries, and updates write into those
 * entries in place. Because copy and withOverride reuse the same entry objects, an update is also
 * seen by every copy that shares that entry. getValue turns a raw string into a typed Value,
 * picked by the Capability's domain type.
 */
package de.telreren.core.model.deviceconfig

data class DeviceCapabilities(
    val capabilities: List<DeviceCapability>,
    val scenes: List<DeviceConfigScene>,
    val automations: List<DeviceConfigAutomation>,
) {
    /**
     * Only capabilities count, so an instance with scenes or automations but no capabilities is
     * still empty.
     */
    val isEmpty
        get() = capabilities.isEmpty()

    companion object {
        fun empty() = DeviceCapabilities(
            capabilities = emptyList(),
            scenes = emptyList(),
            automations = emptyList(),
        )
    }

    fun withOverride(capabilitiesToOverride: List<DeviceCapability>): DeviceCapabilities {
        val newCapabilities = capabilities.toMutableList()
        // Removes every entry whose name matches any override, then appends the overrides, so
        // replaced entries move to the end: [a, b, c] overridden with b gives [a, c, b].
        newCapabilities.removeAll { newCapabilities ->
            capabilitiesToOverride.any { toOverride ->
                toOverride.name == newCapabilities.name
            }
        }
        newCapabilities.addAll(capabilitiesToOverride)

        return copy(capabilities = newCapabilities)
    }

    fun updateValue(capabilityId: String, newValue: Value) {
        updateValueRaw(
            capabilityId,
            newValue.asString()
        )
    }

    fun updateValueRaw(capabilityId: String, newRawValue: String?) {
        // Only the first entry with that name changes, and an unknown id is silently ignored.
        val capability =
            capabilities.find { it.name == capabilityId } ?: return
        capability.value = newRawValue
    }

    /**
     * A missing capability gives null, and so does a parse failure, because it is caught: "abc" or
     * "3.5" under INT makes toInt throw, and the result is null.
     */
    fun getValue(capability: Capability): Value? = try {
        capabilities.find { it.name == capability.id }?.let { deviceCapability ->
            val type = capability.domain.type
            when (type) {
                DomainType.BOOLEAN -> BooleanValue(type, deviceCapability.value?.toBoolean())
                DomainType.INT -> IntegerValue(
                    type = type,
                    value = deviceCapability.value?.toInt(),
                    min = deviceCapability.minValue?.toInt(),
                    max = deviceCapability.maxValue?.toInt(),
                    step = deviceCapability.stepSize?.toInt(),
                )

                // A command holds no stored value, whatever its raw string holds.
                DomainType.COMMAND -> NullValue(type)
                DomainType.REGEX_TEXT,
                DomainType.STRING,
                DomainType.ICONSET_LIST,
                DomainType.TITLE_VALUE -> StringValue(type, deviceCapability.value)

                DomainType.FLOAT -> FloatValue(
                    type = type,
                    value = deviceCapability.value?.toFloat(),
                    min = deviceCapability.minValue?.toFloat(),
                    max = deviceCapability.maxValue?.toFloat(),
                    step = deviceCapability.stepSize?.toFloat(),
                )
            }
        }
    } catch (e: Throwable) {
        null
    }

    fun getValueRaw(capabilityId: String): String? {
        return capabilities.find { it.name == capabilityId }?.value
    }

    fun getNestedCapabilities(capabilityId: String): List<DeviceCapabilities>? {
        return capabilities.find { it.name == capabilityId }?.nestedConfig
    }

    fun hasCapability(capabilityId: String): Boolean = capabilities.any { it.name == capabilityId }
}
