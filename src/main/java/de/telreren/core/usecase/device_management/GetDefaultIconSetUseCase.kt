/*
 * Supplies the fixed fallback icon set, ICONSET_19, for devices without a specific mapping.
 */
package de.telreren.core.usecase.device_management

import de.telreren.core.model.devices.domain.IconSet
import javax.inject.Inject

class GetDefaultIconSetUseCase @Inject constructor() {
    operator fun invoke(): IconSet.Sets = IconSet.Sets.ICONSET_19
}
