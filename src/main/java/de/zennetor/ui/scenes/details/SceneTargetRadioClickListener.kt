/*
 * A click on the attached view calls toggle() on the scene target radio button in rootView. On a
 * RadioButton, toggle() only checks an unchecked button, so repeated clicks leave it checked.
 */
package de.zennetor.ui.scenes.details

import android.view.View
import android.widget.RadioButton
import de.zennetor.R

internal class SceneTargetRadioClickListener(private val rootView: View) : View.OnClickListener {

    override fun onClick(view: View) {
        rootView.findViewById<RadioButton>(R.id.uiSceneTargetRadioBtn).toggle()
    }

}
