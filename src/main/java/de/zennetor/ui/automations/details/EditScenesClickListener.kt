/*
 * Calls onEditScenes on the fragment for any click, ignoring which view was clicked.
 */
package de.zennetor.ui.automations.details

import android.view.View

internal class EditScenesClickListener(private val fragment: AutomationDL2Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onEditScenes()
    }
}
