/*
 * Shows a device's configuration screen within the base configuration fragment, adding a toolbar
 * help action and, for actuators, a section that counts the scenes and automations using the
 * device. The view binding supplies configRootView, the container the base class fills.
 * onCreateOptionsMenu builds one menu item from the current screen header. onOptionsItemSelected
 * turns the device number from the capabilities into a help URL. After each config screen update,
 * the scene and automation section is inflated and appended to that same container.
 */
package de.zennetor.ui.devices.configuration

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.MenuItemCompat
import de.zennetor.R
import de.zennetor.databinding.FragmentDeviceConfigurationBinding
import de.zennetor.databinding.IncDeviceManagementInfoboxBinding
import de.zennetor.ui.news.getAppLanguage
import de.telreren.core.common.extensions.includedViewBinding
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.model.deviceconfig.ConfigScreen
import de.telreren.core.ui.extensions.goneView

class DeviceConfigurationMainFragment :
    BaseDeviceConfigurationFragment(R.layout.fragment_device_configuration) {

    companion object {
        /**
         * Keys into the device capabilities for the raw product code and the device name.
         */
        private const val PROD_CODE_DEVICE_LOC = "PROD_CODE_DEVICE_LOC"
        private const val NAME_DEVICE_LOC = "NAME_DEVICE_LOC"
    }

    /**
     * Both infoboxBinding and configRootView read through this binding.
     */
    private val binding: FragmentDeviceConfigurationBinding by viewBinding { FragmentDeviceConfigurationBinding.bind(it) }
    override val infoboxBinding: IncDeviceManagementInfoboxBinding by includedViewBinding({ binding }, IncDeviceManagementInfoboxBinding::bind)
    override val configRootView: ViewGroup get() = binding.uiConfigContainer

    /**
     * Returns the product code up to its first underscore, so "1234_ab" gives "1234". A code with
     * no underscore comes back whole. A missing code gives null, which makes the help action show
     * an error toast instead of navigating.
     */
    private fun getDeviceNumber(): String? {
        val deviceIdentifier = getDeviceCapabilities().getValueRaw(PROD_CODE_DEVICE_LOC)

        if (deviceIdentifier?.contains('_') == true)
            return deviceIdentifier.substring(0, deviceIdentifier.indexOf('_'))

        return deviceIdentifier
    }

    /**
     * A missing name falls back to an empty string, which is then passed as the label for the
     * filtered scene and automation lists.
     */
    private fun getDeviceName(): String {
        return getDeviceCapabilities().getValueRaw(NAME_DEVICE_LOC) ?: ""
    }

    private fun getCurrentLanguage(): String = getAppLanguage(this.requireContext()).localeLanguage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that the fragment's options menu callbacks below are called at all.
        setHasOptionsMenu(true)
    }

    /**
     * Does not call super; preparing the menu is left to clearToolBarMenuIfNeeded with true.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        clearToolBarMenuIfNeeded(menu, true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only a header that has a menu sets up the toolbar and adds the item; otherwise the menu
        // is left to super.
        val header = configScreen?.header
        if (header?.menu != null) {
            val title = header.menu?.title!!
            val icon = header.menu?.icon!!

            toolbarPresenter.showDefaultToolbar(title = header.title, hasArrow = true, onBackArrowClick = { configViewModel.navigateBack() } )
            // Clearing first stops repeated menu creation from stacking items with the same id.
            menu.clear()
            menu.add(Menu.NONE, R.id.device_config_menu_id, Menu.NONE, title).apply {
                // The header's icon value is mapped to a drawable resource, and the item's content
                // description carries the header menu's uiTestingId.
                setIcon(MappingDrawable.toStaticDrawableResourceId(icon))
                setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                MenuItemCompat.setContentDescription(this, header.menu?.uiTestingId)
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Handles only the item with device_config_menu_id, and only while the current header has a
     * menu; every other case goes to super. Returns true once handled, even when there is no
     * device number and the error toast is shown instead.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = configScreen?.header?.menu?.let { menu ->
        if (item.itemId == R.id.device_config_menu_id) {
            getDeviceNumber()?.let { configViewModel.navigateToHelp(menu.getDeviceHelpUrl(it, getCurrentLanguage()), menu.title) }
            ?: errorPresenter.showUndefinedErrorToast()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    } ?: super.onOptionsItemSelected(item)

    /**
     * After the base update, an actuator that is not a bridge gets the scene and automation
     * section appended to the container.
     */
    override fun onConfigScreenUpdate(configScreen: ConfigScreen) {
        super.onConfigScreenUpdate(configScreen)
        if (configViewModel.isDeviceAnActuator && !isHomePilotBridge()) {
            onShowAffiliationData()
        }
    }

    private fun onShowAffiliationData() {
        // Nothing is added unless the version check passes.
        if (!isHomePilotAtLeastV5_6()) return
        val scenes = getDeviceCapabilities().scenes
        val automations = getDeviceCapabilities().automations

        // Inflated without attaching, so both rows can be added before the section goes into
        // configRootView at the end.
        val sectionView = layoutInflater.inflate(R.layout.inc_device_config_section, configRootView, false)
        sectionView.findViewById<TextView>(R.id.uiSectionLabel).setText(R.string.device_configuration_scene_section_label)
        val sectionContainer = sectionView as ViewGroup

        val sceneItem = layoutInflater.inflate(R.layout.inc_device_config_title_subtitle, sectionContainer, false)
        sceneItem.findViewById<View>(R.id.uiIcon).goneView()
        sceneItem.findViewById<TextView>(R.id.uiTitle).setText(R.string.device_configuration_scene_section_scene_title)
        sceneItem.findViewById<TextView>(R.id.uiSubTitle).setText(
            when (scenes.isEmpty()) {
                true -> sceneItem.context.getString(R.string.device_configuration_scene_section_no_scene_subtitle)
                false -> sceneItem.context.getString(R.string.device_configuration_scene_section_scene_subtitle).format(scenes.size)
            }
        )

        // An empty list leaves the row unclickable, and the listener returns early as well.
        // Navigation passes only the scene ids and the device name.
        sceneItem.isClickable = scenes.isNotEmpty()
        sceneItem.setOnClickListener {
            if (scenes.isEmpty()) return@setOnClickListener
            configViewModel.navigateToFilteredSceneOverviewList(scenes.map { it.id }, getDeviceName())
        }

        val automationItem = layoutInflater.inflate(R.layout.inc_device_config_title_subtitle, sectionContainer, false)
        automationItem.findViewById<View>(R.id.uiIcon).goneView()
        automationItem.findViewById<TextView>(R.id.uiTitle).setText(R.string.device_configuration_automation_section_automation_title)
        automationItem.findViewById<TextView>(R.id.uiSubTitle).setText(
            when (automations.isEmpty()) {
                true -> automationItem.context.getString(R.string.device_configuration_automation_section_no_automation_subtitle)
                false -> automationItem.context.getString(R.string.device_configuration_automation_section_automation_subtitle).format(automations.size)
            }
        )

        automationItem.isClickable = automations.isNotEmpty()
        automationItem.setOnClickListener {
            if (automations.isEmpty()) return@setOnClickListener
            configViewModel.navigateToFilteredAutomationOverviewList(automations.map { it.id }, getDeviceName())
        }

        // Only the scene row gets a content description, set on its uiMainCont child.
        sceneItem.findViewById<ViewGroup>(R.id.uiMainCont).contentDescription = "actor_scenes"
        sectionContainer.addView(sceneItem)
        sectionContainer.addView(automationItem)
        configRootView.addView(sectionView)
    }
}
