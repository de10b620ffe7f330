/*
 * Error that carries the HomePilot which already exists.
 */
package de.telreren.hpfoundation.modules.homepilot

import de.telreren.core.model.gateway_management.HomePilot

data class HomePilotAlreadyExistsError(val homePilot: HomePilot) : Throwable()
