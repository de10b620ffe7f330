/*
 * Bundles the location, time zone, twilight and date settings and makes them Parcelable by hand.
 * The fields are written in constructor order and read back in that same order. Location and
 * twilight may be null, while time zone and date are asserted non-null when reading.
 */
package de.zennetor.ui.settings.timelocation

import android.os.Parcel
import android.os.Parcelable

import de.telreren.hpfoundation.modules.settings.SettingsTimeApi

data class LocationDateDTO(
    val location: SettingsTimeApi.Location?,
    val timezone: SettingsTimeApi.Timezone,
    val twilight: SettingsTimeApi.Twilight?,
    val date: SettingsTimeApi.Date
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(location, flags)
        parcel.writeParcelable(timezone, flags)
        parcel.writeParcelable(twilight, flags)
        parcel.writeParcelable(date, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LocationDateDTO> {
        override fun createFromParcel(parcel: Parcel): LocationDateDTO {
            // The second and fourth reads use !!, so a parcel missing time zone or date throws a
            // NullPointerException.
            return LocationDateDTO(
                parcel.readParcelable(LocationDateDTO::class.java.classLoader),
                parcel.readParcelable(LocationDateDTO::class.java.classLoader)!!,
                parcel.readParcelable(LocationDateDTO::class.java.classLoader),
                parcel.readParcelable(LocationDateDTO::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<LocationDateDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the Parcelable machinery looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LocationDateDTO> = Creator()
    }
}
