/*
 * Shows a list of codes of one selector type (country, region or city) and lets the user pick one,
 * handing the choice back to the target fragment when back is pressed. create() packs the
 * arguments. onCreate seeds or restores the one-field State. onViewCreated builds an adapter with
 * header and code rows and starts loading country codes, which, combined with the arguments, fill
 * the list. Row clicks update State and redraw the list. onSaveInstanceState persists State, and
 * onBackPressed sends State's selection to the target.
 */
package de.zennetor.ui.settings.holidays

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.zennetor.R
import de.zennetor.databinding.FragmentHolidaysSelectorBinding
import de.zennetor.databinding.LiSettingsBlueHeaderBinding
import de.zennetor.databinding.LiSettingsHolidaysCodeBinding
import de.zennetor.ui.settings.SettingsActivity
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.core.usecase.countrycode.GetCountryCodesUseCase
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class HpHolidaysSelectorFragment : BaseFragment(R.layout.fragment_holidays_selector), BackHandledFragment {

    @Inject
    lateinit var getCountryCodesUseCase: GetCountryCodesUseCase

    private val binding by viewBinding { FragmentHolidaysSelectorBinding.bind(it) }

    /**
     * The selected code from the arguments only seeds State; after that, State holds the live
     * selection.
     */
    private val argSelectedCode by arg<String>(ARG_SELECTED_CODE)
    /**
     * May be null, since create() passes the prefix from SelectorArgsDTO unchanged.
     */
    private val argPrefix by argOptional<String>(ARG_PREFIX)
    private val argCodeList by arg<List<String>>(ARG_CODE_LIST)
    private val argType by arg<SelectorType>(ARG_SELECTOR_TYPE)

    private lateinit var adapter: TypedViewHolderAdapter<HpHolidaysSelectorListItem>

    @Parcelize
    data class State(
        val selection: String,
    ) : Parcelable

    /**
     * Holds the current selection. Row binding reads it and click handlers replace it. It is set
     * in onCreate, before any view exists.
     */
    private lateinit var state: State

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skips setup when this instance already has a State, so a selection the user made is not
        // reset to the argument.
        if (!::state.isInitialized) {
            state = if (savedInstanceState == null)
                State(argSelectedCode)
            else
                savedInstanceState.getParcelable(KEY_INSTANCE_STATE) ?: State(argSelectedCode)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_INSTANCE_STATE, state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = TypedViewHolderAdapter.Builder<HpHolidaysSelectorListItem>()
            .addFactory(object : TypedViewHolderFactory<HpHolidaysSelectorListItem.HeaderDTO, LiSettingsBlueHeaderBinding>(HpHolidaysSelectorListItem.HeaderDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<HpHolidaysSelectorListItem.HeaderDTO, LiSettingsBlueHeaderBinding> = object :
                    TypedViewHolder<HpHolidaysSelectorListItem.HeaderDTO, LiSettingsBlueHeaderBinding>(LiSettingsBlueHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
                    override fun bind(item: HpHolidaysSelectorListItem.HeaderDTO, position: Int, dragListener: OnDragListener?) {
                        binding.uiHeaderText.setText(item.nameRes)
                    }
                }
            })
            .addFactory(object : TypedViewHolderFactory<HpHolidaysSelectorListItem.CodeDTO, LiSettingsHolidaysCodeBinding>(HpHolidaysSelectorListItem.CodeDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<HpHolidaysSelectorListItem.CodeDTO, LiSettingsHolidaysCodeBinding> = object :
                    TypedViewHolder<HpHolidaysSelectorListItem.CodeDTO, LiSettingsHolidaysCodeBinding>(LiSettingsHolidaysCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
                    override fun bind(item: HpHolidaysSelectorListItem.CodeDTO, position: Int, dragListener: OnDragListener?) {
                        binding.uiHolidaysCodeText.text = item.displayName
                        // A row is checked only when its code matches the current selection.
                        binding.uiHolidaysCodeCheckbox.isChecked = item.code == state.selection

                        // Tapping the already-selected row does nothing. Tapping another row
                        // stores its code and redraws every row, so the old row's checkbox clears
                        // and the new one is checked.
                        binding.setOnClickListener {
                            if (item.code != state.selection) {
                                state = state.copy(selection = item.code)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            })
            .build()

        binding.uiRecyclerView.adapter = adapter

        subscribeLoadData()
    }

    /**
     * Starts as an empty disposable, so the first dispose() call is harmless.
     */
    private var loadDataDsp: Disposable = Disposables.empty()
    fun subscribeLoadData() {
        // Cancels any earlier load so two subscriptions never both write into the adapter.
        loadDataDsp.dispose()
        loadDataDsp = getCountryCodesUseCase.execute().ioMain()
            .subscribe(
                {
                    // Rebuilds the whole list from the prefix, the argument code list, the loaded
                    // country codes and the selector type.
                    adapter.setData(HpHolidaysSelectorListItem.createList(argPrefix, argCodeList, it, argType, requireContext()))
                },
                {
                    // On a load failure the user sees a toast and the fragment is popped, so no
                    // result is delivered to the target.
                    loge("Error loading country dict!", it)
                    errorPresenter.showErrorToast(R.string.all_general_error)

                    fragmentManager?.popBackStack()
                }
            )
    }

    override fun onDestroyView() {
        // Stops the load before the view goes away, so the callback cannot reach the adapter or
        // requireContext() afterwards.
        loadDataDsp.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        (activity as? SettingsActivity)?.setToolbarInfo(
            when (argType) {
                SelectorType.COUNTRY -> R.string.homepilot_settings_holidays_country_title
                SelectorType.REGION -> R.string.homepilot_settings_holidays_region_title
                SelectorType.CITY -> R.string.homepilot_settings_holidays_city_title
            },
            true,
        ) { requireActivity().onBackPressed() }

        super.onResume()
    }

    override fun onBackPressed(): Boolean {
        // The selection is sent in EXTRA_SELECTED_CODE with RESULT_CANCELED. The receiver must
        // read the extra rather than rely on the result code.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, Intent().withExtras(EXTRA_SELECTED_CODE to state.selection))
        return false
    }

    companion object {
        private const val ARG_SELECTED_CODE = "ARG_SELECTED_CODE"
        private const val ARG_PREFIX = "ARG_PREFIX"
        private const val ARG_CODE_LIST = "ARG_CODE_LIST"
        private const val ARG_SELECTOR_TYPE = "ARG_SELECTOR_TYPE"

        /**
         * Bundle key under which State is saved and restored across recreation.
         */
        private const val KEY_INSTANCE_STATE = "KEY_INSTANCE_STATE_HpHolidyasSelectorFragment"

        const val EXTRA_SELECTED_CODE = "EXTRA_SELECTED_CODE"

        /**
         * Builds the fragment with all four arguments. args.code becomes the initial selection,
         * and the prefix may be null.
         */
        fun create(args: SelectorArgsDTO, type: SelectorType) =
            HpHolidaysSelectorFragment().with(
                ARG_SELECTED_CODE to args.code,
                ARG_PREFIX to args.prefix,
                ARG_CODE_LIST to args.list,
                ARG_SELECTOR_TYPE to type,
            )
    }
}
