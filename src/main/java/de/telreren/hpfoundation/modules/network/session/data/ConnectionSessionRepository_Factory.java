/*
 * Supplies ConnectionSessionRepository objects built from the AppFoundation that the stored
 * Provider returns. Each get() constructs a new repository, so this factory alone does not make
 * one repository shared between its users.
 */
package de.telreren.hpfoundation.modules.network.session.data;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ConnectionSessionRepository_Factory implements Factory<ConnectionSessionRepository> {
  private final Provider<AppFoundation> appFoundationProvider;

  public ConnectionSessionRepository_Factory(Provider<AppFoundation> appFoundationProvider) {
    this.appFoundationProvider = appFoundationProvider;
  }

  @Override
  public ConnectionSessionRepository get() {
    return newInstance(appFoundationProvider.get());
  }

  public static ConnectionSessionRepository_Factory create(
      Provider<AppFoundation> appFoundationProvider) {
    return new ConnectionSessionRepository_Factory(appFoundationProvider);
  }

  public static ConnectionSessionRepository newInstance(AppFoundation appFoundation) {
    return new ConnectionSessionRepository(appFoundation);
  }
}
