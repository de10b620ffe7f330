/*
 * Shows the discovered HomePilots as a list of radio-button rows and lets the user pick one of
 * them. The pick lives in a Parcelable State, which the saved-instance bundle carries across
 * recreation. onCreate takes State from saved state, or else from the initial uid argument.
 * onViewCreated then builds the adapter, whose rows read and write state.selectedUid and call
 * refreshUi to rebind every row. On back, the current uid goes to the target fragment through
 * onActivityResult, and back handling then carries on.
 */
package de.zennetor.ui.homepilot

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.zennetor.R
import de.zennetor.databinding.FragmentSelectDiscoveredHomePilotBinding
import de.zennetor.databinding.LiAutomationDetailsItemBinding
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseActivity
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.network.discovery.DiscoveredHomePilotDTO

class SelectDiscoveredHomePilotFragment : BaseFragment(R.layout.fragment_select_discovered_home_pilot), BackHandledFragment {

    /**
     * Holds the current selection for row binding, saving and back handling. It must be assigned
     * in onCreate before any row binds or any of these run.
     */
    lateinit var state: State
    private lateinit var adapter: TypedViewHolderAdapter<DiscoveredHomePilotDTO>

    /**
     * Parcels only the chosen uid as one string, so createFromParcel must read exactly what
     * writeToParcel writes.
     */
    class State(var selectedUid: String) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(selectedUid)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel): State {
                    // The uid is declared non-null, so a parcel from writeToParcel holds a string
                    // here; any other parcel content would make the non-null assertion throw.
                    return State(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<State?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    private val argDiscoveredHomePilots by arg<List<DiscoveredHomePilotDTO>>(ARG_DISCOVERED_HOMEPILOTS)
    private val argSelectedHomePilotUid by arg<String>(ARG_SELECTED_HOMEPILOT_UID)

    private val binding by viewBinding(FragmentSelectDiscoveredHomePilotBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips rebuilding when state is already assigned. Otherwise a saved state wins over the
        // argument, so a selection made before recreation is not reset to the initial uid.
        if (!::state.isInitialized) {
            state = savedInstanceState?.getParcelable(KEY_INSTANCE_STATE)
                ?: State(argSelectedHomePilotUid)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses one factory, so every row is a DiscoveredHomePilotDTO inflated from the automation
        // details item layout.
        adapter = TypedViewHolderAdapter.Builder<DiscoveredHomePilotDTO>()
            .addFactory(object : TypedViewHolderFactory<DiscoveredHomePilotDTO, LiAutomationDetailsItemBinding>(
                DiscoveredHomePilotDTO::class.java
            ) {
                override fun build(parent: ViewGroup): TypedViewHolder<DiscoveredHomePilotDTO, LiAutomationDetailsItemBinding> {
                    val binding: LiAutomationDetailsItemBinding = LiAutomationDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return object: TypedViewHolder<DiscoveredHomePilotDTO, LiAutomationDetailsItemBinding>(binding) {
                        override fun bind(dataItem: DiscoveredHomePilotDTO,
                            position: Int,
                            dragListener: OnDragListener?,
                        ) {
                            val item: DiscoveredHomePilotDTO = dataItem
                            val binding: LiAutomationDetailsItemBinding = this.binding
                            binding.uiIcon.goneView()
                            binding.uiTitle.text = item.ipAddress
                            binding.uiSubTitle.text = getString(R.string.addhp_hp_hostname_uid, item.name, item.uid)
                            binding.uiStatus.goneView()
                            binding.uiRadioButton.visibleView()
                            // The checked flag comes only from state.selectedUid, so only rows
                            // whose uid equals it appear checked. If no uid matches, no row is
                            // checked.
                            binding.uiRadioButton.isChecked = item.uid == state.selectedUid
                            // The radio button takes no taps itself, so every tap reaches the
                            // container listener, which updates state.
                            binding.uiRadioButton.isClickable = false
                            // Stores the tapped uid and then rebinds all rows. This makes the
                            // previously checked row clear and the tapped row show as checked.
                            binding.uiItemContainer.setOnClickListener {
                                state.selectedUid = item.uid
                                refreshUi()
                            }
                        }
                    }
                }
            })
            .build()

        binding.uiRecyclerView.adapter = adapter

        refreshUi()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the selection so that onCreate can restore it after the fragment is recreated.
        outState.putParcelable(KEY_INSTANCE_STATE, state)
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed(): Boolean {
        // Sends RESULT_CANCELED with the uid under EXTRA_SELECTED_HOME_PILOT. When targetFragment
        // is null, nothing is delivered.
        targetFragment?.onActivityResult(
            targetRequestCode, Activity.RESULT_CANCELED, Intent().withExtras(EXTRA_SELECTED_HOME_PILOT to state.selectedUid)
        )

        // Returning false tells the caller that back was not consumed, so the default back
        // handling still runs.
        return false
    }

    /**
     * The toolbar back action calls the activity's onBackPressed rather than closing the fragment
     * directly.
     */
    override fun onResume() {
        (activity as? BaseActivity<*>)?.setToolbarInfo(R.string.addhp_selecthp_appbar_title, onBackAction = { requireActivity().onBackPressed() })

        super.onResume()
    }

    /**
     * Sets the same argument list again and notifies a full change, so every row rebinds against
     * the current state.selectedUid.
     */
    internal fun refreshUi() {
        adapter.setData(argDiscoveredHomePilots)
        adapter.notifyDataSetChanged()
    }
    companion object {
        const val EXTRA_SELECTED_HOME_PILOT = "EXTRA_SELECTED_HOME_PILOT"

        private const val ARG_DISCOVERED_HOMEPILOTS = "ARG_DISCOVERED_HOMEPILOTS"
        private const val ARG_SELECTED_HOMEPILOT_UID = "ARG_SELECTED_HOMEPILOT_UID"
        private const val KEY_INSTANCE_STATE = "KEY_INSTANCE_STATE"
        /**
         * Puts the list and the initial uid into the fragment arguments, which the arg delegates
         * then read.
         */
        fun withDiscoveredHomePilots(discoveredHomePilots: List<DiscoveredHomePilotDTO>, selectedHomePilotUid: String): SelectDiscoveredHomePilotFragment = SelectDiscoveredHomePilotFragment().with(
            ARG_DISCOVERED_HOMEPILOTS to discoveredHomePilots,
            ARG_SELECTED_HOMEPILOT_UID to selectedHomePilotUid
        )
    }
}
