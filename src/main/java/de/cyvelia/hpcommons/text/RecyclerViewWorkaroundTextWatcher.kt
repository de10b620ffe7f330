package de.cyvelia.hpcommons.text

import android.text.Editable
import android.text.TextWatcher

/**
 * Forwards the text, without the offsets, to the given callbacks.
 *
 * A recycled row adds a new watcher on every bind. All instances are equal, so that
 * `removeTextChangedListener(ANY)` removes the watcher of the previous bind before the new one is
 * added, whatever its callbacks.
 */
class RecyclerViewWorkaroundTextWatcher(
    private val onTextChange: (CharSequence?) -> Unit = {},
    private val afterTextChanged: (Editable?) -> Unit = {}
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = onTextChange(s)

    override fun afterTextChanged(s: Editable?) = afterTextChanged.invoke(s)

    override fun equals(other: Any?): Boolean = other is RecyclerViewWorkaroundTextWatcher

    override fun hashCode(): Int = 1

    companion object {
        /** Equal to every instance: pass it to removeTextChangedListener. */
        val ANY = RecyclerViewWorkaroundTextWatcher()
    }
}
