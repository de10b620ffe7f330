/*
 * Shows every weekday as a checkbox row under a header, lets the user toggle days, and returns the
 * chosen set to the target fragment when back is pressed. The selection lives in a Parcelable
 * State that wraps an EnumSet. onCreate restores that State from saved instance state or else
 * builds it from the argument list, and onSaveInstanceState writes it back out. The row view
 * holders read and change that same set directly. onBackPressed copies the set into an ArrayList
 * extra and passes it to the target fragment.
 */
package de.zennetor.ui.automations.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import de.zennetor.R
import de.zennetor.databinding.FragmentAutomDl5WeekdaysBinding
import de.zennetor.databinding.LiAutomBlueHeaderBinding
import de.zennetor.databinding.LiAutomWeekdaySelectBinding
import de.zennetor.ui.resources.RdmStringsResourceProvider
import de.telreren.core.common.extensions.readArg
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.model.automations.ConditionWeekDay
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import java.util.EnumSet
import javax.inject.Inject

class AutomationDL5WeekdaysFragment : BaseFragment(R.layout.fragment_autom_dl5_weekdays), BackHandledFragment {

    companion object {
        private const val ARG_SELECTION = "ARG_SELECTION"
        private const val KEY_INSTANCE_STATE = "KEY_INSTANCE_STATE_AutomationDL5WeekdaysFragment"

        const val EXTRA_WEEKDAYS_SELECTION = "EXTRA_WEEKDAY_SELECTION"

        /**
         * Stores the list as an argument under ARG_SELECTION; duplicate days in it collapse into
         * one entry once State copies them into an EnumSet.
         */
        fun withSelection(daysList: List<ConditionWeekDay>): AutomationDL5WeekdaysFragment =
                AutomationDL5WeekdaysFragment().with(
                        ARG_SELECTION to daysList
                )

    }

    @Inject
    lateinit var stringsResourceProvider: RdmStringsResourceProvider

    private val binding: FragmentAutomDl5WeekdaysBinding by viewBinding(FragmentAutomDl5WeekdaysBinding::bind)

    /**
     * Null only until onCreate runs, which sets it in either branch.
     */
    private var state: State? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is checked first, and the argument is read only when nothing was restored,
        // so toggles made before a recreation are not replaced by the initial preselection.
        if (savedInstanceState != null) {
            this.state = savedInstanceState.getParcelable(KEY_INSTANCE_STATE)
        }

        if (this.state == null) {
            // A missing argument yields an empty selection rather than a failure.
            val preselection = readArg<List<ConditionWeekDay>>(ARG_SELECTION) ?: emptyList()
            this.state = State(preselection)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_INSTANCE_STATE, this.state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listAdapter = TypedViewHolderAdapter.Builder<WeekdaysListItem>()
            .addFactory(object : TypedViewHolderFactory<WeekdayDTO, LiAutomWeekdaySelectBinding>(WeekdayDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<WeekdayDTO, LiAutomWeekdaySelectBinding> {
                    val binding = LiAutomWeekdaySelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return object : TypedViewHolder<WeekdayDTO, LiAutomWeekdaySelectBinding>(binding) {
                        override fun bind(dataItem: WeekdayDTO, index: Int, dragging: OnDragListener?) {
                            val liBinding: LiAutomWeekdaySelectBinding = this.binding
                            // The listener is detached before isChecked is set; otherwise a
                            // recycled holder's listener, still bound to the previous row's
                            // weekday, would fire and add or remove the wrong day.
                            liBinding.uiAutomWeekdayCheckbox.setOnCheckedChangeListener(null)

                            liBinding.uiAutomWeekdayText.setText(
                                    stringsResourceProvider.getWeekDayFullName(dataItem.weekday))

                            // Falls back to unchecked if state is null.
                            val checked = state?.selectionSet?.contains(dataItem.weekday) ?: false
                            liBinding.uiAutomWeekdayCheckbox.isChecked = checked
                            liBinding.uiAutomWeekdayCheckbox.setOnCheckedChangeListener { _, isChecked ->
                                if (isChecked) {
                                    state?.selectionSet?.add(dataItem.weekday)
                                } else {
                                    state?.selectionSet?.remove(dataItem.weekday)
                                }
                            }
                            // Tapping anywhere on the row toggles the checkbox, which fires the
                            // listener above, so the set is changed in one place only.
                            liBinding.setOnClickListener {
                                liBinding.uiAutomWeekdayCheckbox.toggle()
                            }
                        }
                    }
                }
            })
            .addFactory(object : TypedViewHolderFactory<HeaderDTO, LiAutomBlueHeaderBinding>(HeaderDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<HeaderDTO, LiAutomBlueHeaderBinding> {
                    val binding = LiAutomBlueHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return object : TypedViewHolder<HeaderDTO, LiAutomBlueHeaderBinding>(binding) {
                        override fun bind(dataItem: HeaderDTO, index: Int, dragging: OnDragListener?) {
                            val liBinding: LiAutomBlueHeaderBinding = this.binding
                            liBinding.uiAutomHeaderText.setText(dataItem.titleRes)
                        }
                    }
                }
            })
            .build()

        this.binding.apply {
            uiRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            uiRecyclerView.adapter = listAdapter
        }

        // The header comes first, then one row per ConditionWeekDay constant in declaration order.
        listAdapter.setData(listOf(
            HeaderDTO(R.string.autom_weekday_list_header),
            *ConditionWeekDay.values().map { WeekdayDTO(it) }.toTypedArray()
        ))
    }

    override fun onResume() {
        activity?.setTitle(R.string.automation_dl5_weekdays_title)
        super.onResume()
    }

    override fun onBackPressed(): Boolean {
        // Throws IllegalStateException if state was never set, which can only happen before
        // onCreate.
        val resultState = this.state ?: error("state field is null while returing to parent activity!")
        // The ArrayList is a separate copy, so later changes to selectionSet do not reach the
        // receiver. Its order follows ConditionWeekDay declaration order, not the order of the
        // taps.
        val intent = Intent().withExtras(
                EXTRA_WEEKDAYS_SELECTION to ArrayList<ConditionWeekDay>(resultState.selectionSet)
        )
        // The selection is sent with RESULT_CANCELED, so the receiver has to read the extra
        // whatever the result code is.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, intent)
        return false
    }

    /**
     * Being sealed, it has only the two row types below, and the adapter picks a factory by each
     * item's class.
     */
    sealed interface WeekdaysListItem

    class WeekdayDTO(val weekday: ConditionWeekDay) : WeekdaysListItem
    class HeaderDTO(@StringRes val titleRes: Int) : WeekdaysListItem


    /**
     * Wraps the selection in a mutable EnumSet, which is shared with the row listeners and changed
     * in place.
     */
    class State(
        val selectionSet: EnumSet<ConditionWeekDay> = EnumSet.noneOf(ConditionWeekDay::class.java)
    ) : Parcelable {

        /**
         * EnumSet.copyOf throws IllegalArgumentException for an empty collection that is not an
         * EnumSet, because it cannot infer the element type, so an empty list goes to noneOf
         * instead.
         */
        constructor(selectionSet: List<ConditionWeekDay>) : this(
                if (selectionSet.isEmpty()) EnumSet.noneOf(ConditionWeekDay::class.java) else EnumSet.copyOf(selectionSet)
        )

        /**
         * Reads back the EnumSet that writeToParcel stored as a Serializable; the cast is
         * unchecked.
         */
        constructor(parcel: Parcel) : this(
            parcel.readSerializable() as EnumSet<ConditionWeekDay>
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(selectionSet)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR provides the static CREATOR field that Android looks up to
         * rebuild State from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                return State(parcel)
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

}
