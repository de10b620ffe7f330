/*
 * Creates a new ConfigurationTargetRangeSlider for a given context and can be passed wherever a
 * view factory function is expected.
 */
package de.zennetor.ui.devices.configuration

import android.content.Context
import de.cyvelia.hpuikit.ui.devices.configuration.ConfigurationTargetRangeSlider

internal object ThresholdSliderViewProvider : (Context) -> ConfigurationTargetRangeSlider {
    /**
     * Each call builds a fresh slider.
     */
    override fun invoke(context: Context): ConfigurationTargetRangeSlider =
        ConfigurationTargetRangeSlider(context)
}
