/*
 * Injects the fields of an existing WebViewFragment. Five providers are stored at construction,
 * and each one is called once per injectMembers run. The first four fill inherited fields through
 * BaseFragment_MembersInjector, and the last supplies the String that is written into brandParam.
 * The BrandUrlParam qualifier on injectBrandParam tells Dagger which String binding is meant,
 * since a bare String type alone cannot pick one.
 */
package de.zennetor.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.core.common.dagger.qualifier.BrandUrlParam;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<String> brandParamProvider;

  // No provider is called here, so a failing String binding shows up only during injectMembers.
  public WebViewFragment_MembersInjector(Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<String> brandParamProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.baseHelperProvider = baseHelperProvider;
    this.brandParamProvider = brandParamProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<HpFoundation> hpFoundationProvider, Provider<ErrorPresenter> errorPresenterProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<String> brandParamProvider) {
    return new WebViewFragment_MembersInjector(hpFoundationProvider, errorPresenterProvider, vmFactoryProvider, baseHelperProvider, brandParamProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // The inherited fields are set first, and brandParam is set after them.
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    injectBrandParam(instance, brandParamProvider.get());
  }

  // This is a plain field assignment with no check, so a null or empty String from the provider is
  // stored unchanged. brandParam must be accessible from this package.
  @BrandUrlParam
  public static void injectBrandParam(WebViewFragment instance, String brandParam) {
    instance.brandParam = brandParam;
  }
}
