/*
 * User group choices, each with the string value it carries.
 */
package de.zennetor.ui.wrconnect

enum class UserGroup(val value: String) {
    PRIVATE("private"),
    BUSINESS("business")
}
