/*
 * Supplies a RoomDatabase.Callback array from a DebugDbCallback, like the companion-based callback
 * factory, but calls provideDbCallback on RdmPersistenceModule itself rather than on its
 * Companion. get() resolves the DebugDbCallback provider on every call and passes the result
 * through the static method.
 */
package de.cyvelia.core.database.di;

import androidx.room.RoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.telreren.hpfoundation.modules.persistence.dbcallbacks.DebugDbCallback;

import javax.inject.Provider;

public final class RdmPersistenceModule_ProvideDbCallbackFactory implements Factory<RoomDatabase.Callback[]> {
  private final Provider<DebugDbCallback> debugDbCallbackProvider;

  public RdmPersistenceModule_ProvideDbCallbackFactory(
      Provider<DebugDbCallback> debugDbCallbackProvider) {
    this.debugDbCallbackProvider = debugDbCallbackProvider;
  }

  @Override
  public RoomDatabase.Callback[] get() {
    return provideDbCallback(debugDbCallbackProvider.get());
  }

  public static RdmPersistenceModule_ProvideDbCallbackFactory create(
      Provider<DebugDbCallback> debugDbCallbackProvider) {
    return new RdmPersistenceModule_ProvideDbCallbackFactory(debugDbCallbackProvider);
  }

  public static RoomDatabase.Callback[] provideDbCallback(DebugDbCallback debugDbCallback) {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RdmPersistenceModule.provideDbCallback(debugDbCallback));
  }
}
