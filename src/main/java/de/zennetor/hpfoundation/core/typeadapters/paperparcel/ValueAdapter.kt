/*
 * Writes a Value to a Parcel and reads it back, keyed by the DomainType tag written first. The
 * four text-like domain types share one StringValue layout, and the numeric types store four
 * nullable numbers. Booleans are stored as text, and COMMAND stores only the tag. For each tag,
 * readFromParcel must consume exactly what writeToParcel produced, in the same order.
 */
package de.zennetor.hpfoundation.core.typeadapters.paperparcel

import android.os.Parcel
import de.zennetor.hpfoundation.modules.devices.configuration.BooleanValue
import de.zennetor.hpfoundation.modules.devices.configuration.DomainType
import de.zennetor.hpfoundation.modules.devices.configuration.FloatValue
import de.zennetor.hpfoundation.modules.devices.configuration.IntegerValue
import de.zennetor.hpfoundation.modules.devices.configuration.NullValue
import de.zennetor.hpfoundation.modules.devices.configuration.StringValue
import de.zennetor.hpfoundation.modules.devices.configuration.Value
import paperparcel.TypeAdapter

object ValueAdapter: TypeAdapter<Value> {
    override fun readFromParcel(source: Parcel): Value {
        val type = source.readSerializable() as DomainType

        return when(type) {
            DomainType.STRING, DomainType.REGEX_TEXT, DomainType.ICONSET_LIST, DomainType.TITLE_VALUE ->
                StringValue(type, source.readString())
            // The four floats come back in written order (value, min, max, step) and are passed by
            // position, so reordering either side swaps fields.
            DomainType.FLOAT ->
                FloatValue(type, source.readFloatOrNull(), source.readFloatOrNull(), source.readFloatOrNull(), source.readFloatOrNull())
            // Nulls are stored as the Int.MIN_VALUE marker, so a real Int.MIN_VALUE in any of the
            // four slots reads back as null.
            DomainType.INT ->
                IntegerValue(type, source.readIntOrNull(), source.readIntOrNull(), source.readIntOrNull(), source.readIntOrNull())
            // Only the text "true", in any case, gives true, and a null string stays null through
            // the safe call.
            DomainType.BOOLEAN ->
                BooleanValue(type, source.readString()?.toBoolean())
            DomainType.COMMAND ->
                NullValue(type)
        }
    }

    override fun writeToParcel(value: Value, dest: Parcel, flags: Int) {
        dest.writeSerializable(value.type)

        when(value.type) {
            DomainType.STRING, DomainType.REGEX_TEXT, DomainType.ICONSET_LIST, DomainType.TITLE_VALUE ->
                dest.writeString((value as StringValue).value)
            DomainType.FLOAT -> (value as FloatValue).run {
                dest.writeFloatOrNull(this.value)
                dest.writeFloatOrNull(this.min)
                dest.writeFloatOrNull(this.max)
                dest.writeFloatOrNull(this.step)
            }
            DomainType.INT -> (value as IntegerValue).run {
                dest.writeIntOrNull(this.value)
                dest.writeIntOrNull(this.min)
                dest.writeIntOrNull(this.max)
                dest.writeIntOrNull(this.step)
            }
            DomainType.BOOLEAN -> {
                // The value is written as "true", "false" or a null string rather than as an int,
                // so an unset value survives the round trip.
                dest.writeString((value as BooleanValue).value?.toString())
            }
            DomainType.COMMAND -> {
            }
        }
    }
}
