/*
 * Declares the app's fixed colors and builds a light Material palette from them. Three extension
 * properties on Colors hand back fixed colors that the palette has no slot for.
 */
package de.cyvelia.hpuikit.theme

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

val RdmBlue = Color(0xFF3465A2)
val RdmBlueVariant = Color(0xFF2E5A91)
val RdmBlueSecondary = Color(0xFF0077B0)
val RdmBlueSecondaryVariant = Color(0xFF064C76)
val White = Color(0xFFFFFFFF)
val RdmRed = Color(0xFFB00020)

val SecondaryRed = Color(0xFFF65C53)

val Gray_02 = Color(0xFFFAFAFA)
val Gray_03 = Color(0xFFF2F2F2)

/**
 * The leading byte of these values is alpha, so both are translucent black.
 */
val Black_87 = Color(0xDE000000)
val Black_60 = Color(0x99000000)

val InnerBorder = Color(0xFF1F4C73)

/**
 * Any color not passed here keeps the lightColors default.
 */
val LightColorPalette = lightColors(
    primary = RdmBlue,
    primaryVariant = RdmBlueVariant,
    secondary = RdmBlueSecondary,
    secondaryVariant = RdmBlueSecondaryVariant,
    surface = Gray_02,
    error = RdmRed,
    onPrimary = White,
    onSecondary = White,
    onSurface = Black_87,
    onError = White
)

/**
 * These getters ignore their receiver, so every Colors instance, whatever its palette, returns the
 * same value.
 */
val Colors.alarmRed : Color
    get() = SecondaryRed

val Colors.onSurfaceSecondary: Color
    get() = Black_60

val Colors.surfaceVariant: Color
    get() = Gray_03
