/*
 * Loads a device group or a scene group, or starts an empty one when no id is given, shows its
 * items and affiliations, lets the user rename it and change its items, and saves it when back is
 * pressed. onViewCreated stashes the global poll filter once and builds the item adapter. onStart
 * loads the group through subscribeLoadGroup and sets a poll filter for the group type. Loaded
 * data and the dirty flag live in StateViewModel, so a rotation reuses them instead of loading
 * again. onBackPressed restores the stashed filter, then saves only if something changed, and the
 * activity finishes after a save or when there is nothing to save.
 */
package de.zennetor.ui.groups.configuration

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import de.zennetor.R
import de.zennetor.commons.eventbus.EventBus
import de.zennetor.databinding.FragmentGroupConfigurationBinding
import de.zennetor.databinding.LiGroupConfigDeviceBinding
import de.zennetor.ui.MainActivity
import de.zennetor.ui.RdmResourcesProvider
import de.zennetor.ui.groups.device.overview.DeviceGroupRefreshEvent
import de.zennetor.ui.groups.scene.SceneGroupRefreshEvent
import de.zennetor.ui.quickopen.FilteredScenesQuickOpenDTO
import de.zennetor.ui.quickopen.IdFilteredAutomations
import de.cyvelia.hpuikit.ui.hue.HueLampListIcon
import de.cyvelia.hpuikit.ui.iconproducer.RdmIconTheme
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.readExtra
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.model.hue.rgbColor
import de.telreren.core.model.hue.temperatureColor
import de.telreren.core.ui.display.DisplayUtils
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.invisibleOrImageRes
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.testautomation.ContentDescriptions
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.devicegroups.domain.repository.DeviceGroupRepository
import de.telreren.hpfoundation.modules.groups.domain.model.GroupDTO
import de.telreren.hpfoundation.modules.groups.domain.model.GroupItemDTO
import de.telreren.hpfoundation.modules.groups.domain.model.GroupType
import de.telreren.hpfoundation.modules.groups.domain.model.GroupUpdate
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.poll.PollManager
import de.telreren.hpfoundation.modules.poll.PollSubFilter
import de.telreren.hpfoundation.modules.scenes.SceneRepository
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

/**
 * @param argGroupId - Nullable for new groups.
 */
class GroupConfigurationFragment : BaseFragment(layoutRes = R.layout.fragment_group_configuration),
        BackHandledFragment {
    companion object {
        /**
         * Request code given to SelectGroupItemsFragment as target request code; onActivityResult
         * only accepts results carrying it.
         */
        private const val REQ_SELECT_GROUP_ITEMS = 35271
        /**
         * Key under which the poll filter is stashed in onViewCreated and restored in
         * onBackPressed.
         */
        private const val RESTORE_FILTER_TAG = "GroupConfigurationFragment"

        private const val ARG_GROUP_ID = "ARG_GROUP_ID"
        private const val ARG_GROUP_TYPE = "ARG_GROUP_TYPE"

        /**
         * A null groupId makes subscribeLoadGroup build an empty group with defaultName instead of
         * loading one.
         */
        fun create(groupType: GroupType, groupId: Int? = null): GroupConfigurationFragment {
            return GroupConfigurationFragment().with(ARG_GROUP_ID to groupId, ARG_GROUP_TYPE to groupType)
        }
    }


    private val binding by viewBinding(FragmentGroupConfigurationBinding::bind)

    private val argGroupId: Int? by argOptional(key = ARG_GROUP_ID)
    private val argGroupType by arg<GroupType>(key = ARG_GROUP_TYPE)

    /**
     * Built in onViewCreated; updateView writes into it, so updateView must only run after that
     * point.
     */
    lateinit var adapter: TypedViewHolderAdapter<GroupItemDTO>

    @Inject
    lateinit var resourcesProvider: RdmResourcesProvider

    @Inject
    lateinit var hueDataProvider: HueLampDataProvider

    /**
     * ViewModel that will retain the state of the fragment across configuration changes (rotations, etc).
     *
     * This will allow rotations without the need to reload the data from the network, etc.
     */
    val stateVM by lazy { ViewModelProviders.of(this).get(StateViewModel::class.java) }

    /**
     * Retained across configuration changes, so these fields outlive the fragment's view.
     */
    class StateViewModel : ViewModel() {
        /**
         * Indicates whether a change has been made to the group, (eg, name changes, etc).
         */
        var flgDirty: Boolean = false

        /**
         * Null until the first load succeeds; subscribeLoadGroup skips loading while it is set,
         * and subscribeSaveGroup saves from it.
         */
        var groupDTO: GroupDTO? = null

        /**
         * Ensures the filter is stashed only once per ViewModel, so a rotation does not stash the
         * group-specific filter that onStart has set over the original.
         */
        var flgFilterStashed: Boolean = false
    }

    /**
     * Each disposable is disposed before being replaced and again in onStop, so at most one load,
     * one save and one dialog are live at a time.
     */
    var loadGroupDsp: Disposable = Disposables.empty()
    var saveGroupDsp: Disposable = Disposables.empty()
    var dialogDsp: Disposable = Disposables.empty()


    /**
     * Used for a new group and whenever the name field is blank on save.
     */
    private val defaultName: String
        get() = when (argGroupType) {
            GroupType.DEVICE_GROUP -> getString(R.string.devicegroup_create_default_name)
            GroupType.SCENE_GROUP -> getString(R.string.scenegroup_create_default_name)
        }

    /**
     * Looked up from the repositories factory on every access rather than cached.
     */
    private val deviceGroupRepository: DeviceGroupRepository
        get() = hpFoundation.repositoriesFactory.getRepo<DeviceGroupRepository>(DeviceGroupRepository::class)

    private val scenesRepository: SceneRepository
        get() = hpFoundation.repositoriesFactory.getRepo<SceneRepository>(SceneRepository::class)

    private val pollManager: PollManager
        get() = hpFoundation.pollManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val globalPollManager = pollManager
        // Only the first view creation stashes; the flag is set right after so later calls skip
        // it.
        if (!stateVM.flgFilterStashed) {
            globalPollManager.stashCurrentFilter(RESTORE_FILTER_TAG)
            stateVM.flgFilterStashed = true
        }

        // One factory handles every GroupItemDTO; each row shows either the Hue lamp icon or the
        // standard device icon, hiding the other.
        adapter = TypedViewHolderAdapter.Builder<GroupItemDTO>()
                .addFactory(object : TypedViewHolderFactory<GroupItemDTO, LiGroupConfigDeviceBinding>(GroupItemDTO::class.java) {
                    override fun build(parent: ViewGroup): TypedViewHolder<GroupItemDTO, LiGroupConfigDeviceBinding> {
                        val itemBinding = LiGroupConfigDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        return object : TypedViewHolder<GroupItemDTO, LiGroupConfigDeviceBinding>(itemBinding) {
                            override fun bind(dataItem: GroupItemDTO, position: Int, dragListener: OnDragListener?) {
                                with(binding) {
                                    // Only device groups get a content description; for scene
                                    // groups it is set to null.
                                    uiContainer.contentDescription = groupItemContentDescription(argGroupType, dataItem.id)
                                    uiGroupDeviceTitle.text = dataItem.name
                                    uiGroupDeviceDesc.text = dataItem.description
                                    uiGroupDeviceValue.goneOrText(dataItem.paramValue)

                                    if (dataItem.isHueLamp()) {
                                        root.findViewById<View>(R.id.uiHueLampIconContainer).visibleView()
                                        // Requires dataItem.brightness to be non-null for Hue
                                        // lamps, since both calls dereference it with !!.
                                        root.findViewById<HueLampListIcon>(R.id.uiHueLampListIcon).initialize(
                                                isOn = hueDataProvider.getLightIsOnState(dataItem.brightness!!),
                                                color = hueDataProvider.getHueColorValue(colorMode = dataItem.colorMode,
                                                        brightness = dataItem.brightness!!,
                                                        colorTemperature = dataItem.colorTemperature?.let { it.temperatureColor() },
                                                        colorRgb = dataItem.rgb?.let { it.rgbColor() }),
                                                theme = HueLampListIcon.IconTheme.BLUE
                                        )

                                        // Hide the standard icon and let the Hue icon show.
                                        root.findViewById<View>(R.id.uiIconContainer).goneView()
                                    } else {
                                        // Hide the Hue icon and show the standard icon
                                        root.findViewById<View>(R.id.uiHueLampIconContainer).goneView()

                                        // Standard icon is loaded at the pixel size of
                                        // device_list_icon_width for the current display.
                                        dataItem.iconProducer.loadDeviceIconInto(
                                                imageView = root.findViewById<android.widget.ImageView>(R.id.uiItemIcon),
                                                sizePx = DisplayUtils.dpDimenToPixel(R.dimen.device_list_icon_width,
                                                        context),
                                                theme = RdmIconTheme.BLUE)

                                        root.findViewById<ImageView>(R.id.uiItemWarningIcon).invisibleOrImageRes(dataItem.warningIconRes)
                                        root.findViewById<View>(R.id.uiIconContainer).visibleView()
                                    }
                                }
                            }
                        }
                    }
                }).build()

        // After a rotation or a return from the selection screen, the view is rebuilt from the
        // retained group without loading again.
        stateVM.groupDTO?.also { updateView(it) }

        with(binding) {
            uiRecyclerView.adapter = adapter

            uiGroupDevicesEdit.contentDescription = groupContentDescription(argGroupType)

            uiGroupDevicesEdit.setOnClickListener {
                // Current item ids are passed so the selection screen starts with them selected;
                // an adapter without data passes an empty list.
                val ids = adapter.data?.map { it.id } ?: emptyList()
                val fragment = SelectGroupItemsFragment.withSelection(argGroupType, ids).apply {
                    // The target fragment link lets the selection screen deliver its result to
                    // onActivityResult here.
                    setTargetFragment(this@GroupConfigurationFragment, REQ_SELECT_GROUP_ITEMS)
                }

                // Replacing this fragment destroys its view, and popping the back stack recreates
                // it, which runs onViewCreated again.
                fragmentManager?.beginTransaction()
                        ?.replace(R.id.uiFragmentContainer, fragment, "group_items_select")
                        ?.addToBackStack("group_items_select")
                        ?.commit()
            }

            uiGroupName.contentDescription = groupNameContentDescription(argGroupType)

            uiGroupName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The field counts as changed only when its text differs from the loaded name,
                    // null treated as "". When subscribeLoadGroup calls setText with the loaded
                    // name, the two match and the flag stays false. Once set, the flag is never
                    // cleared, even if the user types the original name back.
                    if ((s?.toString() ?: "") != (stateVM.groupDTO?.name ?: ""))
                        stateVM.flgDirty = true
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // Returns at once if a group is already held, so restarting the fragment does not reload.
        subscribeLoadGroup()

        when (argGroupType) {
            GroupType.DEVICE_GROUP -> {
                // Device groups poll actuators with details, without refreshing child details;
                // scene groups poll scenes.
                pollManager.updateFilter(
                        PollFilter.Builder()
                                .addSubFilter(PollSubFilter.listWithDetails(PollFilter.Type.ACTUATOR,
                                        shouldRefreshChildDetails = false))
                                .build())
            }
            GroupType.SCENE_GROUP -> pollManager.updateFilter(PollFilter.scenes())
        }
    }

    override fun onStop() {
        super.onStop()
        // Disposing cancels an unfinished load; because groupDTO is then still null, the next
        // onStart loads again.
        loadGroupDsp.dispose()
        saveGroupDsp.dispose()
        dialogDsp.dispose()
    }

    override fun onResume() {
        super.onResume()
        activity?.setTitle(when (argGroupType) {
            GroupType.DEVICE_GROUP -> R.string.device_group_details_title
            GroupType.SCENE_GROUP -> R.string.scene_group_details_title
        })
    }

    override fun onBackPressed(): Boolean {
        // The filter is restored before saving, and true reports back as handled; finishing the
        // activity is left to subscribeSaveGroup.
        pollManager.restoreFilter(RESTORE_FILTER_TAG)
        subscribeSaveGroup()

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result with this request code marks the group dirty, whatever resultCode is. A
        // missing extra yields an empty item list, and a null groupDTO stays null. Only the
        // retained state changes here; the list is redrawn from it by updateView in onViewCreated.
        if (requestCode == REQ_SELECT_GROUP_ITEMS) {
            stateVM.flgDirty = true
            stateVM.groupDTO = stateVM.groupDTO?.copy(itemList = data?.readExtra("EXTRA_SELECTED_GROUP_ITEMS")
                    ?: emptyList())
        } else {
            // Any other request code is logged and shown as a general error toast.
            loge(this, "Error: unrecognised/unhandled activity result: requestCode=$requestCode, resultCode=${resultCode}, data=${data}")
            errorPresenter.showErrorToast(R.string.all_general_error)
        }
    }

    /**
     * Builds a one-shot source for the group, shows the loading layout, and on success stores and
     * shows the group; on failure it offers a retry dialog.
     */
    private fun subscribeLoadGroup() {
        // dont reload the data from the network if it has already been loaded, (eg fragment resumed after rotation).
        if (stateVM.groupDTO != null) {
            return
        }

        binding.uiLoadingLayout.show = true

        val flowable: Flowable<GroupDTO> = if (argGroupId == null) {
            // A new group is dirty from the start, so pressing back saves it even if nothing was
            // edited.
            stateVM.flgDirty = true
            Flowable.just(GroupDTO.empty(defaultName))
        } else {
            when (argGroupType) {
                // Device groups are refreshed from the API first, then read from the repository;
                // scene groups are read from the repository only.
                GroupType.DEVICE_GROUP -> hpFoundation.apiGenerator.performFlowable { api ->
                    deviceGroupRepository.refreshDeviceGroup(argGroupId!!, api)
                }.flatMap {
                    deviceGroupRepository.getDeviceGroupFlowable(argGroupId!!).map { GroupDTO.from(it, resourcesProvider) }
                }
                GroupType.SCENE_GROUP -> {
                    scenesRepository.getSceneGroupFlowable(argGroupId!!).map { GroupDTO.from(it, resourcesProvider.drawablesProvider) }
                }
            }
        }

        loadGroupDsp.dispose()
        // take(1) uses only the first emission, so later repository updates do not overwrite the
        // user's edits.
        loadGroupDsp = flowable.take(1).ioMain().subscribe({ group ->
            binding.uiLoadingLayout.show = false

            // State is set before setText so the text watcher sees matching names and does not
            // mark the group dirty.
            stateVM.groupDTO = group
            updateView(group)

            binding.uiGroupName.setText(group.name, TextView.BufferType.EDITABLE)
        }, { e ->
            binding.uiLoadingLayout.show = false

            loge(this, "Error loading group data!", e)

            // Any earlier dialog is dismissed first; retry runs this method again, and cancel
            // finishes the activity.
            dialogDsp.dispose()
            val dlg = AlertDialog.Builder(requireContext())
                    .setTitle(R.string.all_general_error)
                    .setPositiveButton(R.string.retry_view_button_label) { _, _ -> subscribeLoadGroup() }
                    .setNegativeButton(R.string.all_cancel) { _, _ -> activity?.finish() }
                    .create()

            dlg.show()
            // Lets onStop dismiss the dialog together with the other subscriptions.
            dialogDsp = Disposables.fromAction { dlg.dismiss() }
        })
    }

    /**
     * Fills the list and title from the group and, when isHomePilotAtLeastV5_6 is true, rebuilds
     * the affiliation section; otherwise that section is hidden.
     */
    private fun updateView(group: GroupDTO) {
        val isHomePilotAtLeastV56 = isHomePilotAtLeastV5_6()

        // Sorting ignores case, so "bath", "Attic", "kitchen" become "Attic", "bath", "kitchen".
        adapter.setData(group.itemList.sortedWith(Comparator { lhs, rhs ->
            String.CASE_INSENSITIVE_ORDER.compare(lhs.name, rhs.name)
        }))

        // The item count is used both to pick the plural form and as its format argument, e.g. 3
        // gives the plural form for 3 with 3 filled in.
        binding.uiGroupDevicesTitle.text = resources.getQuantityString(when (argGroupType) {
            GroupType.DEVICE_GROUP -> R.plurals.devicegroup_edit_label_devices
            GroupType.SCENE_GROUP -> R.plurals.android_group_scene_count_title
        }, group.itemList.size, group.itemList.size)

        if (isHomePilotAtLeastV56) {
            val affiliationScenes = group.scenesAffiliation
            val affiliationAutomations = group.automationsAffiliation

            // Taken from the retained state, not from the group argument, and "" when nothing is
            // retained; passed as the label for the quick-open screens.
            val groupName = stateVM.groupDTO?.name ?: ""

            // Add a section label for Affiliation
            val affiliationSectionLabel = layoutInflater.inflate(R.layout.inc_device_config_section,
                    binding.uiAffiliationContainer,
                    false)
            affiliationSectionLabel.findViewById<TextView>(R.id.uiSectionLabel).setText(R.string.group_configuration_affiliation_section_label)

            // Add a section view for the scenes
            val affiliationSectionScene = layoutInflater.inflate(R.layout.inc_device_config_title_subtitle,
                    binding.uiAffiliationContainer,
                    false)
            affiliationSectionScene.findViewById<View>(R.id.uiIcon).goneView()
            val affScenesSize = affiliationScenes.size
            affiliationSectionScene.findViewById<TextView>(R.id.uiTitle).setText(R.string.group_configuration_affiliation_scene_title)
            // With no scenes a fixed subtitle is shown; otherwise the count is formatted in, e.g.
            // 2 scenes gives the scene subtitle with 2.
            affiliationSectionScene.findViewById<TextView>(R.id.uiSubTitle).text = if (affiliationScenes.isEmpty())
                affiliationSectionScene.context.getString(R.string.group_configuration_affiliation_no_scene_subtitle)
            else
                affiliationSectionScene.context.getString(R.string.group_configuration_affiliation_scene_subtitle).format(affScenesSize)
            // Empty lists make the row not clickable, and the listener also returns early for
            // them.
            affiliationSectionScene.isClickable = !affiliationScenes.isEmpty()
            affiliationSectionScene.setOnClickListener {
                if (affiliationScenes.isEmpty()) {
                    return@setOnClickListener
                }
                MainActivity.quickOpenFilteredScenes(FilteredScenesQuickOpenDTO(affiliationScenes,
                        groupName),
                        requireContext())
            }

            // Add a section view for the automations
            val affiliationSectionAutomations = layoutInflater.inflate(R.layout.inc_device_config_title_subtitle,
                    binding.uiAffiliationContainer,
                    false)
            affiliationSectionAutomations.findViewById<View>(R.id.uiIcon).goneView()
            affiliationSectionAutomations.findViewById<TextView>(R.id.uiTitle).setText(R.string.group_configuration_affiliation_automation_title)
            affiliationSectionAutomations.findViewById<TextView>(R.id.uiSubTitle).text = if (affiliationAutomations.isEmpty())
                affiliationSectionAutomations.context.getString(R.string.group_configuration_affiliation_no_automation_subtitle)
            else
                affiliationSectionAutomations.context.getString(R.string.group_configuration_affiliation_automation_subtitle).format(affiliationAutomations.size)
            affiliationSectionAutomations.isClickable = !affiliationAutomations.isEmpty()
            affiliationSectionAutomations.setOnClickListener {
                if (affiliationAutomations.isEmpty()) {
                    return@setOnClickListener
                }
                MainActivity.quickOpenFilteredAutomations(IdFilteredAutomations(affiliationAutomations,
                        groupName),
                        requireContext())
            }

            // Clean up the prefilled lists
            with(binding.uiAffiliationContainer) {
                // Removing old children first keeps repeated updateView calls from stacking
                // duplicate sections.
                removeAllViews()
                addView(affiliationSectionLabel)
                addView(affiliationSectionScene)
                addView(affiliationSectionAutomations)
            }
        }

        binding.uiAffiliationSeparator.visibleIf(isHomePilotAtLeastV56)
        binding.uiAffiliationContainer.visibleIf(isHomePilotAtLeastV56)
    }

    /**
     * Saves the retained group through the repository for its type, then posts a refresh event and
     * finishes; on error it offers to discard or keep editing.
     */
    private fun subscribeSaveGroup() {
        val groupDTO = stateVM.groupDTO

        // Nothing loaded or nothing changed means no request, and the activity finishes right
        // away.
        if (groupDTO == null || (!stateVM.flgDirty)) {
            activity?.finish()
            return
        }

        // The name comes from the field, not from the retained group; a blank entry such as "   "
        // is saved as defaultName. Items are sent as ids only.
        val updateDTO = GroupUpdate(groupId = argGroupId,
                iconSet = groupDTO.iconSet,
                name = binding.uiGroupName.text.toString().ifBlank { defaultName },
                description = groupDTO.description,
                itemsIdList = groupDTO.itemList.map { it.id })

        // Account id and HomePilot uid are used only by the scene group update.
        val accountId = hpFoundation.currentSetupRepository.currentSetupInfo.accountId
        val homePilotUid = hpFoundation.currentSetupRepository.currentSetupInfo.homePilotUid

        binding.uiLoadingLayout.show = true

        saveGroupDsp.dispose()
        saveGroupDsp = hpFoundation.apiGenerator.performSingle { api ->
            when (argGroupType) {
                GroupType.DEVICE_GROUP -> deviceGroupRepository.updateDeviceGroup(updateDTO, api)
                GroupType.SCENE_GROUP -> scenesRepository.updateSceneGroup(updateDTO, api,
                        accountId,
                        homePilotUid)
            }
        }.ioMain().subscribe({
            binding.uiLoadingLayout.show = false

            // The refresh event for the group type is posted after a successful save, before
            // finishing.
            EventBus.post(when (argGroupType) {
                GroupType.DEVICE_GROUP -> DeviceGroupRefreshEvent
                GroupType.SCENE_GROUP -> SceneGroupRefreshEvent
            })

            activity?.finish()
        }, { e ->
            binding.uiLoadingLayout.show = false

            loge(this, "Error saving group!", e)

            dialogDsp.dispose()
            // Discard finishes the activity; back-to-edit only closes the dialog, so a later back
            // press restores the filter again and retries the save.
            val dlg = AlertDialog.Builder(requireContext())
                    .setTitle(R.string.all_general_error)
                    .setNegativeButton(R.string.group_config_save_discard) { _, _ -> activity?.finish() }
                    .setPositiveButton(R.string.group_config_save_back_to_edit) { _, _ -> }
                    .create()

            dlg.show()
            dialogDsp = Disposables.fromAction { dlg.dismiss() }
        })
    }

    /**
     * Content descriptions exist only for device groups; scene groups get null.
     */
    private fun groupNameContentDescription(groupType: GroupType) = when (groupType) {
        GroupType.DEVICE_GROUP -> "group_device_details_name"
        else -> null
    }

    private fun groupContentDescription(groupType: GroupType) = when (groupType) {
        GroupType.DEVICE_GROUP -> "btn_group_device_add_device"
        else -> null
    }

    private fun groupItemContentDescription(groupType: GroupType, id: Int) = when (groupType) {
        GroupType.DEVICE_GROUP -> ContentDescriptions.deviceGroupDl2Item(id)
        else -> null
    }

}
