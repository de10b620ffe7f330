/*
 * Produces the DatabaseDaoProvider from three inputs, each taken from its own provider: the
 * Application, a Migration array and an array of RoomDatabase.Callback. It passes them to
 * RdmPersistenceModule.provideZennetorDatabase. The providers are only stored at construction, and
 * get() resolves them every time it is called.
 */
package de.cyvelia.core.database.di;

import android.app.Application;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.telreren.hpfoundation.modules.persistence.DatabaseDaoProvider;
import javax.inject.Provider;

/**
 * Dagger factory for RdmPersistenceModule, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RdmPersistenceModule_ProvideZennetorDatabaseFactory implements Factory<DatabaseDaoProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<Migration[]> migrationsProvider;

  private final Provider<RoomDatabase.Callback[]> callbacksProvider;

  public RdmPersistenceModule_ProvideZennetorDatabaseFactory(
      Provider<Application> applicationProvider, Provider<Migration[]> migrationsProvider,
      Provider<RoomDatabase.Callback[]> callbacksProvider) {
    this.applicationProvider = applicationProvider;
    this.migrationsProvider = migrationsProvider;
    this.callbacksProvider = callbacksProvider;
  }

  @Override
  public DatabaseDaoProvider get() {
    // The Application is resolved first, then the migrations, then the callbacks. An exception
    // from an earlier provider stops the later ones from being asked, and the module is not
    // called.
    return provideZennetorDatabase(applicationProvider.get(), migrationsProvider.get(), callbacksProvider.get());
  }

  public static RdmPersistenceModule_ProvideZennetorDatabaseFactory create(
      Provider<Application> applicationProvider, Provider<Migration[]> migrationsProvider,
      Provider<RoomDatabase.Callback[]> callbacksProvider) {
    return new RdmPersistenceModule_ProvideZennetorDatabaseFactory(applicationProvider, migrationsProvider, callbacksProvider);
  }

  public static DatabaseDaoProvider provideZennetorDatabase(Application application,
      Migration[] migrations, RoomDatabase.Callback[] callbacks) {
    // The module's result is checked for null, so this factory either returns a
    // DatabaseDaoProvider or throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RdmPersistenceModule.provideZennetorDatabase(application, migrations, callbacks));
  }
}
