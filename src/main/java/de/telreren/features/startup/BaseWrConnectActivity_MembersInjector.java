/*
 * Injects a BaseWrConnectActivity with the three values every BaseActivity gets, plus four
 * gateway-related use cases. injectMembers first hands the inherited fields to
 * BaseActivity_MembersInjector's static setters, then fills the four use-case fields through its
 * own setters, pulling one value per provider each time it runs. The providers are fixed at
 * construction in the order view-model factory, HpFoundation, helper, then the four use cases, and
 * create passes them through unchanged.
 */
package de.telreren.features.startup;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.core.usecase.gateway_management.AckCurrentHomePilotRegisterPromptUseCase;
import de.telreren.core.usecase.gateway_management.GetAccountGatewaysUseCase;
import de.telreren.core.usecase.gateway_management.GetCurrentGatewayUseCase;
import de.telreren.core.usecase.gateway_management.SelectAccountCurrentGatewayUseCase;
import de.telreren.features.common.BaseActivityHelper;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class BaseWrConnectActivity_MembersInjector implements MembersInjector<BaseWrConnectActivity> {
  /**
   * The first three providers mirror those of BaseActivity_MembersInjector; this class keeps its
   * own copies so it can call the base setters without holding an instance of that injector.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  private final Provider<GetAccountGatewaysUseCase> getAccountGatewaysUseCaseProvider;

  private final Provider<GetCurrentGatewayUseCase> getCurrentGatewayUseCaseProvider;

  private final Provider<AckCurrentHomePilotRegisterPromptUseCase> ackCurrentHomePilotRegisterPromptUseCaseProvider;

  private final Provider<SelectAccountCurrentGatewayUseCase> selectAccountCurrentGatewayUseCaseProvider;

  public BaseWrConnectActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<GetAccountGatewaysUseCase> getAccountGatewaysUseCaseProvider,
      Provider<GetCurrentGatewayUseCase> getCurrentGatewayUseCaseProvider,
      Provider<AckCurrentHomePilotRegisterPromptUseCase> ackCurrentHomePilotRegisterPromptUseCaseProvider,
      Provider<SelectAccountCurrentGatewayUseCase> selectAccountCurrentGatewayUseCaseProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.baseActivityHelperProvider = baseActivityHelperProvider;
    this.getAccountGatewaysUseCaseProvider = getAccountGatewaysUseCaseProvider;
    this.getCurrentGatewayUseCaseProvider = getCurrentGatewayUseCaseProvider;
    this.ackCurrentHomePilotRegisterPromptUseCaseProvider = ackCurrentHomePilotRegisterPromptUseCaseProvider;
    this.selectAccountCurrentGatewayUseCaseProvider = selectAccountCurrentGatewayUseCaseProvider;
  }

  /**
   * Every parameter has a different type, so a call with misordered arguments fails to compile
   * rather than injecting the wrong object.
   */
  public static MembersInjector<BaseWrConnectActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<GetAccountGatewaysUseCase> getAccountGatewaysUseCaseProvider,
      Provider<GetCurrentGatewayUseCase> getCurrentGatewayUseCaseProvider,
      Provider<AckCurrentHomePilotRegisterPromptUseCase> ackCurrentHomePilotRegisterPromptUseCaseProvider,
      Provider<SelectAccountCurrentGatewayUseCase> selectAccountCurrentGatewayUseCaseProvider) {
    return new BaseWrConnectActivity_MembersInjector(vmFactoryProvider, hpFoundationProvider, baseActivityHelperProvider, getAccountGatewaysUseCaseProvider, getCurrentGatewayUseCaseProvider, ackCurrentHomePilotRegisterPromptUseCaseProvider, selectAccountCurrentGatewayUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseWrConnectActivity instance) {
    // BaseWrConnectActivity is a BaseActivity, so the base setters accept it; running them first
    // keeps the same field order as injecting a plain BaseActivity.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseActivity_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseActivity_MembersInjector.injectBaseActivityHelper(instance, baseActivityHelperProvider.get());
    // Each get() happens here, once per injectMembers call; injecting a second activity asks the
    // providers again, and whether it receives the same objects depends on how each binding is
    // scoped.
    injectGetAccountGatewaysUseCase(instance, getAccountGatewaysUseCaseProvider.get());
    injectGetCurrentGatewayUseCase(instance, getCurrentGatewayUseCaseProvider.get());
    injectAckCurrentHomePilotRegisterPromptUseCase(instance, ackCurrentHomePilotRegisterPromptUseCaseProvider.get());
    injectSelectAccountCurrentGatewayUseCase(instance, selectAccountCurrentGatewayUseCaseProvider.get());
  }

  /**
   * Each of these four setters assigns one field directly and performs no check, so a null or a
   * reused object is stored exactly as given.
   */
  public static void injectGetAccountGatewaysUseCase(BaseWrConnectActivity instance,
      GetAccountGatewaysUseCase getAccountGatewaysUseCase) {
    instance.getAccountGatewaysUseCase = getAccountGatewaysUseCase;
  }

  public static void injectGetCurrentGatewayUseCase(BaseWrConnectActivity instance,
      GetCurrentGatewayUseCase getCurrentGatewayUseCase) {
    instance.getCurrentGatewayUseCase = getCurrentGatewayUseCase;
  }

  /**
   * Public and static like the other setters, so a further subclass injector could reuse it the
   * way this class reuses the BaseActivity setters.
   */
  public static void injectAckCurrentHomePilotRegisterPromptUseCase(
      BaseWrConnectActivity instance,
      AckCurrentHomePilotRegisterPromptUseCase ackCurrentHomePilotRegisterPromptUseCase) {
    instance.ackCurrentHomePilotRegisterPromptUseCase = ackCurrentHomePilotRegisterPromptUseCase;
  }

  public static void injectSelectAccountCurrentGatewayUseCase(BaseWrConnectActivity instance,
      SelectAccountCurrentGatewayUseCase selectAccountCurrentGatewayUseCase) {
    instance.selectAccountCurrentGatewayUseCase = selectAccountCurrentGatewayUseCase;
  }
}
