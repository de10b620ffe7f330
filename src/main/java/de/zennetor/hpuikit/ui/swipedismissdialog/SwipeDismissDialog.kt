/*
 * Exposes a public mutable top-level variable holding a color resource id.
 */
package de.zennetor.hpuikit.ui.swipedismissdialog

import de.zennetor.hpuikit.R

var NORMAL_BACKGROUND = R.color.details_l1_background
