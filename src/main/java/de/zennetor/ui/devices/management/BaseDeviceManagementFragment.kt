/*
 * Base screen for device management that runs a dismissible info box and can swap the layout's
 * main icon for a pairing animation. Whether the user closed the info box is kept in a flag that
 * is written to the instance state bundle and read back in onViewCreated, so the box stays hidden
 * when the screen is recreated. Subclasses should call initInfoBox only after super.onViewCreated,
 * because the flag is restored there; an earlier call would still see false and show the box
 * again.
 */
package de.zennetor.ui.devices.management

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

import de.zennetor.R
import de.zennetor.databinding.IncDeviceManagementInfoboxBinding
import de.cyvelia.hpuikit.ui.devicemanagement.DeviceManagementLayout
import de.cyvelia.hpuikit.ui.iconproducer.DrawableResIconProducer
import de.telreren.core.ui.extensions.goneView
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.poll.PollManager

abstract class BaseDeviceManagementFragment(@LayoutRes layoutRes: Int) : BaseFragment(layoutRes) {

    protected val pollManager: PollManager by lazy { hpFoundation.pollManager }

    /**
     * Only set to true by the close button, or copied from saved state.
     */
    private var isInfoBoxClosed = false

    private val INFO_BOX_CLOSED_KEY = "INFO_BOX_CLOSED_KEY"

    // region: Life cycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null on first creation, so the flag keeps its default false and the box is shown.
        if (savedInstanceState != null) {
            isInfoBoxClosed = savedInstanceState.getBoolean(INFO_BOX_CLOSED_KEY)
        }
    }

    protected fun initInfoBox(infoboxBinding: IncDeviceManagementInfoboxBinding,
                              @StringRes titleResId: Int, @StringRes textResId: Int, @DrawableRes iconResId: Int) {
        with(infoboxBinding) {
            uiDeviceManagementInfobox.apply {
                // The return leaves initInfoBox itself, not just the lambda, because with and
                // apply are inline, so none of the text, icon or listener setup runs.
                if (isInfoBoxClosed) {
                    goneView()
                    return
                }

                uiDeviceManagementInfoboxTitle.text = getString(titleResId)
                uiDeviceManagementInfoboxText.text = getString(textResId)
                uiDeviceManagementInfoboxIcon.setImageResource(iconResId)
                uiDeviceManagementInfoboxButton.setOnClickListener {
                    isInfoBoxClosed = true
                    uiDeviceManagementInfobox.apply {
                        // Slides the box up by its own height while fading it out; for example, a
                        // 120 px box ends at translationY -120 and alpha 0. GONE is set only when
                        // the animation ends, so the slide stays visible.
                        animate().translationY(height.toFloat() * -1).alpha(0f).setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                visibility = View.GONE
                            }
                        })
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(INFO_BOX_CLOSED_KEY, isInfoBoxClosed)
        super.onSaveInstanceState(outState)
    }

    // endregion

    protected fun togglePairingAnimation(layout: DeviceManagementLayout?, isShowingAnimation: Boolean) {
        // A null layout makes both branches do nothing; true goes with the animated pulse drawable
        // and false with the static stepper icon.
        if (isShowingAnimation) {
            layout?.setMainIconResId(DrawableResIconProducer(R.drawable.animation_pairing_pulse), true)
        } else {
            layout?.setMainIconResId(DrawableResIconProducer(R.drawable.ic_stepper_1), false)
        }
    }
}
