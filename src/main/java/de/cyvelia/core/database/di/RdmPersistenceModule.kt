/*
 * Wires persistence into Dagger by providing singleton SharedPreferences and a singleton Room
 * database exposed as DatabaseDaoProvider. provideZennetorDatabase gets its migrations and
 * callbacks from the two unscoped providers below, so all three switch on BuildConfig.IS_DEVELOP
 * together. Develop builds add DebugDbCallback, register no migrations and recreate the store when
 * the schema changes. Other builds register the ordered chain of migrations from version 8 to 28
 * and no callbacks.
 */
package de.cyvelia.core.database.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

import dagger.Module
import dagger.Provides

import de.cyvelia.core.database.ZennetorDatabase
import de.cyvelia.core.database.migrations.Migration_10_11
import de.cyvelia.core.database.migrations.Migration_11_12
import de.cyvelia.core.database.migrations.Migration_12_13
import de.cyvelia.core.database.migrations.Migration_13_14
import de.cyvelia.core.database.migrations.Migration_14_15
import de.cyvelia.core.database.migrations.Migration_15_16
import de.cyvelia.core.database.migrations.Migration_16_17
import de.cyvelia.core.database.migrations.Migration_17_18
import de.cyvelia.core.database.migrations.Migration_18_19
import de.cyvelia.core.database.migrations.Migration_19_20
import de.cyvelia.core.database.migrations.Migration_20_21
import de.cyvelia.core.database.migrations.Migration_21_22
import de.cyvelia.core.database.migrations.Migration_22_23
import de.cyvelia.core.database.migrations.Migration_23_24
import de.cyvelia.core.database.migrations.Migration_24_25
import de.cyvelia.core.database.migrations.Migration_25_26
import de.cyvelia.core.database.migrations.Migration_26_27
import de.cyvelia.core.database.migrations.Migration_27_28
import de.cyvelia.core.database.migrations.Migration_8_9
import de.cyvelia.core.database.migrations.Migration_9_10
import de.telreren.core.common.BuildConfig
import de.telreren.hpfoundation.modules.persistence.DatabaseDaoProvider
import de.telreren.hpfoundation.modules.persistence.dbcallbacks.DebugDbCallback

import javax.inject.Singleton

@Module
abstract class RdmPersistenceModule {

    @Module
    companion object {

        /**
         * Changing this name makes Room open a fresh database file and leaves the old one behind
         * unread.
         */
        private const val DATABASE_NAME = "homePilot_db"
        /**
         * This is the name of the private preferences file. Renaming it makes the app read a new,
         * empty file and lose the values stored before.
         */
        private const val PREFERENCES_NAME = "weff43r2f34f23ff-wef3"

        @Provides
        @Singleton
        @JvmStatic
        fun provideSharedPreferences(application: Application): SharedPreferences =
                application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

        @Provides
        @Singleton
        @JvmStatic
        fun provideZennetorDatabase(application: Application, migrations: Array<Migration>, callbacks: Array<RoomDatabase.Callback>): DatabaseDaoProvider {
            val builder = Room
                    .databaseBuilder(application,
                            ZennetorDatabase::class.java,
                            DATABASE_NAME
                    )
                    .apply {
                        // Callbacks are registered in array order, and Room invokes them in that
                        // order.
                        callbacks.forEach { clb ->
                            addCallback(clb)
                        }
                    }
                    .addMigrations(*migrations)
            if (BuildConfig.IS_DEVELOP) {
                // Develop builds recreate the database instead of migrating it
                builder.fallbackToDestructiveMigration()
            }
            // Without the destructive fallback, opening a store that has no registered path to the
            // current version throws. For example, a store at version 7 has no step from 7 to 8.
            return builder.build()
        }

        /**
         * Not scoped, so each request builds a fresh array. Dagger must still be able to construct
         * every listed migration class in develop builds, even though none of them is used there.
         */
        @Provides
        @JvmStatic
        fun provideMigrations(migration_8_9: Migration_8_9,
                              migration_9_10: Migration_9_10,
                              migration_10_11: Migration_10_11,
                              migration_11_12: Migration_11_12,
                              migration_12_13: Migration_12_13,
                              migration_13_14: Migration_13_14,
                              migration_14_15: Migration_14_15,
                              migration_15_16: Migration_15_16,
                              migration_16_17: Migration_16_17,
                              migration_17_18: Migration_17_18,
                              migration_18_19: Migration_18_19,
                              migration_19_20: Migration_19_20,
                              migration_20_21: Migration_20_21,
                              migration_21_22: Migration_21_22,
                              migration_22_23: Migration_22_23,
                              migration_23_24: Migration_23_24,
                              migration_24_25: Migration_24_25,
                              migration_25_26: Migration_25_26,
                              migration_26_27: Migration_26_27,
                              migration_27_28: Migration_27_28
        ): Array<Migration> {
            // Develop builds register no migrations and rely on the destructive fallback set in
            // provideZennetorDatabase.
            return if (BuildConfig.IS_DEVELOP) {
                arrayOf()
            } else {
                // Room chains these by their start and end versions, so a store at version 12 runs
                // 12_13 through 27_28, sixteen steps in all. A new schema version needs its class
                // injected above and appended here.
                arrayOf(
                        migration_8_9, migration_9_10, migration_10_11, migration_11_12, migration_12_13, migration_13_14,
                        migration_14_15, migration_15_16, migration_16_17, migration_17_18, migration_18_19, migration_19_20,
                        migration_20_21, migration_21_22, migration_22_23, migration_23_24, migration_24_25, migration_25_26,
                        migration_26_27, migration_27_28
                )
            }
        }

        /**
         * Also unscoped. In develop builds DebugDbCallback is passed to addCallback in
         * provideZennetorDatabase, while other builds get an empty array and register no
         * callbacks.
         */
        @Provides
        @JvmStatic
        fun provideDbCallback(debugDbCallback: DebugDbCallback): Array<RoomDatabase.Callback> {
            return if (BuildConfig.IS_DEVELOP) {
                arrayOf(debugDbCallback)
            } else {
                arrayOf()
            }
        }

    }

}
