/*
 * Loads the user's holiday list through the refresh use case run by the API generator, maps each
 * entry to a UI item and publishes the result as a VmState. Failures go out as a one-shot event,
 * and the state is moved on so it does not stay loading. Only the most recent request's
 * subscription is kept.
 */
package de.zennetor.ui.settings.holidays

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.zennetor.ui.settings.holidays.model.UserHolidayItem
import de.zennetor.ui.settings.holidays.model.UserHolidayItemMapper
import de.cyvelia.hpcommons.rx.SingleLiveEvent
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.state.Uninitialized
import de.telreren.core.common.state.VmState
import de.telreren.core.common.state.toData
import de.telreren.core.common.state.toLoading
import de.telreren.features.common.BaseViewModel
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.network.generators.ApiGenerator
import de.telreren.hpfoundation.modules.settings.holidays.domain.usecase.RefreshUserHolidayListUseCase
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

class HpHolidaysSettingsViewModel @Inject constructor(
    hpFoundation: HpFoundation,
    private val refreshUserHolidayListUseCase: RefreshUserHolidayListUseCase,
    private val userHolidayItemMapper: UserHolidayItemMapper
) : BaseViewModel() {

    /**
     * Lazy, so the generator is only fetched from the foundation on the first load.
     */
    private val apiGenerator: ApiGenerator by lazy { hpFoundation.apiGenerator }

    sealed class HolidayEvent {
        data class ErrorFetchingHolidayList(val cause: Throwable) : HolidayEvent()
    }

    /**
     * A single-shot event, so an error is delivered once rather than replayed to each new
     * observer.
     */
    private val _event: SingleLiveEvent<HolidayEvent> = SingleLiveEvent()

    private val _holidayListState: MutableLiveData<VmState<List<UserHolidayItem>>> =
        MutableLiveData(Uninitialized)

    val holidayState: LiveData<VmState<List<UserHolidayItem>>>
        get() = _holidayListState

    val holidayEvent: LiveData<HolidayEvent>
        get() = _event

    private var getHolidaysDisposable: Disposable = Disposables.empty()

    fun getUserHolidayList() {
        // Cancels any earlier request first, so an older response cannot overwrite the newer
        // state.
        getHolidaysDisposable.dispose()
        getHolidaysDisposable = apiGenerator.performSingle {
            refreshUserHolidayListUseCase.execute(it)
        }.ioMain()
            .doOnSubscribe { _holidayListState.value = _holidayListState.value?.toLoading() }
            .subscribe({ holidayList ->
                _holidayListState.value =
                    _holidayListState.value?.toData(
                        holidayList.map {
                            // Maps each domain holiday one by one, so an empty response becomes
                            // empty data.
                            userHolidayItemMapper.fromUserHoliday(it)
                        }
                    )
            }, { throwable ->
                _event.value = HolidayEvent.ErrorFetchingHolidayList(throwable)
                // The event is set before the state leaves loading. The safe call leaves a null
                // state untouched.
                _holidayListState.value = _holidayListState.value?.toData()
            })
    }

    override fun onCleared() {
        // Disposing before super stops a late response from writing LiveData after the model is
        // cleared.
        getHolidaysDisposable.dispose()
        super.onCleared()
    }

}
