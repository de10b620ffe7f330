/*
 * Holds a scene id and name as a Parcelable, writing and reading both fields in one fixed order.
 */
package de.zennetor.ui.scenes.details

import android.os.Parcel
import android.os.Parcelable

data class FilteredAutomationsQuickOpenDTO(
    val sceneId: Int,
    val sceneName: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The int is written before the string, the same order createFromParcel reads them back;
     * swapping either side would mismatch the data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sceneId)
        parcel.writeString(sceneName)
    }

    companion object CREATOR : Parcelable.Creator<FilteredAutomationsQuickOpenDTO> {

        override fun createFromParcel(parcel: Parcel): FilteredAutomationsQuickOpenDTO {
            return FilteredAutomationsQuickOpenDTO(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FilteredAutomationsQuickOpenDTO?> {
            return arrayOfNulls(size)
        }
    }
}
