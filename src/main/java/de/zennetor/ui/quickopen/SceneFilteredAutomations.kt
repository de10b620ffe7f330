/*
 * Represents a scene, by id and name, as a filtered-automations quick open item, and passes the
 * name to FilteredAutomationsQuickOpenDTO. It is parcelled by writing the id and then the name,
 * and read back in that same order.
 */
package de.zennetor.ui.quickopen

import android.os.Parcel
import android.os.Parcelable

data class SceneFilteredAutomations(
        val sceneId: Int,
        val sceneName: String
): FilteredAutomationsQuickOpenDTO(sceneName), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(sceneId)
            writeString(sceneName)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SceneFilteredAutomations> {
            // The `!!` throws if the parcel holds a null string in this position.
            override fun createFromParcel(parcel: Parcel): SceneFilteredAutomations
                    = SceneFilteredAutomations(
                    parcel.readInt(),
                    parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SceneFilteredAutomations>(size)
        }
    }
}
