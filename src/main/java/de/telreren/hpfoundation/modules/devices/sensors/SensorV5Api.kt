package de.telreren.hpfoundation.modules.devices.sensors

import de.telreren.hpfoundation.modules.network.ResponseV5

/**
 * True only for description "DENIED" with code 5013; a null code gives false.
 */
fun ResponseV5.isPinIncorrect() =
    (errorDescription == "DENIED" && errorCode != null && errorCode == 5013)
