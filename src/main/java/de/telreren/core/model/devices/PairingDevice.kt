/*
 * Carries one device offered for pairing, filled from JSON through Jackson's snake_case property
 * mappings and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, with booleans as 0/1
 * ints and the nullable status behind a presence flag. Three derived flags classify the device by
 * exact string match on deviceNumber. equals and hashCode cover all eight constructor fields.
 */
package de.telreren.core.model.devices

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson skips a property named stability when reading or writing this class.
 */
@JsonIgnoreProperties("stability")
data class PairingDevice(
    val id: Int,
    val name: String,
    val description: String,
    val uid: String,
    @JsonProperty("device_number")
    val deviceNumber: String,
    @JsonProperty("requires_confirmation")
    val requiresConfirmation: Boolean,
    @JsonProperty("requires_authentication")
    val requiresAuthentication: Boolean,
    @JsonProperty("pairing_status")
    val pairingStatus: Int?
) : Parcelable {

    /**
     * Computed once at construction from deviceNumber, so a copy with a different deviceNumber
     * gets fresh values.
     */
    val isHubeBridge = (deviceNumber == "99999980")
    val isOnvifCamera = (deviceNumber == "99999950")
    val isHueLamp = deviceNumber in listOf("99999981", "99999982", "99999983")

    class Creator : Parcelable.Creator<PairingDevice> {
        override fun createFromParcel(parcel: Parcel) = PairingDevice(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int) = arrayOfNulls<PairingDevice>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PairingDevice> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(id)
        writeString(name)
        writeString(description)
        writeString(uid)
        writeString(deviceNumber)
        writeInt(if (requiresConfirmation) 1 else 0)
        writeInt(if (requiresAuthentication) 1 else 0)

        // A null status writes a single 0, while a status of 5 writes 1 then 5, matching the read
        // in createFromParcel.
        if (pairingStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(pairingStatus)
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PairingDevice) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (uid != other.uid) return false
        if (deviceNumber != other.deviceNumber) return false
        if (requiresConfirmation != other.requiresConfirmation) return false
        if (requiresAuthentication != other.requiresAuthentication) return false
        if (pairingStatus != other.pairingStatus) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + deviceNumber.hashCode()
        result = 31 * result + (if (requiresConfirmation) 1 else 0)
        result = 31 * result + (if (requiresAuthentication) 1 else 0)
        result = 31 * result + (pairingStatus?.hashCode() ?: 0)
        return result
    }
}
