/*
 * Supplies an HpFoundation from the same four inputs as
 * FoundationModule_Companion_ProvideFoundationFactory, but calls the static
 * FoundationModule.provideFoundation rather than the Companion one. Each get() asks the providers
 * in argument order: application, authority, channel id, then AppFoundation. It then runs the
 * module method afresh, since no result is kept.
 */
package de.telreren.hpfoundation.core.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class FoundationModule_ProvideFoundationFactory implements Factory<HpFoundation> {
  private final Provider<Application> applicationProvider;

  private final Provider<String> authorityProvider;

  private final Provider<String> channelIdProvider;

  private final Provider<AppFoundation> appFoundationProvider;

  public FoundationModule_ProvideFoundationFactory(Provider<Application> applicationProvider,
      Provider<String> authorityProvider, Provider<String> channelIdProvider,
      Provider<AppFoundation> appFoundationProvider) {
    this.applicationProvider = applicationProvider;
    this.authorityProvider = authorityProvider;
    this.channelIdProvider = channelIdProvider;
    this.appFoundationProvider = appFoundationProvider;
  }

  @Override
  public HpFoundation get() {
    return provideFoundation(applicationProvider.get(), authorityProvider.get(), channelIdProvider.get(), appFoundationProvider.get());
  }

  public static FoundationModule_ProvideFoundationFactory create(
      Provider<Application> applicationProvider, Provider<String> authorityProvider,
      Provider<String> channelIdProvider, Provider<AppFoundation> appFoundationProvider) {
    return new FoundationModule_ProvideFoundationFactory(applicationProvider, authorityProvider, channelIdProvider, appFoundationProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides turns a null from the module method into a
   * NullPointerException. Callers can pass plain values here without building any providers.
   */
  public static HpFoundation provideFoundation(Application application, String authority,
      String channelId, AppFoundation appFoundation) {
    return Preconditions.checkNotNullFromProvides(FoundationModule.provideFoundation(application, authority, channelId, appFoundation));
  }
}
