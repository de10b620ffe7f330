/*
 * Builds AutomationTargetConfigurationPresenter objects from three providers. get() resolves a
 * Context, an HpFoundation and a SortAndFilterTargetsUseCase and passes them to newInstance, which
 * calls the constructor. Each get() yields a new presenter, because newInstance always uses new.
 */
package de.zennetor.ui.target_select.presentation;

import android.content.Context;
import dagger.internal.Factory;
import de.telreren.hpfoundation.HpFoundation;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.SortAndFilterTargetsUseCase;
import javax.inject.Provider;

/**
 * Dagger factory for AutomationTargetConfigurationPresenter, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutomationTargetConfigurationPresenter_Factory implements Factory<AutomationTargetConfigurationPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<SortAndFilterTargetsUseCase> sortTargetsUseCaseProvider;

  public AutomationTargetConfigurationPresenter_Factory(Provider<Context> contextProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<SortAndFilterTargetsUseCase> sortTargetsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.sortTargetsUseCaseProvider = sortTargetsUseCaseProvider;
  }

  @Override
  public AutomationTargetConfigurationPresenter get() {
    // Providers are read on every call, in constructor-argument order. If one get() throws, the
    // call stops before any presenter is made.
    return newInstance(contextProvider.get(), hpFoundationProvider.get(), sortTargetsUseCaseProvider.get());
  }

  // Returns a new factory on each call over the given providers, and nothing is cached.
  public static AutomationTargetConfigurationPresenter_Factory create(
      Provider<Context> contextProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<SortAndFilterTargetsUseCase> sortTargetsUseCaseProvider) {
    return new AutomationTargetConfigurationPresenter_Factory(contextProvider, hpFoundationProvider, sortTargetsUseCaseProvider);
  }

  // A static route to the constructor for callers that already hold the three dependencies. The
  // arguments are passed on in the order given, with no null check.
  public static AutomationTargetConfigurationPresenter newInstance(Context context,
      HpFoundation hpFoundation, SortAndFilterTargetsUseCase sortTargetsUseCase) {
    return new AutomationTargetConfigurationPresenter(context, hpFoundation, sortTargetsUseCase);
  }
}
