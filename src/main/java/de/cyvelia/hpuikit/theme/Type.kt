package de.cyvelia.hpuikit.theme

import androidx.compose.material.Typography

/** The type scale of [RdmThemeCompat]: Material's defaults. */
val Typography = Typography()
