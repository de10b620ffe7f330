/*
 * Exposes the current home pilot, the current account and the firmware update status as LiveData
 * for a settings screen, plus a mutable view status. The repositories are resolved lazily from the
 * foundation. The init block reads all three of them, so every repository is resolved as soon as
 * the view model is constructed. Construction needs the current setup to already hold account
 * info.
 */
package de.zennetor.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.features.common.BaseViewModel
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.wrc.accounts.Account
import de.telreren.hpfoundation.modules.wrc.accounts.AccountRepository
import javax.inject.Inject

class SettingsViewModel @Inject constructor(foundation: HpFoundation) : BaseViewModel() {
    private val accountRepository: AccountRepository by lazy { foundation.accountRepository }
    private val homePilotRepository: HomePilotRepository by lazy { foundation.homePilotRepository }
    private val currentSetupRepository: CurrentSetupRepository by lazy { foundation.currentSetupRepository }

    val currentHomePilotLiveData: LiveData<HomePilot?>
    val currentAccountLiveData: LiveData<Account>
    val currentHomePilotUpdateStatus: LiveData<HomePilotApi.FirmwareUpdateStatusResponse?>
    /**
     * Starts without a value, and nothing in this class posts to it, so observers see BUSY,
     * SUCCESS or ERROR only once other code sets one.
     */
    val statusLiveData = MutableLiveData<ViewStatus>()

    sealed class ViewStatus {
        object BUSY : ViewStatus()
        object SUCCESS : ViewStatus()
        object ERROR : ViewStatus()
    }

    init {
        // Either !! throws NullPointerException when currentAccountInfo or its accountId is null,
        // which makes construction fail outright.
        val accountId = currentSetupRepository.currentAccountInfo!!.accountId!!
        currentHomePilotLiveData = homePilotRepository.getCurrentHomePilotLiveData(accountId)
        currentAccountLiveData = accountRepository.getCurrentAccountLiveData()
        currentHomePilotUpdateStatus =
            foundation.homePilotRepository.currentHomePilotUpdateStatusLiveData
    }
}
