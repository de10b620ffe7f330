/*
 * Converts stairway light durations between float seconds and minutes-and-seconds text, and parses
 * up to five typed digits into a clamped duration: the last three digits are seconds with tenths,
 * earlier ones minutes. From 60 seconds up, the tenths digit also carries the turn-off warning
 * flag, odd meaning on, and autoAdjustStairwayDuration shifts the value by 0.1 to match the
 * switch.
 */
package de.telreren.hpfoundation.modules.devices.configuration.presentation

import android.content.Context
import de.telreren.core.common.dagger.qualifier.ForApplication
import de.telreren.core.common.extensions.dropFraction
import de.telreren.core.common.extensions.formatPadWithZeros
import de.telreren.core.common.extensions.formatWithDecimal
import de.telreren.core.common.extensions.formatWithDecimalPadWithZeros
import de.telreren.core.common.extensions.getDecimalFraction
import java.util.LinkedList
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.ranges.ClosedFloatingPointRange

@Singleton
internal class StairWayFunctionMapper @Inject constructor(
    @ForApplication private val context: Context
) {

    companion object {

        private const val TURN_OFF_WARNING_INACTIVE_THRESHOLD = 60
        const val MAX_USER_NUMBER_INPUT = 5
        const val STAIRWAY_CAPABILITY_NAME = "STAIRWAY_DUR_CFG"
    }

    fun toStringFromCapability(
        stairwayDurationSec: Float,
        formatRes: Int,
        locale: Locale = Locale.getDefault()
    ): String {
        // Whole seconds are split into minutes and remaining seconds, and the fraction is added
        // back, so 125.3 shows as minutes 02 and seconds 05.3.
        val totalSeconds = stairwayDurationSec.dropFraction()
        val minutes = (totalSeconds / 60f).dropFraction()
        val seconds = totalSeconds - (minutes * 60) + stairwayDurationSec.getDecimalFraction()
        return String.format(
            context.getString(formatRes),
            minutes.formatPadWithZeros(2),
            seconds.formatWithDecimalPadWithZeros(2, locale)
        )
    }

    fun toStringFromUserInput(
        userInput: String,
        formatRes: Int,
        locale: Locale = Locale.getDefault()
    ): String {
        val digits: List<Int> = convertUserInputToListOfDigits(userInput)
        // For "12345" this gives minutes "12" and seconds "34" followed by the formatted tenths
        // without its first character, i.e. the locale's separator and "5".
        val separated = generateZeroPaddedList(3, digits).let {
            "${it[0]}${it[1]}${(it[2] / 10f).formatWithDecimal(locale).substring(1)}"
        }
        val converted = generateZeroPaddedList(2, digits.dropLast(3)).let {
            "${it[0]}${it[1]}"
        }
        return String.format(context.getString(formatRes), converted, separated)
    }

    fun toStairwayDuration(userInput: String, allowedRange: ClosedFloatingPointRange<Float>): Float {
        val digits: List<Int> = convertUserInputToListOfDigits(userInput)
        val seconds = generateZeroPaddedList(3, digits).let {
            "${it[0]}${it[1]}.${it[2]}".toFloat()
        }
        val minutes = generateZeroPaddedList(2, digits.dropLast(3)).let {
            "${it[0]}${it[1]}".toInt()
        }
        // So "12345" gives 12 minutes plus 34.5 seconds, 754.5; the seconds field may reach 99.9,
        // so only the range clamp bounds the total.
        return (minutes * 60 + seconds).coerceAtLeast(allowedRange.start)
            .coerceAtMost(allowedRange.endInclusive)
    }

    /**
     * Reverses the formatting: "02:05,3" gives "2053", which the parsers read back as 02 minutes
     * and 05.3 seconds; an all-zero string gives empty input.
     */
    fun toUserInput(formattedString: String): String {
        val digits = formattedString.filter { it.isDigit() }
        return digits.dropWhile { it == '0' }
    }

    fun shouldSetTurnOffWarningOn(stairwayDurationSec: Float): Boolean {
        if (stairwayDurationSec < TURN_OFF_WARNING_INACTIVE_THRESHOLD) {
            return false
        }
        // An odd tenths digit marks the turn-off warning as on
        val decimal = (stairwayDurationSec.getDecimalFraction() * 10).toInt()
        return decimal % 2 != 0
    }

    fun autoAdjustStairwayDuration(
        stairwayDurationSec: Float,
        turnOffWarningSwitchIsOn: Boolean
    ): Float {
        if (stairwayDurationSec < TURN_OFF_WARNING_INACTIVE_THRESHOLD) {
            return stairwayDurationSec
        }
        // Goes through formatWithDecimal and turns a comma into a dot, so toFloat can parse the
        // text in locales that write decimals with a comma.
        fun adjustValue(increment: Float) =
            (stairwayDurationSec + increment).formatWithDecimal()
                .replace(',', '.').toFloat()

        val decimal = (stairwayDurationSec.getDecimalFraction() * 10).toInt()
        // Moves the tenths digit to the parity the switch asks for, e.g. 120.0 with the switch on
        // becomes 120.1, which shouldSetTurnOffWarningOn then reads as on.
        return if (turnOffWarningSwitchIsOn && decimal % 2 == 0) {
            adjustValue(0.1f)
        }
        else if (!turnOffWarningSwitchIsOn && decimal % 2 != 0) {
            adjustValue(-0.1f)
        }
        else stairwayDurationSec
    }

    /**
     * Spaces still count toward the five-character limit because take runs before replace;
     * digitToInt throws on any other non-digit character.
     */
    private fun convertUserInputToListOfDigits(userInput: String): List<Int> =
        userInput.take(MAX_USER_NUMBER_INPUT)
            .replace(" ", "")
            .map { it.digitToInt() }

    /**
     * Prepends size zeros, appends the input and keeps the last size items: [4,5] with size 3
     * gives [0,4,5], [1,2,3,4] gives [2,3,4], and empty input gives all zeros.
     */
    private fun generateZeroPaddedList(size: Int, input: List<Int>): List<Int> {
        val linkedList = LinkedList(List(size) { 0 })
        var digits = input
        while (digits.isNotEmpty()) {
            linkedList.addLast(digits.first())
            digits = digits.drop(1)
        }
        return linkedList.takeLast(size)
    }

    /**
     * Same 60-second threshold below which the other warning methods leave the flag off and the
     * value unchanged.
     */
    fun shouldSetTurnOffWarningEnabled(stairwayDurationSec: Float): Boolean {
        return stairwayDurationSec >= TURN_OFF_WARNING_INACTIVE_THRESHOLD
    }
}
