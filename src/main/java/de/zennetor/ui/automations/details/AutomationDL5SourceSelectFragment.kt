/*
 * Lets the user pick one device from a list supplied in the arguments, and hands the pick to the
 * target fragment when back is pressed. The arguments carry the preselected device id and the
 * device list. onCreate builds a State from the saved bundle, or from the arguments if there is
 * none. onViewCreated fills a single-row-type adapter, and taps on a row or its radio button write
 * into State and redraw the list. The State object is shared by the row binder, the selection
 * handler, the save path and onBackPressed, so it must exist before any row is bound.
 */
package de.zennetor.ui.automations.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import de.zennetor.R
import de.zennetor.databinding.FragmentAutomationSourceSelectBinding
import de.zennetor.databinding.LiAutomDl5SensorBinding
import de.telreren.core.common.extensions.arg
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
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import kotlinx.parcelize.Parcelize

class AutomationDL5SourceSelectFragment : BaseFragment(R.layout.fragment_automation_source_select), BackHandledFragment {
	/**
	 * -------------------------------------------------------------------------------------------------------------------------------------------------
	 *  DTOs
	 * -------------------------------------------------------------------------------------------------------------------------------------------------
	 */
	class SensorDTO(
		val name: String,
		val device: AutomationV5Api.AutomationOptions.Device
	)

	/**
	 * -------------------------------------------------------------------------------------------------------------------------------------------------
	 *  Vars
	 * -------------------------------------------------------------------------------------------------------------------------------------------------
	 */
	private val binding by viewBinding(FragmentAutomationSourceSelectBinding::bind)

	// Params
	private val argDeviceId by arg<Int>(ARG_SELECTED_DEV_ID)
	/**
	 * The order of this list is the order of the rows on screen.
	 */
	private val argDeviceList by arg<List<AutomationV5Api.AutomationOptions.Device>>(ARG_AVAILABLE_DEVICES)

	// Adapter
	private lateinit var adapter: TypedViewHolderAdapter<SensorDTO>

	// State
	private lateinit var state: State

	/**
	 * -------------------------------------------------------------------------------------------------------------------------------------------------
	 *  Lifecycle
	 * -------------------------------------------------------------------------------------------------------------------------------------------------
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// If the fragment instance is kept and onCreate runs again, the existing State, including
		// any tap the user made, is kept instead of being rebuilt from the arguments.
		if (!::state.isInitialized) {
			// Restore the saved state, otherwise start from the arguments
			fun getDefaultState() = State(deviceId = argDeviceId, device = null)
			// Only the id is known at first and device stays null, so a back press before any tap
			// reports nothing.
			state = savedInstanceState?.getParcelable<State>(KEY_INSTANCE_STATE) ?: getDefaultState()
		}
	}

	/**
	 * Saving State lets the user's pick survive recreation; onCreate reads it back under the same
	 * key.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putParcelable(KEY_INSTANCE_STATE, state)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Adapter
		adapter = TypedViewHolderAdapter.Builder<SensorDTO>()
			.addFactory(object : TypedViewHolderFactory<SensorDTO, LiAutomDl5SensorBinding>(SensorDTO::class.java) {
				override fun build(parent: ViewGroup): TypedViewHolder<SensorDTO, LiAutomDl5SensorBinding> {
					return object : TypedViewHolder<SensorDTO, LiAutomDl5SensorBinding>(
						LiAutomDl5SensorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
					) {
						/**
						 * The radio check compares against state.deviceId rather than
						 * state.device, so the preselected id checks its row before any tap; for
						 * example, with argDeviceId 7, the row whose device id is 7 starts
						 * checked.
						 */
						override fun bind(item: SensorDTO, position: Int, dragListener: OnDragListener?) {
							with(binding) {
								// Name
								uiAutomSensorName.text = item.name

								// Radio button
								uiAutomSensorRadioBtn.isChecked = item.device.id == state.deviceId

								// Radio button click
								uiAutomSensorRadioBtn.setOnClickListener { onDeviceSelected(item.device) }

								// Row click
								setOnClickListener { onDeviceSelected(item.device) }
							}
						}
					}
				}
			}).build()

		with(binding) {
			// Recycler
			uiRecyclerView.layoutManager = LinearLayoutManager(requireContext())
			uiRecyclerView.adapter = adapter

			// Each device becomes one row, labelled with the device's own name.
			adapter.setData(argDeviceList.map { SensorDTO(it.name, it) })
		}

		// Info box
		binding.uiInfoBox.setText(R.string.autom_select_source_device_info_box)
	}

	override fun onResume() {
		// The title is set again on every resume, so it is restored when this fragment comes back
		// to the front.
		activity?.setTitle(R.string.automation_dl5_select_source_title)
		super.onResume()
	}

	/**
	 * Sends a result only if the user tapped a device. The result code is RESULT_CANCELED and the
	 * device travels in EXTRA_SELECTED_DEVICE, so the receiver must read the extra. The method
	 * returns false in every case.
	 */
	override fun onBackPressed(): Boolean {
		if (state.device != null) {
			val resultIntent = Intent().withExtras(EXTRA_SELECTED_DEVICE to state.device)
			targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, resultIntent)
		}
		return false
	}

	/**
	 * -------------------------------------------------------------------------------------------------------------------------------------------------
	 *  Logic
	 * -------------------------------------------------------------------------------------------------------------------------------------------------
	 */
	private fun onDeviceSelected(device: AutomationV5Api.AutomationOptions.Device) {
		// Updates the id and the device together, so the checked row and the reported device
		// agree.
		state.deviceId = device.id
		state.device = device
		// Redraws every row, so the previously checked radio button is unchecked and only the new
		// one shows as checked.
		adapter.notifyDataSetChanged()
	}

	/**
	 * -------------------------------------------------------------------------------------------------------------------------------------------------
	 *  State
	 * -------------------------------------------------------------------------------------------------------------------------------------------------
	 */
	@Parcelize
	class State(
		var deviceId: Int,
		var device: AutomationV5Api.AutomationOptions.Device?
	) : Parcelable

	/**
	 * withSelection is the way to create this fragment. It stores the id and the list under the
	 * keys that the arg delegates read.
	 */
	companion object {
		/**
		 * -------------------------------------------------------------------------------------------------------------------------------------------------
		 *  Constants
		 * -------------------------------------------------------------------------------------------------------------------------------------------------
		 */
		private const val ARG_SELECTED_DEV_ID =
			"ARG_SELECTED_DEV_ID"
		private const val ARG_AVAILABLE_DEVICES =
			"ARG_AVAILABLE_DEVICES"
		/**
		 * Public because the receiver of the result uses it to pull the chosen device out of the
		 * intent.
		 */
		const val EXTRA_SELECTED_DEVICE =
			"EXTRA_SELECTED_DEVICE"
		/**
		 * Includes the class name so this fragment's saved state does not clash with other entries
		 * in the same bundle.
		 */
		private const val KEY_INSTANCE_STATE =
			"KEY_INSTANCE_STATE_AutomationDL5SourceSelectFragment"

		/**
		 * -------------------------------------------------------------------------------------------------------------------------------------------------
		 *  Public static functions
		 * -------------------------------------------------------------------------------------------------------------------------------------------------
		 */
		fun withSelection(
			selectedDeviceId: Int, availableDevices: List<AutomationV5Api.AutomationOptions.Device>
		) = AutomationDL5SourceSelectFragment().with(
			ARG_SELECTED_DEV_ID to selectedDeviceId, ARG_AVAILABLE_DEVICES to availableDevices
		)
	}
}
