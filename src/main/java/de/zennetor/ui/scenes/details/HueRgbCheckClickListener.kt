/*
 * A click on the view this is attached to checks the RGB radio button found in rootView.
 */
package de.zennetor.ui.scenes.details

import android.view.View
import android.widget.RadioButton
import de.zennetor.R

internal class HueRgbCheckClickListener(private val rootView: View) : View.OnClickListener {

    override fun onClick(view: View) {
        rootView.findViewById<RadioButton>(R.id.uiTargetColorRgbCheckbox).isChecked = true
    }

}
