/*
 * Supplies the RoomDatabase.Callback array for injection by handing a DebugDbCallback to the
 * module companion's provideDbCallback. Dagger calls get(), which takes the callback from its
 * provider and runs the static provideDbCallback. The constructor and create() only store the
 * provider, so nothing is resolved until get() runs.
 */
package de.cyvelia.core.database.di;

import androidx.room.RoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.telreren.hpfoundation.modules.persistence.dbcallbacks.DebugDbCallback;

import javax.inject.Provider;

public final class RdmPersistenceModule_Companion_ProvideDbCallbackFactory implements Factory<RoomDatabase.Callback[]> {
    private final Provider<DebugDbCallback> debugDbCallbackProvider;

    public RdmPersistenceModule_Companion_ProvideDbCallbackFactory(
            Provider<DebugDbCallback> debugDbCallbackProvider) {
        this.debugDbCallbackProvider = debugDbCallbackProvider;
    }

    @Override
    public RoomDatabase.Callback[] get() {
        return provideDbCallback(debugDbCallbackProvider.get());
    }

    public static RdmPersistenceModule_Companion_ProvideDbCallbackFactory create(
            Provider<DebugDbCallback> debugDbCallbackProvider) {
        return new RdmPersistenceModule_Companion_ProvideDbCallbackFactory(debugDbCallbackProvider);
    }

    public static RoomDatabase.Callback[] provideDbCallback(DebugDbCallback debugDbCallback) {
        // If the companion method returns null, checkNotNullFromProvides throws
        // NullPointerException instead of injecting null.
        return Preconditions.checkNotNullFromProvides(RdmPersistenceModule.Companion.provideDbCallback(debugDbCallback));
    }
}
