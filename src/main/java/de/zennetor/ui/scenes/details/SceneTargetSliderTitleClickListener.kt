/*
 * A click on the attached view checks the slider row's radio button in rootView. The view holder
 * attaches it to the row title.
 */
package de.zennetor.ui.scenes.details

import android.view.View
import android.widget.RadioButton
import de.zennetor.R

internal class SceneTargetSliderTitleClickListener(private val rootView: View) : View.OnClickListener {

    override fun onClick(view: View) {
        rootView.findViewById<RadioButton>(R.id.uiTargetCheckbox).isChecked = true
    }

}
