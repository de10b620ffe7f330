/*
 * Builds SceneTargetConfigurationPresenter objects from three providers: a Context, a
 * GetSceneSupportedTargetsUseCase and a SortAndFilterTargetsUseCase. get() resolves the three in
 * constructor order and hands them to newInstance, which always calls new. Every get() therefore
 * returns a fresh presenter, while the dependencies are whatever each provider supplies at that
 * time.
 */
package de.zennetor.ui.target_select.presentation;

import android.content.Context;
import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetSceneSupportedTargetsUseCase;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.SortAndFilterTargetsUseCase;
import javax.inject.Provider;

/**
 * Dagger factory for SceneTargetConfigurationPresenter, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SceneTargetConfigurationPresenter_Factory implements Factory<SceneTargetConfigurationPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<GetSceneSupportedTargetsUseCase> getSceneSupportedTargetsUseCaseProvider;

  private final Provider<SortAndFilterTargetsUseCase> sortAndFilterTargetsUseCaseProvider;

  // Only stores the three providers. Nothing is resolved here.
  public SceneTargetConfigurationPresenter_Factory(Provider<Context> contextProvider,
      Provider<GetSceneSupportedTargetsUseCase> getSceneSupportedTargetsUseCaseProvider,
      Provider<SortAndFilterTargetsUseCase> sortAndFilterTargetsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getSceneSupportedTargetsUseCaseProvider = getSceneSupportedTargetsUseCaseProvider;
    this.sortAndFilterTargetsUseCaseProvider = sortAndFilterTargetsUseCaseProvider;
  }

  @Override
  public SceneTargetConfigurationPresenter get() {
    // Each provider is asked once per call. A provider that throws ends the call before the later
    // providers are asked and before the presenter exists.
    return newInstance(contextProvider.get(), getSceneSupportedTargetsUseCaseProvider.get(), sortAndFilterTargetsUseCaseProvider.get());
  }

  // Only wraps the constructor, and the providers stay unresolved.
  public static SceneTargetConfigurationPresenter_Factory create(Provider<Context> contextProvider,
      Provider<GetSceneSupportedTargetsUseCase> getSceneSupportedTargetsUseCaseProvider,
      Provider<SortAndFilterTargetsUseCase> sortAndFilterTargetsUseCaseProvider) {
    return new SceneTargetConfigurationPresenter_Factory(contextProvider, getSceneSupportedTargetsUseCaseProvider, sortAndFilterTargetsUseCaseProvider);
  }

  // Lets callers that already hold the dependencies build the presenter without providers. No
  // argument is checked for null here.
  public static SceneTargetConfigurationPresenter newInstance(Context context,
      GetSceneSupportedTargetsUseCase getSceneSupportedTargetsUseCase,
      SortAndFilterTargetsUseCase sortAndFilterTargetsUseCase) {
    return new SceneTargetConfigurationPresenter(context, getSceneSupportedTargetsUseCase, sortAndFilterTargetsUseCase);
  }
}
