/*
 * Serializes DashboardFragment.State as two ints, 1 for true and 0 for false; writeToParcel and
 * CREATOR must keep the same order, edit mode first, then review dialog.
 */
package de.zennetor.ui.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelDashboardFragment_State {
  static final Parcelable.Creator<DashboardFragment.State> CREATOR = new Parcelable.Creator<DashboardFragment.State>() {
    @Override
    public DashboardFragment.State createFromParcel(Parcel source) {
      // Any int other than 1 reads as false; State(true, false) is written as 1, 0 and read back
      // unchanged.
      boolean isEditModeOn = source.readInt() == 1;
      boolean isShowingReviewDialog = source.readInt() == 1;
      DashboardFragment.State target = new DashboardFragment.State(
              isEditModeOn,
              isShowingReviewDialog);
      return target;
    }

    @Override
    public DashboardFragment.State[] newArray(int size) {
      return new DashboardFragment.State[size];
    }
  };

  private PaperParcelDashboardFragment_State() {
  }

  static void writeToParcel(DashboardFragment.State target, Parcel dest, int flags) {
    dest.writeInt(target.isEditModeOn() ? 1 : 0);
    dest.writeInt(target.isShowingReviewDialog() ? 1 : 0);
  }
}
