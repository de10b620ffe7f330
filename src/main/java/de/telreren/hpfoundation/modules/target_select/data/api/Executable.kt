/*
 * Holds one executable entry that is mapped from JSON by Jackson and can also be passed between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and the
 * CREATOR reads them back in that same order. Each nullable number, boolean, enum or capability
 * list is preceded by a flag int: 0 means null and nothing follows, 1 means the value follows.
 * Enums travel as their names. Capabilities reuse ExecutableCapability's own parcel code.
 */
package de.telreren.hpfoundation.modules.target_select.data.api

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import de.telreren.core.model.automations.EventGroup
import de.telreren.hpfoundation.modules.target_select.domain.model.ExecutableType

/**
 * The JSON property "stability" is skipped on reading, and null fields are left out on writing.
 */
@JsonIgnoreProperties("stability")
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Executable(
    @JsonProperty("id") val id: Int,
    @JsonProperty("type") val type: ExecutableType,
    @JsonProperty("execution_order") val execOrder: Int?,
    @JsonProperty("capability_type") val capabilityType: String?,
    @JsonProperty("capability_list") val capabilities: List<ExecutableCapability>?,
    @JsonProperty("values") val values: List<String>?,
    @JsonProperty("name") val name: String?,
    @JsonProperty("description") val description: String?,
    @JsonProperty("icon") val iconSet: String?,
    @JsonProperty("is_manual_executable") val isSceneManuallyExecutable: Boolean?,
    @JsonProperty("event_group") val eventGroup: EventGroup?,
    @JsonProperty("isHomogeneous") val isHomogeneous: Boolean?,
    @JsonProperty("devicesCount") val deviceCount: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Executable> = object : Parcelable.Creator<Executable> {
            // Kotlin evaluates these arguments left to right, so their order must match the write
            // order in writeToParcel exactly. For flagged fields, the first readInt is the flag
            // and the second is the value.
            override fun createFromParcel(parcel: Parcel): Executable {
                return Executable(
                    parcel.readInt(),
                    ExecutableType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    (if (parcel.readInt() == 0) null else {
                        // Only reached when the flag was 1. For example, two capabilities are read
                        // as the size 2 and then two records, each made of a type string and a
                        // string list.
                        val size = parcel.readInt()
                        val list: ArrayList<ExecutableCapability> = ArrayList<ExecutableCapability>(size).apply {
                            for (i in 0 until size) {
                                this.add(ExecutableCapability.CREATOR.createFromParcel(parcel))
                            }
                        }
                        list
                    }),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else EventGroup.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Executable?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    /**
     * A flagged field such as execOrder = 3 writes 1 and then 3, while null writes only 0. Plain
     * strings and the values list are written without a flag, because Parcel encodes their null
     * state itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        // The type is stored by name and rebuilt with valueOf on reading.
        writeString(type.name)
        if (execOrder == null) writeInt(0) else {
            writeInt(1)
            writeInt(execOrder)
        }
        writeString(capabilityType)
        if (capabilities == null) writeInt(0) else {
            writeInt(1)

            writeInt(capabilities.size)
            capabilities.forEach { it.writeToParcel(this, flags) }
        }
        writeStringList(values)
        writeString(name)
        writeString(description)
        writeString(iconSet)
        if (isSceneManuallyExecutable == null) writeInt(0) else {
            writeInt(1)
            // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if (isSceneManuallyExecutable) 1 else 0)
        }
        if (eventGroup == null) writeInt(0) else {
            writeInt(1)
            writeString(eventGroup.name)
        }
        if (isHomogeneous == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (isHomogeneous) 1 else 0)
        }
        if (deviceCount == null) writeInt(0) else {
            writeInt(1)
            writeInt(deviceCount)
        }

        // with returns its last expression, and Unit keeps the return type matching the override.
        Unit
    }
}
