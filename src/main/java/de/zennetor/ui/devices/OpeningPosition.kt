/*
 * Five opening steps, ordered by ordinal from ZERO to ONE_HUNDRED.
 */
package de.zennetor.ui.devices

enum class OpeningPosition {
    ZERO,
    ONE_FORTH,
    HALF,
    THREE_FORTH,
    ONE_HUNDRED
}
