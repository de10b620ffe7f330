/*
 * Supplies FirebaseCrashlytics by delegating each get() to
 * FirebaseModule.provideFirebaseCrashlytics; create() returns a single shared factory because
 * there is nothing per-graph to hold.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class FirebaseModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics();
  }

  public static FirebaseModule_ProvideFirebaseCrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics() {
    // A null from the module method is rejected here with NullPointerException, so injected fields
    // always receive a non-null instance.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.provideFirebaseCrashlytics());
  }

  private static final class InstanceHolder {
    private static final FirebaseModule_ProvideFirebaseCrashlyticsFactory INSTANCE = new FirebaseModule_ProvideFirebaseCrashlyticsFactory();
  }
}
