/*
 * Provides the HomePilotDatabase for injection from three inputs: the Application, a Migration
 * array and a RoomDatabase.Callback array. The two array types match the outputs of
 * PersistenceModule_ProvideMigrationsFactory and PersistenceModule_ProvideDbCallbackFactory. get()
 * resolves all three and hands them to PersistenceModule.provideHomePilotDatabase, rejecting a
 * null database.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import android.app.Application;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PersistenceModule_ProvideHomePilotDatabaseFactory implements Factory<HomePilotDatabase> {
  private final Provider<Application> applicationProvider;

  /**
   * Receives the whole migration array at once; the array's order and contents are set by whoever
   * builds it.
   */
  private final Provider<Migration[]> migrationsProvider;

  private final Provider<RoomDatabase.Callback[]> callbacksProvider;

  public PersistenceModule_ProvideHomePilotDatabaseFactory(
      Provider<Application> applicationProvider, Provider<Migration[]> migrationsProvider,
      Provider<RoomDatabase.Callback[]> callbacksProvider) {
    this.applicationProvider = applicationProvider;
    this.migrationsProvider = migrationsProvider;
    this.callbacksProvider = callbacksProvider;
  }

  @Override
  public HomePilotDatabase get() {
    // Resolution runs left to right: the Application first, then the migration array, then the
    // callbacks. A failing provider stops the chain before the database is built.
    return provideHomePilotDatabase(applicationProvider.get(), migrationsProvider.get(), callbacksProvider.get());
  }

  public static PersistenceModule_ProvideHomePilotDatabaseFactory create(
      Provider<Application> applicationProvider, Provider<Migration[]> migrationsProvider,
      Provider<RoomDatabase.Callback[]> callbacksProvider) {
    return new PersistenceModule_ProvideHomePilotDatabaseFactory(applicationProvider, migrationsProvider, callbacksProvider);
  }

  public static HomePilotDatabase provideHomePilotDatabase(Application application,
      Migration[] migrations, RoomDatabase.Callback[] callbacks) {
    // The null check covers only the database reference.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.provideHomePilotDatabase(application, migrations, callbacks));
  }
}
