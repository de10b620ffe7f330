/*
 * Holds one capability type with an optional list of string values, read from JSON and carried
 * inside Executable parcels. writeToParcel writes the type and then the list, and the CREATOR
 * reads them back in that order.
 */
package de.telreren.hpfoundation.modules.target_select.data.api

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties("stability")
data class ExecutableCapability(
    @JsonProperty("capability_type") val capabilityType: String,
    @JsonProperty("values") val values: List<String>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExecutableCapability> = object : Parcelable.Creator<ExecutableCapability> {
            // The type string is required here, so a null read fails at the !!. The list can come
            // back null.
            override fun createFromParcel(parcel: Parcel): ExecutableCapability {
                return ExecutableCapability(
                    parcel.readString()!!,
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<ExecutableCapability?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    /**
     * No null flags are written, since Parcel records null for strings and string lists on its
     * own.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(capabilityType)
        writeStringList(values)
    }
}
