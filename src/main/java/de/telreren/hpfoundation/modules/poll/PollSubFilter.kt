/*
 * Describes which data of one PollFilter.Type to refresh and is built only through four factories.
 * individualIds is empty for the whole list with details, null for the list without details, or
 * holds the given ids, and shouldRefreshList is false only for justDetailsFor. Equality and
 * hashing use type, ids and shouldRefreshList but ignore shouldRefreshChildDetails.
 */
package de.telreren.hpfoundation.modules.poll

class PollSubFilter private constructor(val type: PollFilter.Type, val individualIds: List<Int>?,
                                        val shouldRefreshList: Boolean, val shouldRefreshChildDetails: Boolean = true) {

    companion object {
        fun listWithDetails(type: PollFilter.Type, shouldRefreshChildDetails: Boolean = true) : PollSubFilter {
            return PollSubFilter(type, emptyList(), true, shouldRefreshChildDetails)
        }

        fun listWithDetailsJustFor(type: PollFilter.Type, individualIds: List<Int>, shouldRefreshChildDetails: Boolean = true) : PollSubFilter {
            return PollSubFilter(type, individualIds, true, shouldRefreshChildDetails)
        }

        fun listWithoutDetails(type: PollFilter.Type, shouldRefreshChildDetails: Boolean = true) : PollSubFilter {
            return PollSubFilter(type, null, true, shouldRefreshChildDetails)
        }

        fun justDetailsFor(type: PollFilter.Type, individualIds: List<Int>, shouldRefreshChildDetails: Boolean = true) : PollSubFilter {
            return PollSubFilter(type, individualIds, false, shouldRefreshChildDetails)
        }
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other is PollSubFilter && run {
            // A null id list equals only another null, so listWithoutDetails never equals
            // listWithDetails, whose list is empty.
            var individualIdsAreEqual = if (individualIds == null) {
                other.individualIds == individualIds
            } else {
                // Ids compare by size and sorted order, so [1, 2] equals [2, 1] and repeated ids
                // are counted.
                other.individualIds?.run{ size == individualIds.size && individualIds.sorted() == sorted() } == true
            }

            // Types are compared by reference.
            type === other.type && individualIdsAreEqual && shouldRefreshList == other.shouldRefreshList
        }
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // equals ignores the order of the ids, so only their count may go into the hash
        result = 31 * result + (individualIds?.size ?: 0)
        result = 31 * result + shouldRefreshList.hashCode()
        return result
    }
}
