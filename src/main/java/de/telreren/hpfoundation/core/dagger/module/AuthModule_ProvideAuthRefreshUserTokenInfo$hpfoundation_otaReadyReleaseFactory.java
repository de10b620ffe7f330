/*
 * Provides AuthRefreshUserTokenInfo from the static method of AuthModule with no dependencies, so
 * a single factory object serves every create() caller, while each get() still invokes the module
 * method.
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.telreren.hpfoundation.modules.wrc.auth.AuthRefreshUserTokenInfo;

public final class AuthModule_ProvideAuthRefreshUserTokenInfo$hpfoundation_otaReadyReleaseFactory implements Factory<AuthRefreshUserTokenInfo> {
  @Override
  public AuthRefreshUserTokenInfo get() {
    return provideAuthRefreshUserTokenInfo$hpfoundation_otaReadyRelease();
  }

  public static AuthModule_ProvideAuthRefreshUserTokenInfo$hpfoundation_otaReadyReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static AuthRefreshUserTokenInfo provideAuthRefreshUserTokenInfo$hpfoundation_otaReadyRelease(
      ) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthModule.provideAuthRefreshUserTokenInfo$hpfoundation_otaReadyRelease());
  }

  /**
   * Created lazily on first access to InstanceHolder; the JVM's class initialization guarantees
   * exactly one INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AuthModule_ProvideAuthRefreshUserTokenInfo$hpfoundation_otaReadyReleaseFactory INSTANCE = new AuthModule_ProvideAuthRefreshUserTokenInfo$hpfoundation_otaReadyReleaseFactory();
  }
}
