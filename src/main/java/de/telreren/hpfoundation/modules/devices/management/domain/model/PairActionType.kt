/*
 * Three-valued enum of pairing action kinds; declaration order fixes each ordinal.
 */
package de.telreren.hpfoundation.modules.devices.management.domain.model

enum class PairActionType {
    STARTPAIR,
    STOPPAIR,
    REGISTERDEV
}
