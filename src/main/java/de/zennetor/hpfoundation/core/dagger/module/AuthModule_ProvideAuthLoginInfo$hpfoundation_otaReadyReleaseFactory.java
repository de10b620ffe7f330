/*
 * Supplies AuthLoginInfo to Dagger: get() reads the device name from its provider on each call and
 * passes it to AuthModule's provideAuthLoginInfo$hpfoundation_otaReadyRelease, so a provider
 * returning different names yields results built from the latest one.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.zennetor.hpfoundation.modules.wrc.auth.AuthLoginInfo;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AuthModule_ProvideAuthLoginInfo$hpfoundation_otaReadyReleaseFactory implements Factory<AuthLoginInfo> {
  private final Provider<String> deviceNameProvider;

  public AuthModule_ProvideAuthLoginInfo$hpfoundation_otaReadyReleaseFactory(
      Provider<String> deviceNameProvider) {
    this.deviceNameProvider = deviceNameProvider;
  }

  @Override
  public AuthLoginInfo get() {
    return provideAuthLoginInfo$hpfoundation_otaReadyRelease(deviceNameProvider.get());
  }

  public static AuthModule_ProvideAuthLoginInfo$hpfoundation_otaReadyReleaseFactory create(
      Provider<String> deviceNameProvider) {
    return new AuthModule_ProvideAuthLoginInfo$hpfoundation_otaReadyReleaseFactory(deviceNameProvider);
  }

  public static AuthLoginInfo provideAuthLoginInfo$hpfoundation_otaReadyRelease(String deviceName) {
    // A null result from the module method fails here with NullPointerException instead of
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(AuthModule.provideAuthLoginInfo$hpfoundation_otaReadyRelease(deviceName));
  }
}
