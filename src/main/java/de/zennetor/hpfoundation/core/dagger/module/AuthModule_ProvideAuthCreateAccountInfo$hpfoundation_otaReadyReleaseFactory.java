/*
 * Supplies AuthCreateAccountInfo to Dagger by reading a device name String from its provider and
 * passing it to AuthModule's provideAuthCreateAccountInfo$hpfoundation_otaReadyRelease. Each get()
 * reads the provider again and produces a new result, and create() builds a new factory each time
 * because it holds a provider.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.zennetor.hpfoundation.modules.wrc.auth.AuthCreateAccountInfo;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AuthModule_ProvideAuthCreateAccountInfo$hpfoundation_otaReadyReleaseFactory implements Factory<AuthCreateAccountInfo> {
  private final Provider<String> deviceNameProvider;

  public AuthModule_ProvideAuthCreateAccountInfo$hpfoundation_otaReadyReleaseFactory(
      Provider<String> deviceNameProvider) {
    this.deviceNameProvider = deviceNameProvider;
  }

  @Override
  public AuthCreateAccountInfo get() {
    return provideAuthCreateAccountInfo$hpfoundation_otaReadyRelease(deviceNameProvider.get());
  }

  public static AuthModule_ProvideAuthCreateAccountInfo$hpfoundation_otaReadyReleaseFactory create(
      Provider<String> deviceNameProvider) {
    return new AuthModule_ProvideAuthCreateAccountInfo$hpfoundation_otaReadyReleaseFactory(deviceNameProvider);
  }

  public static AuthCreateAccountInfo provideAuthCreateAccountInfo$hpfoundation_otaReadyRelease(
      String deviceName) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(AuthModule.provideAuthCreateAccountInfo$hpfoundation_otaReadyRelease(deviceName));
  }
}
