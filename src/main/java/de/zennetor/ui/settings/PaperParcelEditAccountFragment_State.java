/*
 * Converts EditAccountFragment.State to and from a Parcel. writeToParcel emits two flags as ints
 * and then two strings through the PaperParcel string adapter, and CREATOR reads them back in the
 * same sequence.
 */
package de.zennetor.ui.settings;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelEditAccountFragment_State {
    // Read order must match the write order in writeToParcel.
    static final Parcelable.Creator<EditAccountFragment.State> CREATOR =
            new Parcelable.Creator<EditAccountFragment.State>() {
                @Override
                public EditAccountFragment.State createFromParcel(Parcel in) {
                    // A flag reads true only for an int of 1, so the 1 and 0 written for logout
                    // shown and delete hidden come back as true and false.
                    return new EditAccountFragment.State(
                            in.readInt() == 1,
                            in.readInt() == 1,
                            StaticAdapters.STRING_ADAPTER.readFromParcel(in),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                }

                @Override
                public EditAccountFragment.State[] newArray(int size) {
                    return new EditAccountFragment.State[size];
                }
            };

    private PaperParcelEditAccountFragment_State() {}

    /**
     * flags is forwarded only to the string adapter.
     */
    static void writeToParcel(EditAccountFragment.State state, Parcel out, int flags) {
        out.writeInt(state.isShowingLogoutConfirm() ? 1 : 0);
        out.writeInt(state.isShowingDeleteConfirm() ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(state.getAccountId(), out, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(state.getUserName(), out, flags);
    }
}
