/*
 * Throwable that carries the id and poll filter type of an entity that was not found.
 */
package de.telreren.hpfoundation.modules.devices

import de.telreren.hpfoundation.modules.poll.PollFilter

class EntityNotFoundRefreshError(
    val id: Int,
    val type: PollFilter.Type,
) : Throwable()
