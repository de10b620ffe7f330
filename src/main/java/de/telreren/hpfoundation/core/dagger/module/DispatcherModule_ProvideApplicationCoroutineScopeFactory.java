/*
 * Builds the application CoroutineScope for Dagger. get() fetches a CoroutineDispatcher from its
 * provider and passes it through the helper to the static method of DispatcherModule, and the
 * helper null-checks the returned scope. Nothing is cached, so each get() asks the module for a
 * scope again.
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DispatcherModule_ProvideApplicationCoroutineScopeFactory implements Factory<CoroutineScope> {
  /**
   * Resolved on each get() rather than at construction, so the dispatcher binding need not be
   * ready when the factory is built.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public DispatcherModule_ProvideApplicationCoroutineScopeFactory(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideApplicationCoroutineScope(defaultDispatcherProvider.get());
  }

  public static DispatcherModule_ProvideApplicationCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new DispatcherModule_ProvideApplicationCoroutineScopeFactory(defaultDispatcherProvider);
  }

  public static CoroutineScope provideApplicationCoroutineScope(
      CoroutineDispatcher defaultDispatcher) {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.provideApplicationCoroutineScope(defaultDispatcher));
  }
}
