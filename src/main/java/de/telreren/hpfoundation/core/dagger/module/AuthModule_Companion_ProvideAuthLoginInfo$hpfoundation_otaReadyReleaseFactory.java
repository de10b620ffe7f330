/*
 * Wraps the AuthLoginInfo provider method of AuthModule.Companion as a Dagger factory: each get()
 * reads the device name from its provider, passes it to the static helper and returns what the
 * module method builds.
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.telreren.hpfoundation.modules.wrc.auth.AuthLoginInfo;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideAuthLoginInfo$hpfoundation_otaReadyReleaseFactory implements Factory<AuthLoginInfo> {
  /**
   * Queried on every get() rather than stored as a resolved String.
   */
  private final Provider<String> deviceNameProvider;

  public AuthModule_Companion_ProvideAuthLoginInfo$hpfoundation_otaReadyReleaseFactory(
      Provider<String> deviceNameProvider) {
    this.deviceNameProvider = deviceNameProvider;
  }

  @Override
  public AuthLoginInfo get() {
    return provideAuthLoginInfo$hpfoundation_otaReadyRelease(deviceNameProvider.get());
  }

  public static AuthModule_Companion_ProvideAuthLoginInfo$hpfoundation_otaReadyReleaseFactory create(
      Provider<String> deviceNameProvider) {
    return new AuthModule_Companion_ProvideAuthLoginInfo$hpfoundation_otaReadyReleaseFactory(deviceNameProvider);
  }

  public static AuthLoginInfo provideAuthLoginInfo$hpfoundation_otaReadyRelease(String deviceName) {
    // A null result from the module method raises a NullPointerException here instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideAuthLoginInfo$hpfoundation_otaReadyRelease(deviceName));
  }
}
