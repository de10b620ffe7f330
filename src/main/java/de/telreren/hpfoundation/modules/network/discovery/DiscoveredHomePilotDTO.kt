/*
 * Holds one device found by network service discovery: its uid, IP address, gateway name and
 * optional host name. from builds it from an NsdServiceInfo by splitting the service name on
 * spaces, taking the first token as gateway name and the second as uid, and by keeping the first
 * label of a two-label host name. The extract helpers log parsing failures and return null, which
 * from turns into IllegalArgumentException. Parcelable support writes the four fields in a fixed
 * order that newInstance reads back in the same order, so both must change together.
 */
package de.telreren.hpfoundation.modules.network.discovery

import android.net.nsd.NsdServiceInfo
import android.os.Parcel
import android.os.Parcelable

import de.telreren.core.common.extensions.loge

data class DiscoveredHomePilotDTO(
    val uid: String,
    val ipAddress: String,
    val gatewayName: String,
    val hostname: String?,
) : Parcelable {
    /**
     * The parsed host name wins when present; otherwise the two known gateway names map to fixed
     * labels and any other gateway name is shown as is, e.g. hostname null with gatewayName
     * "rdmbridge" gives "Bridge".
     */
    val name: String
        get() = hostname ?: if (gatewayName == "rdmgateway") {
            "SmartHome Box"
        } else if (gatewayName == "rdmbridge") {
            "Bridge"
        } else {
            gatewayName
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match newInstance; only hostname may be written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.uid)
        parcel.writeString(this.ipAddress)
        parcel.writeString(this.gatewayName)
        parcel.writeString(this.hostname)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiscoveredHomePilotDTO> {
            override fun createFromParcel(parcel: Parcel): DiscoveredHomePilotDTO {
                return newInstance(parcel)
            }

            override fun newArray(size: Int): Array<DiscoveredHomePilotDTO?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds a [DiscoveredHomePilotDTO] from a discovered service.
         * - host.hostAddress: Local IP Address of the discovered device
         * - serviceName: device service name, holding gateway name and HomePilot identifier
         * - host.hostName: host name of the discovered device
         *
         * @throws IllegalArgumentException if identifier or gateway name can't be extracted
         */
        fun from(serviceInfo: NsdServiceInfo): DiscoveredHomePilotDTO {
            val hostAddress = serviceInfo.host.hostAddress
            return DiscoveredHomePilotDTO(
                uid = extractHomePilotUid(serviceInfo.serviceName)
                    ?: throw IllegalArgumentException("Failed to extractHomePilotUid"),
                ipAddress = hostAddress,
                gatewayName = extractGatewayName(serviceInfo.serviceName)
                    ?: throw IllegalArgumentException("Failed to extractHostname"),
                hostname = extractHostname(serviceInfo.host.hostName),
            )
        }

        /**
         * The first three fields are read with !!, so a parcel holding null in those positions
         * throws NullPointerException; hostname stays nullable.
         */
        private fun newInstance(parcel: Parcel): DiscoveredHomePilotDTO {
            return DiscoveredHomePilotDTO(
                uid = parcel.readString()!!,
                ipAddress = parcel.readString()!!,
                gatewayName = parcel.readString()!!,
                hostname = parcel.readString(),
            )
        }

        /**
         * Extracts the HomePilots identifier from the provided service name
         *
         * @param serviceName e.g. "HomePilot b01f81b07d98"
         *
         * @return HomePilot identifier e.g. b01f81b07d98
         */
        private fun extractHomePilotUid(serviceName: String?): String? {
            // A service name without a space splits into one element, so get(1) throws
            // IndexOutOfBoundsException, which is logged and mapped to null; a null service name
            // returns null without logging.
            return try {
                serviceName?.split(" ")?.get(1)
            } catch (error: Throwable) {
                loge(
                    this,
                    "Failed to extract HomePilot UID from service name=`$serviceName` (example of supported service name=`HomePilot b01f81b07d98`)",
                    error,
                )
                null
            }
        }

        private fun extractGatewayName(serviceName: String?): String? {
            return try {
                // For "HomePilot b01f81b07d98" this returns "HomePilot"; a null service name
                // returns null.
                serviceName?.split(" ")?.get(0)
            } catch (error: Throwable) {
                loge(
                    this,
                    "Failed to extract gateway name from service name=`$serviceName` (example of supported service name=`HomePilot b01f81b07d98`)",
                    error,
                )
                null
            }
        }

        /**
         * @return Example input `hp2dev.local` returns `hp2dev`
         */
        private fun extractHostname(hostname: String?): String? {
            return try {
                // Only names with exactly two dot-separated labels count: "hp2dev.local" gives
                // "hp2dev", while "a.b.local" or "hp2dev" give null, so name falls back to the
                // gateway name.
                hostname?.split('.')?.takeIf { it.size == 2 }?.get(0)
            } catch (t: Throwable) {
                loge(
                    this,
                    "Failed to extract Hostname from `$hostname` (example of supported service name=`hp2dev.local`)",
                    t,
                )
                return null
            }
        }
    }
}
