/*
 * Declares a Retrofit interface for a device's network manager service, together with the
 * Jackson-mapped models it sends and receives, most of which are also Parcelable. Every endpoint
 * sends the caller's HPUID header plus fixed Accept and Authorization headers, and returns an
 * RxJava Single. The usual flow is to read an InterfaceIpConfiguration, edit it through its
 * copy-returning update methods, and turn it into an InterfaceIpConfigurationUpdateRequest for
 * setIpConfiguration. The wifi or ethernet builders first pass it through normalizeConfiguration.
 * In each Parcelable, createFromParcel must read fields in exactly the order writeToParcel writes
 * them, or later fields will be misread.
 */
package de.zennetor.hpfoundation.modules.settings.network

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import de.zennetor.hpfoundation.R

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface NetworkSettingsApi {

    /**
     * Raw strings for the wifi on/off state, the DHCP or static addressing mode and the ethernet
     * and wifi interface names; the path parameters below are plain Strings and check nothing
     * themselves.
     */
    companion object {
        const val NETWORK_INTERFACE_DISABLED = "off"
        const val NETWORK_INTERFACE_ENABLED = "on"
        const val NETWORK_INTERFACE_IP_CONFIG_MODE_DHCP = "dhcp"
        const val NETWORK_INTERFACE_IP_CONFIG_MODE_STATIC = "static"
        const val NETWORK_INTERFACE_NAME_ETHERNET = "ethernet"
        const val NETWORK_INTERFACE_NAME_WIFI = "wifi"
    }

    /**
     * The wifi interface is fixed in this path, unlike the ssid_list and ip_config calls, which
     * take the interface name as a path argument.
     */
    @GET("service/system/networkmgr/v1/interfaces/wifi/config")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getCurrentWifiNetworkInfo(
        @Header("HPUID") homePilotUid: String
    ): Single<WifiNetworkInfo>

    /**
     * The interface name is inserted into the URL unchanged, so its spelling must match what the
     * service expects.
     */
    @GET("service/system/networkmgr/v1/interfaces/{interface_name}/ssid_list")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getAvailableWifiNetworks(
        @Header("HPUID") homePilotUid: String,
        @Path("interface_name") interfaceName: String
    ): Single<AvailableWifiNetworksResponse>

    @GET("service/system/networkmgr/v1/nodename")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getNetworkHostname(@Header("HPUID") homePilotUid: String): Single<NetworkHostnamePayload>

    /**
     * The same NetworkHostnamePayload shape is used to read and to write the node name; success is
     * checked through PutResponse.isOK.
     */
    @PUT("service/system/networkmgr/v1/nodename")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun setNetworkHostname(
        @Header("HPUID") homePilotUid: String,
        @Body updateRequest: NetworkHostnamePayload
    ): Single<PutResponse>

    @GET("service/system/networkmgr/v1/interfaces")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getNetworkInterfaces(@Header("HPUID") homePilotUid: String): Single<NetworkInterfacesResponse>

    @GET("service/system/networkmgr/v1/interfaces/{interface_name}/ip_config")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getNetworkInterfaceIpConfiguration(
        @Header("HPUID") homePilotUid: String,
        @Path("interface_name") interfaceName: String
    ): Single<InterfaceIpConfiguration>

    /**
     * The body is normally built by InterfaceIpConfiguration.getWifiUpdateRequest or
     * getEthernetUpdateRequest, so it is already normalized.
     */
    @PUT("service/system/networkmgr/v1/interfaces/{interface_name}/ip_config")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun setIpConfiguration(
        @Header("HPUID") homePilotUid: String,
        @Path("interface_name") interfaceName: String,
        @Body updateRequest: InterfaceIpConfigurationUpdateRequest
    ): Single<PutResponse>

    /**
     * The enabled state travels as a path segment string rather than a body, so the caller chooses
     * the exact text.
     */
    @POST("service/system/networkmgr/v1/interfaces/wifi/{isEnabled}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun setWifiInterfaceEnabled(
        @Header("HPUID") homePilotUid: String,
        @Path("isEnabled") isEnabled: String
    ): Single<EnableDisableNetworkInterfaceResponse>

    /**
     * Both fields are nullable because the service may omit them; NULL_OBJECT gives an instance
     * with both unset.
     */
    data class WifiNetworkInfo(
        @JsonProperty("essid") val ssid: String?,
        @JsonProperty("wpa_state") val wpaState: String?
    ): Parcelable {

        companion object {
            @JvmStatic
            val NULL_OBJECT = WifiNetworkInfo(null, null)

            @JvmField
            val CREATOR: Parcelable.Creator<WifiNetworkInfo> =
                object : Parcelable.Creator<WifiNetworkInfo> {
                    // Reads ssid then wpaState, matching writeToParcel's order.
                    override fun createFromParcel(source: Parcel): WifiNetworkInfo = WifiNetworkInfo(
                        source.readString(),
                        source.readString(),
                    )

                    override fun newArray(size: Int): Array<WifiNetworkInfo?> = arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(ssid)
            writeString(wpaState)
        }
    }

    data class NetworkHostnamePayload(
        @JsonProperty("nodename") val nodeName: String
    )

    data class InterfaceIpConfiguration(
        @JsonProperty("mode") val mode: IpConfigMode?,
        @JsonProperty("address") val address: String?,
        @JsonProperty("netmask") val netmask: String?,
        @JsonProperty("gateway") val gateway: String?,
        @JsonProperty("dns") val dnsList: List<String>?
    ): Parcelable {

        /**
         * This is not a constructor parameter, so copy() and the parcel do not carry it; every
         * instance holds true.
         */
        @JsonProperty("accept_hostname")
        private val acceptHostname = true

        companion object {
            @JvmStatic
            val NULL_OBJECT =
                InterfaceIpConfiguration(null, null, null, null, null)

            @JvmField
            val CREATOR: Parcelable.Creator<InterfaceIpConfiguration> =
                object : Parcelable.Creator<InterfaceIpConfiguration> {
                    // An int flag marks whether a mode follows; valueOf expects the enum constant
                    // name written by writeToParcel and throws on any other text.
                    override fun createFromParcel(source: Parcel): InterfaceIpConfiguration = InterfaceIpConfiguration(
                        mode = if (source.readInt() == 0) null
                        else IpConfigMode.valueOf(source.readString()!!),

                        address = source.readString(),
                        netmask = source.readString(),
                        gateway = source.readString(),
                        dnsList = source.createStringArrayList(),
                    )

                    override fun newArray(size: Int): Array<InterfaceIpConfiguration?> = arrayOfNulls(size)
                }

            private fun normalizeConfiguration(ipConfiguration: InterfaceIpConfiguration): InterfaceIpConfiguration {
                return if (ipConfiguration.static_()) {
                    ipConfiguration
                        .copy(dnsList = if (ipConfiguration.dnsList?.isEmpty() == true) null else ipConfiguration.dnsList)
                        .run {
                            // Index 1 is checked before index 0 so that removing the first entry
                            // cannot shift a blank second entry into position 0 unchecked.
                            val adjustedDnsList = dnsList?.toMutableList()?.also { dnsList ->
                                if (dnsList.getOrNull(1)?.isBlank() == true) {
                                    dnsList.removeAt(1)
                                }
                                if (dnsList.getOrNull(0)?.isBlank() == true) {
                                    dnsList.removeAt(0)
                                }
                            }

                            // A list left empty after trimming becomes null, so the NON_NULL
                            // request omits the dns key.
                            copy(dnsList = if (adjustedDnsList.isNullOrEmpty()) null else adjustedDnsList.toList())
                        }
                } else ipConfiguration
                    .copy(
                        mode = IpConfigMode.DHCP,
                        address = null,
                        netmask = null,
                        gateway = null,
                        dnsList = null
                    )
            }
        }

        /**
         * These return null when there is no list or it has too few entries.
         */
        fun dns1() = dnsList?.getOrNull(0)
        fun dns2() = dnsList?.getOrNull(1)
        fun static_() = mode == IpConfigMode.STATIC

        /**
         * Each update returns a new copy and leaves the receiver unchanged, so callers must keep
         * the returned value.
         */
        fun updateMode(newMode: IpConfigMode) = copy(mode = newMode)
        fun updateIpAddress(newIpAddress: String?) = copy(address = newIpAddress)
        fun updateSubnet(newSubnet: String?) = copy(netmask = newSubnet)
        fun updateGateway(newGateway: String?) = copy(gateway = newGateway)

        /**
         * The size check parses as (size ?: 0) < 2. With fewer than two entries the list becomes
         * just the new value. Otherwise the second entry is kept: ["a","b"] with "c" gives
         * ["c","b"]. If every entry is blank the list becomes null, so "" on a null list gives
         * null.
         */
        fun updateDns1(newDns1: String) = copy(
            dnsList = (
                if (dnsList?.size ?: 0 < 2) {
                    listOf(newDns1)
                } else listOf(newDns1, dnsList!![1])
            ).run {
                if (all { it.isBlank() }) null else this
            }
        )

        fun updateDns2(newDns2: String) = copy(
            dnsList = listOf(
                dnsList?.getOrNull(0) ?: "",
                newDns2,
            ).run {
                if (all { it.isBlank() }) null else this
            }
        )

        /**
         * Normalizes first, then adds the wifi credentials, so the request body carries the IP
         * settings and the new network in one call.
         */
        fun getWifiUpdateRequest(
            ssid: String,
            password: String
        ): InterfaceIpConfigurationUpdateRequest = normalizeConfiguration(this)
            .let {
                InterfaceIpConfigurationUpdateRequest.fromWifiConfiguration(
                    ipConfiguration = it,
                    ssid = ssid,
                    password = password
                )
            }

        /**
         * Without reconnect to different wifi network
         */
        fun getWifiUpdateRequest(): InterfaceIpConfigurationUpdateRequest = normalizeConfiguration(this)
            .let {
                // Builds a request with ssid and password null, which NON_NULL serialization
                // leaves out of the body.
                InterfaceIpConfigurationUpdateRequest.fromWifiConfiguration(
                    ipConfiguration = it,
                )
            }

        /**
         * Normalized the same way as wifi; ssid and password stay null.
         */
        fun getEthernetUpdateRequest(): InterfaceIpConfigurationUpdateRequest = normalizeConfiguration(this)
            .let { InterfaceIpConfigurationUpdateRequest.fromEthernetConfiguration(it) }

        override fun describeContents(): Int = 0

        /**
         * The mode flag is followed by the name only when present; the parcel holds the enum name,
         * not the JSON value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            if (mode == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(mode.name)
            }
            writeString(address)
            writeString(netmask)
            writeString(gateway)
            writeStringList(dnsList)
        }
    }


    /**
     * NON_NULL drops null properties from the JSON. A normalized DHCP request therefore sends only
     * mode and accept_hostname, plus ssid and passwd when set.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class InterfaceIpConfigurationUpdateRequest(
        @JsonProperty("mode") val mode: IpConfigMode?,
        @JsonProperty("ip_address") val address: String?,
        @JsonProperty("netmask") val netmask: String?,
        @JsonProperty("gateway") val gateway: String?,
        @JsonProperty("dns") val dnsList: List<String>?,
        @JsonProperty("ssid") val ssid: String?,
        @JsonProperty("passwd") val password: String?,
        @JsonProperty("accept_hostname") private val acceptHostname: Boolean? = true
    ): Parcelable {

        companion object {
            /**
             * Copies all IP fields and adds the credentials; acceptHostname keeps its default of
             * true.
             */
            fun fromWifiConfiguration(
                ipConfiguration: InterfaceIpConfiguration,
                ssid: String,
                password: String
            ): InterfaceIpConfigurationUpdateRequest = InterfaceIpConfigurationUpdateRequest(
                mode = ipConfiguration.mode,
                address = ipConfiguration.address,
                netmask = ipConfiguration.netmask,
                gateway = ipConfiguration.gateway,
                dnsList = ipConfiguration.dnsList,
                ssid = ssid,
                password = password,
            )

            /**
             * Copies the IP fields and leaves both credentials null.
             */
            fun fromWifiConfiguration(
                ipConfiguration: InterfaceIpConfiguration
            ): InterfaceIpConfigurationUpdateRequest = InterfaceIpConfigurationUpdateRequest(
                mode = ipConfiguration.mode,
                address = ipConfiguration.address,
                netmask = ipConfiguration.netmask,
                gateway = ipConfiguration.gateway,
                dnsList = ipConfiguration.dnsList,
                ssid = null,
                password = null,
            )

            /**
             * With every IP field and acceptHostname null, NON_NULL serialization leaves a body of
             * only ssid and passwd.
             */
            fun fromWifiConfiguration(
                ssid: String,
                password: String
            ): InterfaceIpConfigurationUpdateRequest = InterfaceIpConfigurationUpdateRequest(
                mode = null,
                address = null,
                netmask = null,
                gateway = null,
                dnsList = null,
                ssid = ssid,
                password = password,
                acceptHostname = null,
            )

            /**
             * Same field mapping as the credential-less wifi builder.
             */
            fun fromEthernetConfiguration(
                ipConfiguration: InterfaceIpConfiguration
            ): InterfaceIpConfigurationUpdateRequest = InterfaceIpConfigurationUpdateRequest(
                mode = ipConfiguration.mode,
                address = ipConfiguration.address,
                netmask = ipConfiguration.netmask,
                gateway = ipConfiguration.gateway,
                dnsList = ipConfiguration.dnsList,
                ssid = null,
                password = null,
            )

            @JvmField
            val CREATOR: Parcelable.Creator<InterfaceIpConfigurationUpdateRequest> =
                object : Parcelable.Creator<InterfaceIpConfigurationUpdateRequest> {
                    // Reads fields in the order writeToParcel writes them. acceptHostname takes
                    // two ints, a presence flag and then the value, so a null value survives the
                    // round trip.
                    override fun createFromParcel(source: Parcel): InterfaceIpConfigurationUpdateRequest =
                        InterfaceIpConfigurationUpdateRequest(
                            mode = if (source.readInt() == 0) null
                            else IpConfigMode.valueOf(source.readString()!!),

                            address = source.readString(),
                            netmask = source.readString(),
                            gateway = source.readString(),
                            dnsList = source.createStringArrayList(),
                            ssid = source.readString(),
                            password = source.readString(),
                            acceptHostname = if (source.readInt() == 0) null
                            else source.readInt() != 0
                        )

                    override fun newArray(size: Int): Array<InterfaceIpConfigurationUpdateRequest?> =
                        arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int = 0

        /**
         * Keep this order aligned with CREATOR: mode, address, netmask, gateway, dns, ssid,
         * password, then acceptHostname.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            if (mode == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(mode.name)
            }
            writeString(address)
            writeString(netmask)
            writeString(gateway)
            writeStringList(dnsList)
            writeString(ssid)
            writeString(password)
            // acceptHostname is written as a presence flag followed by 1 or 0.
            if (acceptHostname == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (acceptHostname) 1 else 0)
            }
        }
    }

    data class NetworkInterfacesResponse(
        @JsonProperty("interfaces") val interfaces: NetworkInterfaces
    )

    /**
     * wlan0 may be absent; eth0 is declared non-null.
     */
    data class NetworkInterfaces(
        @JsonProperty("wlan0") val wlan0: WlanInterface?,
        @JsonProperty("eth0") val eth0: EthInterface
    ): Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NetworkInterfaces> = object : Parcelable.Creator<NetworkInterfaces> {
                // A leading int tells whether a wlan0 parcel follows; eth0 is always read after
                // it.
                override fun createFromParcel(source: Parcel): NetworkInterfaces = NetworkInterfaces(
                    if (source.readInt() == 0) null else WlanInterface.CREATOR.createFromParcel(source),
                    EthInterface.CREATOR.createFromParcel(source),
                )

                override fun newArray(size: Int): Array<NetworkInterfaces?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * The presence flag for wlan0 comes before its fields so the reader knows whether to parse
         * them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            if (wlan0 == null) {
                writeInt(0)
            } else {
                writeInt(1)
                wlan0.writeToParcel(dest, flags)
            }
            eth0.writeToParcel(dest, flags)
        }
    }


    data class WlanInterface(
        @JsonProperty("address") val address: String,
        @JsonProperty("type") val type: String,
        @JsonProperty("enabled") val enabled: Boolean,
    ): Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WlanInterface> = object : Parcelable.Creator<WlanInterface> {
                // The !! calls assume address and type were written non-null, which writeToParcel
                // guarantees for instances built through the non-null constructor.
                override fun createFromParcel(source: Parcel): WlanInterface = WlanInterface(
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                )

                override fun newArray(size: Int): Array<WlanInterface?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(address)
            writeString(type)
            // The Boolean is stored as 1 or 0; the reader treats any non-zero value as true.
            writeInt(if (enabled) 1 else 0)
        }
    }

    data class EthInterface(
        @JsonProperty("address") val address: String,
    ): Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EthInterface> = object : Parcelable.Creator<EthInterface> {
                override fun createFromParcel(source: Parcel): EthInterface = EthInterface(
                    source.readString()!!
                )

                override fun newArray(size: Int): Array<EthInterface?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(address)
        }
    }

    data class PutResponse(
        @JsonProperty("message") val message: String
    ) {
        /**
         * Compares without regard to case, so "OK" and "ok" both count as success; any other
         * message is false.
         */
        val isOK: Boolean get() = message.equals("Ok", ignoreCase = true)
    }

    data class EnableDisableNetworkInterfaceResponse(
        @JsonProperty("message") val message: String
    ) {
        /**
         * Same case-insensitive check as PutResponse.isOK.
         */
        val isOK: Boolean get() = message.equals("Ok", ignoreCase = true)
    }

    /**
     * Each entry keeps only the essid of a network.
     */
    data class AvailableWifiNetworksResponse(
        @JsonProperty("ssid_list") val ssidList: List<WifiNetwork>
    )

    data class WifiNetwork(
        @JsonProperty("essid") val ssid: String
    )


    /**
     * JSON values are lowercase "static" and "dhcp". nameRes is the string resource used to show
     * the mode.
     */
    enum class IpConfigMode(val nameRes: Int) {
        @JsonProperty("static")
        STATIC(R.string.homepilot_settings_network_item_status_static),
        @JsonProperty("dhcp")
        DHCP(R.string.homepilot_settings_network_item_status_dhcp)
    }

    /**
     * These map the JSON values "wifi" and "ethernet" to the two constants.
     */
    enum class NetworkAddressType {
        @JsonProperty("wifi")
        WIFI,
        @JsonProperty("ethernet")
        ETHERNET
    }
}
