/*
 * Holds a discovered HomePilot's UID, IP address and hostname, built from an NSD service record
 * and able to pass through a Parcel. from() splits the service name on single spaces. It takes the
 * first word as the hostname and the second as the UID, and throws IllegalArgumentException when
 * either cannot be taken. The Parcel layout is three strings in the fixed order uid, ipAddress,
 * hostname, and CREATOR must read them back in that same order.
 */
package de.zennetor.hpfoundation.modules.network.discovery

import android.net.nsd.NsdServiceInfo
import android.os.Parcel
import android.os.Parcelable

import de.zennetor.hpcommons.extensions.loge

data class DiscoveredHomePilotDTO(
    val uid: String,
    val ipAddress: String,
    val hostname: String
) : Parcelable {

    companion object {
        /**
         * The address comes from the resolved host; for the service name `HomePilot b01f81b07d98`
         * the result has uid `b01f81b07d98` and hostname `HomePilot`.
         */
        fun from(serviceInfo: NsdServiceInfo): DiscoveredHomePilotDTO {
            val ipAddress = serviceInfo.host.hostAddress
            val uid = extractHomePilotUid(serviceInfo.serviceName)
                ?: throw IllegalArgumentException("Failed to extractHomePilotUid")
            val hostname = extractHostname(serviceInfo.serviceName)
                ?: throw IllegalArgumentException("Failed to extractHostname")

            return DiscoveredHomePilotDTO(
                uid = uid,
                ipAddress = ipAddress,
                hostname = hostname
            )
        }

        /**
         * Returns the second space-separated word. A name with no space makes it[1] throw
         * IndexOutOfBoundsException, which is logged and turned into null; a null name gives null
         * without logging.
         */
        private fun extractHomePilotUid(serviceName: String?): String? {
            return try {
                serviceName?.split(" ")?.let { it[1] }
            } catch (t: Throwable) {
                loge(
                    "Failed to extract HomePilot UID from service name= $serviceName, " +
                            "(example of supported service name= `HomePilot b01f81b07d98`", t
                )
                null
            }
        }

        /**
         * For a non-null name, split returns at least one element, so a name without spaces comes
         * back whole; a null name yields null.
         */
        private fun extractHostname(serviceName: String?): String? {
            return try {
                serviceName?.split(" ")?.let { it[0] }
            } catch (t: Throwable) {
                loge(
                    "Failed to extract Hostname from service name= $serviceName, " +
                            "(example of supported service name= `HomePilot b01f81b07d98`", t
                )
                null

            }
        }


        @JvmField
        val CREATOR = object : Parcelable.Creator<DiscoveredHomePilotDTO> {
            override fun createFromParcel(parcel: Parcel): DiscoveredHomePilotDTO {
                return DiscoveredHomePilotDTO(
                    uid = parcel.readString(),
                    ipAddress = parcel.readString(),
                    hostname = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DiscoveredHomePilotDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(ipAddress)
        parcel.writeString(hostname)
    }
}
