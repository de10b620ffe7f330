package de.telreren.core.model.gateway_management

/**
 * Describes whether either:
 * * a homePilot can be reached from the outside (`WRC`)
 * * a homePilot is inside the local network (`LOCAL`)
 * * a homePilot is not reachable (`NOT_REACHABLE`)
 */
enum class HomePilotReachabilityType {
    LOCAL,
    WRC,
    /**
     * Every value other than this one counts as reachable in isReachable.
     */
    NOT_REACHABLE
}
