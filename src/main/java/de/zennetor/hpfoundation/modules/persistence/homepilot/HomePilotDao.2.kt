package de.zennetor.hpfoundation.modules.persistence.homepilot

/**
 * Migration SQL spells out "home_pilot" literally, so renaming this constant does not rename the
 * table.
 */
internal const val HOMEPILOT_TABLE_NAME = "home_pilot"
