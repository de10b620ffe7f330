/*
 * Turns an IconSet.Sets value into a drawable resource id. The public invoke hands the set to a
 * private when-mapping. The injected GetDefaultIconSetUseCase is called only when the given set
 * has no branch of its own.
 */
package de.cyvelia.core.usecase.device.management

import androidx.annotation.DrawableRes

import de.cyvelia.core.usecase.R
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.usecase.device_management.GetDefaultIconSetUseCase

import javax.inject.Inject

/**
 * Maps an icon set to the drawable resource shown for a pairing device.
 * Icon sets without an own drawable fall back to the default icon set.
 */
class GetDeviceIconResUseCase @Inject constructor(
        private val getDefaultIconSetUseCase: GetDefaultIconSetUseCase
) {

    /**
     * Returns a raw resource id. GetDefaultIconUseCase and GetPairingDeviceIconUseCase wrap this
     * id in a DrawableResIconProducer.
     */
    fun invoke(
            iconSet: IconSet.Sets
    ): Int {
        return getAsPairingDeviceIconRes(iconSet)
    }

    /**
     * The else branch calls this method again with the default set. The fallback ends after that
     * one extra call only if the default set maps to one of the listed branches. For example,
     * ICONSET_1 has no branch, so it gets the drawable of the default set.
     */
    @DrawableRes
    private fun getAsPairingDeviceIconRes(iconSet: IconSet.Sets): Int {
        return when (iconSet) {
            IconSet.Sets.ICONSET_4 -> R.drawable.ic_iconset4_off
            IconSet.Sets.ICONSET_10 -> R.drawable.ic_iconset10_off
            // ICONSET_15 and ICONSET_8 share one drawable, and ICONSET_30 and ICONSET_31 below
            // share another.
            IconSet.Sets.ICONSET_15 -> R.drawable.ic_iconset8_iconset15_0
            IconSet.Sets.ICONSET_8 -> R.drawable.ic_iconset8_iconset15_0
            IconSet.Sets.ICONSET_21 -> R.drawable.ic_iconset21_0
            IconSet.Sets.ICONSET_23 -> R.drawable.ic_iconset23_off
            IconSet.Sets.ICONSET_24 -> R.drawable.ic_iconset24_open
            IconSet.Sets.ICONSET_26 -> R.drawable.ic_iconset26_off
            IconSet.Sets.ICONSET_28 -> R.drawable.ic_iconset28_on
            IconSet.Sets.ICONSET_30 -> R.drawable.ic_iconset30_iconset31_0
            IconSet.Sets.ICONSET_31 -> R.drawable.ic_iconset30_iconset31_0
            IconSet.Sets.ICONSET_19 -> R.drawable.ic_iconset19
            IconSet.Sets.ICONSET_HUE_BRIDGE -> R.drawable.ic_iconset_hue_bridge
            IconSet.Sets.ICONSET_35 -> R.drawable.ic_iconset35_off
            IconSet.Sets.ICONSET_38 -> R.drawable.ic_li_detail_level_1_iconset38_off
            IconSet.Sets.ICONSET_40 -> R.drawable.ic_iconset_40_off_blue
            IconSet.Sets.ICONSET_TYXAL_ALARM -> R.drawable.ic_iconset_tyxal_alarm_on
            // fall back to the icon of the default icon set
            else -> getAsPairingDeviceIconRes(getDefaultIconSetUseCase.invoke())
        }
    }
}
