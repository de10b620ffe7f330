/*
 * Adapts Android's TextWatcher to up to three lambdas that receive only the text and drop the
 * position and count arguments. Only the on-change callback is required; the other two default to
 * doing nothing.
 */
package de.zennetor.hpcommons.text

import android.text.Editable
import android.text.TextWatcher

class RecyclerViewWorkaroundTextWatcher(
    private val beforeTextChangedCallback: (CharSequence) -> Unit = {},
    private val afterTextChangedCallback: (Editable) -> Unit = {},
    private val onTextChangedCallback: (CharSequence) -> Unit
) : TextWatcher {

    override fun afterTextChanged(s: Editable) = afterTextChangedCallback(s)

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) =
        beforeTextChangedCallback(s)

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) =
        onTextChangedCallback(s)

    // all instances count as equal, whatever their callbacks
    override fun equals(other: Any?): Boolean {
        return other is RecyclerViewWorkaroundTextWatcher
    }

    override fun hashCode(): Int {
        // The constant hash keeps hashCode consistent with equals, because every instance equals
        // every other.
        return 1
    }

    companion object {
        val ANY = RecyclerViewWorkaroundTextWatcher(
            onTextChangedCallback = {
            }
        )
    }
}
