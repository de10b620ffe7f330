/*
 * Pairs a HomePilot uid with an account id, with value-based equality from the data class.
 */
package de.zennetor.hpfoundation.modules.network.generators

internal data class InitData(val homePilotUid: String,
                             val accountId: String
)
