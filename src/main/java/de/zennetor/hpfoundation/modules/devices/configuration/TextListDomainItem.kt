/*
 * One list entry: an Int title paired with its raw string value.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

data class TextListDomainItem(val title: Int,
                              val rawValue: String)
