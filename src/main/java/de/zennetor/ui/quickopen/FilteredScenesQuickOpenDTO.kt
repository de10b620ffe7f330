/*
 * Parcels a list of scene ids together with a name. The list is written as a count followed by
 * each id, and Creator reads the same layout back in the same order.
 */
package de.zennetor.ui.quickopen

import android.os.Parcel
import android.os.Parcelable

data class FilteredScenesQuickOpenDTO(
    val sceneIdList: List<Int>,
    val name: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count prefix tells the reader how many ints follow, so [4, 7] is written as 2, 4, 7
        // and then the name.
        parcel.writeInt(sceneIdList.size)
        sceneIdList.forEach { parcel.writeInt(it) }
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<FilteredScenesQuickOpenDTO> {
        override fun createFromParcel(parcel: Parcel): FilteredScenesQuickOpenDTO {
            val size = parcel.readInt()
            val list = ArrayList<Int>(size)
            for (i in 0 until size) {
                list.add(parcel.readInt())
            }

            val name = parcel.readString()!!

            return FilteredScenesQuickOpenDTO(list, name)
        }

        override fun newArray(size: Int) = arrayOfNulls<FilteredScenesQuickOpenDTO>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FilteredScenesQuickOpenDTO> = Creator()
    }
}
