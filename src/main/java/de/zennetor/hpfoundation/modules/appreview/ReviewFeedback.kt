/*
 * Mutable review text and contact, empty by default, also exposed trimmed.
 */
package de.zennetor.hpfoundation.modules.appreview

data class ReviewFeedback(var feedback: String = "", var contact: String = "") {
    val formattedFeedback: String
        get() = feedback.trim()

    val formattedContact: String
        get() = contact.trim()
}
