/*
 * Room migration from schema 21 to 22 that adds a table for sun and vibration sensor readings, one
 * row per account, home pilot and sensor.
 */
package de.zennetor.hpfoundation.modules.persistence.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.fasterxml.jackson.databind.ObjectMapper

import de.zennetor.hpfoundation.core.dagger.module.NetworkModule

import javax.inject.Inject

class Migration_21_22 @Inject constructor() : Migration(21, 22) {

    val mapper: ObjectMapper = NetworkModule.provideSimpleJackson()

    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS keeps a rerun from failing, and the nullable detection columns leave rows
        // valid when a reading lacks either flag.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS " +
                    "`sun_vibration_sensor_reading` " +
                    "(`account_id` TEXT NOT NULL, " +
                    "`homePilot_uid` TEXT NOT NULL, " +
                    "`sensor_id` INTEGER NOT NULL, " +
                    "`sunDetected` INTEGER, " +
                    "`vibrationDetected` INTEGER, " +
                    "`lastUpdate` TEXT, " +
                    "PRIMARY KEY(" +
                    "`account_id`, " +
                    "`homePilot_uid`, " +
                    "`sensor_id`))"
        )
    }
}
