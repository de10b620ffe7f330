/*
 * Carries a device id and a quick-open target type between Android components as a hand-written
 * Parcelable, so writeToParcel and Creator must keep the same field order.
 */
package de.zennetor.ui.quickopen

import android.os.Parcel
import android.os.Parcelable
import de.telreren.core.model.quickopen.QuickOpenTargetType

data class DetailLevel1QuickOpenInfo(
    val deviceId: Int,
    val targetType: QuickOpenTargetType
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(deviceId)
        // The enum travels by its name, so valueOf in createFromParcel throws if the name is
        // missing or no longer matches a constant.
        parcel.writeString(targetType.name)
    }

    class Creator : Parcelable.Creator<DetailLevel1QuickOpenInfo> {
        override fun createFromParcel(parcel: Parcel) = DetailLevel1QuickOpenInfo(
            deviceId = parcel.readInt(),
            targetType = QuickOpenTargetType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<DetailLevel1QuickOpenInfo>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DetailLevel1QuickOpenInfo> = Creator()
    }
}
