/*
 * Provides AuthRefreshUserTokenInfo from AuthModule.Companion with no inputs. The factory itself
 * holds no state, so create() hands out one shared instance, while each get() still calls the
 * module method anew.
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.telreren.hpfoundation.modules.wrc.auth.AuthRefreshUserTokenInfo;

public final class AuthModule_Companion_ProvideAuthRefreshUserTokenInfo$hpfoundation_otaReadyReleaseFactory implements Factory<AuthRefreshUserTokenInfo> {
  @Override
  public AuthRefreshUserTokenInfo get() {
    return provideAuthRefreshUserTokenInfo$hpfoundation_otaReadyRelease();
  }

  public static AuthModule_Companion_ProvideAuthRefreshUserTokenInfo$hpfoundation_otaReadyReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static AuthRefreshUserTokenInfo provideAuthRefreshUserTokenInfo$hpfoundation_otaReadyRelease(
      ) {
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideAuthRefreshUserTokenInfo$hpfoundation_otaReadyRelease());
  }

  /**
   * Holder-class idiom: the JVM initializes INSTANCE only on the first create() call and only
   * once, and class-initialization locking keeps it to a single instance even under concurrent
   * calls.
   */
  private static final class InstanceHolder {
    private static final AuthModule_Companion_ProvideAuthRefreshUserTokenInfo$hpfoundation_otaReadyReleaseFactory INSTANCE = new AuthModule_Companion_ProvideAuthRefreshUserTokenInfo$hpfoundation_otaReadyReleaseFactory();
  }
}
