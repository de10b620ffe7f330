package de.cyvelia.hpuikit.ui

import android.widget.CompoundButton

/**
 * Undoes every check change made by the user, so that the button only shows the state that the
 * code sets (e.g. through safeSetChecked) and a click can ask for confirmation first.
 */
class ReverseRadioCheckListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        buttonView.setOnCheckedChangeListener(null)
        buttonView.isChecked = !isChecked
        buttonView.setOnCheckedChangeListener(this)
    }
}
