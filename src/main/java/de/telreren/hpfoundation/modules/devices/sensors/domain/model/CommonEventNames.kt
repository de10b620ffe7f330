/*
 * Fixed set of event names; Kotlin's name and valueOf use each constant exactly as spelled.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.model

enum class CommonEventNames {
    defautPile,
    defautSupervision,
    defautTechnique,
    defautSecteur,
    defautLigneRTC,
    defautLigneGSM,
    defautTelesurveillance,
    carteSIMAbsente,
    defautCodePIN,
    defautCodePUK,
    defautBatterie,
    defautLienVideo
}
