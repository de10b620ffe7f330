/*
 * Writes a DetailLevel1QuickOpenInfo to a Parcel as its int device id followed by its target type,
 * and CREATOR rebuilds it by reading the same two values in the same order.
 */
package de.zennetor.ui.quickopen;

import android.os.Parcel;
import android.os.Parcelable;
import de.telreren.core.model.quickopen.QuickOpenTargetType;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

/**
 * The {@link Parcelable} implementation for
 * {@link DetailLevel1QuickOpenInfo}.
 */
final class PaperParcelDetailLevel1QuickOpenInfo {
  /**
   * Used by both the read and the write side, so the enum is encoded and decoded by the same
   * adapter.
   */
  static final TypeAdapter<QuickOpenTargetType>
      QUICK_OPEN_TARGET_TYPE_ENUM_ADAPTER = new EnumAdapter<>(QuickOpenTargetType.class);

  static final Parcelable.Creator<DetailLevel1QuickOpenInfo> CREATOR
      = new Parcelable.Creator<DetailLevel1QuickOpenInfo>() {

    @Override
    public DetailLevel1QuickOpenInfo createFromParcel(Parcel in) {
      // Reads must mirror writeToParcel: the int comes first, so reordering either side alone
      // would misread both values.
      int deviceId = in.readInt();
      QuickOpenTargetType targetType = QUICK_OPEN_TARGET_TYPE_ENUM_ADAPTER.readFromParcel(in);
      return new DetailLevel1QuickOpenInfo(deviceId, targetType);
    }

    @Override
    public DetailLevel1QuickOpenInfo[] newArray(int size) {
      return new DetailLevel1QuickOpenInfo[size];
    }
  };

  /**
   * Private, so the class cannot be instantiated; callers use only its static members.
   */
  private PaperParcelDetailLevel1QuickOpenInfo() {}

  static void writeToParcel(DetailLevel1QuickOpenInfo value, Parcel dest, int flags) {
    dest.writeInt(value.getDeviceId());
    QUICK_OPEN_TARGET_TYPE_ENUM_ADAPTER.writeToParcel(value.getTargetType(), dest, flags);
  }
}
