/*
 * An event that carries an id built from a fragment's class simple name and hash code, so
 * isApplicableFor tells a receiver whether the event was created for a fragment with that same
 * name and hash. The event is parcelable, and only that id string is written and read back.
 */
package de.zennetor.commons.eventbus.model

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment

data class DL1ClosedEvent(val eventId: String) : Parcelable {

    fun isApplicableFor(source: Fragment) = eventId == getEventIdFor(source)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DL1ClosedEvent> = object : Parcelable.Creator<DL1ClosedEvent> {
            // The id read back is asserted to be non-null, so a parcel without a string throws
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel) = DL1ClosedEvent(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<DL1ClosedEvent>(size)
        }

        fun createFrom(source: Fragment) = DL1ClosedEvent(getEventIdFor(source))

        private fun getEventIdFor(source: Fragment): String {
            return "${source::class.simpleName}_${source.hashCode()}"
        }
    }
}
