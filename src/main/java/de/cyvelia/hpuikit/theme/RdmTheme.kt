/*
 * Wraps content in MaterialTheme with LightColorPalette and Typography, so descendants read these
 * values.
 */
package de.cyvelia.hpuikit.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun RdmThemeCompat(content: @Composable() () -> Unit) {
    MaterialTheme(
        colors = LightColorPalette,
        typography = Typography,
        content = content
    )
}
