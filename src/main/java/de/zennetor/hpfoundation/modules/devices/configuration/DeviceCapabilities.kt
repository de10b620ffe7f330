/*
 * Holds one device's capabilities and scenes, and looks up, overrides or updates capabilities by
 * matching `name` against an id. `withOverride` builds a new instance, but `updateValueRaw`
 * changes the matching `DeviceCapability` object in place, so any holder of that same object sees
 * the change. `getValue` reads the raw string fields and turns them into a typed `Value`, using
 * the domain type of the `Capability` passed in.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.extensions.logv
import de.zennetor.hpcommons.extensions.logw

data class DeviceCapabilities constructor(
  val capabilities: List<DeviceCapability>,
  val scenes: List<DeviceConfigScene>
) {

  fun isEmpty() =
    capabilities.isEmpty()

  fun withOverride(capabilitiesToOverride: List<DeviceCapability>): DeviceCapabilities {
    val newState = capabilities.toMutableList()
    // Removes every entry whose name matches an override, then appends the overrides, so a name is
    // replaced rather than duplicated; for example [a,b,c] with override [b'] gives [a,c,b'].
    newState.removeAll { capabilitiesToOverride.any { cto -> cto.name == it.name} }
    newState.addAll(capabilitiesToOverride)
    return DeviceCapabilities(
      capabilities = newState,
      scenes = scenes
    )
  }

  fun updateValue(capabilityId: String, newValue: Value) =
    updateValueRaw(
      capabilityId = capabilityId,
      newRawValue = newValue.asString()
    )

  /**
   * Only the first capability with that name is changed; an unknown id logs an error and leaves
   * everything as it is.
   */
  fun updateValueRaw(capabilityId: String, newRawValue: String?) {
    val capability = capabilities.firstOrNull { it.name == capabilityId }
    if (capability == null) {
      loge("Failed to updateValue for capability= $capabilityId, capability not found!")
      return
    }
    capability.value = newRawValue
  }

  fun getValue(capability: Capability): Value? {
    return try {
      val deviceCapability = capabilities.firstOrNull { it.name == capability.id }
      // The `let` sends a missing capability to the null branch; otherwise the caller's domain
      // type chooses the `Value` subtype.
      when (deviceCapability?.let { capability.domain.type }) {

        null -> null

        DomainType.REGEX_TEXT,
        DomainType.STRING,
        DomainType.ICONSET_LIST,
        DomainType.TITLE_VALUE -> StringValue(
          type = deviceCapability.let { capability.domain.type },
          value = deviceCapability.value
        )

        DomainType.COMMAND -> NullValue(
          type = deviceCapability.let { capability.domain.type }
        )

        DomainType.BOOLEAN -> BooleanValue(
          type = deviceCapability.let { capability.domain.type },
          value = deviceCapability.value?.toBoolean()
        )

        DomainType.INT -> IntegerValue(
          type = deviceCapability.let { capability.domain.type },
          value = deviceCapability.value?.toInt(),
          min = deviceCapability.minValue?.toInt(),
          max = deviceCapability.maxValue?.toInt(),
          step = deviceCapability.stepSize?.toInt()
        )

        DomainType.FLOAT -> FloatValue(
          type = deviceCapability.let { capability.domain.type },
          value = deviceCapability.value?.toFloat(),
          min = deviceCapability.minValue?.toFloat(),
          max = deviceCapability.maxValue?.toFloat(),
          step = deviceCapability.stepSize?.toFloat()
        )
      }
    } catch (e: Throwable) {
      // This `return` leaves `getValue` directly, so the `also` block below never runs after an
      // exception.
      logw("getValue couldn't retrieve value for capability= ${capability.id}", e)
      return null
    }.also {
      // This is reached only through the null branch, such as when no capability with that id
      // exists.
      if (it == null) {
        logv("getValue couldn't retrieve value for capability= ${capability.id}")
      }
    }
  }

  /**
   * Gives null both when the capability is missing and when its value is null.
   */
  fun getValueRaw(capabilityId: String): String? =
    capabilities.firstOrNull { it.name == capabilityId }?.value

  fun hasCapability(capabilityId: String): Boolean =
    capabilities.any { it.name == capabilityId }

  companion object {

    fun empty() =
      DeviceCapabilities(
        capabilities = listOf(),
        scenes = listOf()
      )
  }
}
