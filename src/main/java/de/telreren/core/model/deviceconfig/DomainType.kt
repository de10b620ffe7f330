/*
 * Lists the parameter kinds that a Domain reports through its type property.
 */
package de.telreren.core.model.deviceconfig

enum class DomainType {STRING, INT, BOOLEAN, FLOAT, REGEX_TEXT, ICONSET_LIST, TITLE_VALUE, COMMAND}
