/*
 * Base for fragments that show one device configuration screen held in the host activity's shared
 * view model. While the fragment is started, an observer renders each non-null ConfigScreen. It
 * sets the toolbar title with back navigation, shows or hides the infobox, and has the injected
 * presenter build the body views into configRootView with this fragment as callback. User actions
 * from those views come back through the callback methods and are forwarded to the view model,
 * sometimes after a confirmation dialog or with a toast. Stopping calls abort on the view model
 * and disposes any open confirmation dialog.
 */
package de.zennetor.ui.devices.configuration

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import de.zennetor.R
import de.zennetor.databinding.IncDeviceManagementInfoboxBinding
import de.zennetor.ui.devices.configuration.stairway.StairwayDurationDialogFragment
import de.cyvelia.hpcommons.extensions.toast
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.showDisposable
import de.telreren.core.model.deviceconfig.ConfigScreen
import de.telreren.core.model.deviceconfig.DeviceCapabilities
import de.telreren.core.model.deviceconfig.DeviceCapabilityUpdate
import de.telreren.core.model.deviceconfig.Value
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.goneView
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.devices.configuration.domain.model.HomePilotConfigurationData
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Base class to provide DeviceConfigurationPresenter and ScreenObserver functionality
 */
abstract class BaseDeviceConfigurationFragment(
    @LayoutRes
    private val layoutRes: Int,
) : BaseFragment(layoutRes), DeviceConfigurationCallback, VisibilityBasedFragment {

    @Inject
    protected lateinit var configPresenter: DeviceConfigurationPresenter

    /**
     * The last screen handed to onConfigScreenUpdate, readable by subclasses; null until the first
     * update.
     */
    protected var configScreen: ConfigScreen? = null

    /**
     * Set through onIgnoreUpdates. While it is true, incoming screens are dropped by the observer.
     */
    private var ignoreScreenUpdates = false

    /**
     * The host activity must implement DeviceConfigurationFragmentCallback, otherwise this cast
     * throws. The value is lazy, so the activity is read on first use and not at construction.
     */
    protected val configViewModel: DeviceConfigurationViewModel by lazy {
        (requireActivity() as DeviceConfigurationFragmentCallback).deviceConfigViewModel
    }

    /** store confirmation dialog until dismissed */
    private var showConfirmationDisposable: Disposable = Disposables.empty()

    override fun getDeviceCapabilities(): DeviceCapabilities = configViewModel.cachedDeviceCapabilities

    /**
     * Throws if the view model has no cached configuration data yet.
     */
    override fun getHomePilotConfigurationData(): HomePilotConfigurationData =
        configViewModel.cachedHomePilotConfigData!!

    protected abstract val configRootView: ViewGroup

    /** {@inheritDoc}  */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This class uses only the icon, text and container of the infobox, so the button and
        // title are hidden once here.
        infoboxBinding.apply {
            uiDeviceManagementInfoboxButton.goneView()
            uiDeviceManagementInfoboxTitle.goneView()
        }
    }

    /** {@inheritDoc}  */
    override fun onStart() {
        super.onStart()
        // Start and stop map onto visibility, so the subscription and the teardown follow the
        // fragment's started state.
        onVisibilityChanged(true)
    }

    /** {@inheritDoc}  */
    override fun onStop() {
        super.onStop()
        onVisibilityChanged(false)
    }

    /** {@inheritDoc}  */
    override fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            // Subscribes the screen observer again each time the fragment becomes visible.
            reObserveLiveData(configViewModel.getCurrentConfigScreenLiveData(), configObserver)
        } else {
            configViewModel.abort()
            // Disposes the handle of any confirmation dialog still open.
            showConfirmationDisposable.dispose()
        }
    }

    protected abstract val infoboxBinding: IncDeviceManagementInfoboxBinding

    protected open fun onConfigScreenUpdate(configScreen: ConfigScreen) {
        this.configScreen = configScreen

        val infobox = configScreen.header.infobox

        // show screen title in toolbar
        toolbarPresenter.showDefaultToolbar(configScreen.header.title, true) {
            // way backwards
            configViewModel.navigateBack()
        }
        // Example: a screen without an infobox hides the whole box, and the block below is
        // skipped.
        infoboxBinding.uiDeviceManagementInfobox.goneIf(infobox == null)
        infobox?.apply {
            infoboxBinding.apply {
                uiDeviceManagementInfoboxIcon.setImageResource(R.drawable.ic_info)
                uiDeviceManagementInfoboxText.setText(infobox)
            }
        }

        // Passing this fragment lets the built views call the callback methods below.
        configPresenter.showBodyView(configScreen.body, configRootView, layoutInflater, this)

        // Triggers a rebuild of the options menu so it matches the new screen.
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Observe the updates for the current [ConfigScreen] unless updates are ignored
     */
    private val configObserver = Observer<ConfigScreen?> { configScreen ->
        if (!ignoreScreenUpdates) {
            // Null screens are skipped, so the last rendered screen stays in place.
            configScreen?.run {
                onConfigScreenUpdate(configScreen)
            }
        }
    }

    /** {@inheritDoc}  */
    override fun onIgnoreUpdates(ignore: Boolean) {
        ignoreScreenUpdates = ignore
    }

    /** {@inheritDoc}  */
    override fun onUpdateCapabilityValue(capabilityId: String, value: Value) {
        configViewModel.updateDeviceCapability(capabilityId, value)
    }

    override fun onUpdateCapabilityValues(capabilityUpdates: List<DeviceCapabilityUpdate>) {
        configViewModel.updateDeviceCapabilities(capabilityUpdates)
    }

    /** {@inheritDoc}  */
    override fun onNavigateToSubScreen(subScreen: ConfigScreen) {
        configViewModel.navigateToSubScreen(subScreen)
    }

    /** {@inheritDoc}  */
    override fun onSendConfirmedCommand(title: Int, message: Int, toast: Int?, capabilityId: String) {
        // Replacing the previous handle means at most one confirmation dialog is tracked at a
        // time.
        showConfirmationDisposable.dispose()
        showConfirmationDisposable = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.all_yes) { dialog, _ ->
                onSendCommand(toast, capabilityId)
                // Yes sends the command, with its optional toast, before closing. No only closes
                // and sends nothing.
                dialog.dismiss()
            }
            .setNegativeButton(R.string.all_no) { dialog, _ -> dialog.dismiss() }
            .showDisposable()
    }

    /** {@inheritDoc}  */
    override fun onSendCommand(toast: Int?, capabilityId: String) {
        configViewModel.sendCapabilityCommand(capabilityId)
        // A null toast resource shows nothing.
        toast?.let { toast(it) }
    }

    /** {@inheritDoc}  */
    override fun onSetStairwayFunctionValue(initValue: Float, allowedRange: ClosedFloatingPointRange<Float>) {
        // The duration dialog is shown on the parent fragment manager under a fixed tag.
        StairwayDurationDialogFragment
            .create(initValue = initValue, allowedRange = allowedRange)
            .show(parentFragmentManager, "TAG_StairwayDurationDialogFragment")
    }
}
