/*
 * Lets the user view and change location, time zone, date and time settings as a typed
 * RecyclerView list, and writes changed values back through SettingsTimeApi when the user goes
 * back. subscribeLoadData fetches a LocationDateDTO, or reuses the edited copy, into State. Row
 * view holders read State.newData and write text edits into it, while the date, time and time-zone
 * pickers replace it with modified copies. State keeps two snapshots: newData, the working copy,
 * and apiData, the first loaded values; subscribeSaveData compares them field by field so only
 * differences are sent. Three Disposables track the pending load, the pending save and the open
 * dialog, and all are disposed when the view is destroyed.
 */
package de.zennetor.ui.settings.timelocation

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import de.zennetor.R
import de.zennetor.databinding.FragmentHomePilotSettingsLocationTimeBinding
import de.zennetor.databinding.LiSettingsBlueHeaderBinding
import de.zennetor.databinding.LiSettingsLocInputBinding
import de.zennetor.databinding.LiSettingsSeparatorBinding
import de.zennetor.databinding.LiSettingsTitleSubtitleStatusBinding
import de.zennetor.ui.settings.SettingsActivity
import de.zennetor.ui.settings.timelocation.HpLocationTimeSettingsListItem.DateTimeDTO
import de.zennetor.ui.settings.timelocation.HpLocationTimeSettingsListItem.DateTimeValType
import de.zennetor.ui.settings.timelocation.HpLocationTimeSettingsListItem.HeaderDTO
import de.zennetor.ui.settings.timelocation.HpLocationTimeSettingsListItem.LocValType
import de.zennetor.ui.settings.timelocation.HpLocationTimeSettingsListItem.LocationDTO
import de.zennetor.ui.settings.timelocation.HpLocationTimeSettingsListItem.SeparatorDTO
import de.zennetor.ui.settings.timelocation.HpLocationTimeSettingsListItem.TimeZoneDTO
import de.zennetor.ui.settings.timelocation.HpLocationTimeSettingsListItem.TwilightDTO
import de.cyvelia.hpcommons.text.RecyclerViewWorkaroundTextWatcher
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.settings.SettingsTimeApi
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.parcelize.Parcelize
import java.util.Calendar

/**
 * Implementing BackHandledFragment lets onBackPressed keep the screen open while a save runs
 * instead of leaving at once.
 */
class HpLocationTimeSettingsFragment : BaseFragment(R.layout.fragment_home_pilot_settings_location_time), BackHandledFragment {

    private val binding : FragmentHomePilotSettingsLocationTimeBinding by viewBinding(
        FragmentHomePilotSettingsLocationTimeBinding::bind
    )
    /**
     * Built in onViewCreated and used afterwards by subscribeLoadData and both picker callbacks,
     * so those must only run once a view exists.
     */
    private lateinit var adapter: TypedViewHolderAdapter<HpLocationTimeSettingsListItem>
    /**
     * Lives on the fragment rather than the view, so edits survive the view being destroyed and
     * recreated while this fragment sits on the back stack.
     */
    private lateinit var state: State
    /**
     * Each Disposable starts already disposed, so the dispose-then-reassign pattern used below
     * works on the first call without null checks.
     */
    private var loadDataDsp : Disposable = Disposables.disposed()
    private var dialogDsp : Disposable = Disposables.disposed()
    private var saveDataDsp : Disposable = Disposables.disposed()

    /*****************************************************************************
     * Lifecycle Handling
     *****************************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps an existing State, otherwise restores the saved one, otherwise starts with both
        // snapshots null, which makes subscribeLoadData fetch from the API.
        if(!this::state.isInitialized) state = savedInstanceState?.getParcelable(KEY_INSTANCE_STATE) ?: State(null, null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving both snapshots keeps unsaved edits and the comparison baseline across process
        // death; the next load then reuses newData instead of refetching.
        outState.putParcelable(KEY_INSTANCE_STATE, state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each factory is registered with the item class it renders and builds a holder for that
        // row layout.
        adapter = TypedViewHolderAdapter.Builder<HpLocationTimeSettingsListItem>()
            .addFactory(
                object : TypedViewHolderFactory<SeparatorDTO, LiSettingsSeparatorBinding>(SeparatorDTO::class.java){
                    override fun build(parent: ViewGroup): TypedViewHolder<SeparatorDTO, LiSettingsSeparatorBinding> {
                        val binding = LiSettingsSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        return object : TypedViewHolder<SeparatorDTO, LiSettingsSeparatorBinding>(binding){
                            // Separator rows carry no data, so there is nothing to bind.
                            override fun bind(
                                item: SeparatorDTO,
                                holderPosition: Int,
                                dragListener: OnDragListener?
                            ) {
                            }
                        }
                    }
                })
            .addFactory(
                object : TypedViewHolderFactory<HeaderDTO, LiSettingsBlueHeaderBinding>(HeaderDTO::class.java){
                    override fun build(parent: ViewGroup): TypedViewHolder<HeaderDTO, LiSettingsBlueHeaderBinding> {
                        val binding = LiSettingsBlueHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        return object : TypedViewHolder<HeaderDTO, LiSettingsBlueHeaderBinding>(binding){
                            override fun bind(
                                item: HeaderDTO,
                                holderPosition: Int,
                                dragListener: OnDragListener?
                            ) {
                                binding.uiHeaderText.setText(item.titleRes)
                            }
                        }
                    }
                })
            .addFactory(
                object : TypedViewHolderFactory<TwilightDTO, LiSettingsTitleSubtitleStatusBinding>(TwilightDTO::class.java){
                    override fun build(parent: ViewGroup): TypedViewHolder<TwilightDTO, LiSettingsTitleSubtitleStatusBinding> {
                        val binding = LiSettingsTitleSubtitleStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        return object : TypedViewHolder<TwilightDTO, LiSettingsTitleSubtitleStatusBinding>(binding){
                            override fun bind(
                                item: TwilightDTO,
                                holderPosition: Int,
                                dragListener: OnDragListener?
                            ) {
                                binding.uiTitle.setText(item.titleRes)
                                binding.uiStatus.setText(item.status)
                                // Twilight is shown read-only: the subtitle is hidden and no click
                                // listener is attached.
                                binding.uiSubtitle.goneView()
                            }
                        }
                    }
                })
            .addFactory(
                object : TypedViewHolderFactory<LocationDTO, LiSettingsLocInputBinding>(LocationDTO::class.java){
                    override fun build(parent: ViewGroup): TypedViewHolder<LocationDTO, LiSettingsLocInputBinding> {
                        val binding = LiSettingsLocInputBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        return object : TypedViewHolder<LocationDTO, LiSettingsLocInputBinding>(binding){
                            override fun bind(
                                item: LocationDTO,
                                holderPosition: Int,
                                dragListener: OnDragListener?
                            ) {
                                // Only latitude rows set the keyboard's Done action.
                                if (item.type == LocValType.LATITUDE)
                                    binding.uiSettingsLocInput.setImeOptions(EditorInfo.IME_ACTION_DONE)
                                // Detaching the previous watcher before setText keeps the
                                // programmatic text, and a recycled holder's old item, from being
                                // written back into State.
                                binding.uiSettingsLocInput.removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)
                                binding.uiSettingsLocInputLayout.setHint(getString(item.titleRes))
                                binding.uiSettingsLocInput.setText(state.newData?.location?.run
                                json@{
                                    return@json when(item.type) {
                                        // Only the whole-number part is shown: a latitude of 48.79
                                        // displays as "48". A null newData or location gives an
                                        // empty field.
                                        LocValType.LATITUDE -> latitude.toInt().toString()
                                        LocValType.LONGITUDE -> longitude.toInt().toString()
                                    }
                                } ?: "")
                                binding.uiSettingsLocInput.addTextChangedListener(
                                    RecyclerViewWorkaroundTextWatcher(afterTextChanged = {
                                        it?.toString()?.toDoubleOrNull()?.also { value ->
                                            when (item.type) {
                                                LocValType.LATITUDE -> {
                                                    state.newData?.also {
                                                        state.newData = it.copy(
                                                            location = it.location?.copy(latitude = value)
                                                        )
                                                    }
                                                }
                                                LocValType.LONGITUDE -> {
                                                    state.newData?.also {
                                                        state.newData = it.copy(
                                                            location = it.location?.copy(longitude = value)
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    })
                                )
                            }

                        }
                    }
                })
            .addFactory(
                object : TypedViewHolderFactory<TimeZoneDTO, LiSettingsTitleSubtitleStatusBinding>(TimeZoneDTO::class.java){
                    override fun build(parent: ViewGroup): TypedViewHolder<TimeZoneDTO, LiSettingsTitleSubtitleStatusBinding> {
                        val binding = LiSettingsTitleSubtitleStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        return object : TypedViewHolder<TimeZoneDTO, LiSettingsTitleSubtitleStatusBinding>(binding){
                            override fun bind(
                                item: TimeZoneDTO,
                                holderPosition: Int,
                                dragListener: OnDragListener?
                            ) {
                                binding.uiTitle.setText(item.titleRes)
                                binding.uiStatus.setText(item.value)
                                binding.uiSubtitle.goneView()
                                // Passes the zone name currently shown, so the selection screen
                                // can preselect it.
                                binding.setOnClickListener { onChangeTimeZone(item.value) }
                            }
                        }
                    }
                })
            .addFactory(
                object : TypedViewHolderFactory<DateTimeDTO, LiSettingsTitleSubtitleStatusBinding>(DateTimeDTO::class.java){
                    override fun build(parent: ViewGroup): TypedViewHolder<DateTimeDTO, LiSettingsTitleSubtitleStatusBinding> {
                        val binding = LiSettingsTitleSubtitleStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        return object : TypedViewHolder<DateTimeDTO, LiSettingsTitleSubtitleStatusBinding>(binding){
                            override fun bind(
                                item: DateTimeDTO,
                                holderPosition: Int,
                                dragListener: OnDragListener?
                            ) {
                                binding.uiTitle.setText(item.titleRes)
                                // let (not ?.let) always runs the when; a missing date yields null
                                // and falls back to an empty status.
                                binding.uiStatus.setText(state.newData?.date.let {
                                    when(item.type){
                                        DateTimeValType.DATE -> it?.dateFormatted
                                        DateTimeValType.TIME -> it?.timeFormatted
                                    }
                                } ?: "")
                                binding.uiSubtitle.goneView()
                                // Clicks do nothing until a date has been loaded, because the
                                // pickers are seeded from the stored millis.
                                binding.setOnClickListener {
                                    (state.newData?.date)?.also { date ->
                                        when (item.type) {
                                            DateTimeValType.DATE -> onChangeDate(date.millis)
                                            DateTimeValType.TIME -> onChangeTime(date.millis)
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
            .build()
        binding.uiRecyclerView.adapter = adapter
        // The info text depends on the bridge mode, matching the rows that mode loads.
        binding.uiInfoBox.setText(when(isHomePilotBridge()){
            true -> R.string.homepilot_settings_time_infobox
            else -> R.string.android_homepilot_settings_location_and_time_infobox
        })
        // Runs on every view creation; when newData is already set it is reused, so returning from
        // the time-zone screen keeps the edits made so far.
        subscribeLoadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops pending load or save callbacks from touching the released binding,
        // and disposing dialogDsp dismisses any open picker or error dialog.
        loadDataDsp.dispose()
        dialogDsp.dispose()
        saveDataDsp.dispose()
    }

    override fun onResume() {
        (activity as? SettingsActivity)?.run {
            // Qualified this is needed because inside run the receiver is the activity.
            setToolbarInfo(when(this@HpLocationTimeSettingsFragment.isHomePilotBridge()){
                true -> R.string.homepilot_settings_time
                else -> R.string.android_homepilot_settings_location_and_time_title
            }) { requireActivity().onBackPressed() }
        }
        super.onResume()
    }

    override fun onBackPressed(): Boolean {
        // Starts a save and returns true only when both snapshots exist. Before the first load
        // completes it returns false, so back proceeds without saving. A save starts even when
        // nothing changed; all three requests then resolve to false immediately and the screen
        // closes.
        return (state.newData?.let { newData ->
            (state.apiData)?.also { apiData ->
                subscribeSaveData(newData, apiData)
            }
        } != null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode){
            // Only the request code sent in onChangeTimeZone is handled. The chosen zone goes into
            // newData alone; apiData stays the baseline, so the change is detected at save time.
            REQ_CODE_TIMEZONE -> data?.getParcelableExtra<SettingsTimeApi.Timezone>("EXTRA_TIMEZONE")?.also {
                state.newData = state.newData?.copy(timezone = it)
            }
        }
    }

    /*****************************************************************************
     * Actions
     *****************************************************************************/

    fun subscribeLoadData() {
        (when (state.newData) {
            // A null newData means nothing has been loaded yet, so the values come from the API.
            null -> hpFoundation.apiGenerator.performSingle { apiWrapper ->
                apiWrapper.get(SettingsTimeApi::class.java).run {
                    when (isHomePilotBridge()) {
                        // In bridge mode only time zone and date are fetched; location and
                        // twilight stay null in the DTO.
                        true -> Single.zip(getCurrentTimezone(), getCurrentDate(),
                            {timezone, date -> LocationDateDTO(null, timezone, null, date)})
                        else -> Single.zip(getCurrentLocation(), getCurrentTimezone(), getCurrentDate(), getTwilight(),
                            { location, timezone, date, twilight -> LocationDateDTO(location, timezone, twilight, date) })
                    }
                }
            }
            else -> Single.just<LocationDateDTO>(state.newData)
        }.also { binding.uiLoadingLayout.show = true }).let {
            // The loading overlay is shown before subscribing. Disposing the previous load ensures
            // that only the latest result is applied.
            loadDataDsp.dispose()
            loadDataDsp = it.ioMain().subscribe({
                binding.uiLoadingLayout.show = false
                state.newData = it
                // apiData is set only once, so later reloads from newData never overwrite the
                // values that subscribeSaveData compares against.
                if (state.apiData == null) state.apiData = it
                // Rows are rebuilt from the freshly applied DTO through createList.
                adapter.setData(HpLocationTimeSettingsListItem.createList(it))
            }, {
                binding.uiLoadingLayout.show = false
                loge("Error loading data!", it)
                // On failure the overlay is hidden and State is left as it was; with newData still
                // null, back will not attempt a save.
                errorPresenter.showUndefinedErrorToast()})
        }
    }

    private fun subscribeSaveData(newData: LocationDateDTO, apiData: LocationDateDTO) {
        // Always ends with exactly three Singles, in the order time zone, date, location, because
        // the zip below reads indexes 0 to 2. For example, if only the date changed, the list is
        // [false, date save mapped to true, false].
        val boolSingles: MutableList<Single<Boolean>> = mutableListOf()
        if(apiData.timezone != newData.timezone){
            boolSingles += hpFoundation.apiGenerator.performSingle {
                it.get(SettingsTimeApi::class.java).saveTimezone(newData.timezone)
            }.map { true }
        }else{
            // The false placeholder keeps each field at a fixed index when that field is
            // unchanged.
            boolSingles += Single.just(false)
        }
        if(apiData.date != newData.date){
            boolSingles += hpFoundation.apiGenerator.performSingle {
                it.get(SettingsTimeApi::class.java).saveDate(newData.date)
            }.map { true }
        }else{
            boolSingles += Single.just(false)
        }
        // Location is skipped when it is null, which covers bridge mode, where it is never loaded.
        // Changes are detected with equals against the first loaded snapshot.
        if(apiData.location != newData.location && newData.location!=null){
            boolSingles += hpFoundation.apiGenerator.performSingle {
                it.get(SettingsTimeApi::class.java).saveLocation(newData.location)
            }.map { true }
        }else{
            boolSingles += Single.just(false)
        }
        binding.uiLoadingLayout.show = true
        saveDataDsp.dispose()
        // The zip completes once all three Singles succeed; their values are ignored. An error
        // from any request goes to the error branch.
        saveDataDsp = Single.zip(boolSingles[0], boolSingles[1], boolSingles[2]){_,_,_->true}!!
            .ioMain().subscribe({
                binding.uiLoadingLayout.show = false
                // On success this screen is popped, returning to the previous settings page.
                fragmentManager?.popBackStack()
            }, {
                binding.uiLoadingLayout.show = false
                loge("Error saving scene!", it)
                dialogDsp.dispose()
                // Discard finishes the whole activity and drops the edits. Back-to-edit only
                // closes the dialog and leaves newData intact, so pressing back again retries the
                // save.
                dialogDsp = AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme)
                    .setTitle(R.string.settings_edit_error)
                    .setNegativeButton(R.string.group_config_save_discard) { _, _ ->
                        activity?.finish()
                    }
                    .setPositiveButton(R.string.group_config_save_back_to_edit) { _, _ -> }
                    .create().also {
                        it.show()
                    }.let {
                        // Wrapping the dialog as a Disposable lets dialogDsp, and so
                        // onDestroyView, dismiss it.
                        Disposables.fromAction {
                            it.dismiss()
                        }
                    }
            })
    }

    private fun onChangeDate(millis: Long){
        // The Calendar uses the device's default time zone. Fields not changed by the picker, such
        // as the time of day and seconds, keep their stored values.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        val y = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, the same as DatePickerDialog's month argument, so it is
        // passed through unchanged.
        val m = calendar[Calendar.MONTH]
        val d = calendar[Calendar.DAY_OF_MONTH]
        dialogDsp.dispose()
        // Disposing first dismisses any dialog still open, so only one picker or error dialog
        // exists at a time.
        dialogDsp = DatePickerDialog(
            requireActivity(), R.style.AlertDialogTheme, { _, year, month, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                state.newData = state.newData?.let{
                    // Divides by 1000 because the date copy takes seconds: 1_700_000_000_000 ms
                    // becomes 1_700_000_000.
                    it.copy(date = it.date.copy(calendar.timeInMillis / 1000))
                }
                // A full rebind refreshes both the date and time rows, since both read the same
                // stored value.
                adapter.notifyDataSetChanged()
            }, y, m, d,
        ).also {
            it.show()
        }.let {
            Disposables.fromAction {
                it.dismiss()
            }
        }
    }

    private fun onChangeTime(millis: Long){
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        val minute = calendar[Calendar.MINUTE]
        // HOUR_OF_DAY gives 0 to 23, matching the 24-hour mode requested by the true flag below.
        val hour = calendar[Calendar.HOUR_OF_DAY]
        dialogDsp.dispose()
        dialogDsp = TimePickerDialog(
            requireActivity(), R.style.AlertDialogTheme, { _, hourOfDay, minute ->
                calendar.set(Calendar.HOUR_OF_DAY,hourOfDay)
                // Only hour and minute change; the date, seconds and milliseconds keep their
                // stored values before conversion to seconds.
                calendar.set(Calendar.MINUTE, minute)
                state.newData = state.newData?.let{
                    it.copy(date = it.date.copy(calendar.timeInMillis / 1000))
                }
                adapter.notifyDataSetChanged()
            }, hour, minute, true,
        ).also {
            it.show()
        }.let {
            Disposables.fromAction {
                it.dismiss()
            }
        }
    }

    private fun onChangeTimeZone(currentTimezone: String){
        HpTimeZoneSelectSettingsFragment.withSelection(currentTimezone).also {
            // Setting this fragment as the target with REQ_CODE_TIMEZONE routes the selection back
            // into onActivityResult.
            it.setTargetFragment(this, REQ_CODE_TIMEZONE)
        }.also {
            // Replace plus addToBackStack destroys this view and restores it on return, which runs
            // onViewCreated and reloads from newData.
            fragmentManager?.beginTransaction()
                ?.replace(R.id.uiFragmentContainer, it, TAG_EDIT_TIMEZONE)
                ?.addToBackStack(TAG_EDIT_TIMEZONE)
                ?.commit()
        }
    }

    /*****************************************************************************
     * Helper & Getter / Setter
     *****************************************************************************/

    @Parcelize
    class State(
        var newData: LocationDateDTO?,
        var apiData: LocationDateDTO?,
    ): Parcelable

    companion object{
        /**
         * Must match the code checked in onActivityResult, or the chosen time zone is ignored.
         */
        private const val REQ_CODE_TIMEZONE = 12742
        /**
         * Bundle key under which State is saved and restored.
         */
        private const val KEY_INSTANCE_STATE = "INSTANCE_STATE_HpLocationTimeSettingsFragment"
        /**
         * Used both as the fragment tag and as the back-stack entry name for the time-zone screen.
         */
        private const val TAG_EDIT_TIMEZONE = "EDIT_TIMEZONE"
    }
}
