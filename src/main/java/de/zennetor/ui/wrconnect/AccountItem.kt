/*
 * An account view model that can travel through a Parcel: writeToParcel writes the five fields in
 * order, and CREATOR reads them back through the private constructor.
 */
package de.zennetor.ui.wrconnect

import android.os.Parcel
import android.os.Parcelable

/**
 * Model for the data of an account.
 */
data class AccountItem (
    val accountId: String?,
    val userName: String,
    val friendlyName: String?,
    val isCurrent: Boolean,
    val isLoggedIn: Boolean
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly; a null userName in the parcel fails its
     * assertion.
     */
    private constructor(parcel: Parcel) : this(
        accountId = parcel.readString(),
        userName = parcel.readString()!!,
        friendlyName = parcel.readString(),
        isCurrent = parcel.readInt() != 0,
        isLoggedIn = parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        parcel.writeString(userName)
        parcel.writeString(friendlyName)
        // Booleans are stored as 1 or 0; reading treats any non-zero value as true.
        parcel.writeInt(if (isCurrent) 1 else 0)
        parcel.writeInt(if (isLoggedIn) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AccountItem> {
        override fun createFromParcel(parcel: Parcel): AccountItem {
            return AccountItem(parcel)
        }

        override fun newArray(size: Int): Array<AccountItem?> {
            return arrayOfNulls(size)
        }
    }
}
