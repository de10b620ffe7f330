package de.telreren.core.model.settings.network

import com.fasterxml.jackson.annotation.JsonProperty

enum class IpConfigMode {
    /**
     * Manual entry of addresses, netmasks or prefixex, gateway(s) and dns(s)
     */
    @JsonProperty("static")
    STATIC,

    /**
     * Automatic methode for assigning addresses, netmasks, gateways and dnss
     */
    @JsonProperty("dhcp")
    DHCP,
}
