/*
 * A screen that lets the user pick one threshold from a list passed in as arguments and hands the
 * pick back to the target fragment when the user navigates back. withSelection stores the
 * preselected id and the list as arguments. onCreate builds a State from those arguments or
 * restores it from the saved bundle. onViewCreated maps each Threshold to a display row and fills
 * the list. A row click calls onThreshSelected, which updates State and redraws the rows, and
 * onBackPressed sends the chosen Threshold, if any, through onActivityResult.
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
import de.zennetor.databinding.FragmentAutomDl5ThresholdsBinding
import de.zennetor.databinding.LiAutomDl5ThresholdBinding
import de.zennetor.ui.resources.RdmStringsResourceProvider
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.model.automations.Threshold
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import javax.inject.Inject

class AutomationDL5ThresholdsFragment : BaseFragment(R.layout.fragment_autom_dl5_thresholds), BackHandledFragment {

    override fun onResume() {
        activity?.setTitle(R.string.automation_dl5_select_threshold_title)
        super.onResume()
    }

    companion object {
        private const val ARG_SELECTED_THRES_ID = "ARG_SELECTED_THRES_ID"
        private const val ARG_AVAILABLE_THRESHOLDS = "ARG_AVAILABLE_THRESHOLDS"
        private const val KEY_INSTANCE_STATE = "KEY_INSTANCE_STATE_AutomationDL5ThresholdsFragment"

        const val EXTRA_SELECTED_THRESHOLD = "EXTRA_SELECTED_THRESHOLD"

        /**
         * Builds the fragment with its arguments; the id only marks which row starts checked and
         * need not match any threshold in the list.
         */
        fun withSelection(
            thresholdId: Int,
            availableThresholds: List<Threshold>

        ): AutomationDL5ThresholdsFragment = AutomationDL5ThresholdsFragment().with(
            ARG_SELECTED_THRES_ID to thresholdId,
            ARG_AVAILABLE_THRESHOLDS to availableThresholds

        )
    }

    private val binding: FragmentAutomDl5ThresholdsBinding by viewBinding(FragmentAutomDl5ThresholdsBinding::bind)

    private val argThresholdId: Int by arg(ARG_SELECTED_THRES_ID)
    private val argThresholdList: List<Threshold> by arg(ARG_AVAILABLE_THRESHOLDS)

    @Inject
    lateinit var stringsResourceProvider: RdmStringsResourceProvider

    private lateinit var adapter: TypedViewHolderAdapter<ThresholdDTO>

    /**
     * Shared by the row binders, the selection handler and the back handler; threshold stays null
     * until a row is tapped, even when a preselected id exists.
     */
    lateinit var state: State

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps a state already set on this instance instead of replacing it with the arguments or
        // the saved bundle.
        if (this::state.isInitialized.not()) {
            val defaultState = { State(argThresholdId, null) }
            state = if (savedInstanceState == null) {
                defaultState()
            } else {
                // A saved bundle without this key falls back to the preselected id from the
                // arguments.
                savedInstanceState.getParcelable(KEY_INSTANCE_STATE) ?: defaultState()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_INSTANCE_STATE, state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = TypedViewHolderAdapter.Builder<ThresholdDTO>()
            .addFactory(object : TypedViewHolderFactory<ThresholdDTO, LiAutomDl5ThresholdBinding>(
                ThresholdDTO::class.java
            ) {
                override fun build(parent: ViewGroup): TypedViewHolder<ThresholdDTO, LiAutomDl5ThresholdBinding> {
                    val itemBinding = LiAutomDl5ThresholdBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    return object : TypedViewHolder<ThresholdDTO, LiAutomDl5ThresholdBinding>(itemBinding) {
                        override fun bind(dataItem: ThresholdDTO, position: Int, dragListener: OnDragListener?) {
                            val dto = dataItem
                            with(binding) {
                                uiAutomThreshName.goneOrText(dto.name)
                                uiAutomThreshValue.goneOrText(dto.value)
                                // Reads the shared state at bind time, so rows keep showing the
                                // old check mark until they are rebound.
                                uiAutomThreshRadioBtn.isChecked = (dto.threshold.id == state.thresholdId)
                                uiAutomThreshRadioBtn.setOnClickListener { _ ->
                                    onThreshSelected(dto.threshold)
                                }
                                // Sets a listener for the whole row as well, so tapping either the
                                // row or its radio button makes the same selection.
                                setOnClickListener { _ ->
                                    onThreshSelected(dto.threshold)
                                }
                            }
                        }
                    }
                }
            }).build()

        binding.uiRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.uiRecyclerView.adapter = adapter
        // Numeric values are formatted as temperatures, so "21.5" is parsed to 21.5f and passed to
        // all_temperature_format; a value that does not parse, such as "high", is shown unchanged.
        adapter.setData(argThresholdList.map { threshold ->
            ThresholdDTO(
                name = stringsResourceProvider.getThresholdName(threshold),
                value = threshold.value?.toFloatOrNull()
                    ?.let { f -> getString(R.string.all_temperature_format, f) } ?: threshold.value,
                threshold = threshold
            )
        })
        binding.uiInfoBox.setText(R.string.autom_dl5_config_infobox_threshold)
    }

    /**
     * Returns false in every case; a result with code 0 is delivered only after the user has
     * tapped a row, so backing out without a tap sends nothing.
     */
    override fun onBackPressed(): Boolean {
        if (state.threshold != null) {
            val intent = Intent().withExtras(
                EXTRA_SELECTED_THRESHOLD to state.threshold
            )
            targetFragment?.onActivityResult(targetRequestCode, 0, intent)
        }
        return false
    }

    /**
     * Stores both the object returned on back and its id, which drives the radio buttons.
     */
    internal fun onThreshSelected(selectedThres: Threshold) {
        state.threshold = selectedThres
        state.thresholdId = selectedThres.id
        // Rebinds every row because both the previously checked row and the newly checked one must
        // change.
        adapter.notifyDataSetChanged()
    }

    class ThresholdDTO(
        val name: String?,
        val value: String?,
        val threshold: Threshold
    )

    /**
     * Written and read as an int followed by a nullable Threshold; writeToParcel and the Parcel
     * constructor must keep this same order, or restore will misread the fields.
     */
    class State : Parcelable {

        constructor(thresholdId: Int, threshold: Threshold?) {
            this.thresholdId = thresholdId
            this.threshold = threshold
        }

        private constructor(source: Parcel) : this(
            thresholdId = source.readInt(),
            threshold = source.readParcelable<Threshold?>(State::class.java.classLoader)
        )

        var thresholdId: Int
        var threshold: Threshold?

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(thresholdId)
            writeParcelable(threshold, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                override fun createFromParcel(source: Parcel): State = State(source)
                // Array factory that Parcelable.Creator requires; the entries start as null.
                override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
            }
        }
    }
}
