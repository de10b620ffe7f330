/*
 * Fills the two injected fields of a HomePilotApplication for Dagger. The constructor keeps one
 * Provider per dependency. Each injectMembers call takes a value from each Provider and hands it
 * to a static setter. The Android injector goes through DaggerApplication's own members injector,
 * while injectApplicationObserver writes the observer straight into the field.
 */
package de.zennetor;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import de.zennetor.commons.ApplicationObserver;

import javax.inject.Provider;

public final class HomePilotApplication_MembersInjector implements MembersInjector<HomePilotApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApplicationObserver> applicationObserverProvider;

  public HomePilotApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ApplicationObserver> applicationObserverProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.applicationObserverProvider = applicationObserverProvider;
  }

  public static MembersInjector<HomePilotApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ApplicationObserver> applicationObserverProvider) {
    return new HomePilotApplication_MembersInjector(androidInjectorProvider, applicationObserverProvider);
  }

  @Override
  public void injectMembers(HomePilotApplication instance) {
    // This setter comes from DaggerApplication_MembersInjector because the androidInjector field
    // belongs to the DaggerApplication side rather than to HomePilotApplication itself.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApplicationObserver(instance, applicationObserverProvider.get());
  }

  public static void injectApplicationObserver(HomePilotApplication instance,
      ApplicationObserver applicationObserver) {
    instance.applicationObserver = applicationObserver;
  }
}
