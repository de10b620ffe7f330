/*
 * Supplies FirebaseCrashlytics from FirebaseModule.Companion through a stateless factory shared as
 * a lazily created singleton; each get() calls the module method and fails with a
 * NullPointerException if it yields null.
 */
package de.telreren.hpfoundation.core.dagger.module;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_Companion_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics();
  }

  public static FirebaseModule_Companion_ProvideFirebaseCrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.Companion.provideFirebaseCrashlytics());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create() first touches InstanceHolder.
     */
    private static final FirebaseModule_Companion_ProvideFirebaseCrashlyticsFactory INSTANCE = new FirebaseModule_Companion_ProvideFirebaseCrashlyticsFactory();
  }
}
