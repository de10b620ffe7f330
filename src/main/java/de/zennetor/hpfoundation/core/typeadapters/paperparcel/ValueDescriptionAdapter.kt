/*
 * Writes a ValueDescription as its ValueDescriptionType tag followed by at most two ints, and
 * rebuilds the matching description from that tag. Only DIVIDED_VALUE, BOOL_CHECK and
 * NONEMPTY_CHECK carry data. Every other tag is written alone and rebuilt with a no-argument
 * constructor. For each tag the read order must match the write order, because the parcel holds no
 * field names.
 */
package de.zennetor.hpfoundation.core.typeadapters.paperparcel

import android.os.Parcel
import de.zennetor.hpfoundation.modules.devices.configuration.BoolCheckDescription
import de.zennetor.hpfoundation.modules.devices.configuration.DividedValueDescription
import de.zennetor.hpfoundation.modules.devices.configuration.LocalisedNameDescription
import de.zennetor.hpfoundation.modules.devices.configuration.NoDescription
import de.zennetor.hpfoundation.modules.devices.configuration.NonEmptyCheckDescription
import de.zennetor.hpfoundation.modules.devices.configuration.RangeCheckDescription
import de.zennetor.hpfoundation.modules.devices.configuration.SecToMinSecDescription
import de.zennetor.hpfoundation.modules.devices.configuration.TimeZoneDescription
import de.zennetor.hpfoundation.modules.devices.configuration.TimestampToDateDescription
import de.zennetor.hpfoundation.modules.devices.configuration.TimestampToTimeDescription
import de.zennetor.hpfoundation.modules.devices.configuration.ValueDescription
import de.zennetor.hpfoundation.modules.devices.configuration.ValueDescriptionType
import paperparcel.TypeAdapter

object ValueDescriptionAdapter: TypeAdapter<ValueDescription> {
    override fun readFromParcel(source: Parcel): ValueDescription {
        val type = source.readSerializable() as ValueDescriptionType

        return when(type) {
            // The two ints are the true and false resource ids in written order, passed by
            // position to the constructor.
            ValueDescriptionType.BOOL_CHECK -> BoolCheckDescription(source.readInt(), source.readInt())
            ValueDescriptionType.NONEMPTY_CHECK -> NonEmptyCheckDescription(source.readInt(), source.readInt())
            // Reads the single int that writeToParcel stores as the divider.
            ValueDescriptionType.DIVIDED_VALUE -> DividedValueDescription(source.readInt())
            ValueDescriptionType.LOCALISED_DEVICE_NAME -> LocalisedNameDescription()
            ValueDescriptionType.TIMESTAMP_TO_DATE -> TimestampToDateDescription()
            ValueDescriptionType.TIMESTAMP_TO_TIME -> TimestampToTimeDescription()
            ValueDescriptionType.RANGE_CHECK -> RangeCheckDescription()
            ValueDescriptionType.SEC_TO_MINSEC -> SecToMinSecDescription()
            ValueDescriptionType.TIMEZONE -> TimeZoneDescription()
            // DIRECTION_AND_DEGREE and VALUE write only their tag, and both come back as
            // NoDescription rather than as a type-specific object.
            ValueDescriptionType.DIRECTION_AND_DEGREE -> NoDescription()
            ValueDescriptionType.VALUE -> NoDescription()
        }
    }

    override fun writeToParcel(valueDescription: ValueDescription, dest: Parcel, flags: Int) {
        dest.writeSerializable(valueDescription.type)

        // Types with no payload fall to the else branch, so adding a field to one of them also
        // needs a matching read above.
        when (valueDescription.type) {
            ValueDescriptionType.DIVIDED_VALUE -> dest.writeInt((valueDescription as DividedValueDescription).divider)
            // trueValueRes is written before falseValueRes, the order the read side expects, and
            // NONEMPTY_CHECK uses the same two-int layout.
            ValueDescriptionType.BOOL_CHECK -> (valueDescription as BoolCheckDescription).run {
                dest.writeInt(trueValueRes)
                dest.writeInt(falseValueRes)
            }
            ValueDescriptionType.NONEMPTY_CHECK -> (valueDescription as NonEmptyCheckDescription).run {
                dest.writeInt(trueValueRes)
                dest.writeInt(falseValueRes)
            }
            else -> {
            }
        }
    }
}
