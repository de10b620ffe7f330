/*
 * Holds a mutable feedback text and contact and returns each with surrounding whitespace trimmed.
 */
package de.telreren.hpfoundation.modules.appreview

data class ReviewFeedback(
    var feedback: String = "",
    var contact: String = ""
) {
    fun getFormattedFeedback(): String = feedback.trim()

    fun getFormattedContact(): String = contact.trim()
}
