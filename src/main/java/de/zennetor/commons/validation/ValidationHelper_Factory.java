/*
 * Creates a ValidationHelper from the Application for Dagger. get fetches the Application from its
 * Provider on each call and hands it to newInstance, which calls the constructor.
 */
package de.zennetor.commons.validation;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidationHelper_Factory implements Factory<ValidationHelper> {
  private final Provider<Application> contextProvider;

  public ValidationHelper_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ValidationHelper get() {
    // Every call yields a new ValidationHelper, because this factory keeps no instance.
    return newInstance(contextProvider.get());
  }

  public static ValidationHelper_Factory create(Provider<Application> contextProvider) {
    return new ValidationHelper_Factory(contextProvider);
  }

  public static ValidationHelper newInstance(Application context) {
    return new ValidationHelper(context);
  }
}
