/*
 * Builds the detail and settings screens for a blind actuator: up, stop and down buttons, a slat
 * panel with a seek bar and step buttons, and an awning switch inside a view stub. New control
 * models arrive through onDirectControlModelSet and refresh the slat panel, while loaded settings
 * arrive through onActuatorSettingsSet, which syncs the switch and may rebuild the UI with awning
 * or blind constraints. The stub binding exists only after getSettingsView has inflated the stub,
 * through the listener set in onCreateView, so the switch code relies on that order. A 500 ms
 * tooltip timer is started on resume and when the level-2 view is built, and it is cancelled on
 * pause.
 */
package de.zennetor.ui.devices.control.detailview.actuators

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import de.zennetor.R
import de.zennetor.databinding.IncDetailsActuatorCommandBinding
import de.zennetor.databinding.LiSettingsBlindsDetailLevel2Binding
import de.zennetor.databinding.SettingsBlindsDetailLevel2RootBinding
import de.zennetor.ui.devices.control.ActuatorControlViewModel
import de.zennetor.ui.onboarding.TooltipType
import de.telreren.core.common.extensions.computationMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.ui.FormatUtils
import de.telreren.core.ui.controlview.ActuatorControlModel
import de.telreren.core.ui.controlview.BlindsControlModel
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.safeSetChecked
import de.telreren.core.ui.extensions.visibleView
import de.telreren.hpfoundation.modules.settings.devices.BlindsSettings
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettings
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

class BlindDetailsFragment : ActuatorDetailsFragment() {
    /**
     * Assigned only by the stub's inflate listener, so any read before getSettingsView inflates
     * the stub throws UninitializedPropertyAccessException.
     */
    private lateinit var stubBinding: LiSettingsBlindsDetailLevel2Binding

    /**
     * Inflated once with no parent on first access and reused by every detailsView call.
     */
    private val detailsViewGroup: IncDetailsActuatorCommandBinding by lazy {
        IncDetailsActuatorCommandBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
    }

    private val settingsViewGroup: SettingsBlindsDetailLevel2RootBinding by lazy {
        SettingsBlindsDetailLevel2RootBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
    }

    /**
     * Null when no settings are loaded; the cast throws if the base class holds settings of
     * another type.
     */
    private val blindsSettings: BlindsSettings?
        get() = actuatorSettings as BlindsSettings?

    private var blindsConstraintSet: ConstraintSet? = null

    /**
     * Starts as an empty disposable so the first dispose call in showAwningsTooltip has something
     * to call.
     */
    private var showTooltipDisposable: Disposable = Disposables.empty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registered before the base view is created so the listener is in place before
        // getSettingsView inflates the stub.
        settingsViewGroup.uiAlternativeControlElements.setOnInflateListener { _, inflated ->
            stubBinding = LiSettingsBlindsDetailLevel2Binding.bind(inflated)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Every toggle writes a fresh BlindsSettings carrying only the awning flag back through the
     * view model.
     */
    private val onAwningSettingsChangedListener: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener{ _, isChecked ->
            actuatorControlViewModel.setActuatorSettings(BlindsSettings(isChecked))
        }

    /**
     * Rebuilds only when the awning flag differs from the model, so repeated identical settings
     * cause no redraw; for example, settings with isAwning true and a model with false set the
     * model to true, clear and reinitialise the UI, then apply the awning constraints.
     */
    private fun replaceControlViewIfNeeded() {
        // Missing settings count as not an awning.
        val isAwning = blindsSettings?.isAwning == true
        val oldModel = controlView.controlModel as BlindsControlModel

        if(oldModel.isAwning != isAwning) {
            oldModel.isAwning = isAwning
            onClearUi()
            initializeUi(oldModel)

            if (isAwning) {
                updateUiConstraintsForAwnings()
            } else {
                updateConstraintsForBlinds()
            }
        }
    }

    /**
     * The model is pushed to the control view first, and pushed again after updateSlatControl has
     * stored the slat value in the current model.
     */
    private fun updateControlView(controlModel: BlindsControlModel) {
        controlView.setDirectControlModel(controlModel)
        val slatPosition = controlModel.slatPosition

        if (slatPosition != null) {
            updateSlatControl(slatPosition)
            controlView.setDirectControlModel(controlModel)
        } else {
            detailsViewGroup.uiSlatPanel.goneView()
        }
    }

    /**
     * A slat position rules out awning mode, so the switch is forced off and disabled and the hint
     * names the reason; otherwise it mirrors the stored flag and can be changed.
     */
    private fun updateSettingsVisibility() {
        val controlModel = controlView.controlModel as BlindsControlModel
        val slatPosition = controlModel.slatPosition

        val hasSlat = slatPosition != null

        if (hasSlat) {
            stubBinding.uiUseAwningSwitch.safeSetChecked(false, onAwningSettingsChangedListener)
            stubBinding.uiUseAwningSwitch.isEnabled = false
        } else {
            stubBinding.uiUseAwningSwitch.safeSetChecked(blindsSettings?.isAwning == true, onAwningSettingsChangedListener)
            stubBinding.uiUseAwningSwitch.isEnabled = true
        }

        stubBinding.uiUseAwningHint.text = if (hasSlat) getString(R.string.detaillevelone_alternativecontrolelement_awnings_notavailable_infotext) else getString(R.string.detaillevelone_alternativecontrolelement_awnings_infotext)
    }

    /**
     * The same value drives the percentage text, the seek bar progress and the model, so all three
     * agree; for example, 40 sets progress 40 and slatPosition 40.
     */
    private fun updateSlatControl(slatPosition: Int) {
        detailsViewGroup.uiSlatPanel.visibleView()
        detailsViewGroup.uiBlindSlatPositionText.text =
            FormatUtils.formatPercentagePosition(slatPosition)
        detailsViewGroup.uiBlindSlatSeekBar.progress = slatPosition

        (controlView.controlModel as BlindsControlModel).apply {
            this.slatPosition = slatPosition
            controlView.setDirectControlModel(this)
        }
    }

    /**
     * Clones the container's current constraints, pins the left panel to the control view's top
     * and start with the awning margins and drops its end link, then keeps the set so
     * updateConstraintsForBlinds can change it later.
     */
    private fun updateUiConstraintsForAwnings() {
        blindsConstraintSet = ConstraintSet().apply {
            clone(detailsViewGroup.uiControlViewContainer)
            connect(
                R.id.uiLeftPanel,
                ConstraintSet.TOP,
                R.id.uiDetailsControlView,
                ConstraintSet.TOP,
                resources.getDimensionPixelSize(R.dimen.detail_level_1_awnings_control_view_margin_top)
            )
            connect(
                R.id.uiLeftPanel,
                ConstraintSet.START,
                R.id.uiDetailsControlView,
                ConstraintSet.START,
                resources.getDimensionPixelSize(R.dimen.detail_level_1_awnings_control_view_margin_left)
            )
            clear(R.id.uiLeftPanel, ConstraintSet.END)
            constrainDefaultWidth(R.id.uiLeftPanel, ConstraintSet.MATCH_CONSTRAINT_WRAP)
            applyTo(detailsViewGroup.uiControlViewContainer)
        }

        detailsViewGroup.uiDetailsControlView.layoutParams.apply {
            // Zero width and height mean match-constraint in ConstraintLayout, so the control view
            // fills the space its constraints allow.
            width = 0
            height = 0
        }
    }

    /**
     * Does nothing until an awning layout has been applied once, because blindsConstraintSet is
     * still null; otherwise it places the left panel between the container start and the control
     * view start.
     */
    private fun updateConstraintsForBlinds() {
        blindsConstraintSet?.apply {
            connect(
                R.id.uiLeftPanel,
                ConstraintSet.TOP,
                R.id.uiDetailsControlView,
                ConstraintSet.TOP,
                resources.getDimensionPixelSize(R.dimen.detail_level_1_blinds_frame_offset)
            )

            connect(
                R.id.uiLeftPanel,
                ConstraintSet.START,
                R.id.uiControlViewContainer,
                ConstraintSet.START,
                resources.getDimensionPixelSize(R.dimen.margin_tiny)
            )

            connect(
                R.id.uiLeftPanel,
                ConstraintSet.END,
                R.id.uiDetailsControlView,
                ConstraintSet.START,
                resources.getDimensionPixelSize(R.dimen.margin_tiny)
            )
            constrainDefaultWidth(R.id.uiLeftPanel, ConstraintSet.MATCH_CONSTRAINT_WRAP)
            applyTo(detailsViewGroup.uiControlViewContainer)
        }
    }

    override fun onDirectControlModelSet(model: ActuatorControlModel) {
        updateControlView(model as BlindsControlModel)
    }

    // The model counts as changed when the presence of a slat position differs
    override fun hasActuatorControlModelChanged(
        newModel: ActuatorControlModel,
        oldModel: ActuatorControlModel?
    ): Boolean {
        // A null old model counts as having no slat. For example, a change from slat 30 to slat 50
        // returns false, and a change from 30 to null returns true.
        val oldHasSlat = (oldModel as BlindsControlModel?)?.slatPosition != null
        val newHasSlat = (newModel as BlindsControlModel).slatPosition != null

        return oldHasSlat != newHasSlat
    }

    /**
     * When a slat position exists, the stored blind settings are deleted and no settings are
     * emitted, because awning mode does not apply. Otherwise, settings load for the first device
     * id, and first() throws if the model has no ids.
     */
    override fun onRefreshSettings(forNewModel: ActuatorControlModel): Maybe<out DeviceSettings> =
        if ((forNewModel as BlindsControlModel).slatPosition != null) {
            actuatorControlViewModel.deleteActuatorSettings(DeviceType.BLINDS)
            Maybe.empty()
        } else {
            actuatorControlViewModel.getActuatorSettingsMaybe(
                deviceId = forNewModel.deviceIds.first(),
                deviceType = forNewModel.actuatorType.deviceType
            )
        }

    override fun onActuatorSettingsSet() {
        // The switch is synced before any rebuild, so the UI is always rebuilt from settings that
        // are already reflected in the switch.
        updateSettingsVisibility()
        replaceControlViewIfNeeded()
    }

    override val detailsView: View get() {
        // A view can have only one parent, so the old child is removed before controlView is
        // added; the button listeners are then wired again on every access.
        detailsViewGroup.uiDetailsControlView.removeAllViews()
        detailsViewGroup.uiDetailsControlView.addView(controlView as View)
        createLeftControlView()
        createRightControlView()
        return detailsViewGroup.root
    }

    override fun getSettingsView(): View {
        // Inflating the stub fires the listener set in onCreateView, which assigns stubBinding
        // before the next lines use it.
        settingsViewGroup.uiAlternativeControlElements.apply {
            layoutResource = R.layout.li_settings_blinds_detail_level_2
            inflate()
        }

        val isAwning = blindsSettings?.isAwning == true

        stubBinding.uiUseAwningSwitch.safeSetChecked(isAwning, onAwningSettingsChangedListener)

        return settingsViewGroup.root
    }

    override val detailsLevel2View: View? get() {
        val view = super.detailsLevel2View
        // The tooltip timer is restarted whenever the level-2 view is built.
        showAwningsTooltip(view)

        return view
    }

    private fun createLeftControlView() {
        // Each button sends the control view's current model together with its fixed command.
        detailsViewGroup.root.findViewById<ImageButton>(R.id.uiActuatorCommandUp).setOnClickListener {
            actuatorControlViewModel.setActuatorValue(
                controlView.controlModel,
                ActuatorControlViewModel.Command.UP
            )
        }
        detailsViewGroup.root.findViewById<ImageButton>(R.id.uiActuatorCommandStop).setOnClickListener {
            actuatorControlViewModel.setActuatorValue(
                controlView.controlModel,
                ActuatorControlViewModel.Command.STOP
            )
        }
        detailsViewGroup.root.findViewById<ImageButton>(R.id.uiActuatorCommandDown).setOnClickListener {
            actuatorControlViewModel.setActuatorValue(
                controlView.controlModel,
                ActuatorControlViewModel.Command.DOWN
            )
        }
    }

    private fun createRightControlView() {
        detailsViewGroup.uiBlindSlatSeekBar.run {
            thumb = ContextCompat.getDrawable(requireContext(), R.drawable.selector_seekbar_vertical)
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                // While dragging, each step updates the model and the label locally; the command
                // is sent only in onStopTrackingTouch, so one drag sends one SLAT_POSITION
                // command.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    updateSlatControl(progress)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    actuatorControlViewModel.setActuatorValue(
                        controlView.controlModel,
                        ActuatorControlViewModel.Command.SLAT_POSITION
                    )
                }
            })
        }

        // The step buttons send relative commands and leave the local slat value unchanged.
        detailsViewGroup.uiBlindSlatPositionUp.setOnClickListener {
            actuatorControlViewModel.setActuatorValue(
                controlView.controlModel,
                ActuatorControlViewModel.Command.SLAT_UP
            )
        }

        detailsViewGroup.uiBlindSlatPositionDown.setOnClickListener {
            actuatorControlViewModel.setActuatorValue(
                controlView.controlModel,
                ActuatorControlViewModel.Command.SLAT_DOWN
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The tooltip timer is restarted each time the fragment resumes.
        showAwningsTooltip(detailsLvl2Binding.root)
    }

    override fun onPause() {
        // Cancelling the timer here stops a tooltip from opening after the fragment has paused.
        showTooltipDisposable.dispose()
        super.onPause()
    }

    private fun showAwningsTooltip(rootView: View?) {
        rootView ?: return
        // Cancelling the previous timer leaves at most one pending tooltip request.
        showTooltipDisposable.dispose()
        showTooltipDisposable = Observable.timer(500L, TimeUnit.MILLISECONDS)
            .computationMain()
            .doOnError { error ->
                rootView.loge("Error while showing tooltip: ${error.message}")
            }
            .subscribe {
                // The timer can fire after the fragment has left its activity, so the tooltip is
                // skipped in that case.
                if (activity == null) return@subscribe

                // Both branches request the same awning tooltip anchored to the automation
                // headline; the rotating flag is passed only when a tooltip is already showing
                // during rotation.
                val hasShownTooltip = if (isShowingTooltipAndRotating) {
                    onboardingTooltipPresenter.showTooltipIfNeeded(
                        startActivity = requireActivity(),
                        tooltipType = TooltipType.DL_ONE_AWNINGS,
                        anchorView = detailsLvl2Binding.uiAutomationHeadline,
                        isRotating = true
                    )
                } else {
                    onboardingTooltipPresenter.showTooltipIfNeeded(
                        startActivity = requireActivity(),
                        tooltipType = TooltipType.DL_ONE_AWNINGS,
                        anchorView = detailsLvl2Binding.uiAutomationHeadline
                    )
                }
                // Records whether the presenter actually displayed the tooltip, for later checks
                // of isShowingTooltip.
                this.isShowingTooltip = hasShownTooltip
            }
    }
}
