/*
 * Supplies an RxJava Scheduler from AuthModule.Companion; get() and the static helper both end in
 * the module method, whose result is null-checked before it is returned.
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AuthModule_Companion_ProvideAuthScheduler$hpfoundation_otaReadyReleaseFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideAuthScheduler$hpfoundation_otaReadyRelease();
  }

  public static AuthModule_Companion_ProvideAuthScheduler$hpfoundation_otaReadyReleaseFactory create(
      ) {
    // All callers share one factory object, created lazily when InstanceHolder is first loaded;
    // sharing it works because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideAuthScheduler$hpfoundation_otaReadyRelease() {
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideAuthScheduler$hpfoundation_otaReadyRelease());
  }

  private static final class InstanceHolder {
    private static final AuthModule_Companion_ProvideAuthScheduler$hpfoundation_otaReadyReleaseFactory INSTANCE = new AuthModule_Companion_ProvideAuthScheduler$hpfoundation_otaReadyReleaseFactory();
  }
}
