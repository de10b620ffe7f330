/*
 * Builds the icon for the default icon set. It fetches the default set, maps it to a drawable
 * resource id through GetDeviceIconResUseCase and wraps that id in a DrawableResIconProducer.
 */
package de.cyvelia.core.usecase.device.management

import de.cyvelia.hpuikit.ui.iconproducer.DrawableResIconProducer
import de.telreren.core.ui.DeviceIconProducer
import de.telreren.core.usecase.device_management.GetDefaultIconSetUseCase

import javax.inject.Inject

class GetDefaultIconUseCase @Inject constructor(
	private val getDefaultIconSetUseCase: GetDefaultIconSetUseCase,
	private val getDeviceIconResUseCase: GetDeviceIconResUseCase
) {
	fun invoke(): DeviceIconProducer {
		return DrawableResIconProducer(getDeviceIconResUseCase.invoke(getDefaultIconSetUseCase.invoke()))
	}
}
