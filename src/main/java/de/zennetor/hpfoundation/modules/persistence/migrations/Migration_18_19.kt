/*
 * Adds zigbeeStickVersion to home_pilot as NOT NULL. SQLite fills existing rows with the declared
 * default.
 */
package de.zennetor.hpfoundation.modules.persistence.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fasterxml.jackson.databind.ObjectMapper
import de.zennetor.hpfoundation.core.dagger.module.NetworkModule
import javax.inject.Inject

class Migration_18_19 @Inject constructor(): Migration(18, 19) {
    val mapper: ObjectMapper = NetworkModule.provideSimpleJackson()
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `home_pilot` ADD COLUMN `zigbeeStickVersion` TEXT NOT NULL DEFAULT ''")
    }
}
