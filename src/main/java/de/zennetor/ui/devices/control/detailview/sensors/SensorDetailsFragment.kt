/*
 * Serves as the base for sensor detail dialogs: it narrows polling to one sensor, feeds that
 * sensor's LiveData into the UI and leaves the drawing of readings to subclasses through
 * displayReadings. onDialogOpened registers the sensor with SensorControlViewModel and starts
 * observing its item. Each non-null item then flows through sensorObserver, which initializes the
 * UI once, updates the last-update text and calls displayReadings. The level-two panel is absent,
 * and the name and description come from the latest observed item.
 */
package de.zennetor.ui.devices.control.detailview.sensors

import androidx.lifecycle.Observer
import de.zennetor.databinding.DialogFragmentBaseDetailsSensorBinding
import de.zennetor.ui.devices.control.SensorControlViewModel
import de.zennetor.ui.devices.control.detailview.DetailsFragment
import de.zennetor.ui.devices.control.detailview.DetailsLevel2OpenState
import de.zennetor.ui.devices.control.detailview.cameras.presenters.getDirectControlFormattedDate
import de.zennetor.ui.onboarding.TooltipType
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.lazyFast
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.sensors.SensorType
import de.telreren.hpfoundation.modules.devices.core.presentation.model.HasUpdateInfo
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import android.view.LayoutInflater

abstract class SensorDetailsFragment : DetailsFragment() {

    override val dashboardItemType = DashboardItemType.SENSOR

    override fun initPollFilter() {
        // Polling is restricted to the single SENSOR entry with this itemId.
        pollManager.updateFilter(PollFilter.singleOfType(PollFilter.Type.SENSOR, itemId))
    }

    override val detailsLevel2View: Nothing? get() = null

    /**
     * sensorItem is lateinit, so this getter and detailsDescription throw if read before the
     * observer has delivered a first item.
     */
    override val detailsName get() = sensorItem.name

    override val detailsDescription: String? get() = sensorItem.description

    override val detailsLevel2OpenState get() = DetailsLevel2OpenState.GONE

    protected abstract fun displayReadings(sensorItem: DeviceItem)

    private val sensorType: String by arg(ARG_SENSOR_TYPE)

    private val sensorControlViewModel by lazy { getFragmentViewModel(SensorControlViewModel::class.java) }

    private val sensorObserver =
        Observer<DeviceItem?> {
            // Null emissions are skipped, so the previously shown item stays on screen.
            it?.let {
                sensorItem = it
                refreshAlarmModesContainer(sensorItem)

                // Runs once: the first item triggers UI setup, and the control-update observer is
                // attached only after that setup.
                if (!isUiInitialized()) {
                    onInitializeUi()
                    reObserveLiveData(
                        sensorControlViewModel.controlUpdateState,
                        controlUpdateStateObserver
                    )
                }

                showDeviceLastUpdate()
                // The item is stored and the UI initialized before subclasses render readings, and
                // onUiRefreshed follows the redraw.
                displayReadings(sensorItem)

                onUiRefreshed()
            }
        }

    private lateinit var sensorItem: DeviceItem

    /**
     * Inflated on first use without a parent and tagged with DETAILS_VIEW_TAG. Subclasses put
     * their reading layouts into its stub and return its root as the details view.
     */
    protected val readingsContainerBinding by lazyFast {
        DialogFragmentBaseDetailsSensorBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        ).also { it.root.tag = DETAILS_VIEW_TAG }
    }

    override fun onDialogOpened() {
        super.onDialogOpened()

        // valueOf throws IllegalArgumentException if the argument is not the exact name of a
        // SensorType constant.
        val sensorTypeEnum = SensorType.valueOf(sensorType)
        sensorControlViewModel.setSensorInfo(itemId, sensorTypeEnum)
        // setSensorInfo runs first, so the model is set up with this itemId and type before its
        // item LiveData is observed.
        reObserveLiveData(sensorControlViewModel.sensorItemLiveData, sensorObserver)

        detailsHeaderBinding.uiDetailsFavouriteBtn?.let {
            // Both branches return the tooltip result, which also stores in isShowingTooltip; the
            // extra true argument is passed only while a tooltip is showing during rotation.
            if (isShowingTooltipAndRotating) {
                onboardingTooltipPresenter.showTooltipIfNeeded(
                    requireActivity(),
                    TooltipType.DL_ONE_FAVORITE,
                    it,
                    true
                )
            } else {
                onboardingTooltipPresenter.showTooltipIfNeeded(
                    requireActivity(),
                    TooltipType.DL_ONE_FAVORITE,
                    it,
                )
            }.also { isShowingTooltip ->
                this.isShowingTooltip = isShowingTooltip
            }
        }
    }

    private fun showDeviceLastUpdate() {
        (sensorItem as? HasUpdateInfo)?.let {
            readingsContainerBinding.uiDeviceLastUpdate.text = it.getDirectControlFormattedDate(
                requireContext()
            )
        }
    }

    companion object {
        const val ARG_SENSOR_TYPE = "ARG_SENSOR_TYPE"
    }
}
