/*
 * Builds ApplicationObserver objects for Dagger from an Application and an HpFoundation. get
 * resolves both Providers on every call and passes the results to newInstance, which calls the
 * constructor. The static create and newInstance methods let callers build either the factory or
 * the object directly.
 */
package de.zennetor.commons;

import android.app.Application;

import dagger.internal.Factory;

import de.zennetor.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class ApplicationObserver_Factory implements Factory<ApplicationObserver> {
  private final Provider<Application> contextProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  public ApplicationObserver_Factory(Provider<Application> contextProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    this.contextProvider = contextProvider;
    this.hpFoundationProvider = hpFoundationProvider;
  }

  @Override
  public ApplicationObserver get() {
    // Nothing is cached, so each get call constructs a new ApplicationObserver, with the
    // Application passed as its context argument.
    return newInstance(contextProvider.get(), hpFoundationProvider.get());
  }

  public static ApplicationObserver_Factory create(Provider<Application> contextProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    return new ApplicationObserver_Factory(contextProvider, hpFoundationProvider);
  }

  public static ApplicationObserver newInstance(Application context, HpFoundation hpFoundation) {
    return new ApplicationObserver(context, hpFoundation);
  }
}
