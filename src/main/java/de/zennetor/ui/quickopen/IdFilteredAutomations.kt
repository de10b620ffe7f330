/*
 * Id-list variant of the filtered-automations payload, parceled as a count, then each automation
 * id, then objectName, which is also passed up as the base name.
 */
package de.zennetor.ui.quickopen

import android.os.Parcel
import android.os.Parcelable

data class IdFilteredAutomations(
    val automationIdList: List<Int>,
    val objectName: String
) : FilteredAutomationsQuickOpenDTO(objectName) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count prefix bounds the read loop in Creator, so an empty list writes only 0 before
        // the name.
        parcel.writeInt(automationIdList.size)
        automationIdList.forEach { parcel.writeInt(it) }
        parcel.writeString(objectName)
    }

    class Creator : Parcelable.Creator<IdFilteredAutomations> {
        override fun createFromParcel(parcel: Parcel): IdFilteredAutomations {
            val size = parcel.readInt()
            val list = ArrayList<Int>(size)
            for (i in 0 until size) {
                list.add(parcel.readInt())
            }

            // A null string here throws, so the writer must always write objectName after the ids.
            val objectName = parcel.readString()!!

            return IdFilteredAutomations(list, objectName)
        }

        override fun newArray(size: Int) = arrayOfNulls<IdFilteredAutomations>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IdFilteredAutomations> = Creator()
    }
}
