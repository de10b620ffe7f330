@file:JvmName("UtilsKt")

package de.zennetor.hpfoundation.core.typeadapters.paperparcel

import android.os.Parcel

/**
 * Int.MIN_VALUE stands for null, so a real Int.MIN_VALUE written here reads back as null.
 */
private const val NULL_INT = Int.MIN_VALUE
/**
 * Float.MIN_VALUE is the smallest positive float, not the most negative. A value equal to it reads
 * back as null.
 */
private val NULL_FLOAT = Float.MIN_VALUE

/**
 * Null values are written to the parcel as the sentinel values NULL_INT / NULL_FLOAT
 * and read back as null.
 */
fun Parcel.readIntOrNull(): Int? {
    val int = readInt()
    return if (int == NULL_INT) null else int
}
fun Parcel.readFloatOrNull(): Float? {
    val float = readFloat()
    return if (float == NULL_FLOAT) null else float
}
fun Parcel.writeIntOrNull(value: Int?) = writeInt(value ?: NULL_INT)
fun Parcel.writeFloatOrNull(value: Float?) = writeFloat(value ?: NULL_FLOAT)
