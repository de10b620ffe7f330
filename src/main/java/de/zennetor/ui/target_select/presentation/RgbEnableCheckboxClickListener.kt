/*
 * A click checks the RGB checkbox but never unchecks it, so repeated clicks leave it checked.
 */
package de.zennetor.ui.target_select.presentation

import android.view.View
import de.zennetor.databinding.LiSceneTargetLampRgbColorBinding

internal class RgbEnableCheckboxClickListener(
    private val binding: LiSceneTargetLampRgbColorBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.uiTargetColorRgbCheckbox.isChecked = true
    }
}
