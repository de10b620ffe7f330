/*
 * Carries one command parameter as an id, a name and an integer value.
 */
package de.zennetor.hpfoundation.modules.scenes

data class CommandParameters(val id: Int, val name: String, val value: Int)
