/*
 * Supplies an HpFoundation by taking one value from each of four providers and passing them to
 * FoundationModule.Companion.provideFoundation. The four providers give the Application, an
 * authority string, a channel id string and an AppFoundation. The static create method builds the
 * factory from providers, and the static provideFoundation lets a caller make the same module call
 * with values already in hand. The class stores no result, so each get() fetches all four inputs
 * and runs the module method again.
 */
package de.telreren.hpfoundation.core.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class FoundationModule_Companion_ProvideFoundationFactory implements Factory<HpFoundation> {
  private final Provider<Application> applicationProvider;

  /**
   * Authority and channel id are both Provider<String>, so only their constructor position keeps
   * them apart; swapping them still compiles but passes each string in the other's place.
   */
  private final Provider<String> authorityProvider;

  private final Provider<String> channelIdProvider;

  private final Provider<AppFoundation> appFoundationProvider;

  public FoundationModule_Companion_ProvideFoundationFactory(
      Provider<Application> applicationProvider, Provider<String> authorityProvider,
      Provider<String> channelIdProvider, Provider<AppFoundation> appFoundationProvider) {
    this.applicationProvider = applicationProvider;
    this.authorityProvider = authorityProvider;
    this.channelIdProvider = channelIdProvider;
    this.appFoundationProvider = appFoundationProvider;
  }

  @Override
  public HpFoundation get() {
    return provideFoundation(applicationProvider.get(), authorityProvider.get(), channelIdProvider.get(), appFoundationProvider.get());
  }

  public static FoundationModule_Companion_ProvideFoundationFactory create(
      Provider<Application> applicationProvider, Provider<String> authorityProvider,
      Provider<String> channelIdProvider, Provider<AppFoundation> appFoundationProvider) {
    return new FoundationModule_Companion_ProvideFoundationFactory(applicationProvider, authorityProvider, channelIdProvider, appFoundationProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here, so dependents never receive
   * null.
   */
  public static HpFoundation provideFoundation(Application application, String authority,
      String channelId, AppFoundation appFoundation) {
    return Preconditions.checkNotNullFromProvides(FoundationModule.Companion.provideFoundation(application, authority, channelId, appFoundation));
  }
}
