/*
 * Holds the fragment and a ValueSliderDTO, and SceneTargetSliderViewHolder sets it as the
 * checked-change listener on the slider row's radio button.
 */
package de.zennetor.ui.scenes.details

import android.widget.CompoundButton

internal class SceneTargetSliderCheckedChangeListener(
        private val fragment: SceneTargetConfigurationFragment,
        private val dto: TargetConfigListItem.ValueSliderDTO) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
    }

}
