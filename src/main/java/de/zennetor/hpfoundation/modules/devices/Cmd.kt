/*
 * Holds one device command as an id, a name and an integer parameter.
 */
package de.zennetor.hpfoundation.modules.devices

data class Cmd(
    val id: Int,
    val name: String,
    val param: Int
)
