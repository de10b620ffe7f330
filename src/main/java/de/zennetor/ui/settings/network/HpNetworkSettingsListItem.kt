package de.zennetor.ui.settings.network

/**
 * Sealed class representing different types of items in the network settings list.
 */
sealed class HpNetworkSettingsListItem {

    /**
     * Separator item.
     */
    object SeparatorDTO : HpNetworkSettingsListItem()

    /**
     * Hostname input item.
     */
    object HostnameInputDTO : HpNetworkSettingsListItem()

    /**
     * Ethernet settings item.
     */
    object EthernetSettingsDTO : HpNetworkSettingsListItem()

    /**
     * WiFi settings item.
     */
    object WifiSettingsDTO : HpNetworkSettingsListItem()

    /**
     * Header item with a label.
     * @param label The header label.
     */
    data class HeaderDTO(val label: String) : HpNetworkSettingsListItem()

    /**
     * Title and status item.
     * @param title The title.
     * @param status The status, may be null.
     */
    data class TitleStatusDTO(val title: String, val status: String?) : HpNetworkSettingsListItem()

    // Ethernet

    /**
     * Ethernet static address enable item.
     */
    object EthernetStaticAddressEnableDTO : HpNetworkSettingsListItem()

    /**
     * Ethernet IP input item.
     */
    object EthernetInputIpDTO : HpNetworkSettingsListItem()

    /**
     * Ethernet subnet input item.
     */
    object EthernetInputSubnetDTO : HpNetworkSettingsListItem()

    /**
     * Ethernet gateway input item.
     */
    object EthernetInputGatewayDTO : HpNetworkSettingsListItem()

    /**
     * Ethernet DNS1 input item.
     */
    object EthernetInputDns1DTO : HpNetworkSettingsListItem()

    /**
     * Ethernet DNS2 input item.
     */
    object EthernetInputDns2DTO : HpNetworkSettingsListItem()

    // WiFi

    /**
     * WiFi enable item.
     */
    object WifiEnableDTO : HpNetworkSettingsListItem()

    /**
     * WiFi static address enable item.
     */
    object WifiStaticAddressEnableDTO : HpNetworkSettingsListItem()

    /**
     * WiFi select item.
     */
    object WifiSelectDTO : HpNetworkSettingsListItem()

    /**
     * WiFi SSID input item.
     */
    object WifiInputSsidDTO : HpNetworkSettingsListItem()

    /**
     * WiFi password input item.
     */
    object WifiInputPasswordDTO : HpNetworkSettingsListItem()

    /**
     * WiFi IP input item.
     */
    object WifiInputIpDTO : HpNetworkSettingsListItem()

    /**
     * WiFi subnet input item.
     */
    object WifiInputSubnetDTO : HpNetworkSettingsListItem()

    /**
     * WiFi gateway input item.
     */
    object WifiInputGatewayDTO : HpNetworkSettingsListItem()

    /**
     * WiFi DNS1 input item.
     */
    object WifiInputDns1DTO : HpNetworkSettingsListItem()

    /**
     * WiFi DNS2 input item.
     */
    object WifiInputDns2DTO : HpNetworkSettingsListItem()

    /**
     * WiFi SSID selection item.
     * @param name The SSID name.
     */
    data class SsidSelectDTO(val name: String) : HpNetworkSettingsListItem()
}
