/*
 * Shows a list of time zone names fetched from SettingsTimeApi as radio rows, with one title
 * header above them, and lets the user pick one. The pick lives in a Parcelable State that is
 * built in onCreate from the fragment argument or the saved bundle, and it must exist before
 * onViewCreated binds rows that read it. Loading runs on an Rx subscription, and on failure it
 * shows a retry dialog. Both disposables are released in onDestroyView. On back, a changed
 * selection is handed to the target fragment through onActivityResult.
 */
package de.zennetor.ui.settings.timelocation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import de.zennetor.R
import de.zennetor.databinding.FragmentHomePilotSettingsTimezoneSelectBinding
import de.zennetor.databinding.LiSettingsBlueHeaderBinding
import de.zennetor.databinding.LiSettingsLocTimezoneBinding
import de.zennetor.ui.settings.SettingsActivity
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.settings.SettingsTimeApi
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class HpTimeZoneSelectSettingsFragment : BaseFragment(R.layout.fragment_home_pilot_settings_timezone_select),
    BackHandledFragment {

    private val binding by viewBinding(FragmentHomePilotSettingsTimezoneSelectBinding::bind)

    /**
     * Read by the row binders and by onBackPressed, so it must be set in onCreate before any view
     * work.
     */
    private lateinit var state: State
    private lateinit var adapter: TypedViewHolderAdapter<ListItem>

    private val argTimeZone by arg<String>(key = ARG_TIME_ZONE)

    /**
     * Both disposables start already disposed, so calling dispose() before the first subscription
     * or dialog does nothing.
     */
    private var loadDataDsp: Disposable = Disposables.disposed()
    private var dialogDsp: Disposable = Disposables.disposed()

    class State(
        var selectedTimeZone: String
    ) : Parcelable {
        override fun describeContents() = 0
        // Writes only the selected zone. createFromParcel reads it back in the same order and
        // requires it to be non-null.
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(selectedTimeZone)
            Unit
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                override fun createFromParcel(source: Parcel): State = with(source) {
                    State(
                        selectedTimeZone = readString()!!
                    )
                }

                override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Wrapped in a lambda so a State is only built from the argument when one is actually
        // needed.
        val state = {
            State(
                selectedTimeZone = argTimeZone
            )
        }

        // If this instance already holds a State, it is kept, so the user's current selection is
        // not reset to the argument.
        if (!this::state.isInitialized) {
            this.state =
                if (savedInstanceState == null) {
                    state()
                } else {
                    // Falls back to the argument when the saved bundle has no State under the key.
                    savedInstanceState.getParcelable(KEY_INSTANCE_STATE) ?: state()
                }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_INSTANCE_STATE, state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter picks a factory by item class: HeaderDTO rows get the blue header layout,
        // and TimeZoneDTO rows get the radio layout.
        adapter = TypedViewHolderAdapter.Builder<ListItem>()
            .addFactory(object : TypedViewHolderFactory<ListItem.HeaderDTO, LiSettingsBlueHeaderBinding>(ListItem.HeaderDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<ListItem.HeaderDTO, LiSettingsBlueHeaderBinding> {
                    val binding = LiSettingsBlueHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return object : TypedViewHolder<ListItem.HeaderDTO, LiSettingsBlueHeaderBinding>(binding) {
                        override fun bind(dataItem: ListItem.HeaderDTO, position: Int, dragListener: OnDragListener?) {
                            binding.uiHeaderText.setText(dataItem.titleRes)
                        }
                    }
                }
            })
            .addFactory(object : TypedViewHolderFactory<ListItem.TimeZoneDTO, LiSettingsLocTimezoneBinding>(ListItem.TimeZoneDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<ListItem.TimeZoneDTO, LiSettingsLocTimezoneBinding> {
                    val binding = LiSettingsLocTimezoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return object : TypedViewHolder<ListItem.TimeZoneDTO, LiSettingsLocTimezoneBinding>(binding) {
                        override fun bind(dataItem: ListItem.TimeZoneDTO, position: Int, dragListener: OnDragListener?) {
                            binding.uiLocTimezoneTitle.setText(dataItem.timezone)
                            // Only the row whose name equals the shared selection is checked.
                            // After a tap, notifyDataSetChanged rebinds every row, so the old row
                            // unchecks. For example, with "UTC" selected, tapping "Europe/Berlin"
                            // leaves only that row checked.
                            binding.uiLocTimezoneRadioBtn.isChecked = (dataItem.timezone == state.selectedTimeZone)
                            binding.setOnClickListener { _ ->
                                if (state.selectedTimeZone != dataItem.timezone) {
                                    state.selectedTimeZone = dataItem.timezone
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            })
            .build()

        binding.uiRecyclerView.adapter = adapter

        subscribeLoadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending load. It also closes any open error dialog, because dialogDsp wraps
        // its dismiss.
        loadDataDsp.dispose()
        dialogDsp.dispose()
    }

    override fun onResume() {
        (activity as? SettingsActivity)?.setToolbarInfo(R.string.android_homepilot_settings_location_and_time_title) {
            requireActivity().onBackPressed()
        }
        super.onResume()
    }

    override fun onBackPressed(): Boolean {
        // A result is sent only when the selection differs from the starting argument. It carries
        // result code RESULT_CANCELED and the zone wrapped in SettingsTimeApi.Timezone. The method
        // returns false in every case.
        if (state.selectedTimeZone != argTimeZone) {
            val intent = Intent().withExtras(
                EXTRA_TIMEZONE to SettingsTimeApi.Timezone(state.selectedTimeZone)
            )
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, intent)
        }
        return false
    }

    fun subscribeLoadData() {
        binding.uiLoadingLayout.show = true
        // Disposes any earlier request, so a retry from the error dialog never runs two loads at
        // once.
        loadDataDsp.dispose()
        loadDataDsp = hpFoundation.apiGenerator
            .performSingle { it.get(SettingsTimeApi::class.java).getTimezoneList() }
            .ioMain()
            .subscribe(
                { data ->
                    binding.uiLoadingLayout.show = false
                    // An empty list from the server yields a list holding only the header row.
                    adapter.setData(ListItem.createList(data.timezones))
                },
                { error ->
                    binding.uiLoadingLayout.show = false
                    loge("Error loading data!", error)
                    // Closes a previous error dialog, so repeated failures leave at most one
                    // dialog on screen. Retry starts the load again, and Cancel triggers the
                    // activity's back press.
                    dialogDsp.dispose()
                    val dialog = AlertDialog.Builder(requireContext())
                        .setTitle(R.string.all_general_error)
                        .setPositiveButton(R.string.request_retry_dialog_retry) { _, _ -> subscribeLoadData() }
                        .setNegativeButton(R.string.all_cancel) { _, _ -> activity?.onBackPressed() }
                        .create()
                    dialog.show()
                    // Storing the dismiss action lets onDestroyView and the next failure close
                    // this dialog.
                    dialogDsp = Disposables.fromAction { dialog.dismiss() }
                })
    }

    sealed interface ListItem {

        class HeaderDTO(
            @StringRes val titleRes: Int
        ) : ListItem

        class TimeZoneDTO(
            val timezone: String
        ) : ListItem

        companion object {
            /**
             * The header always comes first, then one row per name in the given order. For
             * example, ["UTC", "Europe/Berlin"] becomes [HeaderDTO, TimeZoneDTO("UTC"),
             * TimeZoneDTO("Europe/Berlin")], three items.
             */
            fun createList(data: List<String>): List<ListItem> = mutableListOf<ListItem>().apply {
                add(HeaderDTO(R.string.settings_location_header_timezone))
                addAll(data.map { TimeZoneDTO(it) })
            }
        }
    }

    companion object {

        const val EXTRA_TIMEZONE = "EXTRA_TIMEZONE"
        /**
         * This is the bundle key under which onSaveInstanceState stores the State and onCreate
         * reads it back.
         */
        private const val KEY_INSTANCE_STATE = "INSTANCE_STATE_HpLocationTimeSettingsFragment"
        private const val ARG_TIME_ZONE = "ARG_TIME_ZONE"

        /**
         * The given zone becomes both the first selection and the baseline that onBackPressed
         * compares against.
         */
        fun withSelection(timezone: String) = HpTimeZoneSelectSettingsFragment().with(ARG_TIME_ZONE to timezone)
    }
}
