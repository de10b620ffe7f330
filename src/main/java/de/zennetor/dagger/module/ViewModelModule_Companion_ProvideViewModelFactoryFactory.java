/*
 * Supplies a ViewModelProvider.Factory to the dependency graph. get pulls a
 * ViewModelComponent.Builder from the held provider and passes it to the companion-object provider
 * method of ViewModelModule. A null result is rejected before it reaches any consumer. Nothing is
 * cached here, so each get repeats the whole chain.
 */
package de.zennetor.dagger.module;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zennetor.dagger.component.ViewModelComponent;

import javax.inject.Provider;

public final class ViewModelModule_Companion_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Obtained once at construction; it is queried again on every get, so whether the builder is
   * shared depends on that provider.
   */
  private final Provider<ViewModelComponent.Builder> viewModelComponentProvider;

  public ViewModelModule_Companion_ProvideViewModelFactoryFactory(
      Provider<ViewModelComponent.Builder> viewModelComponentProvider) {
    this.viewModelComponentProvider = viewModelComponentProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(viewModelComponentProvider.get());
  }

  /**
   * Static factory used when wiring the graph; it is equivalent to calling the constructor.
   */
  public static ViewModelModule_Companion_ProvideViewModelFactoryFactory create(
      Provider<ViewModelComponent.Builder> viewModelComponentProvider) {
    return new ViewModelModule_Companion_ProvideViewModelFactoryFactory(viewModelComponentProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(ViewModelComponent.Builder viewModelComponent) {
    // checkNotNullFromProvides throws NullPointerException if the provider method returns null, so
    // callers never receive a null factory.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.Companion.provideViewModelFactory(viewModelComponent));
  }
}
