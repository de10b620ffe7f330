package de.zennetor.hpfoundation.modules.devices.configuration

data class Dependency(
    val capabilityRef: String,      //name of another capability
    val equalCondition: String
)
