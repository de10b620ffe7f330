/*
 * When SET_RGB_CMD or SET_COLOR_TEMP_CMD is present, every GOTO_POS_CMD entry is dropped. For
 * example, [GOTO_POS_CMD, SET_RGB_CMD] becomes [SET_RGB_CMD]. Otherwise the list is returned as
 * given.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase

import javax.inject.Inject

class ExtractSingleCapabilitiesUseCase @Inject constructor() {

    operator fun invoke(capabilities: List<String>): List<String> {
        val hasCombinedCapabilitiesForController = capabilities.any {
            it == "SET_RGB_CMD" || it == "SET_COLOR_TEMP_CMD"
        }
        return if (hasCombinedCapabilitiesForController) {
            capabilities.filter { it != "GOTO_POS_CMD" }
        } else {
            capabilities
        }
    }
}
