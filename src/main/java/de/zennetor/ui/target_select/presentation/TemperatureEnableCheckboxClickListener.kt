/*
 * A click checks the temperature checkbox but never unchecks it, so repeated clicks leave it
 * checked.
 */
package de.zennetor.ui.target_select.presentation

import android.view.View
import de.zennetor.databinding.LiSceneTargetLampTemperatureColorBinding

internal class TemperatureEnableCheckboxClickListener(
    private val binding: LiSceneTargetLampTemperatureColorBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.uiTargetColorTempCheckbox.isChecked = true
    }
}
