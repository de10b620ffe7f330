/*
 * Produces the HpFoundation for Dagger by calling the static FoundationModule.provideFoundation
 * with an Application, an authority String and a channel id String. Each input is resolved from
 * its own Provider on every get call, so each call builds its HpFoundation from freshly obtained
 * arguments.
 */
package de.zennetor.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zennetor.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class FoundationModule_ProvideFoundationFactory implements Factory<HpFoundation> {
  private final Provider<Application> applicationProvider;

  private final Provider<String> authorityProvider;

  private final Provider<String> channelIdProvider;

  public FoundationModule_ProvideFoundationFactory(Provider<Application> applicationProvider,
      Provider<String> authorityProvider, Provider<String> channelIdProvider) {
    this.applicationProvider = applicationProvider;
    this.authorityProvider = authorityProvider;
    this.channelIdProvider = channelIdProvider;
  }

  @Override
  public HpFoundation get() {
    // Both Strings share the type Provider<String>, so only their argument position tells
    // authority from channelId, and a swapped order would compile unnoticed.
    return provideFoundation(applicationProvider.get(), authorityProvider.get(), channelIdProvider.get());
  }

  public static FoundationModule_ProvideFoundationFactory create(
      Provider<Application> applicationProvider, Provider<String> authorityProvider,
      Provider<String> channelIdProvider) {
    return new FoundationModule_ProvideFoundationFactory(applicationProvider, authorityProvider, channelIdProvider);
  }

  public static HpFoundation provideFoundation(Application application, String authority,
      String channelId) {
    // A null result from the module method makes checkNotNullFromProvides throw instead of handing
    // null to dependents.
    return Preconditions.checkNotNullFromProvides(FoundationModule.provideFoundation(application, authority, channelId));
  }
}
