package de.zennetor.hpfoundation.modules.poll

/**
 * A container for different poll filter variations that can be applied to [PollFilter]
 *
 * @property type one of [PollFilter] types that this variation can be applied to
 * @property individualIds list of ids to include in response. null for no filter.
 * @property shouldRefreshList true if this filter should modify the listed filter ids
 * @property shouldRefreshChildDetails true if this filter should modify the details for filter ids
 */
class PollSubFilter private constructor(val type: PollFilter.Type, val individualIds: List<Int>?, val shouldRefreshList: Boolean, val shouldRefreshChildDetails: Boolean = true) {

    /**
     * Factories set shouldRefreshList to true for every variant except justDetailsFor. An empty
     * list and null stay distinct under equals.
     */
    companion object {

        /**
         * @param type filter type to modify child details for
         * @return new [PollSubFilter] instance
         */
        fun listWithDetails(type: PollFilter.Type, shouldRefreshChildDetails: Boolean = true): PollSubFilter {
            // An empty list is not the same as null. Under equals it never matches
            // listWithoutDetails for the same type.
            return PollSubFilter(type, listOf(), true, shouldRefreshChildDetails)
        }

        /**
         * @param type filter type to modify child details for
         * @return new [PollSubFilter] instance
         */
        fun listWithDetailsJustFor(type: PollFilter.Type, individualIds: List<Int>, shouldRefreshChildDetails: Boolean = true): PollSubFilter {
            return PollSubFilter(type, individualIds, true, shouldRefreshChildDetails)
        }

        /**
         * @param type filter type to modify child details for
         * @return new [PollSubFilter] instance
         */
        fun listWithoutDetails(type: PollFilter.Type, shouldRefreshChildDetails: Boolean = true): PollSubFilter {
            // A null individualIds means no id filter.
            return PollSubFilter(type, null, true, shouldRefreshChildDetails)
        }

        /**
         * @param type filter type to modify child details for
         * @return new [PollSubFilter] instance
         */
        fun justDetailsFor(type: PollFilter.Type, individualIds: List<Int>, shouldRefreshChildDetails: Boolean = true): PollSubFilter {
            return PollSubFilter(type, individualIds, false, shouldRefreshChildDetails)
        }

    }

    /**
     * Two instances of [PollSubFilter] are considered equal if they have same [type],
     * [individualIds] and [shouldRefreshList]
     * @see [shouldRefreshChildDetails]
     */
    override fun equals(other: Any?): Boolean {
        // Ids are compared regardless of order, so [1, 2] matches [2, 1].
        val idsMatch = when (val list1 = individualIds) {
            // A null list matches only another null list. When other is not a PollSubFilter this
            // is null == null, and the type check below rejects it.
            null -> (other as? PollSubFilter)?.individualIds == list1
            else -> {
                val list2 = (other as? PollSubFilter)?.individualIds
                // Same size plus sorted comparison, so repeated ids are counted.
                list2 != null && list1.size == list2.size && list1.sorted() == list2.sorted()
            }
        }
        return other != null &&
                other is PollSubFilter &&
                type == other.type &&
                shouldRefreshList == other.shouldRefreshList &&
                idsMatch
    }

    /**
     * shouldRefreshChildDetails is left out, matching equals.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (individualIds?.sorted()?.hashCode() ?: 0)
        result = 31 * result + shouldRefreshList.hashCode()
        return result
    }

}
