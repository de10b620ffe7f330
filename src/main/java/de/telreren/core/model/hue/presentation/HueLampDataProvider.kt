/*
 * Turns a lamp's stored status into one color integer and works out shared values across a group
 * of lamps. For a single lamp, the StatusesMap overload pulls out the mode, position, temperature
 * and RGB values. It then hands them to the typed overload, which picks an ActiveColorType, clamps
 * brightness and temperature, and calls HueColorConverter. Each group method returns a value only
 * when every lamp agrees on it. Otherwise it returns null or, where allowed, the value of the
 * fallback lamp. The class holds no state, so its methods can be called in any order.
 */
package de.telreren.core.model.hue.presentation

import android.util.Log
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.domain.StatusesMap
import de.telreren.core.model.devices.domain.rgbNullIfEmpty
import de.telreren.core.model.devices.presentation.ColorLightSupportingItem
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.hue.ColorMode
import de.telreren.core.model.hue.HueColorConverter
import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.model.hue.rgbColor
import de.telreren.core.model.hue.temperatureColor
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HueLampDataProvider @Inject constructor() {

    /**
     * A missing Position becomes 0, and the clamp below then raises it to at least MIN_BRIGHTNESS.
     */
    fun getHueColorValue(statusesMap: StatusesMap): Int {
        val colormode = statusesMap.colormode
        val brightness = statusesMap.Position ?: 0
        val colorTemperature = statusesMap.colortemperature?.temperatureColor()
        val colorRgb = statusesMap.rgbNullIfEmpty?.rgbColor()

        return getHueColorValue(colormode, brightness, colorTemperature, colorRgb)
    }

    /**
     * Throws IllegalArgumentException when colorMode names a type whose value is null, for example
     * COLOR_TEMPERATURE with a null colorTemperature. With a null colorMode, the type is inferred
     * from whichever value is present, so no exception is thrown.
     */
    fun getHueColorValue(colorMode: ColorMode?, brightness: Int, colorTemperature: TemperatureColor?, colorRgb: RgbColor?): Int {

        val activeColorType = getActiveColorType(colorMode, colorTemperature, colorRgb)
        // Brightness is clamped before the branch, so an out-of-range value is corrected and
        // logged rather than rejected.
        val brightnessAdjustedValue = adjustBrightnessInRange(brightness)

        return when (activeColorType) {
            ActiveColorType.BRIGHTNESS -> HueColorConverter.getColorFromBrightness(brightnessAdjustedValue)
            ActiveColorType.TEMPERATURE -> colorTemperature?.let { temperature ->
                val adjustedColorTemperatureValue = adjustColorTemperatureInRange(temperature).value
                HueColorConverter.getHueColorFromTemperature(brightnessAdjustedValue, adjustedColorTemperatureValue)
            }
                ?: throw IllegalArgumentException("Missing colorTemperature value for colorMode= $colorMode")
            ActiveColorType.RGB -> colorRgb?.let {
                HueColorConverter.getHueColorFromRgb(brightnessAdjustedValue, colorRgb.value)
            }
                ?: throw IllegalArgumentException("Missing colorRgb value for colorMode= $colorMode")
        }
    }

    /**
     * A lamp counts as on only when its clamped brightness is strictly above MIN_BRIGHTNESS.
     * Negative input clamps to the minimum and so reads as off.
     */
    fun getLightIsOnState(brightness: Int): Boolean {
        return adjustBrightnessInRange(brightness) > HueColorConverter.MIN_BRIGHTNESS
    }

    /**
     * An explicit colorMode wins even if its matching value is missing. Without one, temperature
     * takes precedence over RGB when both are set, and BRIGHTNESS applies when neither is.
     */
    fun getActiveColorType(colorMode: ColorMode?, colorTemperature: TemperatureColor?, colorRgb: RgbColor?): ActiveColorType {
        return colorMode?.let {
            when (it) {
                ColorMode.COLOR_TEMPERATURE -> ActiveColorType.TEMPERATURE
                ColorMode.COLOR -> ActiveColorType.RGB
            }
        }
            ?: run {
                when {
                    colorTemperature != null -> ActiveColorType.TEMPERATURE
                    colorRgb != null -> ActiveColorType.RGB
                    else -> ActiveColorType.BRIGHTNESS
                }
            }
    }

    /**
     * Reverses the mode mapping of getActiveColorType. BRIGHTNESS has no ColorMode, so it maps to
     * null.
     */
    fun getColorMode(activeColorType: ActiveColorType): ColorMode? =
        when (activeColorType) {
            ActiveColorType.BRIGHTNESS -> null
            ActiveColorType.RGB -> ColorMode.COLOR
            ActiveColorType.TEMPERATURE -> ColorMode.COLOR_TEMPERATURE
        }

    /**
     * Null stays null, true maps to position 100 and false to 0.
     */
    fun getPositionForIsOnState(isOnState: Boolean?) = isOnState?.let {
        when (isOnState) {
            true -> 100
            else -> 0
        }
    }

    /**
     * Returns null for an empty list or when any brightness differs, so [50, 50, 70] gives null.
     */
    fun getGroupCommonBrightness(lampItems: List<ColorLightSupportingItem>): Int? {
        if (lampItems.isEmpty()) return null

        val commonBrightness = lampItems.first().brightness
        val brightnessAllOfTheSame = lampItems.all { it.brightness == commonBrightness }

        return if (brightnessAllOfTheSame) commonBrightness else null
    }

    /**
     * Compares derived on/off states rather than raw brightness, so two lamps above the minimum at
     * different levels still agree on true.
     */
    fun getGroupCommonIsOnState(lampItems: List<ColorLightSupportingItem>): Boolean? {
        if (lampItems.isEmpty()) return null

        val firstItemIsOnState = getLightIsOnState(lampItems.first().brightness)
        val isOnStateAllOfTheSame = lampItems.all { getLightIsOnState(it.brightness) == firstItemIsOnState }

        return if (isOnStateAllOfTheSame) firstItemIsOnState else null
    }

    /**
     * Only groups made up entirely of WA lamps or entirely of RGBW lamps yield a value. Any other
     * mix returns null even with the fallback. If the first lamp has no temperature or the lamps
     * differ, the fallback lamp's temperature is used when useFallback is true.
     */
    fun getGroupCommonColorTemperature(lampItems: List<ColorLightSupportingItem>, useFallback: Boolean = true): TemperatureColor? {
        if (lampItems.isEmpty()) return null

        val nullIfNotAllWaLamps =
            if (lampItems.map { (it as DeviceItem).deviceType }.run { DeviceType.areAllWaLamps(this) || DeviceType.areAllRgbwLamps(this) }) {
                val commonColorTemperature = lampItems.first().colorTemperature
                commonColorTemperature?.takeIf { commonColorTemperature -> lampItems.all { it.colorTemperature == commonColorTemperature } }
                    ?: run {
                        if (useFallback) getFallbackDataSource(lampItems)?.colorTemperature else null
                    }
            } else null
        return nullIfNotAllWaLamps
    }

    fun getGroupCommonColorRgb(lampItems: List<ColorLightSupportingItem>, useFallback: Boolean = true): RgbColor? {
        if (lampItems.isEmpty()) return null

        val nullIfNotAllRgbLampsOrRgbwLamps =
            if (lampItems.map { (it as DeviceItem).deviceType }.run { DeviceType.areAllRgbwLamps(this) || DeviceType.areAllRgbLamps(this) }) {
                val commonColorRgb = lampItems.first().rgb
                commonColorRgb?.takeIf { colorRgb -> lampItems.all { it.rgb == colorRgb } }
                    ?: run {
                        if (useFallback) getFallbackDataSource(lampItems)?.rgb else null
                    }
            } else null
        return nullIfNotAllRgbLampsOrRgbwLamps
    }

    fun getGroupCommonColorMode(lampItems: List<ColorLightSupportingItem>, useFallback: Boolean = true): ColorMode? {
        if (lampItems.isEmpty()) return null

        // Requires every lamp to share one type that supports a color mode.
        val nullIfNotAllLampsSupportColorMode = if (lampItems.map { (it as DeviceItem).deviceType }.run { DeviceType.areAllLampsOfTheSameTypeAndSupportColorMode(this) }) {
            val colorModeOfFirstItem = determineColorMode(lampItems.first())
            val commonColorMode = colorModeOfFirstItem.takeIf { colorMode -> lampItems.all { determineColorMode(it) == colorMode } }
            // The fallback recurses on a one-element list with useFallback set to false. It
            // therefore yields that lamp's own determineColorMode result, or null, with no further
            // recursion.
            commonColorMode ?: if (useFallback) getFallbackDataSource(lampItems)?.run { getGroupCommonColorMode(listOf(this), false) } else null

        } else null
        return nullIfNotAllLampsSupportColorMode
    }

    // The lamp whose name sorts first serves as the source when the group has no common value
    fun getFallbackDataSource(lampItems: List<ColorLightSupportingItem>) = lampItems.minByOrNull { (it as DeviceItem).name.lowercase(Locale.ROOT) }

    /**
     * Uses the same all-equal pattern as brightness, comparing the raw deviceType integers.
     */
    fun getGroupCommonDeviceType(lampItems: List<DeviceItem>): Int? {
        if (lampItems.isEmpty()) return null

        val commonDeviceType = lampItems.first().deviceType
        val deviceTypeAllOfTheSame = lampItems.all { it.deviceType == commonDeviceType }
        return if (deviceTypeAllOfTheSame) commonDeviceType else null
    }

    /**
     * A stored colorMode is used first. Otherwise the mode is inferred only when exactly one of
     * temperature or RGB is set, and having both or neither gives null.
     */
    fun determineColorMode(lampItem: ColorLightSupportingItem) = when {
        lampItem.colorMode != null -> lampItem.colorMode
        lampItem.colorTemperature == null && lampItem.rgb != null -> ColorMode.COLOR
        lampItem.colorTemperature != null && lampItem.rgb == null -> ColorMode.COLOR_TEMPERATURE
        else -> null
    }

    /**
     * Values below MIN_BRIGHTNESS become the minimum and values above MAX_BRIGHTNESS become the
     * maximum. A warning with the original value is logged in either case.
     */
    private fun adjustBrightnessInRange(brightness: Int): Int {
        val brightnessInRange = brightness.coerceIn(HueColorConverter.MIN_BRIGHTNESS, HueColorConverter.MAX_BRIGHTNESS)
        if (brightnessInRange != brightness)
            Log.w("HueLampDataProvider",
                  "Brightness allowed only in range ${HueColorConverter.MIN_BRIGHTNESS}-${HueColorConverter.MAX_BRIGHTNESS}, current= $brightness")
        return brightnessInRange
    }

    /**
     * An out-of-range temperature is replaced by the nearer bound, wrapped with
     * temperatureColor().
     */
    private fun adjustColorTemperatureInRange(colorTemperature: TemperatureColor): TemperatureColor {
        val adjustedTemperature = when {
            colorTemperature.value < HueColorConverter.MIN_COLOR_TEMPERATURE ->
                HueColorConverter.MIN_COLOR_TEMPERATURE.temperatureColor()
            colorTemperature.value > HueColorConverter.MAX_COLOR_TEMPERATURE ->
                HueColorConverter.MAX_COLOR_TEMPERATURE.temperatureColor()
            else -> {
                colorTemperature
            }
        }
        // The range test is repeated on the original value so the warning reports what was
        // received, not the clamped result.
        if (colorTemperature.value < HueColorConverter.MIN_COLOR_TEMPERATURE || colorTemperature.value > HueColorConverter.MAX_COLOR_TEMPERATURE)
            Log.w("HueLampDataProvider",
                  "Color Temperature allowed only in range ${HueColorConverter.MIN_COLOR_TEMPERATURE}-${HueColorConverter.MAX_COLOR_TEMPERATURE}, " +
                          "current= $colorTemperature")
        return adjustedTemperature
    }
}
