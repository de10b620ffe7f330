/*
 * String keys shared by API code: a friendly-name key, three gateway and bridge names, and the
 * DHCP and static IP modes.
 */
package de.telreren.core.model.constants.api

const val FRIENDLY_NAME = "friendly_name"
const val HP_GATEWAY_NAME = "hpgateway"
const val RDMGATEWAY_NAME = "rdmgateway"
const val RDMBRIDGE_NAME = "rdmbridge"
const val NETWORK_INTERFACE_IP_CONFIG_MODE_DHCP = "dhcp"
const val NETWORK_INTERFACE_IP_CONFIG_MODE_STATIC = "static"
