package de.cyvelia.hpuikit.ui.swipedismissdialog

import androidx.annotation.ColorRes
import de.cyvelia.hpuikit.R

/**
 * Mutable top-level value, so a write changes it for every reader.
 */
@ColorRes
var NORMAL_BACKGROUND = R.color.details_l1_background
