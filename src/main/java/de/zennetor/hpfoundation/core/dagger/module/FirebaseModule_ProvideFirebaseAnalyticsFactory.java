/*
 * Supplies FirebaseAnalytics by delegating each get() to FirebaseModule.provideFirebaseAnalytics,
 * with a null result turned into a NullPointerException. create() always returns the one holder
 * instance, since the factory keeps no state.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class FirebaseModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics();
  }

  public static FirebaseModule_ProvideFirebaseAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAnalytics provideFirebaseAnalytics() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.provideFirebaseAnalytics());
  }

  private static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first touched, which happens only through create().
     */
    private static final FirebaseModule_ProvideFirebaseAnalyticsFactory INSTANCE = new FirebaseModule_ProvideFirebaseAnalyticsFactory();
  }
}
