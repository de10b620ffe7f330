/*
 * Adds to version 18 a platformType column on home_pilot, NOT NULL with a fixed default, and a
 * platforms column on news.
 */
package de.cyvelia.core.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.fasterxml.jackson.databind.ObjectMapper

import de.telreren.core.model.gateway_management.HpPlatformType
import de.telreren.hpfoundation.core.dagger.module.NetworkModule
import de.telreren.hpfoundation.modules.persistence.typeconverters.DeviceConverters

import javax.inject.Inject

class Migration_17_18 @Inject constructor() : Migration(17, 18) {

    val mapper: ObjectMapper = NetworkModule.provideSimpleJackson()

    override fun migrate(database: SupportSQLiteDatabase) {

        // add to homePilot table
        database.execSQL("ALTER TABLE `home_pilot` ADD COLUMN `platformType` TEXT NOT NULL DEFAULT \"UNKNOWN_PLATFORM\"")

        // The platforms default is built when migrate runs: DeviceConverters.mapper serializes a
        // one-element list holding HOME_PILOT_PLATFORM, and that text, set in single quotes,
        // becomes the SQL default for existing rows and later inserts without a value.
        database.execSQL(
            "ALTER TABLE `news` ADD COLUMN `platforms` TEXT DEFAULT '${DeviceConverters.mapper.writeValueAsString(listOf(HpPlatformType.HOME_PILOT_PLATFORM))}'"
        )
    }
}
