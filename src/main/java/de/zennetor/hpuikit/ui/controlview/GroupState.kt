/*
 * SAME when the control model has a common position, otherwise DIFFERENT.
 */
package de.zennetor.hpuikit.ui.controlview

enum class GroupState() {
    SAME, DIFFERENT;
}
