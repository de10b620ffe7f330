package de.zennetor.ui.scenes.details

import android.view.View
import android.widget.RadioButton
import de.zennetor.R

/**
 * A click on any view this listener is attached to ticks the uiTargetCheckbox radio button found
 * under rootView.
 */
internal class RadioSelectClickListener(private val rootView: View) : View.OnClickListener {
    override fun onClick(v: View) {
        rootView.findViewById<RadioButton>(R.id.uiTargetCheckbox).isChecked = true
    }
}
