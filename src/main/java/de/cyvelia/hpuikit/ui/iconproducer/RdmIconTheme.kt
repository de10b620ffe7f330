package de.cyvelia.hpuikit.ui.iconproducer

import de.telreren.core.ui.IconTheme

/** The different icon themes available for RDM projects. */
enum class RdmIconTheme : IconTheme {
    /**
     * A new value here must be added to both producers' theme mappings, or they throw.
     */
    BLUE,
    WHITE,
    RED;
}
