/*
 * Supplies FirebaseCrashlytics from the static method of FirebaseModule; the factory holds no
 * fields, so every create() call reuses one lazily created INSTANCE.
 */
package de.telreren.hpfoundation.core.dagger.module;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics();
  }

  public static FirebaseModule_ProvideFirebaseCrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics() {
    // Every call goes to the module method, so any reuse of a single Crashlytics object is decided
    // there; a null result throws.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.provideFirebaseCrashlytics());
  }

  private static final class InstanceHolder {
    private static final FirebaseModule_ProvideFirebaseCrashlyticsFactory INSTANCE = new FirebaseModule_ProvideFirebaseCrashlyticsFactory();
  }
}
