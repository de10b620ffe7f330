/*
 * Produces the HpFoundation for Dagger by calling FoundationModule.Companion.provideFoundation
 * with an Application and two Strings, an authority and a channel id. Each of the three inputs
 * comes from its own Provider. All three are resolved on every get call before the static
 * provideFoundation wrapper runs.
 */
package de.zennetor.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zennetor.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class FoundationModule_Companion_ProvideFoundationFactory implements Factory<HpFoundation> {
  private final Provider<Application> applicationProvider;

  private final Provider<String> authorityProvider;

  private final Provider<String> channelIdProvider;

  public FoundationModule_Companion_ProvideFoundationFactory(
      Provider<Application> applicationProvider, Provider<String> authorityProvider,
      Provider<String> channelIdProvider) {
    this.applicationProvider = applicationProvider;
    this.authorityProvider = authorityProvider;
    this.channelIdProvider = channelIdProvider;
  }

  @Override
  public HpFoundation get() {
    // The two String Providers are told apart only by position. The authority is the second
    // argument and channelId the third, so swapping them would still compile but would pass the
    // wrong values.
    return provideFoundation(applicationProvider.get(), authorityProvider.get(), channelIdProvider.get());
  }

  public static FoundationModule_Companion_ProvideFoundationFactory create(
      Provider<Application> applicationProvider, Provider<String> authorityProvider,
      Provider<String> channelIdProvider) {
    return new FoundationModule_Companion_ProvideFoundationFactory(applicationProvider, authorityProvider, channelIdProvider);
  }

  public static HpFoundation provideFoundation(Application application, String authority,
      String channelId) {
    // The module's return value must not be null, otherwise checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(FoundationModule.Companion.provideFoundation(application, authority, channelId));
  }
}
