package de.cyvelia.core.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.fasterxml.jackson.databind.ObjectMapper

import de.telreren.hpfoundation.core.dagger.module.NetworkModule

import javax.inject.Inject

/**
 * Adding two columns to Device Groups.
 * One of the columns is for automation affiliations and the related column for scenes.
 */
class Migration_25_26 @Inject constructor() : Migration(25, 26) {

    private val mapper: ObjectMapper = NetworkModule.provideSimpleJackson()

    override fun migrate(database: SupportSQLiteDatabase) {
        // serialized empty list used as default for both affiliation columns
        val emptyAffiliations: String = mapper.writeValueAsString(emptyList<Int>())
        // SQLite needs a DEFAULT to add a NOT NULL column to a table that has rows. Existing
        // groups get the serialized empty list, which Jackson writes as [] with no quote to break
        // the SQL literal.
        database.execSQL(
            "ALTER TABLE device_group " +
                    "ADD COLUMN scenesAffiliation TEXT NOT NULL DEFAULT " +
                    "'$emptyAffiliations'"
        )
        // Same default, so both affiliation lists start out empty.
        database.execSQL(
            "ALTER TABLE device_group " +
                    "ADD COLUMN automationsAffiliation TEXT NOT NULL " +
                    "DEFAULT '$emptyAffiliations'"
        )
    }
}
