/*
 * Supplies AckCurrentHomePilotRegisterPromptUseCase objects to a Dagger graph. The stored
 * HpFoundation provider is resolved inside get(), and the result passes through newInstance to the
 * constructor.
 */
package de.telreren.core.usecase.gateway_management;

import dagger.internal.Factory;

import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class AckCurrentHomePilotRegisterPromptUseCase_Factory implements Factory<AckCurrentHomePilotRegisterPromptUseCase> {
  private final Provider<HpFoundation> hpFoundationProvider;

  public AckCurrentHomePilotRegisterPromptUseCase_Factory(
      Provider<HpFoundation> hpFoundationProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
  }

  @Override
  public AckCurrentHomePilotRegisterPromptUseCase get() {
    // Nothing is cached here, so two get() calls yield two distinct use case objects.
    return newInstance(hpFoundationProvider.get());
  }

  public static AckCurrentHomePilotRegisterPromptUseCase_Factory create(
      Provider<HpFoundation> hpFoundationProvider) {
    return new AckCurrentHomePilotRegisterPromptUseCase_Factory(hpFoundationProvider);
  }

  /**
   * Also usable without Dagger when an HpFoundation is at hand.
   */
  public static AckCurrentHomePilotRegisterPromptUseCase newInstance(HpFoundation hpFoundation) {
    return new AckCurrentHomePilotRegisterPromptUseCase(hpFoundation);
  }
}
