/*
 * Supplies the array of RoomDatabase.Callback objects for injection, built by
 * PersistenceModule.provideDbCallback from a DebugDbCallback. Its type matches the callbacks input
 * of PersistenceModule_ProvideHomePilotDatabaseFactory.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import androidx.room.RoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.zennetor.hpfoundation.modules.persistence.dbcallbacks.DebugDbCallback;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PersistenceModule_ProvideDbCallbackFactory implements Factory<RoomDatabase.Callback[]> {
  private final Provider<DebugDbCallback> debugDbCallbackProvider;

  public PersistenceModule_ProvideDbCallbackFactory(
      Provider<DebugDbCallback> debugDbCallbackProvider) {
    this.debugDbCallbackProvider = debugDbCallbackProvider;
  }

  @Override
  public RoomDatabase.Callback[] get() {
    // The DebugDbCallback is requested again on each get().
    return provideDbCallback(debugDbCallbackProvider.get());
  }

  public static PersistenceModule_ProvideDbCallbackFactory create(
      Provider<DebugDbCallback> debugDbCallbackProvider) {
    return new PersistenceModule_ProvideDbCallbackFactory(debugDbCallbackProvider);
  }

  public static RoomDatabase.Callback[] provideDbCallback(DebugDbCallback debugDbCallback) {
    // checkNotNullFromProvides tests only the array reference, so a non-null array holding null
    // elements passes through unchecked.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.provideDbCallback(debugDbCallback));
  }
}
