/*
 * Supplies ValidationHelper objects to a Dagger graph. create() wraps a Provider of
 * ResourcesProvider, and each get() resolves that provider and hands the result to newInstance,
 * which invokes the constructor.
 */
package de.telreren.core.ui.validation;

import dagger.internal.Factory;

import de.telreren.core.ui.resources.ResourcesProvider;

import javax.inject.Provider;

public final class ValidationHelper_Factory implements Factory<ValidationHelper> {
  private final Provider<ResourcesProvider> resourcesProvider;

  public ValidationHelper_Factory(Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ValidationHelper get() {
    // A new helper is built on each call, while the ResourcesProvider it receives is whatever the
    // provider returns at that moment.
    return newInstance(resourcesProvider.get());
  }

  public static ValidationHelper_Factory create(
      Provider<ResourcesProvider> resourcesProvider) {
    return new ValidationHelper_Factory(resourcesProvider);
  }

  public static ValidationHelper newInstance(ResourcesProvider resourcesProvider) {
    return new ValidationHelper(resourcesProvider);
  }
}
