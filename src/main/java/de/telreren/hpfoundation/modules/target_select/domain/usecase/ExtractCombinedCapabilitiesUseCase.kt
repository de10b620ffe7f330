/*
 * Pairs GOTO_POS_CMD with the colour commands into combined capability lists. Without GOTO_POS_CMD
 * the result is empty. Otherwise SET_RGB_CMD and SET_COLOR_TEMP_CMD each yield a pair with goto
 * when present. For example, [GOTO_POS_CMD, SET_RGB_CMD, SET_COLOR_TEMP_CMD] gives [[GOTO_POS_CMD,
 * SET_RGB_CMD], [GOTO_POS_CMD, SET_COLOR_TEMP_CMD]].
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase

import javax.inject.Inject

class ExtractCombinedCapabilitiesUseCase @Inject constructor() {

    operator fun invoke(capabilities: List<String>): List<List<String>> {
        val capabilitiesToUse = capabilities.toMutableList()
        val goto = capabilitiesToUse.firstOrNull { it == "GOTO_POS_CMD" } ?: return listOf()
        val list = mutableListOf<List<String>>()

        val rgb = capabilitiesToUse.firstOrNull { it == "SET_RGB_CMD" }
        if (rgb != null) {
            val combinedList = listOf(goto, rgb)
            capabilitiesToUse.remove(goto)
            capabilitiesToUse.remove(rgb)
            list.add(combinedList)
        }

        // goto is still the local value taken above, so this second pair reuses it even though it
        // was already removed from capabilitiesToUse.
        val colorTemp = capabilitiesToUse.firstOrNull { it == "SET_COLOR_TEMP_CMD" }
        if (colorTemp != null) {
            val combinedList = listOf(goto, colorTemp)
            capabilitiesToUse.remove(goto)
            capabilitiesToUse.remove(colorTemp)
            list.add(combinedList)
        }

        return list.toList()
    }
}
