/*
 * Sealed parcelable base whose subclasses implement parceling and pass a name.
 */
package de.zennetor.ui.quickopen

import android.os.Parcelable

sealed class FilteredAutomationsQuickOpenDTO(val name: String) : Parcelable
