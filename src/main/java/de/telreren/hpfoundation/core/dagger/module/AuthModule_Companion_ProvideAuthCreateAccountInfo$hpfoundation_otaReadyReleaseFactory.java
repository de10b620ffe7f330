/*
 * Exposes the AuthCreateAccountInfo provider method of AuthModule.Companion as a Dagger factory.
 * get() resolves the device name from its provider and forwards it to the static helper, which
 * calls the module method and rejects a null result. The name is looked up again on every get().
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.telreren.hpfoundation.modules.wrc.auth.AuthCreateAccountInfo;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideAuthCreateAccountInfo$hpfoundation_otaReadyReleaseFactory implements Factory<AuthCreateAccountInfo> {
  private final Provider<String> deviceNameProvider;

  public AuthModule_Companion_ProvideAuthCreateAccountInfo$hpfoundation_otaReadyReleaseFactory(
      Provider<String> deviceNameProvider) {
    this.deviceNameProvider = deviceNameProvider;
  }

  @Override
  public AuthCreateAccountInfo get() {
    return provideAuthCreateAccountInfo$hpfoundation_otaReadyRelease(deviceNameProvider.get());
  }

  public static AuthModule_Companion_ProvideAuthCreateAccountInfo$hpfoundation_otaReadyReleaseFactory create(
      Provider<String> deviceNameProvider) {
    return new AuthModule_Companion_ProvideAuthCreateAccountInfo$hpfoundation_otaReadyReleaseFactory(deviceNameProvider);
  }

  public static AuthCreateAccountInfo provideAuthCreateAccountInfo$hpfoundation_otaReadyRelease(
      String deviceName) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // injection sites never receive a null AuthCreateAccountInfo.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideAuthCreateAccountInfo$hpfoundation_otaReadyRelease(deviceName));
  }
}
