/*
 * Wires the persistence layer for Dagger. It binds each repository interface to its implementation
 * as a singleton, provides two SharedPreferences instances told apart by a qualifier, and builds
 * the Room database. provideHomePilotDatabase consumes the arrays produced by provideMigrations
 * and provideDbCallback. Those two providers and the database builder all branch on
 * BuildConfig.IS_DEVELOP. Develop builds get no migrations, destructive fallback and the debug
 * callback, while other builds get the full migration chain and no callbacks.
 */
package de.zennetor.hpfoundation.core.dagger.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

import dagger.Binds
import dagger.Module
import dagger.Provides

import de.zennetor.hpfoundation.BuildConfig
import de.zennetor.hpfoundation.modules.news.NewsRepository
import de.zennetor.hpfoundation.modules.news.NewsRepositoryImpl
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepositoryImpl
import de.zennetor.hpfoundation.modules.persistence.dbcallbacks.DebugDbCallback
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_10_11
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_11_12
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_12_13
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_13_14
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_14_15
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_15_16
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_16_17
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_17_18
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_18_19
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_19_20
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_20_21
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_21_22
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_8_9
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_9_10
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepositoryImpl
import de.zennetor.hpfoundation.modules.settings.devices.DeviceSettingsRepository
import de.zennetor.hpfoundation.modules.settings.devices.DeviceSettingsRepositoryImpl
import de.zennetor.hpfoundation.modules.wrc.accounts.AccountRepository
import de.zennetor.hpfoundation.modules.wrc.accounts.AccountRepositoryImpl

import javax.inject.Named
import javax.inject.Singleton

@Module
abstract class PersistenceModule {
    @Binds
    @Singleton
    internal abstract fun provideDeviceSettingsRepository(deviceSettingsRepository: DeviceSettingsRepositoryImpl): DeviceSettingsRepository

    @Binds
    @Singleton
    internal abstract fun provideCurrentSetupRepository(currentSetupRepository: CurrentSetupRepositoryImpl): CurrentSetupRepository

    @Binds
    @Singleton
    internal abstract fun provideAccountRepository(accountRepository: AccountRepositoryImpl): AccountRepository

    @Binds
    @Singleton
    internal abstract fun provideNewsRepository(newsRepository: NewsRepositoryImpl): NewsRepository

    @Binds
    @Singleton
    internal abstract fun provideDashboardRepository(dashboardRepository: DashboardRepositoryImpl): DashboardRepository

    @Module
    companion object {
        /**
         * File name of the unqualified SharedPreferences; changing it points the app at a
         * different, empty preferences file.
         */
        private const val PREFERENCES_NAME = "weff43r2f34f23ff-wef3"
        /**
         * Changing this name makes Room open a new database file instead of migrating the existing
         * data.
         */
        private const val HOMEPILOT_DATABASE_NAME = "homePilot_db"

        @Provides
        @JvmStatic
        @Singleton
        fun provideSharedPreferences(application: Application): SharedPreferences {
            // This is the unqualified SharedPreferences binding, so any injection site without a
            // qualifier receives this file.
            return application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        }

        @Provides
        @Singleton
        @JvmStatic
        @Named("sharedPreferencesV3")
        fun provideDefaultSharedPreferences(application: Application): SharedPreferences {
            // Reachable only through @Named("sharedPreferencesV3"); both bindings share the
            // SharedPreferences type, so the qualifier is what keeps them apart.
            return PreferenceManager.getDefaultSharedPreferences(application)
        }

        @Provides
        @JvmStatic
        @Singleton
        fun provideHomePilotDatabase(
            application: Application,
            migrations: Array<@JvmSuppressWildcards Migration>,
            callbacks: Array<@JvmSuppressWildcards RoomDatabase.Callback>
        ): HomePilotDatabase {
            val dbBuilder = Room.databaseBuilder(
                application,
                HomePilotDatabase::class.java,
                HOMEPILOT_DATABASE_NAME
            )

            // Callbacks must be registered before build(); in non-develop builds the array is
            // empty and this loop adds nothing.
            callbacks.forEach { callback ->
                dbBuilder.addCallback(callback)
            }

            // In develop builds this spreads an empty array, so no migration path exists at all.
            dbBuilder.addMigrations(*migrations)

            if (BuildConfig.IS_DEVELOP) {
                // With no migrations registered, any schema version change in develop builds makes
                // Room drop and recreate the tables, losing stored data. Other builds have no
                // fallback, so a gap in the migration chain makes Room throw when it opens the
                // database.
                dbBuilder.fallbackToDestructiveMigration()
            }

            // Room opens the database lazily, so migrations and callbacks run on first access
            // rather than here.
            return dbBuilder.build()
        }

        /**
         * Not scoped, so each request builds a new array; the singleton database provider asks for
         * it once per component.
         */
        @Provides
        @JvmStatic
        fun provideDbCallback(debugDbCallback: DebugDbCallback): Array<RoomDatabase.Callback> {
            // DebugDbCallback is a parameter, so Dagger constructs it in every build, even when
            // the release branch discards it.
            return if (BuildConfig.IS_DEVELOP) {
                arrayOf(debugDbCallback)
            } else {
                arrayOf()
            }
        }

        /**
         * All fourteen migration objects are injected and constructed in every build, even though
         * develop builds return none of them.
         */
        @Provides
        @JvmStatic
        fun provideMigrations(
            migration_8_9: Migration_8_9,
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
            migration_21_22: Migration_21_22
        ): Array<Migration> {
            return if (BuildConfig.IS_DEVELOP) {
                // An empty array here pairs with fallbackToDestructiveMigration in
                // provideHomePilotDatabase.
                arrayOf()
            } else {
                // Room picks the upgrade path from each migration's start and end versions, not
                // from this array order, so every consecutive step must be present for an old
                // install to reach the current schema.
                arrayOf(
                    migration_8_9,
                    migration_9_10,
                    migration_10_11,
                    migration_11_12,
                    migration_12_13,
                    migration_13_14,
                    migration_14_15,
                    migration_15_16,
                    migration_16_17,
                    migration_17_18,
                    migration_18_19,
                    migration_19_20,
                    migration_20_21,
                    migration_21_22
                )
            }
        }
    }
}
