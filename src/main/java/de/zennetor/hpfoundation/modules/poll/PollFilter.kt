/*
 * Describes what a poll should fetch as a list of sub-filters, at most one per Type, assembled
 * through Builder. Companion presets cover common cases such as all device types with details, or
 * one item by id. Consumers ask for the sub-filter of a given type, and equality compares
 * sub-filters by type regardless of order.
 */
package de.zennetor.hpfoundation.modules.poll

class PollFilter private constructor(private val subFilters: List<PollSubFilter>) {

    enum class Type {
        ACTUATOR,
        SENSOR,
        CAMERA,
        SCENE,
        DEVICE_GROUP,
        TRANSMITTER,
        AUTOMATION,
    }

    companion object {
        /**
         * Builds with no sub-filters, so isEmpty returns true and every getSubFilterFor call
         * returns null.
         */
        fun nothing(): PollFilter = Builder().build()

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

        /**
         * Wraps the single id in a one-element list for justDetailsFor.
         */
        fun singleOfType(type: Type, id: Int, shouldRefreshChildDetails: Boolean = true): PollFilter {
            val builder = Builder()

            val subFilter = PollSubFilter.justDetailsFor(type, listOf(id), shouldRefreshChildDetails)

            builder.addSubFilter(subFilter)

            return builder.build()
        }
    }

    class Builder {
        val filters = mutableListOf<PollSubFilter>()

        fun addSubFilter(subFilter: PollSubFilter): Builder {
            // Rejects a second sub-filter of a type already present, so adding
            // listWithDetails(SENSOR) twice throws IllegalArgumentException.
            if (filters.firstOrNull { subFilter.type == it.type } != null) {
                throw IllegalArgumentException("PollFilter already contains subFilter of type= $subFilter!")
            }

            filters.add(subFilter)

            return this
        }

        fun build(): PollFilter {
            return PollFilter(filters)
        }
    }

    fun isEmpty() = subFilters.isEmpty()

    fun getSubFilterFor(type: Type): PollSubFilter? {
        return subFilters.firstOrNull { it.type == type }
    }

    override fun toString(): String {
        val builder = StringBuilder("${subFilters.size} Filters defined\n")
        subFilters
                .forEach {
                    builder.append("Type= ${it.type}, individualIds=${it.individualIds}\n")
                }

        return builder.toString()
    }

    override fun equals(other: Any?): Boolean {
        // Sizes must match first, so each lookup below that finds an equal sub-filter by type
        // pairs the two lists one to one. With [ACTUATOR, SENSOR] against [SENSOR, ACTUATOR],
        // every type is found and equal, giving true.
        if (other == null || other !is PollFilter || subFilters.size != other.subFilters.size) return false

        subFilters.forEach {
            val otherSubFilter = other.subFilters.firstOrNull { subFilter -> it.type == subFilter.type } ?: return false
            if (otherSubFilter != it) return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Hashing a set ignores order, in line with equals treating reordered lists as equal.
        return subFilters.toSet().hashCode()
    }
}
