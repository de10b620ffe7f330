package de.telreren.core.model.deviceconfig

data class Dependency(
    val capabilityRef: String,      //name of another capability
    val equalCondition: String
)
