/*
 * Declares a Retrofit interface for a device's network manager service, plus the Jackson-mapped
 * models it reads and writes. Each call sends the device uid in the HPUID header and returns an
 * RxJava Single that emits one decoded body or an error. Editing an IP setup runs as a chain: a
 * fetched InterfaceIpConfiguration is changed through its copy-returning update methods,
 * normalized while being turned into an InterfaceIpConfigurationUpdateRequest, and then sent with
 * setIpConfiguration. Several models implement Parcelable by hand, so each writeToParcel and its
 * CREATOR must read and write fields in the same order.
 */
package de.telreren.hpfoundation.modules.settings.network

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import de.telreren.core.model.settings.network.IpConfigMode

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
	 * Service to retrieve network hostname
	 * @return the network hostname payload
	 */
	@Headers(
		"Accept: application/json",
		"Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
	)
	/**
	 * The PUT below uses the same path and the same payload type, so a hostname read here can be
	 * edited and sent back in the same shape under the nodename key.
	 */
	@GET("service/system/networkmgr/v1/nodename")
	fun getNetworkHostname(
		@Header("HPUID") homePilotUid: String
	): Single<NetworkHostnamePayload>

	/**
	 * Service to set the host name for the network interface
	 * @return a PutResponse with a message field that can be checked, if it was "OK"
	 */
	@Headers(
		"Accept: application/json",
		"Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
	)
	/**
	 * The result's isOK compares message with Ok ignoring case, so OK, Ok and ok all count as
	 * success.
	 */
	@PUT("service/system/networkmgr/v1/nodename")
	fun setNetworkHostname(
		@Header("HPUID") homePilotUid: String,
		@Body updateRequest: NetworkHostnamePayload
	): Single<PutResponse>

	/**
	 * Service to retrieve network interfaces
	 * @return Network interfaces info
	 */
	@Headers(
		"Accept: application/json",
		"Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
	)
	/**
	 * The body nests both interfaces under an interfaces key; eth0 is required in the model while
	 * wlan0 may be absent.
	 */
	@GET("service/system/networkmgr/v1/interfaces")
	fun getNetworkInterfaces(
		@Header("HPUID") homePilotUid: String
	): Single<NetworkInterfacesResponse>

	/**
	 * Service to retrieve network interface ip configuration by name
	 * @return Network interface ip config info
	 */
	@Headers(
		"Accept: application/json",
		"Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
	)
	/**
	 * interface_name is inserted into the path as given, so callers pass a value such as
	 * NETWORK_INTERFACE_NAME_ETHERNET or NETWORK_INTERFACE_NAME_WIFI.
	 */
	@GET("service/system/networkmgr/v1/interfaces/{interface_name}/ip_config")
	fun getNetworkInterfaceIpConfiguration(
		@Header("HPUID") homePilotUid: String,
		@Path("interface_name") interfaceName: String
	): Single<InterfaceIpConfiguration>

	/**
	 * Service to set network interface ip configuration by name
	 * @return a PutResponse with a message field that can be checked, if it was "Ok"
	 */
	@Headers(
		"Accept: application/json",
		"Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
	)
	/**
	 * The body is meant to come from getWifiUpdateRequest or getEthernetUpdateRequest; its null
	 * fields are left out of the JSON because of the NON_NULL rule on the request class.
	 */
	@PUT("service/system/networkmgr/v1/interfaces/{interface_name}/ip_config")
	fun setIpConfiguration(
		@Header("HPUID") homePilotUid: String,
		@Path("interface_name") interfaceName: String,
		@Body updateRequest: InterfaceIpConfigurationUpdateRequest
	): Single<PutResponse>

	/**
	 * Service to enable/disable the wifi network interface
	 * @return an EnableDisableNetworkInterfaceResponse with a message field that can be checked, if it was "Ok"
	 */
	@Headers(
		"Accept: application/json",
		"Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
	)
	/**
	 * isEnabled is a String put into the path as given, not a Boolean; the companion declares the
	 * on and off values of this form.
	 */
	@POST("service/system/networkmgr/v1/interfaces/wifi/{isEnabled}")
	fun setWifiInterfaceEnabled(
		@Header("HPUID") homePilotUid: String,
		@Path("isEnabled") isEnabled: String
	): Single<EnableDisableNetworkInterfaceResponse>

	/**
	 * Service to retrieve information regarding the current ssid and its connection state
	 * @return a Wifi Network Info
	 */
	@Headers(
		"Accept: application/json",
		"Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
	)
	/**
	 * The wifi segment is fixed here, unlike the ssid_list call below, which takes the interface
	 * name from the caller.
	 */
	@GET("service/system/networkmgr/v1/interfaces/wifi/config")
	fun getCurrentWifiNetworkInfo(
		@Header("HPUID") homePilotUid: String
	): Single<WifiNetworkInfo>

	/**
	 * Service to retrieve a list of available wifi networks on given interface
	 * @return An Available Wi-Fi Networks Response with a ssid_list
	 */
	@Headers(
		"Accept: application/json",
		"Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
	)
	@GET("service/system/networkmgr/v1/interfaces/{interface_name}/ssid_list")
	fun getAvailableWifiNetworks(
		@Header("HPUID") homePilotUid: String,
		@Path("interface_name") interfaceName: String
	): Single<AvailableWifiNetworksResponse>

	/**
	 * Any stability key in the JSON is ignored, and both fields are nullable, so missing keys map
	 * to null rather than failing.
	 */
	@JsonIgnoreProperties("stability")
	data class WifiNetworkInfo(
		@JsonProperty("essid")
		val ssid: String?,
		@JsonProperty("wpa_state")
		val wpaState: String?
	): Parcelable {
		companion object {
			@JvmStatic
			val NULL_OBJECT = WifiNetworkInfo(null, null)

			@Suppress("unused")
			@JvmField
			val CREATOR = object : Parcelable.Creator<WifiNetworkInfo> {
				override fun newArray(size: Int): Array<WifiNetworkInfo?> {
					return arrayOfNulls(size)
				}

				// Reads ssid and then wpaState, the same order writeToParcel writes them.
				override fun createFromParcel(source: Parcel): WifiNetworkInfo {
					return WifiNetworkInfo(
						ssid = source.readString(),
						wpaState = source.readString()
					)
				}
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(ssid)
			dest.writeString(wpaState)
		}
	}

	data class AvailableWifiNetworksResponse(@JsonProperty("ssid_list") val ssidList: List<WifiNetwork>)

	data class WifiNetwork(@JsonProperty("essid") val ssid: String)

	data class NetworkHostnamePayload(@JsonProperty("nodename") val nodeName: String)

	/**
	 * Holds one interface's IP setup as read from the device; it is immutable, and every update
	 * method returns a changed copy.
	 */
	@JsonIgnoreProperties("stability")
	data class InterfaceIpConfiguration(
		@JsonProperty("mode")	val mode: IpConfigMode?,
		@JsonProperty("address")	val address: String?,
		@JsonProperty("netmask") val netmask: String?,
		@JsonProperty("gateway")	val gateway: String?,
		@JsonProperty("dns")			val dnsList: List<String>? // 1x DNS, or 2x DNS
	): Parcelable {
		/**
		 * Not a constructor parameter, so copy and the Parcel round trip never carry it; it is
		 * always true.
		 */
		@JsonProperty("accept_hostname")
		@Suppress("unused") private val acceptHostname: Boolean = true

		companion object {
			@JvmField val CREATOR: Parcelable.Creator<InterfaceIpConfiguration> =
				object : Parcelable.Creator<InterfaceIpConfiguration> {
					// The mode is preceded by an int flag: 0 means null, and any other value means
					// an enum name string follows; valueOf throws if that name is not an
					// IpConfigMode constant.
					override fun createFromParcel(parcel: Parcel) = InterfaceIpConfiguration(
						mode = if (parcel.readInt() == 0) null else IpConfigMode.valueOf(parcel.readString()!!),
						address = parcel.readString(),
						netmask = parcel.readString(),
						gateway = parcel.readString(),
						dnsList = parcel.createStringArrayList()
					)
					override fun newArray(size: Int) = arrayOfNulls<InterfaceIpConfiguration>(size)
				}
			/**
			 * Because mode is null, static() is false for this object, and normalizing it yields a
			 * DHCP configuration.
			 */
			@JvmStatic
			val NULL_OBJECT = InterfaceIpConfiguration(null, null, null, null, null)

			// Static configs drop empty or blank DNS entries; anything else falls back to plain DHCP.
			private fun normalizeConfiguration(ipConfiguration: InterfaceIpConfiguration): InterfaceIpConfiguration {
				// Only STATIC mode keeps its address fields; a null mode takes the DHCP branch
				// too.
				val isStatic = ipConfiguration.static()
				return if (isStatic) {
					// An empty list becomes null, so the block below is skipped and
					// tempConfiguration is returned unchanged.
					val tempConfiguration = if (ipConfiguration.dnsList != null && ipConfiguration.dnsList.isEmpty())
						ipConfiguration.copy(dnsList = null)
					else
						ipConfiguration
					val normalized = tempConfiguration.dnsList?.toMutableList()
					if (normalized != null) {
						// Index 1 is checked before index 0 so that removing the first entry
						// cannot shift the second one into the slot being checked; for example, a
						// list of two blanks loses index 1, then index 0, and ends as null.
						val dns = normalized.getOrNull(1)
						if (dns != null && dns.isBlank()) {
							normalized.removeAt(1)
						}
						val dnsInner = normalized.getOrNull(0)
						if (dnsInner != null && dnsInner.isBlank()) {
							normalized.removeAt(0)
						}
						// Copies from the input rather than tempConfiguration, which is the same
						// here because dnsList is replaced anyway.
						ipConfiguration.copy(
							dnsList = if (normalized.isEmpty())
								null
							else
								normalized.toList()
						)
					}
					else
						tempConfiguration
				}
				else {
					ipConfiguration.copy(
						mode = IpConfigMode.DHCP,
						address = null,
						netmask = null,
						gateway = null,
						dnsList = null
					)
				}
			}
		}

		/**
		 * Each returns null when the list is null or too short; dns2 is null for a one-entry list.
		 */
		fun dns1(): String? {
			return dnsList?.getOrNull(0)
		}

		fun dns2(): String? {
			return dnsList?.getOrNull(1)
		}

		/**
		 * Only STATIC counts; a null mode is treated as not static.
		 */
		fun static(): Boolean = mode == IpConfigMode.STATIC

		fun updateMode(mode: IpConfigMode): InterfaceIpConfiguration {
			return copy(mode = mode)
		}

		fun updateIpAddress(newIp: String?): InterfaceIpConfiguration {
			return copy(address = newIp)
		}

		fun updateSubnet(newSubnet: String?): InterfaceIpConfiguration {
			return copy(netmask = newSubnet)
		}

		fun updateGateway(newGateway: String?): InterfaceIpConfiguration {
			return copy(gateway = newGateway)
		}

		/**
		 * Keeps an existing second entry; for example, with two entries and a blank input the
		 * result is a blank entry followed by the second one, which normalization later shrinks to
		 * just the second entry; if every entry is blank, the list becomes null.
		 */
		fun updateDns1(newDns1: String): InterfaceIpConfiguration {
			val newDnsList = if (dnsList != null && dnsList.size >= 2) listOf(newDns1, dnsList[1]) else listOf(newDns1)
			return copy(dnsList = if (newDnsList.all { it.isBlank() }) null else newDnsList)
		}

		fun updateDns2(newDns2: String): InterfaceIpConfiguration {
			val newDnsList = listOf(dnsList?.getOrNull(0) ?: "", newDns2)

			return copy(dnsList = if (newDnsList.all { it.isBlank() }) null else newDnsList)
		}

		/**
		 * Normalizes first, so blank DNS entries and non-static address fields never reach the
		 * request; the ssid and password go into it as given.
		 */
		fun getWifiUpdateRequest(ssid: String, password: String): InterfaceIpConfigurationUpdateRequest {
			return InterfaceIpConfigurationUpdateRequest.fromWifiConfiguration(
				normalizeConfiguration(
					ipConfiguration = this
				),
				ssid = ssid,
				password = password
			)
		}

		/**
		 * Leaves ssid and password null, so the JSON omits them and only the IP setup is sent.
		 */
		fun getWifiUpdateRequest(): InterfaceIpConfigurationUpdateRequest {
			return InterfaceIpConfigurationUpdateRequest.fromWifiConfiguration(
				normalizeConfiguration(
					ipConfiguration = this
				)
			)
		}

		/**
		 * Same normalization, with the wifi-only fields left null.
		 */
		fun getEthernetUpdateRequest(): InterfaceIpConfigurationUpdateRequest {
			return InterfaceIpConfigurationUpdateRequest.fromEthernetConfiguration(
				normalizeConfiguration(
					ipConfiguration = this
				)
			)
		}

		override fun describeContents() = 0

		/**
		 * Writes the same presence flag and mode name that CREATOR reads, followed by the strings
		 * and the DNS list; acceptHostname is not written.
		 */
		override fun writeToParcel(dest: Parcel, flags: Int) {
			if (mode == null) {
				dest.writeInt(0)
			}
			else {
				dest.writeInt(1)
				dest.writeString(mode.name)
			}
			dest.writeString(address)
			dest.writeString(netmask)
			dest.writeString(gateway)
			dest.writeStringList(dnsList)
		}
	}

	/**
	 * Null properties are omitted from the serialized JSON, so each factory below controls which
	 * keys are sent by leaving fields null.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonIgnoreProperties("stability")
	data class InterfaceIpConfigurationUpdateRequest(
		@JsonProperty("mode")	val mode: IpConfigMode?,
		@JsonProperty("ip_address")	val address: String?,
		@JsonProperty("netmask") val netmask: String?,
		@JsonProperty("gateway")	val gateway: String?,
		@JsonProperty("dns")			val dnsList: List<String>?, // 1x DNS, or 2x DNS
		@JsonProperty("ssid")			val ssid: String?, // only necessary for wifi
		@JsonProperty("passwd")		val password: String?, // only necessary for wifi
		@JsonProperty("accept_hostname") private val acceptHostname: Boolean? = true
	): Parcelable {
		companion object {
			@JvmField val CREATOR: Parcelable.Creator<InterfaceIpConfigurationUpdateRequest> =
				object : Parcelable.Creator<InterfaceIpConfigurationUpdateRequest> {
					// acceptHostname uses two ints: a presence flag, then 1 for true or 0 for
					// false, matching writeToParcel.
					override fun createFromParcel(parcel: Parcel) =
						InterfaceIpConfigurationUpdateRequest(
							mode = if (parcel.readInt() == 0) null else IpConfigMode.valueOf(parcel.readString()!!),
							address = parcel.readString(),
							netmask = parcel.readString(),
							gateway = parcel.readString(),
							dnsList = parcel.createStringArrayList(),
							ssid = parcel.readString(),
							password = parcel.readString(),
							acceptHostname = if (parcel.readInt() == 0) null else parcel.readInt() != 0
						)
					override fun newArray(size: Int) = arrayOfNulls<InterfaceIpConfigurationUpdateRequest>(size)
				}

			/**
			 * acceptHostname keeps its default of true, so it is sent together with the IP fields
			 * and the credentials.
			 */
			fun fromWifiConfiguration(ipConfiguration: InterfaceIpConfiguration, ssid: String, password: String): InterfaceIpConfigurationUpdateRequest {
				return InterfaceIpConfigurationUpdateRequest(
					mode = ipConfiguration.mode,
					address = ipConfiguration.address,
					netmask = ipConfiguration.netmask,
					gateway = ipConfiguration.gateway,
					dnsList = ipConfiguration.dnsList,
					ssid = ssid,
					password = password
				)
			}

			/**
			 * ssid and password stay null and are therefore left out of the JSON.
			 */
			fun fromWifiConfiguration(ipConfiguration: InterfaceIpConfiguration): InterfaceIpConfigurationUpdateRequest {
				return InterfaceIpConfigurationUpdateRequest(
					mode = ipConfiguration.mode,
					address = ipConfiguration.address,
					netmask = ipConfiguration.netmask,
					gateway = ipConfiguration.gateway,
					dnsList = ipConfiguration.dnsList,
					ssid = null,
					password = null
				)
			}

			/**
			 * Every field except ssid and password is null, acceptHostname included, so the JSON
			 * carries only the ssid and passwd keys.
			 */
			fun fromWifiConfiguration(ssid: String, password: String): InterfaceIpConfigurationUpdateRequest {
				return InterfaceIpConfigurationUpdateRequest(
					mode = null,
					address = null,
					netmask = null,
					gateway = null,
					dnsList = null,
					ssid = ssid,
					password = password,
					acceptHostname = null
				)
			}

			/**
			 * Has the same field mapping as the wifi overload without credentials.
			 */
			fun fromEthernetConfiguration(ipConfiguration: InterfaceIpConfiguration): InterfaceIpConfigurationUpdateRequest {
				return InterfaceIpConfigurationUpdateRequest(
					mode = ipConfiguration.mode,
					address = ipConfiguration.address,
					netmask = ipConfiguration.netmask,
					gateway = ipConfiguration.gateway,
					dnsList = ipConfiguration.dnsList,
					ssid = null,
					password = null
				)
			}
		}

		override fun describeContents() = 0

		/**
		 * The field order here must match createFromParcel exactly, since a Parcel holds only
		 * values and no names.
		 */
		override fun writeToParcel(dest: Parcel, flags: Int) {
			if (mode == null) {
				dest.writeInt(0)
			}
			else {
				dest.writeInt(1)
				dest.writeString(mode.name)
			}
			dest.writeString(address)
			dest.writeString(netmask)
			dest.writeString(gateway)
			dest.writeStringList(dnsList)
			dest.writeString(ssid)
			dest.writeString(password)
			// The presence flag is needed because a nullable Boolean cannot be written as a single
			// int without losing the null case.
			if (acceptHostname == null) {
				dest.writeInt(0)
			}
			else {
				dest.writeInt(1)
				dest.writeInt(if (acceptHostname) 1 else 0)
			}
		}
	}

	/**
	 * The wrapper matches the top-level interfaces key of the response body.
	 */
	data class NetworkInterfacesResponse(@JsonProperty("interfaces") val interfaces: NetworkInterfaces)

	/**
	 * wlan0 is nullable, so a device without that key still parses; eth0 must be present.
	 */
	@JsonIgnoreProperties("stability")
	data class NetworkInterfaces(
		@JsonProperty("wlan0") val wlan0: WlanInterface?,
		@JsonProperty("eth0") val eth0: EthInterface
	): Parcelable {
		companion object {
			@JvmField val CREATOR: Parcelable.Creator<NetworkInterfaces> =
				object : Parcelable.Creator<NetworkInterfaces> {
					override fun createFromParcel(parcel: Parcel) =
						NetworkInterfaces(
							wlan0 = if (parcel.readInt() == 0) null else WlanInterface.CREATOR.createFromParcel(parcel),
							eth0 = EthInterface.CREATOR.createFromParcel(parcel)
						)

					override fun newArray(size: Int) = arrayOfNulls<NetworkInterfaces>(size)
				}
		}

		override fun describeContents() = 0

		/**
		 * Nested objects are written inline rather than through writeParcelable, so
		 * createFromParcel calls their CREATORs directly; wlan0 gets a presence flag and eth0 is
		 * always written.
		 */
		override fun writeToParcel(dest: Parcel, flags: Int) {
			if (wlan0 == null) {
				dest.writeInt(0)
			}
			else {
				dest.writeInt(1)
				wlan0.writeToParcel(dest, flags)
			}
			eth0.writeToParcel(dest, flags)
		}
	}

	@JsonIgnoreProperties("stability")
	data class WlanInterface(
		@JsonProperty("address") val address: String,
		@JsonProperty("type") val type: String,
		@JsonProperty("enabled") val enabled: Boolean
	): Parcelable {
		companion object {
			@JvmField val CREATOR: Parcelable.Creator<WlanInterface> =
				object : Parcelable.Creator<WlanInterface> {
					// The !! operators throw if a string slot holds null; writeToParcel writes
					// non-null values there because the fields are non-null.
					override fun createFromParcel(parcel: Parcel) =
						WlanInterface(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)

					override fun newArray(size: Int) = arrayOfNulls<WlanInterface>(size)
				}
		}

		override fun describeContents() = 0

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(address)
			dest.writeString(type)
			dest.writeInt(if (enabled) 1 else 0)
		}
	}

	@JsonIgnoreProperties("stability")
	data class EthInterface(
		@JsonProperty("address") val address: String
	): Parcelable {
		companion object {
			@JvmField val CREATOR: Parcelable.Creator<EthInterface> =
				object : Parcelable.Creator<EthInterface> {
					override fun createFromParcel(parcel: Parcel) =
						EthInterface(parcel.readString()!!)

					override fun newArray(size: Int) = arrayOfNulls<EthInterface>(size)
				}
		}

		override fun describeContents() = 0

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(address)
		}
	}

	/**
	 * message must be present in the body because it is non-nullable.
	 */
	data class PutResponse(
		@JsonProperty("message") val message: String
	) {
		val isOK: Boolean
			get() = message.equals("Ok", ignoreCase = true)
	}

	/**
	 * Same success check as PutResponse.
	 */
	data class EnableDisableNetworkInterfaceResponse(
		@JsonProperty("message") val message: String
	) {
		val isOK: Boolean
			get() = message.equals("Ok", ignoreCase = true)
	}

	/**
	 * Maps the JSON strings wifi and ethernet to these constants.
	 */
	enum class NetworkAddressType {
		@JsonProperty("wifi") WIFI,
		@JsonProperty("ethernet") ETHERNET
	}

	/**
	 * The interface names fill the interface_name path segment, and the on and off values fill the
	 * isEnabled segment.
	 */
	companion object {
		const val NETWORK_INTERFACE_NAME_ETHERNET = "ethernet"
		const val NETWORK_INTERFACE_NAME_WIFI = "wifi"
		const val NETWORK_INTERFACE_ENABLED = "on"
		const val NETWORK_INTERFACE_DISABLED = "off"
	}
}
