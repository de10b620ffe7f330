/*
 * Converts an UnpairDeviceFragment.State to and from a Parcel. writeToParcel writes the confirm
 * flag, the device id, the device name and the unpairing flag, in that order, sending the name
 * through PaperParcel's STRING_ADAPTER. createFromParcel reads the values back in the same order
 * to build the State.
 */
package de.zennetor.ui.devices.management;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelUnpairDeviceFragment_State {
	static final Parcelable.Creator<UnpairDeviceFragment.State> CREATOR = new Parcelable.Creator<UnpairDeviceFragment.State>() {
		@Override
		public UnpairDeviceFragment.State createFromParcel(Parcel in) {
			// This order must match writeToParcel. For example, a State with confirm false, id 3
			// and unpairing true is written as 0, then 3, then the name's encoding, then 1.
			boolean showingConfirmDialog_2 = in.readInt() == 1;
			int selectedDeviceId = in.readInt();
			String selectedDeviceName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
			boolean unpairingDevice_4 = in.readInt() == 1;
			return new UnpairDeviceFragment.State(showingConfirmDialog_2, selectedDeviceId, selectedDeviceName, unpairingDevice_4);
		}

		@Override
		public UnpairDeviceFragment.State[] newArray(int size) {
			return new UnpairDeviceFragment.State[size];
		}
	};

	private PaperParcelUnpairDeviceFragment_State() {
	}

	static void writeToParcel(UnpairDeviceFragment.State value, Parcel dest, int flags) {
		dest.writeInt(value.isShowingConfirmDialog() ? 1 : 0);
		dest.writeInt(value.getSelectedDeviceId());
		// The flags are passed on to the adapter unchanged.
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSelectedDeviceName(), dest, flags);
		dest.writeInt(value.isUnpairingDevice() ? 1 : 0);
	}
}
