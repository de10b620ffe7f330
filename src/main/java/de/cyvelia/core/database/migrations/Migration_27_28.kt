/*
 * Moves the schema from 27 to 28 by adding tyxal_alarm_sensor_reading. It holds one row per
 * account, home pilot and sensor, with alarm state, alarm mode and last update as nullable text.
 */
package de.cyvelia.core.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.fasterxml.jackson.databind.ObjectMapper

import de.telreren.hpfoundation.core.dagger.module.NetworkModule

import javax.inject.Inject

class Migration_27_28 @Inject constructor() : Migration(27, 28) {

    val mapper: ObjectMapper = NetworkModule.provideSimpleJackson()

    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS keeps this step from failing when the table is already present, and any
        // rows already in it are left as they are.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS " +
                    "`tyxal_alarm_sensor_reading` " +
                    "(`account_id` TEXT NOT NULL, " +
                    "`homePilot_uid` TEXT NOT NULL, " +
                    "`sensor_id` INTEGER NOT NULL, " +
                    "`alarmState` TEXT, " +
                    "`alarmMode` TEXT, " +
                    "`lastUpdate` TEXT, " +
                    "PRIMARY KEY(" +
                    "`account_id`, " +
                    "`homePilot_uid`, " +
                    "`sensor_id`))"
        )
    }
}
