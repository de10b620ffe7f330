package de.zennetor.hpfoundation.modules.notifications

/**
 * Chunk of notifications returned by a batch fetch
 */
data class NotificationListChunk(
    /**
     * How many notifications there are in total to be fetched
     */
    val totalCount: Int,

    /**
     * All notifications fetched in this chunk
     */
    val chunkData: List<Notification>
)
