/*
 * Provides a ViewModelProvider.Factory by taking a ViewModelComponent.Builder from its provider on
 * each get and handing it to the static provideViewModelFactory on ViewModelModule. The result is
 * null-checked. No instance is remembered, so any reuse must come from how this factory is wrapped
 * by the component.
 */
package de.zennetor.dagger.module;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zennetor.dagger.component.ViewModelComponent;

import javax.inject.Provider;

public final class ViewModelModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<ViewModelComponent.Builder> viewModelComponentProvider;

  public ViewModelModule_ProvideViewModelFactoryFactory(
      Provider<ViewModelComponent.Builder> viewModelComponentProvider) {
    this.viewModelComponentProvider = viewModelComponentProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Calling the provider here rather than in the constructor defers creating the builder until a
    // factory is actually requested.
    return provideViewModelFactory(viewModelComponentProvider.get());
  }

  public static ViewModelModule_ProvideViewModelFactoryFactory create(
      Provider<ViewModelComponent.Builder> viewModelComponentProvider) {
    return new ViewModelModule_ProvideViewModelFactoryFactory(viewModelComponentProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(ViewModelComponent.Builder viewModelComponent) {
    // Unlike the companion variant, this calls the method directly on ViewModelModule; a null
    // return is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.provideViewModelFactory(viewModelComponent));
  }
}
