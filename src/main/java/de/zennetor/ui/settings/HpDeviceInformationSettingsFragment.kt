/*
 * Shows a settings screen that lists how many devices of each kind are paired. onViewCreated
 * builds a recycler adapter with two row types, a header and a title/status pair, attaches it, and
 * then starts the fetch. A successful result goes to updateUi, which turns the counts into rows
 * and hands them to the adapter. One disposable field tracks the running request, so it can be
 * cancelled when the view is destroyed or replaced when loading restarts. The loading layout is
 * shown on subscribe and hidden again on both success and error.
 */
package de.zennetor.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.zennetor.R
import de.zennetor.databinding.FragmentHomePilotSettingsDeviceInformationBinding
import de.zennetor.databinding.LiSettingsBlueHeaderBinding
import de.zennetor.databinding.LiSettingsTitleStatusBinding
import de.zennetor.ui.settings.SettingsListElement.HeaderDTO
import de.zennetor.ui.settings.SettingsListElement.TitleStatusDTO
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.devices.management.DeviceManagementApi
import de.telreren.hpfoundation.modules.devices.management.DeviceManagementRepository
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class HpDeviceInformationSettingsFragment : BaseFragment(R.layout.fragment_home_pilot_settings_device_information) {

    private val binding by viewBinding(FragmentHomePilotSettingsDeviceInformationBinding::bind)
    /**
     * A custom getter, so the repository is looked up from the factory again on every access and
     * then cast; the cast throws if the factory returns some other type.
     */
    private val deviceManagementRepository: DeviceManagementRepository
        get() = hpFoundation
                .repositoriesFactory
                .getRepo<DeviceManagementRepository>(DeviceManagementRepository::class) as DeviceManagementRepository

    /**
     * Assigned in onViewCreated before subscribeLoadData runs, so updateUi always finds it
     * initialised; touching it earlier would throw.
     */
    private lateinit var adapter: TypedViewHolderAdapter<SettingsListElement>

    /**
     * Starts as an already-disposed instance, so the dispose calls in subscribeLoadData and
     * onDestroyView do nothing before the first request exists.
     */
    private var loadDataDsp: Disposable = Disposables.disposed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each factory is registered with the element class it builds rows for, pairing
        // TitleStatusDTO with the title/status layout and HeaderDTO with the blue header layout.
        adapter = TypedViewHolderAdapter.Builder<SettingsListElement>()
            .addFactory(object : TypedViewHolderFactory<SettingsListElement.TitleStatusDTO, LiSettingsTitleStatusBinding>(SettingsListElement.TitleStatusDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<SettingsListElement.TitleStatusDTO, LiSettingsTitleStatusBinding> {
                    // Inflated with attachToRoot false because the RecyclerView attaches the row
                    // view itself.
                    return object : TypedViewHolder<SettingsListElement.TitleStatusDTO, LiSettingsTitleStatusBinding>(
                        LiSettingsTitleStatusBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false)
                    ) {
                        override fun bind(data: SettingsListElement.TitleStatusDTO, position: Int, dragListener: OnDragListener?) {
                            binding.uiTitle.text = data.title
                            binding.uiStatus.text = data.status
                        }
                    }
                }
            })
            .addFactory(object : TypedViewHolderFactory<SettingsListElement.HeaderDTO, LiSettingsBlueHeaderBinding>(SettingsListElement.HeaderDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<SettingsListElement.HeaderDTO, LiSettingsBlueHeaderBinding> {
                    return object : TypedViewHolder<SettingsListElement.HeaderDTO, LiSettingsBlueHeaderBinding>(
                        LiSettingsBlueHeaderBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false)
                    ) {
                        override fun bind(data: SettingsListElement.HeaderDTO, position: Int, dragListener: OnDragListener?) {
                            binding.uiHeaderText.text = data.label
                        }
                    }
                }
            })
            .build()

        // The adapter is attached before loading starts, so updateUi always has a list to fill.
        binding.uiRecyclerView.adapter = adapter

        subscribeLoadData()
    }

    /**
     * The toolbar title and back action are set only when the host is a SettingsActivity; with any
     * other activity the as? cast gives null and the toolbar is left unchanged.
     */
    override fun onResume() {
        (activity as? SettingsActivity)?.setToolbarInfo(
            R.string.homepilot_settings_device_information_title,
            onBackAction = { requireActivity().onBackPressed() }
        )
        super.onResume()
    }

    override fun onDestroyView() {
        // Cancels a request that is still running, so its callbacks cannot write to the binding
        // after the view is gone.
        loadDataDsp.dispose()
        super.onDestroyView()
    }

    private fun subscribeLoadData() {
        // Disposes any earlier request first, so at most one load runs and only the latest result
        // reaches the list.
        loadDataDsp.dispose()

        val disposable = hpFoundation.apiGenerator.performSingle { deviceManagementRepository.fetchPairedDevicesCount(it) }
            .ioMain()
            .doOnSubscribe { binding.uiLoadingLayout.show = true }
            .subscribe(
                { deviceCount ->
                    binding.uiLoadingLayout.show = false
                    updateUi(deviceCount)
                },
                { error ->
                    binding.uiLoadingLayout.show = false
                    // On failure no rows are set, so the list keeps its previous contents, which
                    // on the first load means it stays empty.
                    errorPresenter.showUndefinedErrorToast()
                    loge("Failed to subscribeLoadData", error)
                }
            )

        // Stored only after subscribe returns; the next subscribeLoadData call or onDestroyView
        // uses this field to cancel the request.
        loadDataDsp = disposable
    }

    /**
     * Always adds the header and the total row, then one row for each optional count that is
     * non-null and greater than zero, in the fixed order of the checks below. For example,
     * totalCount 5, duofernRealCount 3, zwaveCount 0 and camerasCount null give a header, a total
     * row of "5" and a DuoFern real row of "3", with no Z-Wave or camera rows.
     */
    private fun updateUi(deviceCount: DeviceManagementApi.PairedDevicesCount){
        val list = mutableListOf<SettingsListElement>()

        list.add(HeaderDTO(getString(R.string.homepilot_settings_device_information_label)))
        // The total row is added without a check, so it appears even when the count is zero.
        list.add(TitleStatusDTO(
            title = getString(R.string.homepilot_settings_device_information_total),
            status = deviceCount.totalCount.toString()
        ))

        // Null means the count was not supplied and zero means none are paired; both cases skip
        // the row. The same rule applies to each block below.
        deviceCount.duofernRealCount?.let {
            if(it > 0){
                list.add(TitleStatusDTO(
                    title = getString(R.string.homepilot_settings_device_information_duofern_real),
                    status = it.toString()
                ))
            }
        }

        deviceCount.duofernVirtualCount?.let {
            if(it > 0){
                list.add(TitleStatusDTO(
                    title = getString(R.string.homepilot_settings_device_information_duofern_virtual),
                    status = it.toString()
                ))
            }
        }

        deviceCount.zwaveCount?.let {
            if(it > 0){
                list.add(TitleStatusDTO(
                    title = getString(R.string.homepilot_settings_device_information_zwave),
                    status = it.toString()
                ))
            }
        }

        deviceCount.camerasCount?.let {
            if(it > 0){
                list.add(TitleStatusDTO(
                    title = getString(R.string.homepilot_settings_device_information_cameras),
                    status = it.toString()
                ))
            }
        }

        deviceCount.hueBridgesCount?.let {
            if(it > 0){
                list.add(TitleStatusDTO(
                    title = getString(R.string.homepilot_settings_device_information_hue_bridges),
                    status = it.toString()
                ))
            }
        }

        deviceCount.hueDevicesCount?.let {
            if(it > 0){
                list.add(TitleStatusDTO(
                    title = getString(R.string.homepilot_settings_device_information_hue_devices),
                    status = it.toString()
                ))
            }
        }

        deviceCount.smartphonesCount?.let {
            if(it > 0){
                list.add(TitleStatusDTO(
                    title = getString(R.string.homepilot_settings_device_information_smartphones),
                    status = it.toString()
                ))
            }
        }

        deviceCount.zigbeeLightsRdmDevicesCount?.let {
            if(it > 0){
                list.add(TitleStatusDTO(
                    title = getString(R.string.homepilot_settings_device_information_zigbee_lights_rdm),
                    status = it.toString()
                ))
            }
        }

        deviceCount.zigbeeRdmDevicesCount?.let {
            if(it > 0){
                list.add(TitleStatusDTO(
                    title = getString(R.string.homepilot_settings_device_information_zigbee_rdm),
                    status = it.toString()
                ))
            }
        }

        deviceCount.zigbeeLightsDevicesCount?.let {
            if(it > 0){
                list.add(TitleStatusDTO(
                    title = getString(R.string.homepilot_settings_device_information_zigbee_lights),
                    status = it.toString()
                ))
            }
        }

        // The last optional row, so generic Zigbee devices always appear at the end of the list
        // when present.
        deviceCount.zigbeeGenericDevicesCount?.let {
            if(it > 0){
                list.add(TitleStatusDTO(
                    title = getString(R.string.homepilot_settings_device_information_zigbee_generic),
                    status = it.toString()
                ))
            }
        }

        // Hands the finished list to the adapter. Every load builds the whole list again from the
        // header down.
        adapter.setData(list)
    }
}
