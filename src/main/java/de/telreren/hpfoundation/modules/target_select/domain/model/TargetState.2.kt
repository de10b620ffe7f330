package de.telreren.hpfoundation.modules.target_select.domain.model

import de.telreren.hpfoundation.modules.target_select.data.api.ExecutableCapability

/**
 * returns the already zipped list of all executable capabilities. Calculate this in your use case,
 * if needed a lot
 */
fun TargetState.getExecutableCapabilities(): List<String> {
    // capabilityType takes precedence: if it is set, the capabilities map is ignored even when it
    // is non-null.
    return when {
        capabilityType != null -> listOf(capabilityType!!)
        capabilities != null -> capabilities!!.keys.toList()
        else -> emptyList()
    }
}

val TargetState.hasCombinedCapabilities: Boolean
    get() = capabilities?.hasCombinedCapabilities == true

//check if the capability list contains more than 1 capability per controllable
val Map<String, List<String>>.hasCombinedCapabilities: Boolean
    get() = this.size > 1

val Map<String, List<String>>.asExecutableCapabilityList: List<ExecutableCapability>
    get() = keys.map {
        ExecutableCapability(capabilityName = it, values = this[it])
    }

fun TargetState.getCapabilityValues(capabilityName: String): List<String> {
    // The map lookup wins. values is used only when capabilityType equals capabilityName, and
    // every other miss gives an empty list.
    return capabilities?.get(capabilityName) ?: if (capabilityType == capabilityName) values
        ?: emptyList() else emptyList()
}

fun TargetState.isEmpty(): Boolean {
    return capabilityType.isNullOrEmpty() && values.isNullOrEmpty() && capabilities.isNullOrEmpty()
}

/**
 * With exactly one entry, only capabilityType is compared and the map is ignored. An empty list
 * gives true, because all() over nothing is true.
 */
fun TargetState.isCapabilitiesSelected(capabilitiesToCheckIfSelected: List<String>): Boolean {
    return if (capabilitiesToCheckIfSelected.size == 1) {
        this.capabilityType == capabilitiesToCheckIfSelected.first()
    } else {
        //check if all capabilities exist in the local capability map
        capabilitiesToCheckIfSelected.all {
            this.capabilities?.keys?.contains(it) == true
        }
    }
}

fun TargetState.isSceneExecuteTarget(): Boolean {
    val executableCapabilities = this.getExecutableCapabilities()
    // True only for a single executable capability, so a map holding this key plus others does not
    // count.
    return executableCapabilities.size == 1 && executableCapabilities.first() == "START_SCENE_FAKE_CAPABILITY"
}
