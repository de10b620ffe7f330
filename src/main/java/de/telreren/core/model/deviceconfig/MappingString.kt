package de.telreren.core.model.deviceconfig

import android.content.Context

import de.telreren.core.model.R

object MappingString {
    /**
     * tries to find the id of a string resource using the provided String as a name.
     *
     * @param context the context on which to base the id lookup.
     * @param raw the name as provided by the es40.
     * @return the id for use in [Context.getString].
     */
    fun toStringResourceId(raw: String, context: Context): Int {
        // The following special value recognized is DESCRIPTION, which means, take the value from the description to resolve the mapping.
        // Without special handling, getIdentifier would interpret it as key rather than thing to know.
        val stringResourceId: Int
        // The special marker is matched first, so it never reaches getIdentifier as a name.
        if (raw == "@DESCRIPTION") {
            stringResourceId = R.string.android_TAKE_VALUE_FROM_DESCRIPTION
        } else {
            stringResourceId = context.resources.getIdentifier(raw, "string", context.packageName)
            // getIdentifier returns 0 when nothing matches, so callers always receive a usable
            // string id.
            if (stringResourceId == 0) {
                return R.string.android_missing_mapping
            }
        }
        return stringResourceId
    }
}
