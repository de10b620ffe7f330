/*
 * Produces the file-provider authority string by passing a Context from the injected provider to
 * AppModule.Companion.provideFileProviderAuthority. A null result is rejected.
 */
package de.zennetor.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideFileProviderAuthorityFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideFileProviderAuthorityFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // This factory caches nothing: each get() pulls a Context and recomputes the authority.
    return provideFileProviderAuthority(contextProvider.get());
  }

  public static AppModule_Companion_ProvideFileProviderAuthorityFactory create(
      Provider<Context> contextProvider) {
    // A new factory is made per call because each one keeps its own Context provider.
    return new AppModule_Companion_ProvideFileProviderAuthorityFactory(contextProvider);
  }

  public static String provideFileProviderAuthority(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideFileProviderAuthority(context));
  }
}
