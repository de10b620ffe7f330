/*
 * Shows a list of event names passed in as arguments and lets the user pick either any number of
 * them (checkboxes) or exactly one (radio buttons), then hands the picked set back to the target
 * fragment on back press. withSelection packs the selected list, the available list and the
 * multi-choice flag into the arguments. onCreate seeds a shared State, whose EnumSet comes from
 * saved instance state or from the selected argument. Row listeners built in onViewCreated change
 * that set directly. onSaveInstanceState and onBackPressed each read the set.
 */
package de.zennetor.ui.automations.details

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import de.zennetor.R
import de.zennetor.databinding.FragmentAutomDl5EventNamesBinding
import de.zennetor.databinding.LiAutomBlueHeaderBinding
import de.zennetor.databinding.LiAutomEventNameCheckBinding
import de.zennetor.ui.automations.AutomationResProvider
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import java.util.EnumSet
import javax.inject.Inject

class AutomationDL5EventNamesFragment() : BaseFragment(R.layout.fragment_autom_dl5_event_names), BackHandledFragment {

    private val binding: FragmentAutomDl5EventNamesBinding by viewBinding {
        FragmentAutomDl5EventNamesBinding.bind(it)
    }

    @Inject
    lateinit var resProvider: AutomationResProvider

    private val argSelected: List<AutomationV5Api.EventName> by arg(ARG_SELECTED_EVENTS)
    private val argAvailable: List<AutomationV5Api.EventName> by arg(ARG_AVAILABLE_EVENTS)
    /**
     * Decides which control each row shows and which branch the checkbox listener takes.
     */
    private val argMultiChoice: Boolean by arg(ARG_MULTI_CHOICE)

    private lateinit var state: State

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The empty check is needed because EnumSet.copyOf on an empty plain collection throws
        // IllegalArgumentException, since it cannot infer the enum type.
        fun getDefaultState() = State(
            if (argSelected.isEmpty())
                EnumSet.noneOf(AutomationV5Api.EventName::class.java)
            else
                EnumSet.copyOf(argSelected)
        )
        // keep an existing selection; otherwise restore it or start from the arguments
        if (!::state.isInitialized) {
            // savedInstanceState is null on first creation; a missing or null parcel under the key
            // also falls back to the arguments.
            state = if (savedInstanceState == null) {
                getDefaultState()
            } else {
                savedInstanceState.getParcelable<State>(KEY_INSTANCE_STATE)
                    ?: getDefaultState()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current selection so it survives recreation; onCreate reads it back under the
        // same key.
        outState.putParcelable(KEY_INSTANCE_STATE, state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The result goes to the adapter field rather than a local, because the single-choice
        // listener below calls notifyDataSetChanged on it.
        adapter = TypedViewHolderAdapter.Builder<ListItem>()
            .addFactory(object : TypedViewHolderFactory<ListItem.BlueHeaderDTO, LiAutomBlueHeaderBinding>(ListItem.BlueHeaderDTO::class.java) {
                override fun build(parent: ViewGroup) = object : TypedViewHolder<ListItem.BlueHeaderDTO, LiAutomBlueHeaderBinding>(
                    LiAutomBlueHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ) {
                    override fun bind(dataItem: ListItem.BlueHeaderDTO, position: Int, dragListener: OnDragListener?) = with(binding) {
                        uiAutomHeaderText.setText(dataItem.textRes)
                    }
                }
            })
            .addFactory(object : TypedViewHolderFactory<ListItem.EventNameDTO, LiAutomEventNameCheckBinding>(ListItem.EventNameDTO::class.java) {
                override fun build(parent: ViewGroup) = object : TypedViewHolder<ListItem.EventNameDTO, LiAutomEventNameCheckBinding>(
                    LiAutomEventNameCheckBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ) {
                    override fun bind(dataItem: ListItem.EventNameDTO, position: Int, dragListener: OnDragListener?) = with(binding) {

                        // Listeners are detached before isChecked is set, so binding a recycled
                        // view does not fire the previous row's listener and change the set for
                        // the wrong event.
                        uiEventCheckBox.setOnCheckedChangeListener(null)
                        uiEventRadioBtn.setOnCheckedChangeListener(null)

                        // init
                        uiEventName.setText(resProvider.getEventName(dataItem.event))
                        uiEventCheckBox.goneIf(!argMultiChoice)
                        uiEventRadioBtn.goneIf(argMultiChoice)
                        // Both controls get the same value even though only one is visible,
                        // keeping them in step when the radio forwards into the checkbox.
                        state.selectionSet.contains(dataItem.event).let {
                            uiEventCheckBox.isChecked = it
                            uiEventRadioBtn.isChecked = it
                        }

                        // interactions
                        setOnClickListener { uiEventCheckBox.toggle() }
                        // The radio button only forwards its state to the checkbox, so the
                        // checkbox listener is the single place that updates the selection.
                        uiEventRadioBtn.setOnCheckedChangeListener { _, b -> uiEventCheckBox.isChecked = b }
                        // In single choice, clicking an already selected row toggles the checkbox
                        // off, but this branch clears the set and re-adds the same event, and the
                        // rebind checks it again, so the selection never becomes empty.
                        uiEventCheckBox.setOnCheckedChangeListener { button, isChecked ->
                            if (argMultiChoice) {
                                if (isChecked) {
                                    state.selectionSet.add(dataItem.event)
                                } else {
                                    state.selectionSet.remove(dataItem.event)
                                }
                            } else {
                                // single choice: replace the selection and rebind so other rows uncheck
                                state.selectionSet.clear()
                                state.selectionSet.add(dataItem.event)
                                // Rebinds every row, this one included, so rows whose event left
                                // the set are shown unchecked.
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            })
            .build()

        with(binding) {
            uiInfoBox.setText(R.string.autom_event_names_selection_infobox)
            uiRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            uiRecyclerView.adapter = adapter
        }

        // The header sits at position 0 and events follow in argument order. Selected events
        // missing from the available list get no row but stay in the set.
        val items: List<ListItem> = listOf(
            ListItem.BlueHeaderDTO(R.string.autom_event_name_selection_list_header)
        ) + argAvailable.map { ListItem.EventNameDTO(it) }

        adapter.setData(items)
    }

    override fun onResume() {
        // Set on every resume so the title is restored when this fragment becomes visible again.
        activity?.setTitle(R.string.automation_dl5_event_names_title)
        super.onResume()
    }

    override fun onBackPressed(): Boolean {

        // Copying from the EnumSet yields events in enum declaration order, not the order the user
        // picked or the list showed.
        val intent = Intent().withExtras(
            EXTRA_SELECTED_EVENTS to ArrayList(state.selectionSet)
        )

        // Result code is 0; if no target fragment is set, the selection is not delivered.
        targetFragment?.onActivityResult(targetRequestCode, 0, intent)

        return false
    }

    /**
     * Assigned only in onViewCreated, so row listeners must not run before the view exists.
     */
    internal lateinit var adapter: TypedViewHolderAdapter<ListItem>

    /**
     * Each subtype is matched by its class to one of the two view-holder factories.
     */
    internal sealed interface ListItem {
        class BlueHeaderDTO(val textRes: Int) : ListItem
        class EventNameDTO(val event: AutomationV5Api.EventName) : ListItem
    }

    /**
     * Holds the mutable selection that is shared by all rows. It is written as one serializable
     * value so the whole EnumSet is rebuilt on read.
     */
    class State(val selectionSet: EnumSet<AutomationV5Api.EventName>) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(selectionSet)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): State {
                    // The cast matches what writeToParcel writes; a parcel from any other source
                    // would fail here with ClassCastException.
                    val set = parcel.readSerializable() as EnumSet<AutomationV5Api.EventName>
                    return State(set)
                }

                override fun newArray(i: Int) = arrayOfNulls<State>(i)
            }
        }
    }

    companion object {
        private const val KEY_INSTANCE_STATE = "KEY_INSTANCE_STATE_AutomationDL5EventNamesFragment"
        private const val ARG_SELECTED_EVENTS = "ARG_SELECTED_EVENTS"
        private const val ARG_AVAILABLE_EVENTS = "ARG_AVAILABLE_EVENTS"
        private const val ARG_MULTI_CHOICE = "ARG_MULTI_CHOICE"

        const val EXTRA_SELECTED_EVENTS = "EXTRA_SELECTED_EVENTS"

        /**
         * Creates the fragment with its arguments; the lists and the flag are read lazily through
         * the arg delegates above.
         */
        fun withSelection(
            selected: List<AutomationV5Api.EventName>,
            available: List<AutomationV5Api.EventName>,
            multiChoice: Boolean,
        ) = AutomationDL5EventNamesFragment()
            .with(
                ARG_SELECTED_EVENTS to selected,
                ARG_AVAILABLE_EVENTS to available,
                ARG_MULTI_CHOICE to multiChoice,
            )
    }
}
