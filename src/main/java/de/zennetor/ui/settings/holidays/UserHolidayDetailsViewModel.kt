/*
 * Drives a screen that shows, edits, saves and deletes one user holiday, holding the edited item
 * in a single state LiveData and reporting outcomes through separate error and success event
 * streams. Callers first call initialize, either to build a blank holiday or to load an existing
 * one by id. After that, the three field setters copy the current item with one field changed.
 * createOrUpdateUserHoliday maps the entered text back into a UserHoliday and sends it to the
 * create or update use case. Create, update and delete share one disposable, so starting any of
 * them cancels a pending one, while loading uses its own disposable.
 */
package de.zennetor.ui.settings.holidays

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.zennetor.ui.settings.holidays.model.UserHolidayDetailsItem
import de.zennetor.ui.settings.holidays.model.UserHolidayItemMapper
import de.cyvelia.hpcommons.rx.SingleLiveEvent
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.state.Data
import de.telreren.core.common.state.Uninitialized
import de.telreren.core.common.state.VmState
import de.telreren.core.common.state.toData
import de.telreren.core.common.state.toLoading
import de.telreren.features.common.BaseViewModel
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.network.generators.ApiGenerator
import de.telreren.hpfoundation.modules.settings.holidays.domain.model.UserHoliday
import de.telreren.hpfoundation.modules.settings.holidays.domain.model.errors.UserHolidayParsingError
import de.telreren.hpfoundation.modules.settings.holidays.domain.usecase.CreateUserHolidayUseCase
import de.telreren.hpfoundation.modules.settings.holidays.domain.usecase.DeleteUserHolidayUseCase
import de.telreren.hpfoundation.modules.settings.holidays.domain.usecase.GetUserNewHolidayUseCase
import de.telreren.hpfoundation.modules.settings.holidays.domain.usecase.RefreshUserHolidayUseCase
import de.telreren.hpfoundation.modules.settings.holidays.domain.usecase.UpdateUserHolidayUseCase

import io.reactivex.disposables.Disposables

import javax.inject.Inject

import org.threeten.bp.LocalDate

/**
 * Takes HpFoundation only to reach its apiGenerator lazily, and routes every network use case
 * through that generator.
 */
class UserHolidayDetailsViewModel @Inject constructor(
    hpFoundation: HpFoundation,
    private val refreshUserHolidayUseCase: RefreshUserHolidayUseCase,
    private val getUserNewHolidayUseCase: GetUserNewHolidayUseCase,
    private val createUserHolidayUseCase: CreateUserHolidayUseCase,
    private val updateUserHolidayUseCase: UpdateUserHolidayUseCase,
    private val deleteUserHolidayUseCase: DeleteUserHolidayUseCase,
    private val userHolidayItemMapper: UserHolidayItemMapper
) : BaseViewModel() {

    val holidayDetailsState: LiveData<VmState<UserHolidayDetailsItem>>
        get() = _holidayDetailsState
    val errorEvents: LiveData<ErrorEvent>
        get() = _errorEvent
    val successEvents: LiveData<SuccessEvent>
        get() = _successEvent

    /**
     * Starts as Uninitialized, so the field setters and holidayId have no data until initialize
     * has produced some.
     */
    private val _holidayDetailsState = MutableLiveData<VmState<UserHolidayDetailsItem>>(Uninitialized)
    private val _errorEvent = SingleLiveEvent<ErrorEvent>()
    private val _successEvent = SingleLiveEvent<SuccessEvent>()

    /**
     * Read on first use rather than in the constructor, so hpFoundation is not touched until a
     * request runs.
     */
    private val apiGenerator: ApiGenerator by lazy { hpFoundation.apiGenerator }

    /**
     * Starts as an empty disposable, so the first dispose call in fetchUserHolidayDetails has
     * nothing to cancel and does no harm.
     */
    private var getHolidayDetailsDisposable = Disposables.empty()

    /**
     * Shared by create, update and delete, so, for example, a delete started during a pending save
     * cancels that save.
     */
    private var updateHolidayDetailsDisposable = Disposables.empty()

    /**
     * Reads the id of the item currently held, and is null while the state has no data;
     * createOrUpdateUserHoliday passes this to the mapper to decide between create and update.
     */
    private val holidayId
        get() = _holidayDetailsState.value?.data?.id

    /**
     * A null id means a new holiday built locally with no network call; any other id loads that
     * holiday from the server.
     */
    fun initialize(holidayId: Int?) {
        if (holidayId == null) {
            initializeWithNewUserHolidayDetails()
        } else {
            fetchUserHolidayDetails(holidayId)
        }
    }

    /**
     * Throws IllegalStateException when the state carries no data, such as before initialize.
     * Otherwise it replaces the state with plain Data, even if a request is still shown as
     * loading.
     */
    fun updateUserHolidayName(newName: String) {
        val currentHolidayDetails = _holidayDetailsState.value?.data ?: throw IllegalStateException("Holiday must be set!")
        _holidayDetailsState.value = Data(currentHolidayDetails.copy(name = newName))
    }

    fun updateUserHolidayStartDate(newStartDate: LocalDate) {
        val currentHolidayDetails = _holidayDetailsState.value?.data ?: throw IllegalStateException("Holiday must be set!")
        _holidayDetailsState.value = Data(currentHolidayDetails.copy(startDate = newStartDate))
    }

    fun updateUserHolidayEndDate(newEndDate: LocalDate) {
        val currentHolidayDetails = _holidayDetailsState.value?.data ?: throw IllegalStateException("Holiday must be set!")
        _holidayDetailsState.value = Data(currentHolidayDetails.copy(endDate = newEndDate))
    }

    /**
     * The fields arrive as raw strings, and the mapper parses them together with the held id.
     */
    fun createOrUpdateUserHoliday(
        name: String,
        startDate: String,
        endDate: String
    ) {
        val userHoliday = userHolidayItemMapper.toUserHoliday(holidayId, name, startDate, endDate)
        // A null result means the mapper could not build a holiday from the input, which is
        // reported as an update error carrying UserHolidayParsingError. Example: if the held id is
        // 7 and the mapper returns a holiday with id 7, the update path runs, while a result with
        // a null id goes to create.
        if (userHoliday == null) {
            _errorEvent.value = ErrorEvent.ErrorUpdatingHolidayDetails(UserHolidayParsingError)
        } else if (userHoliday.id == null) {
            createUserHoliday(userHoliday)
        } else {
            updateUserHoliday(userHoliday)
        }
    }

    /**
     * Takes the id as a parameter instead of reading holidayId, so it works whatever item the
     * state holds.
     */
    fun deleteUserHoliday(holidayId: Int) {
        updateHolidayDetailsDisposable.dispose()
        updateHolidayDetailsDisposable = apiGenerator
            .performSingle { apiWrapper ->
                deleteUserHolidayUseCase.execute(holidayId, apiWrapper).toSingle { }
            }
            .ioMain()
            .doOnSubscribe {
                // Keeps the current item but marks it as loading while the request runs, so the
                // screen keeps its content.
                _holidayDetailsState.value = _holidayDetailsState.value?.toLoading()
            }.subscribe({
                _successEvent.value = SuccessEvent.SuccessDeletingHolidayDetails
                // After a delete, the item is put back in data form; the
                // SuccessDeletingHolidayDetails event emitted just before is what tells the
                // observer the delete went through.
                _holidayDetailsState.value = _holidayDetailsState.value?.toData()
            }, { error ->
                _errorEvent.value = ErrorEvent.ErrorDeletingHolidayDetails(error)
                _holidayDetailsState.value = _holidayDetailsState.value?.toData()
            })
    }

    /**
     * Disposes both requests so no callback writes to the LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        getHolidayDetailsDisposable.dispose()
        updateHolidayDetailsDisposable.dispose()
        super.onCleared()
    }

    /**
     * Disposing first means a repeated initialize with an id drops the earlier load, so its result
     * can never overwrite the newer one.
     */
    private fun fetchUserHolidayDetails(holidayId: Int) {
        getHolidayDetailsDisposable.dispose()
        getHolidayDetailsDisposable = apiGenerator
            .performSingle { apiWrapper ->
                refreshUserHolidayUseCase.execute(holidayId, apiWrapper)
            }
            .ioMain()
            .doOnSubscribe {
                _holidayDetailsState.value = _holidayDetailsState.value?.toLoading()
            }
            .subscribe({ userHoliday ->
                _holidayDetailsState.value = Data(userHolidayItemMapper.detailsFromUserHoliday(userHoliday))
            }, { error ->
                _errorEvent.value = ErrorEvent.ErrorFetchingHolidayDetails(error)
                // On failure the previous item is restored in data form, so the screen leaves the
                // loading state even though nothing new arrived.
                _holidayDetailsState.value = _holidayDetailsState.value?.toData()
            })
    }

    /**
     * Runs synchronously, so the state holds data as soon as initialize returns.
     */
    private fun initializeWithNewUserHolidayDetails() {
        val newUserHoliday = getUserNewHolidayUseCase.execute()
        _holidayDetailsState.value = Data(userHolidayItemMapper.detailsFromUserHoliday(newUserHoliday))
    }

    /**
     * The completion of the create use case is turned into a Single via toSingle because
     * performSingle works on Singles. Success keeps the edited item and only emits
     * SuccessUpdatingHolidayDetails.
     */
    private fun createUserHoliday(userHoliday: UserHoliday) {
        updateHolidayDetailsDisposable.dispose()
        updateHolidayDetailsDisposable = apiGenerator
            .performSingle { apiWrapper ->
                createUserHolidayUseCase.execute(userHoliday, apiWrapper).toSingle { }
            }
            .ioMain()
            .doOnSubscribe {
                _holidayDetailsState.value = _holidayDetailsState.value?.toLoading()
            }
            .subscribe({
                _successEvent.value = SuccessEvent.SuccessUpdatingHolidayDetails
                _holidayDetailsState.value = _holidayDetailsState.value?.toData()
            }, { error ->
                _errorEvent.value = ErrorEvent.ErrorUpdatingHolidayDetails(error)
                _holidayDetailsState.value = _holidayDetailsState.value?.toData()
            })
    }

    /**
     * Follows the same flow as createUserHoliday and emits the same success and error event types,
     * so an observer cannot tell a create from an update by the event alone.
     */
    private fun updateUserHoliday(userHoliday: UserHoliday) {
        updateHolidayDetailsDisposable.dispose()
        updateHolidayDetailsDisposable = apiGenerator
            .performSingle { apiWrapper ->
                updateUserHolidayUseCase.execute(userHoliday, apiWrapper).toSingle { }
            }
            .ioMain()
            .doOnSubscribe {
                _holidayDetailsState.value = _holidayDetailsState.value?.toLoading()
            }
            .subscribe({
                _successEvent.value = SuccessEvent.SuccessUpdatingHolidayDetails
                _holidayDetailsState.value = _holidayDetailsState.value?.toData()
            }, { error ->
                _errorEvent.value = ErrorEvent.ErrorUpdatingHolidayDetails(error)
                _holidayDetailsState.value = _holidayDetailsState.value?.toData()
            })
    }

    /**
     * Each error event keeps the Throwable that caused it, so the observer can decide how to
     * present the failure.
     */
    sealed class ErrorEvent {
        abstract val cause: Throwable

        class ErrorFetchingHolidayDetails(override val cause: Throwable) : ErrorEvent()
        class ErrorUpdatingHolidayDetails(override val cause: Throwable) : ErrorEvent()
        class ErrorDeletingHolidayDetails(override val cause: Throwable) : ErrorEvent()
    }

    /**
     * Creates and updates both report SuccessUpdatingHolidayDetails, so this type has one object
     * for saving and one for deleting.
     */
    sealed class SuccessEvent {
        object SuccessUpdatingHolidayDetails : SuccessEvent()
        object SuccessDeletingHolidayDetails : SuccessEvent()
    }
}
