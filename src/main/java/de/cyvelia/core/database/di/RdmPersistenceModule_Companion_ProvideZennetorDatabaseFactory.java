/*
 * Produces the DatabaseDaoProvider by passing the Application, a Migration array and a
 * RoomDatabase.Callback array to the module companion's provideZennetorDatabase. The two array
 * providers have the same types that the migrations and callback factories in this package supply.
 * get() resolves the three providers in order (application, migrations, callbacks), and the static
 * method rejects a null result.
 */
package de.cyvelia.core.database.di;

import android.app.Application;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.telreren.hpfoundation.modules.persistence.DatabaseDaoProvider;

import javax.inject.Provider;

public final class RdmPersistenceModule_Companion_ProvideZennetorDatabaseFactory implements Factory<DatabaseDaoProvider> {
    private final Provider<Application> applicationProvider;

    private final Provider<Migration[]> migrationsProvider;

    private final Provider<RoomDatabase.Callback[]> callbacksProvider;

    public RdmPersistenceModule_Companion_ProvideZennetorDatabaseFactory(
            Provider<Application> applicationProvider, Provider<Migration[]> migrationsProvider,
            Provider<RoomDatabase.Callback[]> callbacksProvider) {
        this.applicationProvider = applicationProvider;
        this.migrationsProvider = migrationsProvider;
        this.callbacksProvider = callbacksProvider;
    }

    @Override
    public DatabaseDaoProvider get() {
        // Each get() call resolves all three providers again and calls the companion method again.
        // This class keeps no result between calls.
        return provideZennetorDatabase(applicationProvider.get(), migrationsProvider.get(), callbacksProvider.get());
    }

    public static RdmPersistenceModule_Companion_ProvideZennetorDatabaseFactory create(
            Provider<Application> applicationProvider, Provider<Migration[]> migrationsProvider,
            Provider<RoomDatabase.Callback[]> callbacksProvider) {
        return new RdmPersistenceModule_Companion_ProvideZennetorDatabaseFactory(applicationProvider, migrationsProvider, callbacksProvider);
    }

    public static DatabaseDaoProvider provideZennetorDatabase(Application application,
                                                                Migration[] migrations, RoomDatabase.Callback[] callbacks) {
        // A null return from the companion method raises NullPointerException here instead of
        // being injected.
        return Preconditions.checkNotNullFromProvides(RdmPersistenceModule.Companion.provideZennetorDatabase(application, migrations, callbacks));
    }
}
