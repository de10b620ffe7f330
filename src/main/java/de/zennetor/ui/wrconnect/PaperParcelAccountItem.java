/*
 * Converts AccountItem to and from an Android Parcel. writeToParcel emits the three strings
 * through the string adapter, then the current and logged-in flags as ints. CREATOR reads the same
 * five values back in that exact order, so both sides must change together.
 */
package de.zennetor.ui.wrconnect;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelAccountItem {
  private PaperParcelAccountItem() {
  }

  static final Parcelable.Creator<AccountItem> CREATOR = new Parcelable.Creator<AccountItem>() {
    @Override
    public AccountItem createFromParcel(Parcel parcel) {
      String f$$accountId;
      f$$accountId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String f$$userName;
      f$$userName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String f$$friendlyName;
      f$$friendlyName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      boolean f$$current;
      // A flag comes back true only when the int is exactly 1: true is written as 1 and read back
      // as true, while any other int reads as false.
      f$$current = (parcel.readInt() == 1);
      boolean f$$loggedIn;
      f$$loggedIn = (parcel.readInt() == 1);
      AccountItem data = new AccountItem(f$$accountId, f$$userName, f$$friendlyName, f$$current, f$$loggedIn);
      return data;
    }

    @Override
    public AccountItem[] newArray(int size) {
      return new AccountItem[size];
    }
  };

  /**
   * Calls the getters directly, so a null value throws NullPointerException before anything is
   * written.
   */
  static void writeToParcel(AccountItem value, Parcel dest, int flags) {
    String $$accountId = value.getAccountId();
    StaticAdapters.STRING_ADAPTER.writeToParcel($$accountId, dest, flags);
    String $$userName = value.getUserName();
    StaticAdapters.STRING_ADAPTER.writeToParcel($$userName, dest, flags);
    String $$friendlyName = value.getFriendlyName();
    StaticAdapters.STRING_ADAPTER.writeToParcel($$friendlyName, dest, flags);
    dest.writeInt((value.isCurrent() ? 1 : 0));
    dest.writeInt((value.isLoggedIn() ? 1 : 0));
  }
}
