/*
 * Writes a view-model factory and an ErrorPresenter into a BaseDialogFragment. The two Providers
 * are captured once at construction. Each injectMembers call then reads one value from each
 * Provider and passes it to the matching static setter, which assigns the field.
 */
package de.zennetor.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.zennetor.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  public BaseDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    return new BaseDialogFragment_MembersInjector(vmFactoryProvider, errorPresenterProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // The setters run in this order and neither reads the other's field, so the order does not
    // change the result. If the vmFactory Provider throws, errorPresenter is left unchanged.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectErrorPresenter(instance, errorPresenterProvider.get());
  }

  public static void injectVmFactory(BaseDialogFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectErrorPresenter(BaseDialogFragment instance,
      ErrorPresenter errorPresenter) {
    instance.errorPresenter = errorPresenter;
  }
}
