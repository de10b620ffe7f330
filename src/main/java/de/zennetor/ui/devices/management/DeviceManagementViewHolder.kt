/*
 * Groups the list row holders for device management: one for devices found while pairing, and two
 * for existing devices picked for unpairing or replacement. Each bind fills a shared row layout
 * with name, description and icon, then wires a click to a callback passed in at construction.
 * Pairing rows ask use cases for their texts and icon and set the action button's state from the
 * device's flags. The other two read ReplacingDevice fields and resolve the icon through
 * DeviceUtils.
 */
package de.zennetor.ui.devices.management

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.LiPairingDeviceBinding
import de.zennetor.databinding.LiReplacingDeviceBinding
import de.zennetor.databinding.LiUnpairingDeviceBinding
import de.zennetor.ui.resources.RdmDrawableResourceProvider
import de.cyvelia.core.usecase.device.management.GetPairingDeviceIconUseCase
import de.telreren.core.model.devices.PairingDevice
import de.telreren.core.model.devices.isTyxalAlarm
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.hpfoundation.modules.devices.core.domain.DeviceUtils
import de.telreren.hpfoundation.modules.devices.management.DeviceManagementApi
import de.telreren.hpfoundation.modules.devices.management.domain.usecase.GetPairingDeviceDescriptionUseCase
import de.telreren.hpfoundation.modules.devices.management.domain.usecase.GetPairingDeviceNameUseCase

class DeviceManagementViewHolder {

  class PairingDeviceViewHolder(
    parent: ViewGroup,
    private val getPairingDeviceNameUseCase: GetPairingDeviceNameUseCase,
    private val getPairingDeviceDescriptionUseCase: GetPairingDeviceDescriptionUseCase,
    private val getPairingDeviceIconUseCase: GetPairingDeviceIconUseCase,
    private val onConfigDevice: (PairingDevice) -> Unit,
    private val onPairDevice: (PairingDevice) -> Unit,
    private val onAuthenticateDevice: (PairingDevice) -> Unit
  ) : TypedViewHolder<PairingDevice, LiPairingDeviceBinding>(
    LiPairingDeviceBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
  ) {

    override fun bind(
      dataItem: PairingDevice,
      position: Int,
      dragListener: OnDragListener?
    ) {
      binding.uiDeviceManagementLayout.apply {
        mainText = getPairingDeviceNameUseCase.invoke(dataItem)
        subText = getPairingDeviceDescriptionUseCase.invoke(dataItem)
        setMainIconResId(getPairingDeviceIconUseCase.invoke(dataItem))

        // Bind Button
        setButtonVisible(true)
        // Holders are recycled, so visibility is reset to shown just above and each branch decides
        // again. The checks run in order, so an UNSUPPORTED device has no button even if it is a
        // bridge or needs confirmation.
        if (dataItem.pairingStatus == DeviceManagementApi.PairingStatus.UNSUPPORTED) {
          setButtonVisible(false)
        } else if (dataItem.isHubeBridge) {
          // A bridge shows an enabled, switched-on button that pairs only while it requires
          // confirmation; otherwise its button is hidden.
          if (dataItem.requiresConfirmation) {
            uiIsButtonOn = true
            setButtonEnabled(dataItem.requiresConfirmation)
            setOnClickListener { onPairDevice(dataItem) }
          } else {
            setButtonVisible(false)
          }
        } else if (dataItem.isTyxalAlarm()) {
          setButtonVisible(false)
        } else if (dataItem.requiresConfirmation) {
          // Example: requiresConfirmation=true and requiresAuthentication=true give an on button
          // that calls onAuthenticateDevice; with authentication false the same button calls
          // onPairDevice.
          if (dataItem.requiresAuthentication) {
            uiIsButtonOn = true
            setButtonEnabled(true)
            setOnClickListener { onAuthenticateDevice(dataItem) }
          } else {
            uiIsButtonOn = true
            setButtonEnabled(true)
            setOnClickListener { onPairDevice(dataItem) }
          }
        } else {
          // A device needing no confirmation keeps a visible button in the off state, and a click
          // calls onConfigDevice.
          uiIsButtonOn = false
          setOnClickListener { onConfigDevice(dataItem) }
        }

      }
    }
  }

  class UnpairingDeviceViewHolder(
    parent: ViewGroup,
    private val resourcesProvider: RdmDrawableResourceProvider,
    private val onUnpairDevice: (ReplacingDevice) -> Unit
  ) : TypedViewHolder<ReplacingDevice, LiUnpairingDeviceBinding>(
    LiUnpairingDeviceBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
  ) {

    override fun bind(
      dataItem: ReplacingDevice,
      position: Int,
      dragListener: OnDragListener?
    ) {
      binding.uiDeviceManagementLayout.apply {
        // Unlike the pairing row, texts come straight from the ReplacingDevice fields rather than
        // from use cases.
        mainText = dataItem.name
        subText = dataItem.description
        setMainIconResId(
          DeviceUtils.getReplacingDeviceIcon(
            resourcesProvider,
            dataItem.iconSet
          )
        )

        setOnClickListener { onUnpairDevice.invoke(dataItem) }
        // Set on every bind, so a recycled row never keeps the offline look of the device it
        // showed before.
        setOffline(dataItem.isOffline)
      }
    }
  }

  class ReplacingDeviceViewHolder(
    parent: ViewGroup,
    private val resourcesProvider: RdmDrawableResourceProvider,
    private val onSelectDevice: (ReplacingDevice) -> Unit
  ) : TypedViewHolder<ReplacingDevice, LiReplacingDeviceBinding>(
    LiReplacingDeviceBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
  ) {

    override fun bind(
      dataItem: ReplacingDevice,
      position: Int,
      dragListener: OnDragListener?
    ) {
      binding.uiDeviceManagementLayout.apply {
        mainText = dataItem.name
        subText = dataItem.description
        setMainIconResId(
          DeviceUtils.getReplacingDeviceIcon(
            resourcesProvider,
            dataItem.iconSet
          )
        )
      }
      // Here the click listener is set through the binding rather than the inner layout used by
      // the other two holders.
      binding.setOnClickListener { onSelectDevice(dataItem) }
      // The check mark follows isSelected on every bind, so a recycled row shows the selection of
      // its current data item.
      binding.uiDeviceManagementCheck.visibleIf(dataItem.isSelected)
    }
  }

}
