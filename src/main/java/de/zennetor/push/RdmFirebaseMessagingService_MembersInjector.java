/*
 * Fills the hpFoundation field of an RdmFirebaseMessagingService after the service object already
 * exists. The value is taken from the provider when injection runs, not when the injector is
 * built.
 */
package de.zennetor.push;

import dagger.MembersInjector;
import de.telreren.hpfoundation.HpFoundation;
import javax.inject.Provider;

/**
 * Dagger members injector for RdmFirebaseMessagingService, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RdmFirebaseMessagingService_MembersInjector implements MembersInjector<RdmFirebaseMessagingService> {
  private final Provider<HpFoundation> hpFoundationProvider;

  public RdmFirebaseMessagingService_MembersInjector(Provider<HpFoundation> hpFoundationProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
  }

  public static MembersInjector<RdmFirebaseMessagingService> create(
      Provider<HpFoundation> hpFoundationProvider) {
    return new RdmFirebaseMessagingService_MembersInjector(hpFoundationProvider);
  }

  @Override
  public void injectMembers(RdmFirebaseMessagingService instance) {
    // Asks the provider again on each call, so every injected service gets what the provider
    // yields at that moment.
    injectHpFoundation(instance, hpFoundationProvider.get());
  }

  public static void injectHpFoundation(RdmFirebaseMessagingService instance,
      HpFoundation hpFoundation) {
    // A plain field write from another class, so hpFoundation cannot be private in the service.
    instance.hpFoundation = hpFoundation;
  }
}
