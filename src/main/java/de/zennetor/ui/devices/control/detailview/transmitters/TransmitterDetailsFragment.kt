/*
 * Shows the detail dialog for one transmitter. The dialog knows only the id that create stores in
 * its arguments. That id sets the poll filter and selects the LiveData in the view model. Each
 * non-null item from that LiveData becomes transmitterModel, which the name and description
 * getters read. The reading area is a stub in a lazily inflated sensor layout: onCreateView
 * registers the stub's inflate listener, and detailsView later inflates the transmitter layout
 * into it.
 */
package de.zennetor.ui.devices.control.detailview.transmitters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.lifecycle.Observer

import de.zennetor.R
import de.zennetor.databinding.DialogFragmentBaseDetailsSensorBinding
import de.zennetor.databinding.IncDetailsSimpleTransmitterBinding
import de.zennetor.ui.devices.control.TransmitterControlViewModel
import de.zennetor.ui.devices.control.detailview.DetailsFragment
import de.zennetor.ui.devices.control.detailview.DetailsLevel2OpenState
import de.zennetor.ui.onboarding.TooltipType
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.with
import de.telreren.core.common.extensions.lazyFast
import de.telreren.core.ui.extensions.goneView
import de.telreren.hpfoundation.modules.devices.transmitters.presentation.model.TransmitterItem
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType

class TransmitterDetailsFragment : DetailsFragment() {

    /**
     * Set only by the stub's inflate listener, so it stays null until detailsView has inflated the
     * reading layout.
     */
    private var detailsDetailsSimpleTransmitterBinding: IncDetailsSimpleTransmitterBinding? = null

    companion object {
        const val ARG_TRANSMITTER_ID = "ARG_TRANSMITTER_ID"

        /**
         * Stores only the id, not the item, so the fragment reloads the transmitter from the view
         * model by that id.
         */
        fun create(transmitter: TransmitterItem): TransmitterDetailsFragment =
            TransmitterDetailsFragment().with(ARG_TRANSMITTER_ID to transmitter.id)
    }

    override val dashboardItemType: DashboardItemType = DashboardItemType.SENSOR

    private val argTransmitterId: Int by arg(ARG_TRANSMITTER_ID)

    private lateinit var transmitterModel: TransmitterItem

    private val transmitterControlViewModel by lazy {
        getFragmentViewModel(TransmitterControlViewModel::class.java)
    }

    /**
     * Inflated without a parent on first read and reused after that; the tag marks its root as the
     * details view.
     */
    private val baseDetailsSensorBinding by lazyFast {
        DialogFragmentBaseDetailsSensorBinding.inflate(LayoutInflater.from(context), null, false).apply {
            root.tag = DETAILS_VIEW_TAG
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered here because the stub is inflated later in detailsView, and a listener added
        // after inflation would never be called.
        baseDetailsSensorBinding.uiReadingContainer.setOnInflateListener { _, view ->
            detailsDetailsSimpleTransmitterBinding = IncDetailsSimpleTransmitterBinding.bind(view)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailsHeaderBinding.uiFavouriteBtnFrame.goneView()
    }

    override fun initPollFilter() =
        pollManager.updateFilter(PollFilter.singleOfType(PollFilter.Type.TRANSMITTER, argTransmitterId))

    /**
     * Swaps the stub for the transmitter layout, centered at full parent height with a fixed width
     * from resources. A ViewStub inflates only once, so reading this getter twice on the same
     * binding would throw.
     */
    override val detailsView: View get() {
        val readingContainerLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            width = resources.getDimensionPixelSize(R.dimen.detail_level_1_sensor_readings_width)
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        baseDetailsSensorBinding.uiReadingContainer.apply {
            layoutResource = R.layout.inc_details_simple_transmitter
            layoutParams = readingContainerLayoutParams
            inflate()
        }

        return baseDetailsSensorBinding.root
    }

    /**
     * Reads the lateinit model, so it throws if read before the observer has received a non-null
     * item.
     */
    override val detailsName: String get() {
        return transmitterModel.name
    }

    override val detailsDescription: String get() {
        return transmitterModel.description
    }

    /**
     * Together with the GONE open state, this means the dialog has no second detail level.
     */
    override val detailsLevel2View: Nothing? get() {
        return null
    }

    override val detailsLevel2OpenState: DetailsLevel2OpenState get() = DetailsLevel2OpenState.GONE

    override fun onDialogOpened() {
        super.onDialogOpened()
        reObserveLiveData(
            data = transmitterControlViewModel.transmitterLiveData(argTransmitterId),
            observer = transmitterObserver
        )

        // No tooltip is tried when the header has no favourite button, and the extra true argument
        // is passed only while isShowingTooltipAndRotating is set.
        detailsHeaderBinding.uiDetailsFavouriteBtn?.let { favouriteButton ->
            isShowingTooltip = if (isShowingTooltipAndRotating) {
                onboardingTooltipPresenter.showTooltipIfNeeded(
                    requireActivity(),
                    TooltipType.DL_ONE_FAVORITE,
                    favouriteButton,
                    true
                )
            } else {
                onboardingTooltipPresenter.showTooltipIfNeeded(
                    requireActivity(),
                    TooltipType.DL_ONE_FAVORITE,
                    favouriteButton
                )
            }
        }
    }

    /**
     * Null emissions are skipped. The model is assigned first so the getters can read it. UI setup
     * and the control-update subscription run only while isUiInitialized is false. Every item ends
     * with onUiRefreshed.
     */
    private val transmitterObserver = Observer<TransmitterItem?> {
        it?.let {
            transmitterModel = it
            this.refreshAlarmModesContainer(it)
            if (!isUiInitialized()) {
                onInitializeUi()
                reObserveLiveData(transmitterControlViewModel.controlUpdateState, controlUpdateStateObserver)
            }
            onUiRefreshed()
        }
    }
}
