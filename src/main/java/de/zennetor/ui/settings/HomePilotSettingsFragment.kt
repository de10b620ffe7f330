/*
 * Shows the HomePilot settings as a list and opens the sub-screen for a tapped entry.
 * isHomePilotBridge() picks which of the two setting enums fills the list, and feature support
 * from compatibilityInfoProvider removes entries. A setting passed through create() is opened
 * once, straight from onCreate, and the saved State keeps that from happening again. The
 * maintenance row gets an icon while the update-status LiveData reports UPDATE_AVAILABLE, and
 * every emission rebuilds the list. The adapter must exist before loadList runs, which is why
 * onViewCreated builds it first.
 */
package de.zennetor.ui.settings

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.zennetor.R
import de.zennetor.databinding.FragmentHomePilotSettingsBinding
import de.zennetor.databinding.LiSettingsTitleSubtitleStatusBinding
import de.zennetor.ui.settings.holidays.HpHolidaysSettingsFragment
import de.zennetor.ui.settings.hplogin.HpLoginSettingsFragment
import de.zennetor.ui.settings.network.HpNetworkSettingsFragment
import de.zennetor.ui.settings.timelocation.HpLocationTimeSettingsFragment
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneOrImageRes
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import de.telreren.hpfoundation.modules.persistence.currentsetup.FeatureSupport
import kotlinx.parcelize.Parcelize

class HomePilotSettingsFragment : BaseFragment(R.layout.fragment_home_pilot_settings) {

    companion object {
        private const val ARG_SHOW_HP_SETTING_TYPE = "ARG_SHOW_HP_SETTING_TYPE"
        private const val KEY_STATE = "KEY_STATE"
        /**
         * The setting is stored in the arguments and read back through instantTransitionType.
         * Passing null, the default, only shows the list and opens nothing.
         */
        fun create(transitToSetting: HomePilotSetting? = null) =
            HomePilotSettingsFragment().with(ARG_SHOW_HP_SETTING_TYPE to transitToSetting)
    }

    /**
     * Used when the device is not a bridge. loadList filters out MAINTENANCE_WITH_CHANGELOG, so
     * that entry can only be reached through the create() argument, where it opens the maintenance
     * screen with create(true).
     */
    enum class HomePilotSetting {
        NETWORK,
        MAINTENANCE,
        MAINTENANCE_WITH_CHANGELOG,
        LOCATION_AND_TIME,
        HOLIDAYS,
        WR_CONNECT,
        HOME_PILOT_LOGIN,
        DEVICE_VISIBILITY,
        DEVICE_INFORMATION,
        LED
    }

    /**
     * Each constant carries its own title and subtitle resources for the list row. There is no
     * HOLIDAYS and no changelog entry here, so bridge devices never list them.
     */
    enum class HomePilotBridgeSetting(val nameRes: Int, val descriptionRes: Int) {
        NETWORK(R.string.homepilot_settings_network_no_wifi, R.string.homepilot_settings_network_no_wifi_description),
        MAINTENANCE(R.string.homepilot_settings_maintenance, R.string.homepilot_settings_description_maintenance),
        LOCATION_AND_TIME(R.string.homepilot_settings_time, R.string.homepilot_settings_time_description),
        WR_CONNECT(R.string.homepilot_settings_wr_connect, R.string.homepilot_settings_description_wr_connect),
        HOME_PILOT_LOGIN(R.string.homepilot_settings_hp_login, R.string.homepilot_settings_description_hp_login),
        DEVICE_VISIBILITY(
            R.string.homepilot_settings_device_visibility,
            R.string.homepilot_settings_description_device_visibility
        ),
        DEVICE_INFORMATION(
            R.string.homepilot_settings_device_information_title,
            R.string.homepilot_settings_device_information_subtitle
        ),
        LED(R.string.homepilot_settings_led_title, R.string.homepilot_settings_led_subtitle)
    }

    /**
     * When this is null, onCreate marks the jump as already done, so nothing opens automatically.
     */
    private val instantTransitionType: HomePilotSetting? by argOptional(ARG_SHOW_HP_SETTING_TYPE)

    // Remembers whether the jump to the requested setting has already happened.
    @Parcelize
    data class State(val instantTransitionPerformed: Boolean = false) : Parcelable

    private val binding by viewBinding(FragmentHomePilotSettingsBinding::bind)
    private lateinit var adapter: TypedViewHolderAdapter<SettingsListElement>

    /**
     * Drawable for the maintenance row's status icon, or null for no icon. Only the update-status
     * observer in onViewCreated sets it.
     */
    private var updateStatusIconRes: Int? = null

    /**
     * Assigned in onCreate and read in onSaveInstanceState and performInstantTransitionIfNeeded,
     * which both run after it.
     */
    private lateinit var state: State

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The guard keeps a state already held by this instance if onCreate runs again on it.
        if (!::state.isInitialized) {
            // The default counts the jump as done when no target was given. A saved State then
            // overrides it: a fragment created with NETWORK saves true after the first jump, so
            // recreating it does not open network settings a second time.
            state = State(instantTransitionPerformed = instantTransitionType == null)
            savedInstanceState?.getParcelable<State>(KEY_STATE)?.let { state = it }
        }
        // This runs in onCreate, before the view exists. The sub-screen transaction is therefore
        // issued on parentFragmentManager independently of this list.
        performInstantTransitionIfNeeded()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Without this, a recreated fragment would fall back to the argument-based default and
        // repeat the jump.
        outState.putParcelable(KEY_STATE, state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two factories are registered, one per DTO class, and the adapter chooses the view holder
        // by the class of each list element.
        adapter = TypedViewHolderAdapter.Builder<SettingsListElement>()
            .addFactory(
                object : TypedViewHolderFactory<SettingsListElement.HomePilotSettingDTO, LiSettingsTitleSubtitleStatusBinding>(
                    SettingsListElement.HomePilotSettingDTO::class.java
                ) {
                    override fun build(parent: ViewGroup) =
                        object : TypedViewHolder<SettingsListElement.HomePilotSettingDTO, LiSettingsTitleSubtitleStatusBinding>(
                            LiSettingsTitleSubtitleStatusBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        ) {
                            // Every row hides uiStatus. Only the MAINTENANCE row shows
                            // updateStatusIconRes; the other rows pass null, so a holder recycled
                            // from the maintenance row does not carry its icon over.
                            override fun bind(dataItem: SettingsListElement.HomePilotSettingDTO, position: Int, dragListener: OnDragListener?) {
                                val dto = dataItem
                                binding.run {
                                    uiTitle.setText(dto.title)
                                    uiSubtitle.setText(dto.subtitle)
                                    uiStatus.goneView()
                                    if (dto.setting == HomePilotSetting.MAINTENANCE) {
                                        // The field is read only while binding, so a new value
                                        // becomes visible only once loadList hands fresh data to
                                        // the adapter.
                                        uiIconStatus.goneOrImageRes(updateStatusIconRes)
                                    } else {
                                        uiIconStatus.goneOrImageRes(null)
                                    }
                                    uiItemContainer.setOnClickListener { onShowSettings(dto.setting) }
                                }
                            }
                        }
                }
            )
            .addFactory(
                object : TypedViewHolderFactory<SettingsListElement.HomePilotBridgeSettingDTO, LiSettingsTitleSubtitleStatusBinding>(
                    SettingsListElement.HomePilotBridgeSettingDTO::class.java
                ) {
                    override fun build(parent: ViewGroup) =
                        object : TypedViewHolder<SettingsListElement.HomePilotBridgeSettingDTO, LiSettingsTitleSubtitleStatusBinding>(
                            LiSettingsTitleSubtitleStatusBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        ) {
                            // Same binding as above, but it compares against the bridge
                            // MAINTENANCE and calls the HomePilotBridgeSetting overload of
                            // onShowSettings.
                            override fun bind(dataItem: SettingsListElement.HomePilotBridgeSettingDTO, position: Int, dragListener: OnDragListener?) {
                                val dto = dataItem
                                binding.run {
                                    uiTitle.setText(dto.title)
                                    uiSubtitle.setText(dto.subtitle)
                                    uiStatus.goneView()
                                    if (dto.setting == HomePilotBridgeSetting.MAINTENANCE) {
                                        uiIconStatus.goneOrImageRes(updateStatusIconRes)
                                    } else {
                                        uiIconStatus.goneOrImageRes(null)
                                    }
                                    uiItemContainer.setOnClickListener { onShowSettings(dto.setting) }
                                }
                            }
                        }
                }
            )
            .build()

        binding.uiRecyclerView.adapter = adapter

        // The list is built right away; it is built again when the update status emits.
        loadList()

        // For example, a status of UPDATE_AVAILABLE sets ic_action_settings_software_update, while
        // any other status or a null value clears the icon. Either way the list is rebuilt so the
        // maintenance row rebinds.
        reObserveLiveData(hpFoundation.homePilotRepository.currentHomePilotUpdateStatusLiveData) {
            updateStatusIconRes =
                if (it?.updateStatus == HomePilotApi.UpdateStatus.UPDATE_AVAILABLE) R.drawable.ic_action_settings_software_update else null
            loadList()
        }
    }

    override fun onResume() {
        (activity as? SettingsActivity)?.setToolbarInfo(R.string.homepilot_settings_title) {
            requireActivity().finish()
        }
        super.onResume()
    }

    private fun performInstantTransitionIfNeeded() {
        if (state.instantTransitionPerformed) return
        instantTransitionType?.let { type ->
            state = state.copy(instantTransitionPerformed = true)
            onShowSettings(type)
        }
    }

    private fun loadList() {
        // Each filter keeps an entry unless it is the gated one and supports() returns false. For
        // example, the bridge enum has 8 entries, so without LED support the list shows 7, and 6
        // if paired-device information is also unsupported. The non-bridge list starts at 9 after
        // the changelog entry is removed.
        val items = if (isHomePilotBridge()) {
            HomePilotBridgeSetting.values().filter {
                compatibilityInfoProvider.supports(FeatureSupport.PAIRED_DEVICES_INFORMATION) || it != HomePilotBridgeSetting.DEVICE_INFORMATION
            }.filter {
                compatibilityInfoProvider.supports(FeatureSupport.CONTROL_LED_LIGHTS) || it != HomePilotBridgeSetting.LED
            }
                .map { SettingsListElement.HomePilotBridgeSettingDTO(it, getString(it.nameRes), getString(it.descriptionRes)) }
        } else {
            HomePilotSetting.values().filter {
                it != HomePilotSetting.MAINTENANCE_WITH_CHANGELOG
            }.filter {
                compatibilityInfoProvider.supports(FeatureSupport.PAIRED_DEVICES_INFORMATION) || it != HomePilotSetting.DEVICE_INFORMATION
            }.filter {
                compatibilityInfoProvider.supports(FeatureSupport.CONTROL_LED_LIGHTS) || it != HomePilotSetting.LED
            }
                .map { SettingsListElement.HomePilotSettingDTO(it, getString(it.getNameRes()), getString(it.getDescriptionRes())) }
        }
        // Replaces the whole list each time, which is how the icon change reaches the maintenance
        // row.
        adapter.setData(items)
    }

    /**
     * The when is used as an expression, so it must cover every constant; adding a constant to the
     * enum forces a new branch here. apply then passes the new fragment into showFragment.
     */
    private fun onShowSettings(setting: HomePilotSetting) {
        when (setting) {
            HomePilotSetting.NETWORK ->
                HpNetworkSettingsFragment()
            HomePilotSetting.MAINTENANCE ->
                HpMaintenanceSettingsFragment.create()
            HomePilotSetting.MAINTENANCE_WITH_CHANGELOG ->
                HpMaintenanceSettingsFragment.create(true)
            HomePilotSetting.LOCATION_AND_TIME ->
                HpLocationTimeSettingsFragment()
            HomePilotSetting.HOLIDAYS ->
                HpHolidaysSettingsFragment()
            HomePilotSetting.WR_CONNECT ->
                HpWrConnectSettingsFragment()
            HomePilotSetting.HOME_PILOT_LOGIN ->
                HpLoginSettingsFragment()
            HomePilotSetting.DEVICE_VISIBILITY ->
                HpDeviceVisibilitySettingsFragment()
            HomePilotSetting.DEVICE_INFORMATION ->
                HpDeviceInformationSettingsFragment()
            HomePilotSetting.LED ->
                HpLedSettingsFragment()
        }.apply {
            showFragment { this }
        }
    }

    private fun onShowSettings(setting: HomePilotBridgeSetting) {
        when (setting) {
            HomePilotBridgeSetting.NETWORK ->
                HpNetworkSettingsFragment()
            HomePilotBridgeSetting.MAINTENANCE ->
                HpMaintenanceSettingsFragment()
            HomePilotBridgeSetting.LOCATION_AND_TIME ->
                HpLocationTimeSettingsFragment()
            HomePilotBridgeSetting.WR_CONNECT ->
                HpWrConnectSettingsFragment()
            HomePilotBridgeSetting.HOME_PILOT_LOGIN ->
                HpLoginSettingsFragment()
            HomePilotBridgeSetting.DEVICE_VISIBILITY ->
                HpDeviceVisibilitySettingsFragment()
            HomePilotBridgeSetting.DEVICE_INFORMATION ->
                HpDeviceInformationSettingsFragment()
            HomePilotBridgeSetting.LED ->
                HpLedSettingsFragment()
        }.apply {
            showFragment { this }
        }
    }

    /**
     * Operates on the parent's manager and its R.id.uiFragmentContainer. When the container is
     * empty the new fragment is added; otherwise the current one is hidden and replaced. Every
     * transaction goes on the back stack, so Back returns to the previous screen.
     */
    private fun showFragment(setupFragment: () -> Fragment) {
        val tag = "HP_SETTINGS_TAG"
        parentFragmentManager.run {
            val currentFragment = findFragmentById(R.id.uiFragmentContainer)
            // The factory runs only after the current occupant has been looked up, so the lookup
            // never sees the new fragment.
            val newFragment = setupFragment()
            beginTransaction().apply {
                if (currentFragment == null) {
                    add(R.id.uiFragmentContainer, newFragment, tag)
                } else {
                    hide(currentFragment)
                    // The hide and the replace are recorded in one transaction, so popping its
                    // back-stack entry reverses both.
                    replace(R.id.uiFragmentContainer, newFragment, tag)
                }
                addToBackStack(tag)
            }.commit()
        }
    }

}
