/*
 * Describes what a poll should fetch as a set of sub filters, with at most one per Type. Because
 * the constructor is private, instances come only from Builder, whose addSubFilter rejects a
 * second sub filter of the same type, or from the companion presets built on it. Consumers look up
 * the sub filter for a type with getSubFilterFor, and equality and hashing ignore the order in
 * which sub filters were added.
 */
package de.telreren.hpfoundation.modules.poll

class PollFilter private constructor(private val subFilters: List<PollSubFilter>) {

    /**
     * Whether this filter has no sub filters
     */
    val isEmpty: Boolean
        get() = subFilters.isEmpty()

    /**
     * Returns the single sub filter of this type, or null when the type is not polled; for
     * example, devices() gives null for SCENE.
     */
    fun getSubFilterFor(type: Type): PollSubFilter? {
        return subFilters.find { it.type == type }
    }

    /**
     * The type of data which is to be polled
     */
    enum class Type {
        ACTUATOR,
        SENSOR,
        CAMERA,
        SCENE,
        DEVICE_GROUP,
        TRANSMITTER,
        AUTOMATION,
        DEVICE_CONFIG
    }

    class Builder {

        val filters = mutableListOf<PollSubFilter>()

        fun addSubFilter(subFilter: PollSubFilter): Builder {
            // Adding SENSOR twice throws IllegalArgumentException on the second call and leaves
            // the list as it was.
            if (filters.any { it.type == subFilter.type }) {
                throw IllegalArgumentException("PollFilter already contains subFilter of type= $subFilter!")
            }

            filters += subFilter
            return this
        }

        fun build(): PollFilter {
            return PollFilter(filters)
        }
    }

    override fun toString(): String {
        // For scenes() this yields "1 Filters defined" followed by one line for SCENE and its
        // individualIds.
        val sb = StringBuilder("${subFilters.size} Filters defined\n")
        subFilters.forEach { filter ->
            val type = filter.type
            val individualIds = filter.individualIds
            sb.append("Type= $type, individualIds=$individualIds\n")
        }
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is PollFilter) return false

        // Since types are unique within a filter, equal sizes plus an equal counterpart for every
        // type mean both filters hold the same sub filters, in any order.
        if (subFilters.size == other.subFilters.size) {
            subFilters.forEach { thisSubFilter ->
                val otherFilterType = other.subFilters.find { it.type == thisSubFilter.type }

                if (otherFilterType == null || otherFilterType != thisSubFilter) return false
            }
            return true
        } else return false
    }

    /**
     * A set's hash ignores order, which matches equals: the same sub filters added in a different
     * order hash alike.
     */
    override fun hashCode() = subFilters.toSet().hashCode()

    companion object {

        // Has no sub filters, so isEmpty is true.
        fun nothing(): PollFilter {
            return Builder().build()
        }

        fun devices(): PollFilter {
            val builder = Builder()

            builder.addSubFilter(PollSubFilter.listWithDetails(Type.ACTUATOR))
            builder.addSubFilter(PollSubFilter.listWithDetails(Type.SENSOR))
            builder.addSubFilter(PollSubFilter.listWithDetails(Type.CAMERA))
            builder.addSubFilter(PollSubFilter.listWithDetails(Type.TRANSMITTER))

            return builder.build()
        }

        fun deviceGroups(): PollFilter {
            val builder = Builder()

            builder.addSubFilter(PollSubFilter.listWithDetails(Type.DEVICE_GROUP))

            return builder.build()
        }

        fun scenes(): PollFilter {
            val builder = Builder()

            builder.addSubFilter(PollSubFilter.listWithoutDetails(Type.SCENE))

            return builder.build()
        }

        fun automations(): PollFilter {
            val builder = Builder()

            builder.addSubFilter(PollSubFilter.listWithoutDetails(Type.AUTOMATION))

            return builder.build()
        }

        // For example, singleOfType(Type.SCENE, 5) gives one sub filter holding just id 5, with
        // shouldRefreshChildDetails passed through and true by default.
        fun singleOfType(type: Type, id: Int, shouldRefreshChildDetails: Boolean = true): PollFilter {
            val builder = Builder()

            builder.addSubFilter(PollSubFilter.justDetailsFor(
                    type,
                    listOf(id),
                    shouldRefreshChildDetails))

            return builder.build()
        }
    }
}
