/*
 * Runs the configuration flow for one device, whose id arrives as an intent extra, as a stack of
 * configuration fragments. On start, an Rx chain looks up the raw sensor and picks either the
 * environment-sensor view model or the base one. It then observes that view model's view status,
 * navigation and initial config screen LiveData. Navigation events set the view model's current
 * screen and push a fragment, or hand off filtered scene or automation lists to MainActivity. Back
 * presses go to the view model first, and the back stack listener finishes the activity once no
 * fragment remains. Polling is stopped in onCreate and restarted in onDestroy.
 */
package de.zennetor.ui.devices.configuration

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import de.zennetor.R
import de.zennetor.databinding.ActivityDeviceConfigurationBinding
import de.zennetor.ui.MainActivity
import de.zennetor.ui.feedback.RdmSnackBarPresenter
import de.zennetor.ui.quickopen.FilteredScenesQuickOpenDTO
import de.zennetor.ui.quickopen.IdFilteredAutomations
import de.cyvelia.hpcommons.extensions.toast
import de.telreren.core.common.extensions.extra
import de.telreren.core.common.extensions.isLast
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.observeLiveData
import de.telreren.core.common.extensions.showDisposable
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.with
import de.telreren.core.model.deviceconfig.ConfigScreen
import de.telreren.core.model.sensors.ReadingType
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleView
import de.telreren.features.common.BaseActivity
import de.telreren.hpfoundation.modules.devices.sensors.SensorRepository
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * Acts as the fragments' callback host and listens to its own fragment back stack so it can keep
 * fragment visibility and activity lifetime tied to that stack.
 */
class DeviceConfigurationActivity : BaseActivity<ActivityDeviceConfigurationBinding>(),
    DeviceConfigurationFragmentCallback, FragmentManager.OnBackStackChangedListener {
    override val defaultStatusBarColor = R.color.primary_variant

    /**
     * Inflated on first access through the binding override, with no synchronization.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityDeviceConfigurationBinding.inflate(layoutInflater) }

    /**
     * Device id read from the ARG_DEVICE_ID extra that start() puts into the intent.
     */
    private var argDeviceId by extra<Int>(ARG_DEVICE_ID)

    /**
     * Holds the first non-null initial config screen; while it is set, onStart skips the sensor
     * lookup, and MAIN navigation needs it.
     */
    var cachedConfigScreen: ConfigScreen? = null

    /**
     * Assigned only in the sensor lookup's success callback, so code that can run earlier must
     * check isInitialized, as onGoBack does.
     */
    override lateinit var deviceConfigViewModel: DeviceConfigurationViewModel

    @Inject
    lateinit var snackBarPresenter: RdmSnackBarPresenter

    /**
     * Both start as empty disposables so onStop and the resubscribe paths can dispose them before
     * anything was subscribed.
     */
    private var getViewModelDisposable: Disposable = Disposables.empty()
    private var showDialogDisposable: Disposable = Disposables.empty()

    /**
     * Resolved from the repositories factory on every access rather than stored.
     */
    private val sensorRepository: SensorRepository
        get() = hpFoundation.repositoriesFactory.getRepo<SensorRepository>(SensorRepository::class)

    override val binding: ActivityDeviceConfigurationBinding
        get() = viewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.uiToolbar))
        // Polling stays off while this activity exists; onDestroy restarts it and forces one poll.
        pollManager.stopPoll()
        toolbarPresenter?.hideToolbar()
        initBackStackListener()
    }

    override fun onStart() {
        super.onStart()
        // Once a screen is cached, coming back from the background does not repeat the lookup or
        // pick a view model again.
        if (cachedConfigScreen == null) {
            subscribeForViewModel()
        }
    }

    override fun onStop() {
        // Disposing here drops a lookup still in flight; because no screen was cached then, the
        // next onStart subscribes again.
        getViewModelDisposable.dispose()
        showDialogDisposable.dispose()
        super.onStop()
    }

    override fun onDestroy() {
        pollManager.startPoll()
        pollManager.forcePollFireAndForget()
        super.onDestroy()
    }

    /**
     * Clears focus and hides the keyboard when a touch starts outside the focused text field, then
     * still dispatches the event normally.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // dismiss keyboard
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus

            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)

                // A touch inside the field's visible rectangle leaves focus and keyboard as they
                // are.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

    override fun onBackPressed() {
        // Back is routed through onGoBack, which asks the view model first; the view model answers
        // with a BACK navigation event, which does the actual pop.
        onGoBack(false)
    }

    override fun onBackStackChanged() {
        supportFragmentManager.run {
            // A mismatch is only logged and reported to Crashlytics; nothing is re-synchronized.
            if (fragments.size != deviceConfigViewModel.configScreenStackSize) {
                val e = Throwable("Device config Fragment backstack is out of sync with ViewModel's configScreenStack")
                e.loge("", e)
                firebaseCrashlytics.recordException(e)
            }

            if (fragments.isEmpty()) {
                // Popping the last fragment ends the activity.
                finish()
            }

            fragments.forEach {
                if (it is VisibilityBasedFragment) {
                    // Only the last fragment, the one added most recently by showFragment, is
                    // reported as visible; the earlier ones were hidden.
                    it.onVisibilityChanged(fragments.isLast(it))
                }
            }
        }
    }

    private fun initBackStackListener() {
        supportFragmentManager.addOnBackStackChangedListener(this)
    }

    private fun subscribeForViewModel() {
        getViewModelDisposable.dispose()
        // Emits true only when the raw sensor exists and its reading type is environmental; a
        // missing sensor yields false and so the base view model.
        getViewModelDisposable = Single.fromCallable {
            sensorRepository.getSensorRaw(argDeviceId)?.let {
                it.sensorReading.type == ReadingType.ENVIRONMENTAL_READING
            } ?: false
        }
            .ioMain()
            .doOnSubscribe {
                // The loading overlay appears at subscription; the error path hides it again.
                onLoading(true)
            }
            .subscribe({ isEnvironmentSensor ->
                deviceConfigViewModel = if (isEnvironmentSensor) {
                    getActivityViewModel(EnvironmentSensorConfigurationViewModel::class.java)
                } else {
                    getActivityViewModel(DeviceConfigurationViewModel::class.java)
                }
                // Observers are attached only after the view model is chosen, because the property
                // is unset before this point.
                observeLiveData(deviceConfigViewModel.viewStatusLiveData, ::onViewStatus)
                observeLiveData(deviceConfigViewModel.navigationLiveData, ::onNavigate)
                observeLiveData(deviceConfigViewModel.getInitialConfigScreenLiveData(argDeviceId)) { screen ->
                    if (screen != null && cachedConfigScreen == null) {
                        cachedConfigScreen = screen
                    }
                }
            }, { error ->
                loge("Error occurred when getting config screen from raw definition, error= ${error}, message= ${error.message}")
                toast(R.string.toast_undefined_error)
                // Hides the overlay that doOnSubscribe showed.
                onLoading(false)
            })
    }

    private fun onLoading(isLoading: Boolean) {
        // The loading text is set even when the container is being hidden.
        binding.uiConfigLoadText.setText(R.string.device_configuration_environment_sensor_progress_loading)
        binding.uiConfigLoadContainer.goneIf(!isLoading)
    }

    private fun onSaving() {
        binding.uiConfigLoadText.setText(R.string.device_configuration_environment_sensor_progress_saving)
        binding.uiConfigLoadContainer.visibleView()
    }

    private fun onGoBack(fromNavigationStatus: Boolean) {
        // When the view model itself asked to go back, or no view model exists yet, the default
        // back handling pops the fragment back stack or closes the activity.
        if (fromNavigationStatus || !this::deviceConfigViewModel.isInitialized) {
            super.onBackPressed()
        } else {
            deviceConfigViewModel.navigateBack()
        }
    }

    private fun onNavigate(status: DeviceConfigurationViewModel.NavigationStatus?) {
        when (status) {
            null -> return
            else -> {}
        }
        // Runs before every non-null status, IDLE included.
        clearBackStackIfConfigScreenDataLost()
        when (status) {
            is DeviceConfigurationViewModel.NavigationStatus.IDLE -> {
                return
            }
            is DeviceConfigurationViewModel.NavigationStatus.BACK -> {
                onGoBack(true)
            }
            is DeviceConfigurationViewModel.NavigationStatus.MAIN -> {
                deviceConfigViewModel.setConfigScreenAsCurrent(
                    cachedConfigScreen ?: throw IllegalStateException("Attempt to navigate to MAIN but initial config screen wasn't acquired!")
                )
                // The factory lambda lets showFragment build the fragment after reading the
                // current one.
                showFragment { DeviceConfigurationMainFragment() }
            }
            is DeviceConfigurationViewModel.NavigationStatus.SUB_SCREEN -> {
                deviceConfigViewModel.setConfigScreenAsCurrent(status.subScreen)
                showFragment { DeviceConfigurationSubScreenFragment() }
            }
            is DeviceConfigurationViewModel.NavigationStatus.FILTERED_SCENE_OVERVIEW_LIST -> {
                // Opens the filtered list in MainActivity; the configuration back stack is not
                // touched.
                MainActivity.quickOpenFilteredScenes(FilteredScenesQuickOpenDTO(status.sceneIdList, status.name), this)
            }
            is DeviceConfigurationViewModel.NavigationStatus.FILTERED_AUTOMATION_OVERVIEW_LIST -> {
                MainActivity.quickOpenFilteredAutomations(IdFilteredAutomations(status.automationIdList, status.name), this)
            }
            is DeviceConfigurationViewModel.NavigationStatus.HELP -> {
                // Help has no config screen of its own, so a placeholder screen becomes current.
                deviceConfigViewModel.setConfigScreenAsCurrent(ConfigScreen.nullConfigScreen())
                showFragment { DeviceConfigurationHelpFragment().with("ARG_URL" to status.url, "ARG_TITLE_RES" to status.titleRes) }
            }
        }
        // Acknowledges the handled event; IDLE returns before reaching this.
        deviceConfigViewModel.onNavigationComplete()
    }

    private fun onViewStatus(status: DeviceConfigurationViewModel.ViewStatus?) {
        when (status) {
            null -> return
            else -> {}
        }
        when (status) {
            is DeviceConfigurationViewModel.ViewStatus.ERROR -> {
                toast(R.string.toast_undefined_error)
                binding.uiConfigLoadContainer.goneView()
            }
            is DeviceConfigurationViewModel.ViewStatus.LOADING -> {
                snackBarPresenter.hideSnackbar()
                onLoading(status.isInProgress)
            }
            is DeviceConfigurationViewModel.ViewStatus.SAVING -> {
                snackBarPresenter.hideSnackbar()
                onSaving()
            }
            is DeviceConfigurationViewModel.ViewStatus.SAVE_ERROR -> {
                snackBarPresenter.hideSnackbar()
                showDialogDisposable.dispose()
                // Any earlier save-error dialog is disposed first, so one is shown at a time;
                // retry passes true and cancel passes false to retrySaveError.
                showDialogDisposable = AlertDialog.Builder(this)
                    .setTitle(R.string.device_configuration_environment_sensor_saving_error_dialog_title)
                    .setMessage(R.string.device_configuration_environment_sensor_saving_error_dialog_message)
                    .setPositiveButton(R.string.device_configuration_environment_sensor_saving_error_dialog_retry) { dialog, _ ->
                        deviceConfigViewModel.retrySaveError(true)
                        // Each button reports its choice to the view model before closing the
                        // dialog.
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.device_configuration_environment_sensor_saving_error_dialog_cancel) { dialog, _ ->
                        deviceConfigViewModel.retrySaveError(false)
                        dialog.dismiss()
                    }
                    .showDisposable()
            }
        }
    }

    private fun clearBackStackIfConfigScreenDataLost() {
        // The listener is detached during the clearing pops so onBackStackChanged cannot finish
        // the activity or report a mismatch partway through.
        supportFragmentManager.removeOnBackStackChangedListener(this)
        if (deviceConfigViewModel.isInitialized.not()) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack.
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        initBackStackListener()
    }

    /**
     * Hides the current fragment instead of replacing it, so popping the entry reverses both the
     * add and the hide and shows the previous fragment again.
     */
    private fun showFragment(setupFragment: () -> Fragment) {
        supportFragmentManager.run {
            val currentFragment = findFragmentById(R.id.uiFragmentContainer)
            val newFragment = setupFragment()
            val tr = beginTransaction()
            if (currentFragment == null) {
                tr.add(R.id.uiFragmentContainer, newFragment, newFragment::class.java.simpleName)
            } else {
                tr.hide(currentFragment)
                tr.add(R.id.uiFragmentContainer, newFragment, newFragment::class.java.simpleName)
            }
            // The back stack entry is named after the fragment class, like its tag.
            tr.addToBackStack(newFragment::class.java.simpleName)
            tr.commit()
        }
    }

    companion object {
        private const val ARG_DEVICE_ID = "ARG_DEVICE_ID"

        /**
         * Entry point that puts the device id into the intent extras that argDeviceId reads.
         */
        fun start(deviceId: Int, context: Context) {
            context.startActivity(
                Intent(context, DeviceConfigurationActivity::class.java)
                    .withExtras(
                        ARG_DEVICE_ID to deviceId
                    )
            )
        }
    }
}
