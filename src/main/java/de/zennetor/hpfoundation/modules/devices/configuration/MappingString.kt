/*
 * Resolves raw configuration text to a string resource id: "@DESCRIPTION" maps to one fixed
 * resource, and unknown names are logged and replaced by a fallback resource.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import android.content.Context
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.R

object MappingString {

    fun toStringResourceId(raw: String, context: Context): Int {
        return if (raw == "@DESCRIPTION") {
            R.string.android_TAKE_VALUE_FROM_DESCRIPTION
        } else {
            val id = context.resources.getIdentifier(raw, "string", context.packageName)
            if (id == 0) id.loge("Don't know how to parse to String resource the raw value= $raw, did you forget to add mapping to MappingString?")
            if (id == 0) R.string.android_missing_mapping else id
        }
    }

    /**
     * Both functions compile to toStringResourceId(String, Context) on the JVM, so this rename
     * avoids a signature clash.
     */
    @JvmName("toStringResourceIdOf")
    fun String.toStringResourceId(context: Context): Int = toStringResourceId(this, context)

}
