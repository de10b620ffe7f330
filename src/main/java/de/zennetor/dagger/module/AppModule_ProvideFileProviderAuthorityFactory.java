/*
 * Produces the file-provider authority string from a Context. It calls the static
 * AppModule.provideFileProviderAuthority each time get() runs and fails with NullPointerException
 * on a null result.
 */
package de.zennetor.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFileProviderAuthorityFactory implements Factory<String> {
  /**
   * A provider is kept instead of a Context so the Context is obtained only when get() is called.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideFileProviderAuthorityFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideFileProviderAuthority(contextProvider.get());
  }

  public static AppModule_ProvideFileProviderAuthorityFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFileProviderAuthorityFactory(contextProvider);
  }

  public static String provideFileProviderAuthority(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideFileProviderAuthority(context));
  }
}
