/*
 * A parsed config screen menu entry whose help url is filled in per device.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

data class ConfigScreenMenu(
    val icon: String,
    val url: String,
    val title: Int,
    val uiTestingId: String?
) {
    fun getDeviceHelpUrl(deviceNumber: String, language: String): String {
        // Every DEVICENUMBER and LANGUAGE in url is replaced literally.
        return url.replace("DEVICENUMBER", deviceNumber).replace("LANGUAGE", language)
    }
}
