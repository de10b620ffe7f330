package de.zennetor.ui.settings.holidays;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.zennetor.ui.settings.holidays.model.UserHolidayItemMapper;
import javax.inject.Provider;

/**
 * Dagger members injector for EditUserHolidayFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditUserHolidayFragment_MembersInjector implements MembersInjector<EditUserHolidayFragment> {
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<UserHolidayItemMapper> userHolidayItemMapperProvider;

  public EditUserHolidayFragment_MembersInjector(Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<UserHolidayItemMapper> userHolidayItemMapperProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.userHolidayItemMapperProvider = userHolidayItemMapperProvider;
  }

  public static MembersInjector<EditUserHolidayFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<UserHolidayItemMapper> userHolidayItemMapperProvider) {
    return new EditUserHolidayFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, userHolidayItemMapperProvider);
  }

  @Override
  public void injectMembers(EditUserHolidayFragment instance) {
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectUserHolidayItemMapper(instance, userHolidayItemMapperProvider.get());
  }

  public static void injectUserHolidayItemMapper(EditUserHolidayFragment instance,
      UserHolidayItemMapper userHolidayItemMapper) {
    instance.userHolidayItemMapper = userHolidayItemMapper;
  }
}
