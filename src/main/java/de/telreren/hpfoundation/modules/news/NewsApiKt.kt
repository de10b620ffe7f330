/*
 * An entry counts as valid only if its date parses as a Long.
 */
package de.telreren.hpfoundation.modules.news

fun NewsApi.NewsFeedResponse.isValid(): Boolean {
    try {
        date.toLong()
    } catch (t: Throwable) {
        return false
    }
    return true
}
