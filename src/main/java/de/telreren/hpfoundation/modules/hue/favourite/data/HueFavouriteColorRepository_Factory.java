/*
 * Builds HueFavouriteColorRepository objects for Dagger. get() resolves an AppFoundation and then
 * a Jackson ObjectMapper from their Providers, and newInstance passes both to the repository
 * constructor.
 */
package de.telreren.hpfoundation.modules.hue.favourite.data;

import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class HueFavouriteColorRepository_Factory implements Factory<HueFavouriteColorRepository> {
  private final Provider<AppFoundation> appFoundationProvider;

  /**
   * The ObjectMapper comes from its own binding, and the repository receives whatever
   * configuration that mapper has.
   */
  private final Provider<ObjectMapper> mapperProvider;

  public HueFavouriteColorRepository_Factory(Provider<AppFoundation> appFoundationProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.appFoundationProvider = appFoundationProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HueFavouriteColorRepository get() {
    return newInstance(appFoundationProvider.get(), mapperProvider.get());
  }

  public static HueFavouriteColorRepository_Factory create(
      Provider<AppFoundation> appFoundationProvider, Provider<ObjectMapper> mapperProvider) {
    return new HueFavouriteColorRepository_Factory(appFoundationProvider, mapperProvider);
  }

  /**
   * Builds the repository directly from an existing AppFoundation and ObjectMapper, without going
   * through any Provider.
   */
  public static HueFavouriteColorRepository newInstance(AppFoundation appFoundation,
      ObjectMapper mapper) {
    return new HueFavouriteColorRepository(appFoundation, mapper);
  }
}
