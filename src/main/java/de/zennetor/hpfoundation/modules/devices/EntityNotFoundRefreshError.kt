package de.zennetor.hpfoundation.modules.devices

import de.zennetor.hpfoundation.modules.poll.PollFilter

/**
 * A throwable signalling that the entity with the given id and type
 * was not found during a refresh
 */
class EntityNotFoundRefreshError(val id: Int, val type: PollFilter.Type) : Throwable()
