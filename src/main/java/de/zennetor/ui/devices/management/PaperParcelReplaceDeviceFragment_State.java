/*
 * Turns a ReplaceDeviceFragment.State into Parcel data and back, in the form PaperParcel expects.
 * writeToParcel writes the two device ids as ints and the three dialog flags as 1 or 0. CREATOR
 * reads the same five ints in the same order and rebuilds the State through its constructor.
 */
package de.zennetor.ui.devices.management;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelReplaceDeviceFragment_State {
	static final Parcelable.Creator<ReplaceDeviceFragment.State> CREATOR = new Parcelable.Creator<ReplaceDeviceFragment.State>() {
		@Override
		public ReplaceDeviceFragment.State createFromParcel(Parcel in) {
			// Reads must follow writeToParcel's order exactly; swapping two of them would put
			// values into the wrong fields without any error.
			int selectedDeviceId1 = in.readInt();
			int selectedDeviceId2 = in.readInt();
			// Only 1 counts as true. For example, a State with ids 7 and 9 and only the confirm
			// dialog showing is written as 7, 9, 1, 0, 0.
			boolean showingConfirmDialog_2 = in.readInt() == 1;
			boolean showingFailureDialog_3 = in.readInt() == 1;
			boolean showingSuccessDialog_4 = in.readInt() == 1;
			return new ReplaceDeviceFragment.State(selectedDeviceId1, selectedDeviceId2, showingConfirmDialog_2, showingFailureDialog_3, showingSuccessDialog_4);
		}

		@Override
		public ReplaceDeviceFragment.State[] newArray(int size) {
			// Every slot starts as null, as in any new Java object array.
			return new ReplaceDeviceFragment.State[size];
		}
	};

	private PaperParcelReplaceDeviceFragment_State() {
	}

	static void writeToParcel(ReplaceDeviceFragment.State value, Parcel dest, int flags) {
		dest.writeInt(value.getSelectedDeviceId1());
		dest.writeInt(value.getSelectedDeviceId2());
		dest.writeInt(value.isShowingConfirmDialog() ? 1 : 0);
		dest.writeInt(value.isShowingFailureDialog() ? 1 : 0);
		dest.writeInt(value.isShowingSuccessDialog() ? 1 : 0);
	}
}
