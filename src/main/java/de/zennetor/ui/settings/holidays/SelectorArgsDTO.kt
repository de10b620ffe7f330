/*
 * Carries a selector's prefix, code, string list and request code across a Parcel. writeToParcel
 * and CREATOR must use the same field order and types.
 */
package de.zennetor.ui.settings.holidays

import android.os.Parcel
import android.os.Parcelable

data class SelectorArgsDTO(
    val prefix: String?,
    val code: String,
    val list: List<String>,
    val reqCode: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectorArgsDTO> = object : Parcelable.Creator<SelectorArgsDTO> {
            // Reads the fields in the order they were written. Only prefix may be null; the `!!`
            // calls rely on code and list always being written non-null.
            override fun createFromParcel(`in`: Parcel) = SelectorArgsDTO(
                `in`.readString(),
                `in`.readString()!!,
                `in`.createStringArrayList()!!,
                `in`.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<SelectorArgsDTO>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(prefix)
        dest.writeString(code)
        dest.writeStringList(list)
        dest.writeInt(reqCode)
    }
}
