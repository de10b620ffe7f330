/*
 * Maps an icon set name to the string resource of its display name. The name is parsed with
 * IconSet.Sets.from, and a when then picks the resource id. Because invoke is an operator, the use
 * case can be called like a function.
 */
package de.cyvelia.core.usecase.device.management

import de.cyvelia.core.usecase.R
import de.telreren.core.model.devices.domain.IconSet

import javax.inject.Inject

class GetIconSetFriendlyNameUseCase @Inject constructor() {

	/**
	 * Returns -1 for any set without a branch here, for example ICONSET_HUE_BRIDGE or
	 * ICONSET_TYXAL_ALARM, and for any other value that from yields. A caller must check for -1
	 * before resolving the id as a string.
	 */
	operator fun invoke(iconSetName: String): Int = when (IconSet.Sets.from(iconSetName)) {
		IconSet.Sets.ICONSET_1 -> R.string.iconset1
		IconSet.Sets.ICONSET_2 -> R.string.iconset2
		IconSet.Sets.ICONSET_4 -> R.string.iconset4
		IconSet.Sets.ICONSET_5 -> R.string.iconset5
		// ICONSET_6 reuses the iconset20 string.
		IconSet.Sets.ICONSET_6 -> R.string.iconset20
		IconSet.Sets.ICONSET_7 -> R.string.iconset7
		IconSet.Sets.ICONSET_8 -> R.string.iconset8
		IconSet.Sets.ICONSET_9 -> R.string.iconset9
		IconSet.Sets.ICONSET_10 -> R.string.iconset10
		IconSet.Sets.ICONSET_11 -> R.string.iconset11
		IconSet.Sets.ICONSET_12 -> R.string.iconset12
		IconSet.Sets.ICONSET_13 -> R.string.iconset13
		// ICONSET_14 shares the iconset9 string, and ICONSET_15 below shares iconset8.
		IconSet.Sets.ICONSET_14 -> R.string.iconset9
		IconSet.Sets.ICONSET_15 -> R.string.iconset8
		IconSet.Sets.ICONSET_16 -> R.string.iconset16
		IconSet.Sets.ICONSET_17 -> R.string.iconset17
		IconSet.Sets.ICONSET_18 -> R.string.iconset18
		IconSet.Sets.ICONSET_19 -> R.string.iconset19
		IconSet.Sets.ICONSET_20 -> R.string.iconset20
		IconSet.Sets.ICONSET_21 -> R.string.iconset21
		// ICONSET_22 shares the iconset2 string, so both sets show the same name.
		IconSet.Sets.ICONSET_22 -> R.string.iconset2
		IconSet.Sets.ICONSET_23 -> R.string.iconset23
		IconSet.Sets.ICONSET_24 -> R.string.iconset24
		IconSet.Sets.ICONSET_25 -> R.string.iconset25
		IconSet.Sets.ICONSET_26 -> R.string.iconset26
		IconSet.Sets.ICONSET_27 -> R.string.iconset27
		IconSet.Sets.ICONSET_28 -> R.string.iconset28
		IconSet.Sets.ICONSET_30 -> R.string.iconset30
		IconSet.Sets.ICONSET_31 -> R.string.iconset31
		IconSet.Sets.ICONSET_32 -> R.string.iconset32
		IconSet.Sets.ICONSET_33 -> R.string.iconset33
		IconSet.Sets.ICONSET_34 -> R.string.iconset34
		IconSet.Sets.ICONSET_35 -> R.string.iconset35
		IconSet.Sets.ICONSET_36 -> R.string.iconset36
		IconSet.Sets.ICONSET_37 -> R.string.iconset37
		IconSet.Sets.ICONSET_38 -> R.string.iconset38
		IconSet.Sets.ICONSET_39 -> R.string.iconset39
		IconSet.Sets.ICONSET_40 -> R.string.iconset40
		else -> -1
	}
}
