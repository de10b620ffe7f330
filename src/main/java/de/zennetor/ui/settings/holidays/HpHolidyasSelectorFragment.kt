/*
 * A settings screen that lets the user pick one code from a list and passes the choice back to its
 * target fragment when backing out. The title depends on SelectorType: country, region or city.
 * The chosen code lives in a Parcelable State, which is seeded from the arguments, kept across
 * recreation through the saved-instance bundle, and read by every row when it binds. Once the view
 * exists, a country-code dictionary is loaded from the repository and combined with the prefix and
 * code-list arguments into header and code rows. On back, the selection is sent to the target
 * fragment as a canceled result.
 */
package de.zennetor.ui.settings.holidays

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zennetor.R
import de.zennetor.base.BaseFragment
import de.zennetor.hpcommons.dragdrop.OnDragListener
import de.zennetor.hpcommons.extensions.arg
import de.zennetor.hpcommons.extensions.argOptional
import de.zennetor.hpcommons.extensions.ioMain
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.extensions.with
import de.zennetor.hpcommons.extensions.withExtras
import de.telreren.core.data.countrycode.CountryCodesRepository
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderAdapter
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory
import de.zennetor.hpuikit.ui.BackHandledFragment
import de.zennetor.ui.settings.SettingsActivity
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

class HpHolidyasSelectorFragment : BaseFragment(R.layout.fragment_holidays_selector), BackHandledFragment {

    /**
     * Holds the current selection and is Parcelable so it can be stored in the saved-instance
     * bundle under KEY_INSTANCE_STATE.
     */
    @Parcelize data class State(val selection: String) : Parcelable
    @Inject lateinit var countryCodesRepo: CountryCodesRepository

    private val argSelectedCode by arg<String>(ARG_SELECTED_CODE)
    private val argPrefix by argOptional<String>(ARG_PREFIX)
    private val argCodeList by arg<List<String>>(ARG_CODE_LIST)
    private val argType by arg<SelectorType>(ARG_SElECTOR_TYPE)

    /**
     * Starts as an empty disposable, so subscribeLoadData and onDestroyView can dispose it before
     * any load has started.
     */
    private var loadDataDsp: Disposable = Disposables.empty()
    private lateinit var adapter: TypedViewHolderAdapter<HpHolidaysSelectorListItem>
    private lateinit var state: State

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A state already set on this instance is kept rather than reseeded. Without a saved
        // bundle the selection comes from ARG_SELECTED_CODE. Otherwise the saved State must be
        // present, or the !! throws.
        if (!::state.isInitialized) {
            state = if (savedInstanceState == null) State(selection = argSelectedCode)
            else savedInstanceState.getParcelable(KEY_INSTANCE_STATE)!!
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_INSTANCE_STATE, state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        @LayoutRes val headerLayout = R.layout.li_settings_blue_header
        @LayoutRes val codeLayout = R.layout.li_settings_holidays_code
        adapter = TypedViewHolderAdapter.Builder<HpHolidaysSelectorListItem>().apply {
            addFactory(object : TypedViewHolderFactory<HpHolidaysSelectorListItem.HeaderDTO>
                (HpHolidaysSelectorListItem.HeaderDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<HpHolidaysSelectorListItem.HeaderDTO> =
                    object : TypedViewHolder<HpHolidaysSelectorListItem.HeaderDTO>(headerLayout, parent) {
                        override fun bind(dataItem: HpHolidaysSelectorListItem.HeaderDTO, position: Int, dragListener: OnDragListener?) {
                            itemView.findViewById<TextView>(R.id.uiHeaderText).setText(dataItem.nameRes)
                        }
                    }
            })
            addFactory(object : TypedViewHolderFactory<HpHolidaysSelectorListItem.CodeDTO>
                (HpHolidaysSelectorListItem.CodeDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<HpHolidaysSelectorListItem.CodeDTO> =
                    object : TypedViewHolder<HpHolidaysSelectorListItem.CodeDTO>(codeLayout, parent) {
                        override fun bind(dataItem: HpHolidaysSelectorListItem.CodeDTO, position: Int, dragListener: OnDragListener?) {
                            itemView.findViewById<TextView>(R.id.uiHolidaysCodeText).text = dataItem.displayName
                            // Each row compares its code with state at bind time, so rebinding is
                            // how the radio buttons follow a new selection.
                            itemView.findViewById<RadioButton>(R.id.uiHolidaysCodeCheckbox).isChecked = dataItem.code == state.selection
                            // The listener is set again on every bind, so it always captures the
                            // row's current dataItem.
                            itemView.setOnClickListener {
                                // only change state & notify if other code is selected, otherwise nothing to do!
                                if (dataItem.code != state.selection) {
                                    state = state.copy(selection = dataItem.code)
                                    // The previously checked row is not tracked, so a full refresh
                                    // is needed to uncheck it. For example, with selection "DE",
                                    // tapping the "AT" row sets state to "AT", and the rebind
                                    // checks only that row.
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
            })
        }.build()
        requireView().findViewById<RecyclerView>(R.id.uiRecyclerView).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.uiRecyclerView).adapter = adapter

        // Must run after the adapter is assigned, because the success callback calls
        // adapter.setData.
        subscribeLoadData()
    }

    override fun onDestroyView() {
        // Stops a pending load so its callbacks, which use the adapter and requireContext, do not
        // run after the view is gone.
        loadDataDsp.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        (activity as? SettingsActivity)?.let {
            val onClickNavigation: () -> Unit = { requireActivity().onBackPressed() }
            @StringRes val labelRes = when (argType) {
                SelectorType.COUNTRY -> R.string.homepilot_settings_holidays_country_title
                SelectorType.REGION -> R.string.homepilot_settings_holidays_region_title
                SelectorType.CITY -> R.string.homepilot_settings_holidays_city_title
            }
            it.setToolbarInfo(labelRes, true, onClickNavigation)
        }
        super.onResume()
    }

    override fun onBackPressed(): Boolean {
        // The selection travels in EXTRA_SELECTED_CODE under RESULT_CANCELED, so the receiver has
        // to read the extra whatever the result code is. With no target fragment, nothing is sent.
        val data = Intent().withExtras(EXTRA_SELECTED_CODE to state.selection)
        // just act as if a real target request and send data to the parent fragment
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, data)
        return false
    }

    fun subscribeLoadData() {
        // Disposing any running load first means repeated calls leave only one live subscription.
        loadDataDsp.dispose()
        loadDataDsp = countryCodesRepo.getCountryCodesSingle().ioMain().subscribe({ dict ->
            adapter.setData(HpHolidaysSelectorListItem.createList(argPrefix, argCodeList, dict, argType, requireContext()))
        }, { ex ->
            loge("Error loading country dict!", ex)
            errorPresenter.showErrorToast(R.string.all_general_error)
            // On failure the screen removes itself from the back stack. If fragmentManager is
            // null, nothing is popped.
            fragmentManager?.popBackStack()
        })
    }

    companion object {
        const val EXTRA_SELECTED_CODE = "EXTRA_SELECTED_CODE"

        private const val ARG_SELECTED_CODE = "ARG_SELECTED_CODE"
        private const val ARG_PREFIX = "ARG_PREFIX"
        private const val ARG_CODE_LIST = "ARG_CODE_LIST"
        private const val ARG_SElECTOR_TYPE = "ARG_SELECTOR_TYPE"
        private const val KEY_INSTANCE_STATE = "KEY_INSTANCE_STATE_HpHolidyasSelectorFragment"

        /**
         * Packs the selection inputs and the type into arguments. The prefix is later read through
         * argOptional, while the other three are read with arg.
         */
        fun create(args: SelectorArgsDTO, type: SelectorType): HpHolidyasSelectorFragment =
            HpHolidyasSelectorFragment().with(
                ARG_SELECTED_CODE to args.code,
                ARG_PREFIX to args.prefix,
                ARG_CODE_LIST to args.list,
                ARG_SElECTOR_TYPE to type
            )
    }
}
