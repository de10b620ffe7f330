/*
 * Two-valued enum of unpairing action kinds; declaration order fixes each ordinal.
 */
package de.telreren.hpfoundation.modules.devices.management.domain.model

enum class UnpairActionType {
    STARTUNPAIR,
    STOPUNPAIR
}
