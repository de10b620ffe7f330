/*
 * Adds home_pilot.platformType as NOT NULL with the default "UNKNOWN_PLATFORM". It also adds
 * news.platforms, whose default is a JSON list built when the migration runs.
 */
package de.zennetor.hpfoundation.modules.persistence.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fasterxml.jackson.databind.ObjectMapper
import de.zennetor.hpfoundation.core.dagger.module.NetworkModule
import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi
import de.zennetor.hpfoundation.modules.persistence.typeconverters.DeviceConverters
import javax.inject.Inject

class Migration_17_18 @Inject constructor(): Migration(17, 18) {
    val mapper: ObjectMapper = NetworkModule.provideSimpleJackson()
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `home_pilot` ADD COLUMN `platformType` TEXT NOT NULL DEFAULT \"UNKNOWN_PLATFORM\"")
        // DeviceConverters.mapper serializes a one-element list, and the result is pasted into the
        // SQL as a quoted default. Every existing news row gets that list, and the serialized text
        // must contain no single quote for the statement to parse.
        database.execSQL("ALTER TABLE `news` ADD COLUMN `platforms` TEXT DEFAULT '${DeviceConverters.mapper.writeValueAsString(listOf(HomePilotApi.HpPlatformType.HOME_PILOT_PLATFORM))}'")
    }
}
