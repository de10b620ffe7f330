/*
 * Steps a single position or a group position difference by a fixed step of 5, clamping the result
 * to the given bound, and holds the wait time before commands are applied.
 */
package de.zennetor.commons.utils

object ThermostatUtils {

	//Constantes
	const val APPLY_COMMAND_DELAY_MS = 2000L //2000L
	/**
	 * Group commands wait exactly as long as single commands.
	 */
	const val APPLY_GROUP_COMMAND_DELAY_MS = APPLY_COMMAND_DELAY_MS

	private const val INCREMENT_DECREMENT_POSITION_STEP =
		5

	//region -- Position Control


	fun computeIncrementedPosition(currentPosition: Int, maxPosition: Int): Int {
		return (currentPosition + INCREMENT_DECREMENT_POSITION_STEP).let { newPosition ->
			if (newPosition <= maxPosition) newPosition else maxPosition
		}
	}

	fun computeDecrementedPosition(currentPosition: Int, minPosition: Int): Int {
		return (currentPosition - INCREMENT_DECREMENT_POSITION_STEP).let { newPosition ->
			if (newPosition >= minPosition) newPosition else minPosition
		}
	}

	fun computeIncrementGroupPositionDiff(
		currentDifference: Int,
		commonPositionMin: Int,
		commonPositionMax: Int
	): Int {
		// The difference can grow at most to the width of the common range: with min 10, max 90
		// and current 78, 83 is capped to 80.
		val max = commonPositionMax - commonPositionMin
		return (currentDifference + INCREMENT_DECREMENT_POSITION_STEP).let { newDiff ->
			if (newDiff <= max) newDiff else max
		}
	}

	fun computeDecrementGroupPositionDiff(
		currentDifference: Int,
		commonPositionMin: Int,
		commonPositionMax: Int
	): Int {
		val min = commonPositionMin - commonPositionMax
		return (currentDifference - INCREMENT_DECREMENT_POSITION_STEP).let { newDiff ->
			if (newDiff >= min) newDiff else min
		}
	}

	//endregion

}
