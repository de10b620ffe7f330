/*
 * Supplies AppDataRepository instances to Dagger: get() pulls an AppFoundation from the stored
 * provider and builds a new repository on every call.
 */
package de.telreren.hpfoundation.modules.persistence;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AppDataRepository_Factory implements Factory<AppDataRepository> {
  private final Provider<AppFoundation> appFoundationProvider;

  public AppDataRepository_Factory(Provider<AppFoundation> appFoundationProvider) {
    this.appFoundationProvider = appFoundationProvider;
  }

  @Override
  public AppDataRepository get() {
    return newInstance(appFoundationProvider.get());
  }

  public static AppDataRepository_Factory create(Provider<AppFoundation> appFoundationProvider) {
    return new AppDataRepository_Factory(appFoundationProvider);
  }

  /**
   * Static, so the same construction can be done from an AppFoundation that is already resolved,
   * without a factory instance.
   */
  public static AppDataRepository newInstance(AppFoundation appFoundation) {
    return new AppDataRepository(appFoundation);
  }
}
