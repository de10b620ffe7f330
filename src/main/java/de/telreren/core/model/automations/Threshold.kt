/*
 * Holds a threshold with an id, name and value that Jackson reads from JSON, ignoring any
 * "stability" property. It can be passed between Android components as a Parcelable.
 */
package de.telreren.core.model.automations

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties("stability")
data class Threshold(
    @JsonProperty("id") val id: Int,
    @JsonProperty("name") val name: String?,
    @JsonProperty("value") val value: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes id, name and value in this order. createFromParcel must read them back in the same
     * order, or name and value get swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Threshold> = Creator()
    }

    class Creator : Parcelable.Creator<Threshold> {
        override fun createFromParcel(parcel: Parcel): Threshold {
            return Threshold(parcel.readInt(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Threshold?> {
            return arrayOfNulls<Threshold?>(size)
        }
    }
}
