/*
 * Builds SettingsViewModel objects for Dagger. get() takes an HpFoundation from the stored
 * provider and passes it to newInstance, which calls the constructor. create() wraps a provider in
 * a new factory.
 */
package de.zennetor.ui.settings;

import dagger.internal.Factory;

import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "unused"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
    private final Provider<HpFoundation> foundationProvider;

    public SettingsViewModel_Factory(Provider<HpFoundation> foundationProvider) {
        this.foundationProvider = foundationProvider;
    }

    @Override
    public SettingsViewModel get() {
        // The provider is called on every get(), so each view model receives whatever the provider
        // hands out at that moment.
        return newInstance(foundationProvider.get());
    }

    public static SettingsViewModel_Factory create(Provider<HpFoundation> foundationProvider) {
        return new SettingsViewModel_Factory(foundationProvider);
    }

    public static SettingsViewModel newInstance(HpFoundation foundation) {
        return new SettingsViewModel(foundation);
    }
}
