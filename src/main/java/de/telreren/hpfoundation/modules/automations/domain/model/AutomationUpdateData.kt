package de.telreren.hpfoundation.modules.automations.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AutomationUpdateData(
    val id: Int,
    val name: String,
    val description: String,
    val isEnabled: Boolean,
    val activeStepIndex: Int,
    val isMultiStepAutomation: Boolean,
) : Parcelable {
    /**
     * The write order must match the argument order in createFromParcel. Booleans are written as 1
     * or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(if(isEnabled) 1 else 0)
        parcel.writeInt(activeStepIndex)
        parcel.writeInt(if(isMultiStepAutomation) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutomationUpdateData> {
        override fun createFromParcel(parcel: Parcel): AutomationUpdateData {
            // Reads follow the write order. The !! holds because writeToParcel always writes a
            // non-null name and description. Any nonzero int reads back as true.
            return AutomationUpdateData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AutomationUpdateData?> {
            return arrayOfNulls(size)
        }
    }
}
