/*
 * Binds one radio-button row of the scene target list. The title comes from the RadioButtonDTO,
 * but the checked state is read from the fragment's shared state. The old checked-change listener
 * is removed before that state is restored, and a new one is attached last, so only user changes
 * reach SceneTargetRadioCheckedChangeListener.
 */
package de.zennetor.ui.scenes.details

import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.LayoutRes
import de.zennetor.R
import de.zennetor.hpcommons.dragdrop.OnDragListener
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.ui.scenes.details.TargetConfigListItem.RadioButtonDTO

class SceneTargetRadioButtonHolder(
    @LayoutRes val layout: Int,
    val parent: ViewGroup,
    val fragment: SceneTargetConfigurationFragment
): TypedViewHolder<RadioButtonDTO>(layout, parent) {

    override fun bind(dataItem: RadioButtonDTO, position: Int, dragListener: OnDragListener?) {
        with(itemView) {
            // A recycled row still carries the listener for its previous item, so setting
            // isChecked below would otherwise report a change for the wrong item.
            findViewById<RadioButton>(R.id.uiSceneTargetRadioBtn).setOnCheckedChangeListener(null)

            findViewById<TextView>(R.id.uiSceneTargetRadioTitle).text = dataItem.title
            // Checked only when the capability is selected and the values match; null selected
            // values count as an empty list, so null and empty are equal.
            findViewById<RadioButton>(R.id.uiSceneTargetRadioBtn).isChecked =
                fragment.state.isCapabilitiesSelected(listOf(dataItem.capabilityType)) &&
                        (fragment.state.selectedValues ?: emptyList()) == dataItem.values

            // A tap anywhere on the row checks the button, and a button that is already checked
            // does not change.
            setOnClickListener { view -> view.findViewById<RadioButton>(R.id.uiSceneTargetRadioBtn).isChecked = true  }
            findViewById<RadioButton>(R.id.uiSceneTargetRadioBtn).setOnCheckedChangeListener(
                SceneTargetRadioCheckedChangeListener(fragment, dataItem)
            )
        }
    }

}
