/*
 * Error naming the undiscovered HomePilot by uid, which the broadcaster reports as unreachable.
 */
package de.zennetor.hpfoundation.modules.homepilot

class HomePilotNotDiscoveredError(val homePilotUid: String) : Throwable()
