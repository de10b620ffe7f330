/*
 * View and binding extension helpers that fill device list items, sensor views and the alarm
 * confirmation icon from device and alarm models.
 */
package de.zennetor.ui.devices

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import de.zennetor.R
import de.zennetor.databinding.AlarmConfirmationContentBinding
import de.cyvelia.hpuikit.modules.alarms.AlarmModeUtils
import de.telreren.core.model.alarms.AlarmError
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.invisibleOrImageRes
import de.telreren.core.ui.extensions.visibleView
import de.telreren.hpfoundation.modules.devices.core.presentation.model.HasUpdateInfo
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter

/**
 * Formats updatedAt with the pattern from a string resource in the default locale; a null
 * timestamp yields the never-updated string instead.
 */
fun HasUpdateInfo.getListFormattedDate(context: Context): String =
  this.updatedAt?.format(
    DateTimeFormatter.ofPattern(
      context.getString(R.string.android_device_item_date_string_format),
      Locale.getDefault()
    )
  ) ?: context.getString(R.string.device_item_date_never_updated)

fun View.displayErrorInListItemView(deviceItem: DeviceItem) {
  findViewById<ImageView>(R.id.uiItemWarningIcon)?.let { warningImageView ->
    warningImageView.invisibleOrImageRes(AlarmModeUtils.getAlarmModeListIcon(deviceItem))
  }
}

fun AlarmConfirmationContentBinding.displayAlarmInView(alarmError: AlarmError) {
  // When no big icon is found for the alarm error, the current image is left unchanged.
  AlarmModeUtils.getAlarmModeBigIcon(alarmError)?.let { resourceId ->
    uiAlarmIcon.setImageResource(resourceId)
  }
}

/**
 * Only items implementing HasUpdateInfo are supported, and any other item throws
 * IllegalArgumentException. Views missing from the layout are skipped, and a null or empty
 * description hides the description view instead of showing blank text.
 */
fun View.displayDeviceInSensorView(
  context: Context,
  dataItem: DeviceItem
) {
  (dataItem as? HasUpdateInfo)?.let { hasUpdateInfo ->

    findViewById<TextView>(R.id.uiSensorName)?.text = dataItem.name

    if (dataItem.description.isNullOrEmpty()) {
      findViewById<View>(R.id.uiSensorDescription)?.goneView()
    } else {
      findViewById<View>(R.id.uiSensorDescription)?.visibleView()
      findViewById<TextView>(R.id.uiSensorDescription)?.text = dataItem.description
    }

    findViewById<TextView>(R.id.uiSensorLastUpdate)?.text =
      hasUpdateInfo.getListFormattedDate(context)
  } ?: throw IllegalArgumentException(
    "Can't display device= $dataItem in sensorView - item has no info on last updated time!"
  )
}
