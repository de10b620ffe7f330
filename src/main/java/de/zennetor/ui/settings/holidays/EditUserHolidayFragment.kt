/*
 * Edits an existing user holiday or creates a new one, using UserHolidayDetailsViewModel as the
 * single owner of the holiday data. The fragment forwards name and date edits to the view model
 * and redraws its fields from the view model's holiday state. Back navigation does not leave the
 * screen. Instead it sends the name and the displayed dates to the view model, and the screen
 * closes only when an update or delete success event arrives. An invalid start/end date error
 * opens a retry dialog, and any other error shows a toast and closes the screen.
 */
package de.zennetor.ui.settings.holidays

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import de.zennetor.R
import de.zennetor.databinding.FragmentHomePilotSettingsEditUserHolidayBinding
import de.zennetor.ui.settings.SettingsActivity
import de.zennetor.ui.settings.holidays.UserHolidayDetailsViewModel.ErrorEvent.ErrorUpdatingHolidayDetails
import de.zennetor.ui.settings.holidays.UserHolidayDetailsViewModel.SuccessEvent.SuccessDeletingHolidayDetails
import de.zennetor.ui.settings.holidays.UserHolidayDetailsViewModel.SuccessEvent.SuccessUpdatingHolidayDetails
import de.zennetor.ui.settings.holidays.model.UserHolidayDetailsItem
import de.zennetor.ui.settings.holidays.model.UserHolidayItemMapper
import de.cyvelia.hpuikit.ui.dialog.RdmDatePickerFactory
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.common.state.Loading
import de.telreren.core.common.state.VmState
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.settings.holidays.domain.model.errors.UserHolidayInvalidStartEndDateError
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

class EditUserHolidayFragment : BaseFragment(R.layout.fragment_home_pilot_settings_edit_user_holiday), BackHandledFragment {
    /**
     * A null id means the screen creates a new holiday rather than editing one, which decides what
     * delete does.
     */
    private val holidayId: Int? by argOptional(ARG_HOLIDAY_ID)

    @Inject
    lateinit var userHolidayItemMapper: UserHolidayItemMapper
    /**
     * Starts already disposed, so calling dispose() before any dialog exists does nothing.
     * Afterwards it holds an action that dismisses the retry dialog currently shown.
     */
    private var dialogDisposable: Disposable = Disposables.disposed()
    private val binding: FragmentHomePilotSettingsEditUserHolidayBinding by viewBinding(FragmentHomePilotSettingsEditUserHolidayBinding::bind)
    private val holidayDetailsViewModel: UserHolidayDetailsViewModel by lazy {
        getFragmentViewModel(UserHolidayDetailsViewModel::class.java)
    }

    /**
     * Lets only the first state that carries data write the name into the text field, so later
     * states don't overwrite typed text. The flag is saved and restored across instance state so
     * that this still holds after recreation.
     */
    private var isViewInitialized = false

    private fun isCreateNewMode(): Boolean = holidayId == null

    // State observers
    private val userHolidayStateObserver = Observer<VmState<UserHolidayDetailsItem>> { state ->
        onUserHolidayState(state)
    }

    private val errorEventsObserver = Observer<UserHolidayDetailsViewModel.ErrorEvent> { event ->
        event?.let { onErrorEvent(event) }
    }

    private val successEventsObserver = Observer<UserHolidayDetailsViewModel.SuccessEvent> { event ->
        event?.let { onSuccessEvent(event) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // View init
        savedInstanceState?.let { isViewInitialized = it.getBoolean(IS_VIEW_INITIALIZED_STATE_KEY, false) }
        binding.uiHolidayStartDate.setOnClickListener { onSelectStartDate() }
        binding.uiHolidayEndDate.setOnClickListener { onSelectEndDate() }
        binding.uiHolidayName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every change, including the setText in onUserHolidayState, so the view
                // model's name always follows the field.
                holidayDetailsViewModel.updateUserHolidayName(text.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // pass
            }

            override fun afterTextChanged(text: Editable?) {
                // pass
            }
        })

        //  State observing
        reObserveLiveData(holidayDetailsViewModel.holidayDetailsState, userHolidayStateObserver)
        reObserveLiveData(holidayDetailsViewModel.errorEvents, errorEventsObserver)
        reObserveLiveData(holidayDetailsViewModel.successEvents, successEventsObserver)

        // Load data
        if (savedInstanceState == null) {
            // Runs only on a fresh start and not when restoring from saved state. A null id is
            // passed through unchanged for create mode.
            holidayDetailsViewModel.initialize(holidayId)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(IS_VIEW_INITIALIZED_STATE_KEY, isViewInitialized)
        super.onSaveInstanceState(outState)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        clearToolBarMenuIfNeeded(menu, true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.edit_user_holiday_settings_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // In create mode this simply closes the screen. In edit mode it asks the view model to
            // delete the holiday.
            R.id.menu_delete -> {
                onDeleteOrIgnoreUserHoliday()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The toolbar's back action goes through the activity's back press, the same route as the
     * system back button.
     */
    override fun onStart() {
        super.onStart()
        (activity as? SettingsActivity)?.setToolbarInfo(
            R.string.settings_edit_user_holiday_title
        ) { requireActivity().onBackPressed() }
    }

    /**
     * Consumes the back press and triggers a save. The screen is closed later by the success or
     * error handling.
     */
    override fun onBackPressed(): Boolean {
        onCreateOrUpdateUserHoliday()
        return true
    }

    override fun onDestroyView() {
        // Dismisses a retry dialog that is still open so it does not outlive the view.
        dialogDisposable.dispose()
        super.onDestroyView()
    }

    private fun onSelectStartDate() {
        // No picker opens until the state holds data. The current date presets the picker, and the
        // chosen date goes to the view model, whose next state redraws the field.
        val textDate = holidayDetailsViewModel.holidayDetailsState.value?.data?.startDate
        textDate?.let {
            RdmDatePickerFactory.show(it, requireContext()) { newStartDate ->
                holidayDetailsViewModel.updateUserHolidayStartDate(newStartDate)
            }
        }
    }

    private fun onSelectEndDate() {
        val textDate = holidayDetailsViewModel.holidayDetailsState.value?.data?.endDate
        textDate?.let {
            RdmDatePickerFactory.show(it, requireContext()) { newEndDate ->
                holidayDetailsViewModel.updateUserHolidayEndDate(newEndDate)
            }
        }
    }

    // Handle states/events

    private fun onUserHolidayState(state: VmState<UserHolidayDetailsItem>) = with(binding) {
        // The loading overlay depends only on the Loading type, so data carried by the same state
        // is still drawn.
        uiLoadingLayout.show = state is Loading
        state.data?.let {
            if (!isViewInitialized) {
                uiHolidayName.setText(it.name)
            }
            // Dates are redrawn from every state, unlike the name, through the mapper's display
            // formatting.
            uiHolidayStartDate.statusText = userHolidayItemMapper.getFormattedDate(it.startDate)
            uiHolidayEndDate.statusText = userHolidayItemMapper.getFormattedDate(it.endDate)
            isViewInitialized = true
        }
        // The explicit Unit makes the block return Unit.
        Unit
    }

    private fun onErrorEvent(errorEvent: UserHolidayDetailsViewModel.ErrorEvent) {
        // Only an update failure caused by invalid start/end dates is treated as recoverable.
        // Every other error event ends the screen.
        if (errorEvent is ErrorUpdatingHolidayDetails && errorEvent.cause is UserHolidayInvalidStartEndDateError) {
            showSaveRetryDialog()
        } else {
            dismissWithToastError()
        }
    }

    private fun onSuccessEvent(successEvent: UserHolidayDetailsViewModel.SuccessEvent) {
        // Other success events are ignored and leave the screen open.
        if (successEvent is SuccessUpdatingHolidayDetails || successEvent is SuccessDeletingHolidayDetails) {
            dismissFragment()
        }
    }

    // Commands
    private fun onCreateOrUpdateUserHoliday() = with(binding) {
        val name = uiHolidayName.text.toString()
        // Dates are read from the shown, mapper-formatted text and not from the state, so the view
        // model receives them in display format.
        val startDate = uiHolidayStartDate.statusText.toString()
        val endDate = uiHolidayEndDate.statusText.toString()
        holidayDetailsViewModel.createOrUpdateUserHoliday(name, startDate, endDate)
    }

    private fun onDeleteOrIgnoreUserHoliday() {
        if (isCreateNewMode()) {
            dismissFragment()
        } else {
            // The !! holds here because create mode is exactly the case of a null id.
            holidayDetailsViewModel.deleteUserHoliday(holidayId!!)
        }
    }

    // Utils
    private fun showSaveRetryDialog() {
        // Closes any previous retry dialog first, so at most one is shown.
        dialogDisposable.dispose()
        // Confirm only closes the dialog so the user can correct the dates. Discard leaves the
        // screen without saving.
        val alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.settings_edit_user_holiday_retry_dialog_title)
            .setMessage(R.string.settings_edit_user_holiday_retry_dialog_message)
            .setPositiveButton(R.string.settings_edit_user_holiday_retry_dialog_confirm_btn) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(R.string.settings_edit_user_holiday_retry_dialog_discard_btn) { _, _ -> dismissFragment() }
            .create()
        alertDialog.show()
        dialogDisposable = Disposables.fromAction { alertDialog.dismiss() }
    }

    private fun dismissWithToastError() {
        errorPresenter.showUndefinedErrorToast()
        dismissFragment()
    }

    companion object {
        private const val ARG_HOLIDAY_ID = "ARG_HOLIDAY_ID"
        private const val IS_VIEW_INITIALIZED_STATE_KEY = "IS_VIEW_INITIALIZED_STATE_KEY"

        /**
         * Passing null opens the screen in create mode.
         */
        fun create(holidayId: Int?): EditUserHolidayFragment {
            return EditUserHolidayFragment().with(ARG_HOLIDAY_ID to holidayId)
        }
    }
}
