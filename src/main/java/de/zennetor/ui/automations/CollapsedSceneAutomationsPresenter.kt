/*
 * Shows a scene's automations in a details panel whose list area can be collapsed and expanded by
 * tapping the summary text, summary icon, arrow or list. refreshAutomationsView always refreshes
 * the headline. It rebuilds the summary and items only when the incoming SceneProperties differ
 * from the stored ones. A global layout listener records the list's natural height once and then
 * hides the list. After that, expand and collapse animate the container height between zero and
 * that height while rotating the arrow. isCollapsed is flipped after each animation has been
 * started, so it holds the state being animated towards.
 */
package de.zennetor.ui.automations

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.StringRes
import de.zennetor.R
import de.zennetor.databinding.DetailsLevel2ViewBinding
import de.zennetor.ui.automations.model.DeviceAutomationItem
import de.zennetor.ui.automations.model.DeviceAutomationState
import de.cyvelia.hpcommons.extensions.setAnimatorSetListener
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.updateHeight
import de.telreren.core.ui.extensions.visibleView
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneProperties

class CollapsedSceneAutomationsPresenter constructor(
    context: Context,
    rootViewBinding: DetailsLevel2ViewBinding,
    @StringRes automationActiveStringRes: Int,
    @StringRes automationNonActiveStringRes: Int,
    onAutomationModeChangedCallback: (Boolean?) -> Unit
) : BaseAutomationsPresenter(
    context,
    rootViewBinding,
    automationActiveStringRes,
    automationNonActiveStringRes,
    onAutomationModeChangedCallback
) {

    private val automationsContainer: FrameLayout by lazy {
        rootViewBinding.uiContent1
    }

    private val arrowView: ImageView by lazy {
        rootViewBinding.uiCollapseArrow
    }

    /**
     * The last SceneProperties that were applied, compared by equality in refreshAutomationsView
     * to skip rebuilding an unchanged list.
     */
    private var properties: SceneProperties? = null

    private var isCollapsed = true
    /**
     * Stays -1 until a layout pass yields a non-zero height, and expand only re-measures once a
     * value has been stored.
     */
    private var automationsHeight: Int = -1

    init {
        arrowView.visibleView()

        rootViewBinding.uiAutomationConclusionText.contentDescription = "dl1_scene_trigger_list"
        rootViewBinding.uiAutomationConclusionText.setOnClickListener {
            onToggleCollapse()
        }

        rootViewBinding.uiAutomationToggle.contentDescription = "dl1_scene_active_switch"

        rootViewBinding.uiCollapseArrow.setOnClickListener {
            onToggleCollapse()
        }

        rootViewBinding.uiContent1.setOnClickListener {
            onToggleCollapse()
        }

        rootViewBinding.uiAutomationConclusionIcon.setOnClickListener {
            onToggleCollapse()
        }

        // Remember the expanded height after the first real layout, then start collapsed
        rootViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener {
            // Layout passes that run before the content has any height are skipped, so -1 is not
            // replaced by 0.
            if (automationsContainer.measuredHeight == 0) return@addOnGlobalLayoutListener
            // The listener is never removed, so this guard makes the capture-and-hide happen once,
            // and later layouts, including those caused by the height animation, do nothing here.
            if (automationsHeight == -1) {
                automationsHeight = automationsContainer.measuredHeight
                automationsContainer.goneView()
            }
        }
    }

    override fun getDescriptionString(deviceAutomationItem: DeviceAutomationItem): String {
        // A type and state pair with no scene description throws an IllegalStateException instead
        // of showing an empty line.
        val sceneDescriptionFor = deviceAutomationItem.type.getSceneDescriptionFor(deviceAutomationItem.state)
            ?: error("Missing description for automation type=${deviceAutomationItem.type}, state= ${deviceAutomationItem.state}")
        return context.getString(sceneDescriptionFor)
    }

    override fun getAutomationsConclusion(): String? {
        return deviceAutomationItems?.let {
            val size = it.size
            // The size is passed twice: once to choose the plural form and once as the format
            // argument. For 3 items this picks the "other" form filled with 3, and a null item
            // list gives a null summary.
            context.resources.getQuantityString(R.plurals.android_detaillevelone_scene_automation_summary, size, size)
        }
    }

    private fun setProperties(value: SceneProperties?) {
        properties = value
        // INVISIBLE items are dropped before storing, so the summary count includes only items
        // that are shown.
        deviceAutomationItems = value?.let(DeviceAutomationItem::fromSceneProperties)
            ?.filter { it.state != DeviceAutomationState.INVISIBLE }
    }

    fun refreshAutomationsView(forProperties: SceneProperties?, isSceneActive: Boolean) {
        refreshHeadline(isSceneActive)

        // Equal properties skip the rebuild, but the headline above is refreshed on every call.
        if (properties != forProperties) {
            setProperties(forProperties)
            refreshConclusionAndItems()
        }
    }

    private fun onToggleCollapse() {
        if (isCollapsed) {
            expand()
        } else {
            collapse()
        }
        // The flag is flipped after expand or collapse has started its animation, so the next tap
        // plays the opposite direction.
        isCollapsed = !isCollapsed
    }

    private fun collapse() {
        val arrowAnimator = ObjectAnimator.ofPropertyValuesHolder(
            arrowView, PropertyValuesHolder.ofFloat("rotation", 0f)
        )
        // The height shrinks from the remembered value to 0, and goneView at the end removes the
        // container from layout once it is empty.
        val heightAnimator = ValueAnimator.ofInt(automationsHeight, 0).apply {
            addUpdateListener {
                automationsContainer.updateHeight(it.animatedValue as Int)
            }
        }
        val animatorSet = AnimatorSet().apply {
            playTogether(arrowAnimator, heightAnimator)
            setAnimatorSetListener {
                onAnimationEnd { automationsContainer.goneView() }
            }
        }
        playAnimation(animatorSet)
    }

    private fun expand() {
        // Measure the current content again so the list shown now decides the target height
        if (automationsHeight != -1) {
            // An EXACTLY width with an UNSPECIFIED height lets the content report its full height
            // at the current width. If the list has grown from 2 to 4 rows since the first layout,
            // the target height grows with it.
            automationsContainer.measure(
                View.MeasureSpec.makeMeasureSpec(automationsContainer.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            automationsHeight = automationsContainer.measuredHeight
        }
        val arrowAnimator = ObjectAnimator.ofPropertyValuesHolder(
            arrowView, PropertyValuesHolder.ofFloat("rotation", 180f)
        )
        val heightAnimator = ValueAnimator.ofInt(0, automationsHeight).apply {
            addUpdateListener {
                automationsContainer.updateHeight(it.animatedValue as Int)
            }
        }
        val animatorSet = AnimatorSet().apply {
            playTogether(arrowAnimator, heightAnimator)
            setAnimatorSetListener {
                // The container becomes visible at the start so its growth from 0 can be seen,
                // whereas collapse hides it only at the end.
                onAnimationStart { automationsContainer.visibleView() }
            }
        }
        playAnimation(animatorSet)
    }

    private fun playAnimation(animator: Animator) {
        animator.apply {
            duration = ANIMATION_DURATION
            // The duration and interpolator are set on the AnimatorSet, so the arrow and height
            // animations run in step.
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    private companion object {
        /**
         * The same 300 ms is used for both expanding and collapsing.
         */
        private const val ANIMATION_DURATION = 300L
    }

}
