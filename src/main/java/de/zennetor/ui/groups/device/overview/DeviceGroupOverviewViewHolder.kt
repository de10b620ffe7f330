/*
 * Binds one device group item into a list row: name, pluralised device count, group icon, status
 * text and favourite marker. Clicks go to the constructor callbacks. Delete mode is not stored in
 * the holder. It is read through onGetDeleteMode on each bind, so a row only switches between
 * showing its status and showing its delete button when it is bound again.
 */
package de.zennetor.ui.groups.device.overview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import de.zennetor.R
import de.zennetor.databinding.LiGroupBinding
import de.zennetor.ui.resources.RdmStringsResourceProvider
import de.telreren.core.ui.controlview.ActuatorType
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.invisibleIf
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.testautomation.ContentDescriptions
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.hpfoundation.modules.devicegroups.presentation.model.DeviceGroupItem
import de.telreren.hpfoundation.modules.devicegroups.presentation.model.getCurrentStatus

class DeviceGroupOverviewViewHolder(
    parent: ViewGroup,
    private val stringsResourceProvider: RdmStringsResourceProvider,
    private val onGetDeleteMode: () -> Boolean,
    private val onDeleteGroup: (DeviceGroupItem) -> Unit,
    private val onShowGroupDetails: (DeviceGroupItem) -> Unit
) : TypedViewHolder<DeviceGroupItem, LiGroupBinding>(
    LiGroupBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) {
    override fun bind(dataItem: DeviceGroupItem, position: Int, dragListener: OnDragListener?) {
        with(binding) {
            uiGroupName.text = dataItem.name
            val numDevices = dataItem.actuatorItems.size
            // The device count is passed twice, once to pick the plural form and once as the
            // format argument, so 3 actuators pick the form for 3 and fill in 3.
            uiGroupDescription.text =
                binding.root.resources.getQuantityString(
                    R.plurals.android_number_of_device,
                    numDevices,
                    numDevices
                )

            // The icon view is looked up by id and may be absent from the layout. The icon and its
            // content description are set only when the view exists.
            root.findViewById<ImageView?>(R.id.uiItemIcon)?.let { imageView ->
                val groupIcon = if (dataItem.isHomogeneous) {
                    // Homogeneous groups get this icon, mixed groups the one below.
                    R.drawable.ic_device_group_homogenous_white
                } else {
                    R.drawable.ic_device_group_heterogenous_white
                }

                imageView.setImageResource(groupIcon)
                imageView.contentDescription = ContentDescriptions.deviceGroupItem(position)
            }

            // Only switch groups show their status upper-cased. Other device types keep the text
            // exactly as getCurrentStatus returns it.
            uiGroupStatus.text = if (dataItem.deviceType == ActuatorType.SWITCH.deviceType) {
                dataItem.getCurrentStatus(stringsResourceProvider).uppercase()
            } else {
                dataItem.getCurrentStatus(stringsResourceProvider)
            }

            setOnClickListener { onShowGroupDetails(dataItem) }

            // The delete-mode flag is read once per bind, and the delete button and status text
            // below are toggled in opposite directions from it.
            val deleteMode = onGetDeleteMode()

            uiBtnGroupDelete.invisibleIf(!deleteMode)
            uiGroupStatus.invisibleIf(deleteMode).also {
                uiGroupStatus.contentDescription = ContentDescriptions.deviceGroupItemStatus(position)
            }

            // The favourite marker is only visible for favourite groups outside of delete mode
            uiGroupFavoriteStatus.goneIf(!(!deleteMode && dataItem.isFavourite == true))
            // The listener captures the bound item rather than the position, so the callback
            // receives the group that was shown.
            uiBtnGroupDelete.setOnClickListener { onDeleteGroup(dataItem) }
        }
    }
}
