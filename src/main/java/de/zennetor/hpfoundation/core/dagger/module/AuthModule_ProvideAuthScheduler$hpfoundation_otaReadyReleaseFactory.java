/*
 * Supplies the io.reactivex Scheduler that AuthModule provides, calling AuthModule's
 * provideAuthScheduler$hpfoundation_otaReadyRelease on every get(). Whether the same Scheduler
 * comes back each time depends on that module method.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

@SuppressWarnings("ALL")
public final class AuthModule_ProvideAuthScheduler$hpfoundation_otaReadyReleaseFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideAuthScheduler$hpfoundation_otaReadyRelease();
  }

  public static AuthModule_ProvideAuthScheduler$hpfoundation_otaReadyReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideAuthScheduler$hpfoundation_otaReadyRelease() {
    // Throws NullPointerException if the module returns null instead of a Scheduler.
    return Preconditions.checkNotNullFromProvides(AuthModule.provideAuthScheduler$hpfoundation_otaReadyRelease());
  }

  private static final class InstanceHolder {
    private static final AuthModule_ProvideAuthScheduler$hpfoundation_otaReadyReleaseFactory INSTANCE = new AuthModule_ProvideAuthScheduler$hpfoundation_otaReadyReleaseFactory();
  }
}
