/*
 * One choice in a TextListDomain: an Int title paired with its raw string.
 */
package de.telreren.core.model.deviceconfig

data class TextListDomainItem(
    val title: Int,
    val rawValue: String
)
