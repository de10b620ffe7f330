/*
 * Renders a device's automation section into a DetailsLevel2ViewBinding: a headline with an on/off
 * toggle, a conclusion line, and one inflated row per DeviceAutomationItem. Subclasses fill
 * deviceAutomationItems and supply the per-item description and the conclusion text. They must set
 * the list before calling refreshConclusionAndItems, which reads it. refreshHeadline and
 * refreshConclusionAndItems each take a nullable active flag, and null hides their part. Toggle
 * changes flow back through onAutomationModeChangedCallback, which is wired once at construction.
 */
package de.zennetor.ui.automations

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import de.zennetor.R
import de.zennetor.databinding.DetailsLevel2ViewBinding
import de.zennetor.databinding.LiAutomationStateBinding
import de.zennetor.ui.automations.model.DeviceAutomationItem
import de.zennetor.ui.automations.model.DeviceAutomationState
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleView

abstract class BaseAutomationsPresenter(
    protected val context: Context,
    private val rootViewBinding: DetailsLevel2ViewBinding,
    @param:StringRes private val automationActiveStringRes: Int,
    @param:StringRes private val automationNonActiveStringRes: Int,
    private val onAutomationModeChangedCallback: ((Boolean) -> Unit)
) {

    /**
     * A null or empty list hides the conclusion and rows on the next refreshConclusionAndItems
     * call, and assigning it alone redraws nothing.
     */
    protected var deviceAutomationItems: List<DeviceAutomationItem>? = null

    /**
     * Drops the button argument so the callback receives only the new checked state.
     */
    private val onAutomationModeChangedListener: (CompoundButton, Boolean) -> Unit =
        { _, isChecked -> onAutomationModeChangedCallback(isChecked) }

    companion object {
        protected const val ACTIVE_ALPHA = 1.0f
        protected const val DEACTIVATED_ALPHA = 0.5f
    }

    init {
        // This is set in init, so toggle changes reach the callback from construction on without
        // any later setup call.
        rootViewBinding.uiAutomationToggle
            .onDebouncedCheckedChangeListener = onAutomationModeChangedListener
    }

    abstract fun getDescriptionString(deviceAutomationItem: DeviceAutomationItem): String
    abstract fun getAutomationsConclusion(): String?

    protected fun hideHeadline() {
        rootViewBinding.uiSeparator.goneView()
        rootViewBinding.uiAutomationHeadline.goneView()
        rootViewBinding.uiAutomationToggle.goneView()
    }

    protected fun hideConclusionAndItems() {
        rootViewBinding.uiAutomationConclusionIcon.goneView()
        rootViewBinding.uiAutomationConclusionText.goneView()
        rootViewBinding.uiCollapseArrow.goneView()
        rootViewBinding.uiContent1.removeAllViews()
    }

    protected fun refreshHeadline(isAutomationActive: Boolean?) {
        if (isAutomationActive == null) {
            hideHeadline()
        } else {
            rootViewBinding.uiSeparator.visibleView()
            rootViewBinding.uiAutomationHeadline.visibleView()
            rootViewBinding.uiAutomationToggle.visibleView()
            // The headline text follows the flag: true picks automationActiveStringRes and false
            // picks automationNonActiveStringRes.
            rootViewBinding.uiAutomationHeadline.text = context.getText(if (isAutomationActive) automationActiveStringRes else automationNonActiveStringRes)
            rootViewBinding.uiAutomationToggle.safeSetChecked(isAutomationActive)
        }
    }

    /**
     * The flag defaults to true, so a call without arguments shows the section whenever the list
     * has items.
     */
    protected fun refreshConclusionAndItems(isAutomationActive: Boolean? = true) {
        if (isAutomationActive != null && isAutomationsAvailable()) {
            rootViewBinding.uiAutomationConclusionIcon.visibleView()

            rootViewBinding.uiAutomationConclusionText.apply {
                visibleView()
                text = getAutomationsConclusion()
            }

            createAutomationViews(rootViewBinding.uiContent1)

            // The conclusion is dimmed only when every item is DEACTIVATED; for example, one
            // DEACTIVATED and one CURRENTLY_RUNNING item gives 1.0.
            val alpha = if (isAutomationsDeactivated()) DEACTIVATED_ALPHA else ACTIVE_ALPHA

            rootViewBinding.uiAutomationConclusionText.alpha = alpha
        } else {
            hideConclusionAndItems()
        }
    }

    private fun isAutomationsAvailable(): Boolean {
        return deviceAutomationItems?.isNotEmpty() == true
    }

    private fun isAutomationsDeactivated(): Boolean {
        // This is reached only after isAutomationsAvailable has confirmed a non-null, non-empty
        // list, so all never sees the empty case, where it would return true.
        return deviceAutomationItems!!.all { it.state == DeviceAutomationState.DEACTIVATED }
    }

    private fun createAutomationViews(inRoot: ViewGroup) {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Clearing first keeps repeated refreshes from stacking several row containers inside
        // uiContent1.
        inRoot.removeAllViews()
        inRoot.addView(linearLayout)
        deviceAutomationItems!!.forEach {
            // The row is inflated without attaching so it takes linearLayout's layout params, and
            // it is added explicitly after styling.
            val binding = LiAutomationStateBinding.inflate(
                LayoutInflater.from(context),
                linearLayout,
                false
            )

            binding.uiAutomationIcon.setImageResource(it.type.iconResource)
            binding.uiAutomationText.text = getDescriptionString(it)
            binding.root.setAlpha(if (it.state == DeviceAutomationState.DEACTIVATED) DEACTIVATED_ALPHA else ACTIVE_ALPHA)
            // CURRENTLY_RUNNING and DEACTIVATED each get their own tint, and any other state uses
            // the active color.
            val iconColorId = when(it.state) {
                DeviceAutomationState.CURRENTLY_RUNNING -> R.color.automation_state_running
                DeviceAutomationState.DEACTIVATED -> R.color.automation_state_inactive
                else -> R.color.automation_state_active
            }
            binding.uiAutomationIcon.setColorFilter(ContextCompat.getColor(context, iconColorId), PorterDuff.Mode.SRC_IN)

            linearLayout.addView(binding.root)
        }
    }
}
