/*
 * Supplies AuthRefreshUserTokenInfo to Dagger by calling AuthModule's no-argument provider method
 * on every get(); the factory has no fields, so all callers share one factory instance.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.zennetor.hpfoundation.modules.wrc.auth.AuthRefreshUserTokenInfo;

@SuppressWarnings("ALL")
public final class AuthModule_ProvideAuthRefreshUserTokenInfo$hpfoundation_otaReadyReleaseFactory implements Factory<AuthRefreshUserTokenInfo> {
  @Override
  public AuthRefreshUserTokenInfo get() {
    return provideAuthRefreshUserTokenInfo$hpfoundation_otaReadyRelease();
  }

  public static AuthModule_ProvideAuthRefreshUserTokenInfo$hpfoundation_otaReadyReleaseFactory create(
      ) {
    // InstanceHolder is initialized by the JVM only on first use of create(), giving one lazily
    // built, shared factory without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static AuthRefreshUserTokenInfo provideAuthRefreshUserTokenInfo$hpfoundation_otaReadyRelease(
      ) {
    return Preconditions.checkNotNullFromProvides(AuthModule.provideAuthRefreshUserTokenInfo$hpfoundation_otaReadyRelease());
  }

  private static final class InstanceHolder {
    private static final AuthModule_ProvideAuthRefreshUserTokenInfo$hpfoundation_otaReadyReleaseFactory INSTANCE = new AuthModule_ProvideAuthRefreshUserTokenInfo$hpfoundation_otaReadyReleaseFactory();
  }
}
