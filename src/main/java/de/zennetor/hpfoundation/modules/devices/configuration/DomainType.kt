/*
 * Enumerates the eight kinds of value a Domain can declare.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

enum class DomainType (){
    STRING,
    INT,
    BOOLEAN,
    FLOAT,
    REGEX_TEXT,
    ICONSET_LIST,
    TITLE_VALUE,
    COMMAND
}
