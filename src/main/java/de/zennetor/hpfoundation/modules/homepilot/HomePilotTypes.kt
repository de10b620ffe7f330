package de.zennetor.hpfoundation.modules.homepilot

/** An account's id, as the cloud account service names it. */
typealias AccountId = String

/** A HomePilot's uid. */
typealias HomePilotUid = String

/** The base URL under which a HomePilot answers on the local network. */
typealias LocalBaseUrl = String
