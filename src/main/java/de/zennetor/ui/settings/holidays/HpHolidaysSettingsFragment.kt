/*
 * Shows and edits the holiday settings: whether holidays are on, and the chosen country, region
 * and city codes, plus an optional list of user-defined holidays. onCreate restores a parcelable
 * State, and onViewCreated calls subscribeLoadData, which zips the country, the country list and a
 * code dictionary, stores them in state and renders them through updateUi. onEditCode opens a
 * selector with a request code; its result comes back in onActivityResult, which changes only
 * state.country. Back is consumed and goes to subscribeSaveData, which sends the country only if
 * its hash differs from the one captured at first load. The user holiday list comes from
 * view-model LiveData and is only wired when CUSTOM_USER_HOLIDAYS is supported.
 */
package de.zennetor.ui.settings.holidays

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import de.zennetor.R
import de.zennetor.databinding.FragmentHomePilotSettingsHolidaysBinding
import de.zennetor.databinding.LiTitleSubtitleBinding
import de.zennetor.ui.settings.SettingsActivity
import de.zennetor.ui.settings.holidays.model.UserHolidayItem
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logw
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.state.Loading
import de.telreren.core.common.state.VmState
import de.telreren.core.model.countrycode.CountryCodesDict
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.core.usecase.countrycode.GetCountryCodesUseCase
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.persistence.currentsetup.FeatureSupport.CUSTOM_USER_HOLIDAYS
import de.telreren.hpfoundation.modules.settings.SettingsTimeApi

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

/**
 * Implements BackHandledFragment, so back presses go to onBackPressed below, which defers leaving
 * the screen until saving finishes.
 */
class HpHolidaysSettingsFragment : BaseFragment(R.layout.fragment_home_pilot_settings_holidays), BackHandledFragment {

	/**
	 * --------------------------------------------------------------------------------------------
	 * FEATURES
	 * --------------------------------------------------------------------------------------------
	 */
	@Inject
	lateinit var getCountryCodesUseCase: GetCountryCodesUseCase

	/**
	 * --------------------------------------------------------------------------------------------
	 * UI ELEMENTS
	 * --------------------------------------------------------------------------------------------
	 */
	private val holidaysViewModel by lazy {
		// Created lazily on first access; every access below is guarded by the
		// CUSTOM_USER_HOLIDAYS check, so without that feature it is never created.
		getActivityViewModel(HpHolidaysSettingsViewModel::class.java)
	}

	/**
	 * Assigned in onViewCreated before the LiveData observers are registered, so
	 * onUserHolidayState never sees it uninitialised.
	 */
	private lateinit var userHolidaysAdapter: TypedViewHolderAdapter<UserHolidayItem>
	private val binding by viewBinding(FragmentHomePilotSettingsHolidaysBinding::bind)
	private val userHolidayStateObserver = Observer<VmState<List<UserHolidayItem>>> {
		onUserHolidayState(state = it)
	}

	/**
	 * Null events are dropped here, so onUserHolidayEvent only ever receives a real event.
	 */
	private val userHolidayEventsObserver = Observer<HpHolidaysSettingsViewModel.HolidayEvent> {
		if (it != null) onUserHolidayEvent(event = it)
	}

	/**
	 * --------------------------------------------------------------------------------------------
	 * LOCAL STATE
	 * --------------------------------------------------------------------------------------------
	 */
	@Parcelize
	data class State(
			val country: SettingsTimeApi.Country?,
			val countryList: SettingsTimeApi.CountryList?,
			val hashBeforeEdit: Int?
	) : Parcelable

	/**
	 * Holds the data shared by load, edit and save: country and countryList double as a cache for
	 * subscribeLoadData, and hashBeforeEdit is the hash of the country as first loaded.
	 */
	private lateinit var state: State
	/**
	 * All three start as empty disposables, so the dispose-before-resubscribe calls below are
	 * harmless on first use; onDestroyView disposes them because their callbacks touch the
	 * binding.
	 */
	private var loadDataDsp: Disposable = Disposables.empty()
	private var dialogDsp: Disposable = Disposables.empty()
	private var saveDataDsp: Disposable = Disposables.empty()

	companion object {
		private const val KEY_INSTANCE_STATE = "KEY_INSTANCE_STATE_HpHolidaysSettingsFragment"

		// Passed as the target request code to the selector, so onActivityResult can tell which
		// level (country, region or city) a chosen code belongs to.
		private const val REQ_CODE_EDIT_COUNTRY = 47321
		private const val REQ_CODE_EDIT_REGION = 37542
		private const val REQ_CODE_EDIT_CITY = 90125

		private const val TAG_EDIT_CODE = "TAG_EDIT_CODE"
		private const val TAG_EDIT_USER_HOLIDAY = "TAG_EDIT_USER_HOLIDAY"

	}

	/**
	 * --------------------------------------------------------------------------------------------
	 * LIFECYCLE
	 * --------------------------------------------------------------------------------------------
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The same instance can survive while its view is destroyed on the back stack, so existing
		// in-memory state is kept rather than reset from the bundle.
		if (!::state.isInitialized) {
			state = if (savedInstanceState == null) {
				State(null, null, null)
			} else {
				// A bundle without this key falls back to an empty State, which makes the next
				// load fetch both values from the server.
				savedInstanceState.getParcelable<State>(KEY_INSTANCE_STATE) ?: State(null, null, null)
			}
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putParcelable(KEY_INSTANCE_STATE, state)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The user holiday section is hidden entirely when the setup does not support custom user
		// holidays.
		binding.uiUserHolidaySection.visibleIf(compatibilityInfoProvider.supports(CUSTOM_USER_HOLIDAYS))

		subscribeLoadData()

		userHolidaysAdapter = TypedViewHolderAdapter.Builder<UserHolidayItem>()
				.addFactory(object : TypedViewHolderFactory<UserHolidayItem, LiTitleSubtitleBinding>(UserHolidayItem::class.java) {
					override fun build(parent: ViewGroup) = object : TypedViewHolder<UserHolidayItem, LiTitleSubtitleBinding>(
							LiTitleSubtitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
					) {
						override fun bind(dataItem: UserHolidayItem, position: Int, dragListener: OnDragListener?) {
							dataItem.let {
								binding.run {
									uiTitle.text = dataItem.title
									uiSubTitle.text = dataItem.description

									// A row click opens the editor with that holiday's id; the add
									// button below passes null to create a new one.
									setOnClickListener {
										showEditUserHolidays(id = dataItem.id)
									}
								}
							}
						}
					}
				}).build()

		binding.uiUserHolidayList.adapter = userHolidaysAdapter

		// If the country is already loaded, only its enabled flag changes, and the reload reuses
		// the cached country and list, so the rows are re-rendered and region and city rows appear
		// or hide. If the country is still null, the copy stays null and it is fetched.
		binding.uiHolidayConfSwitch.switchView.setOnCheckedChangeListener { _, isChecked ->
			state = state.copy(country = state.country?.copy(enabled = isChecked))
			subscribeLoadData()
		}
		binding.uiHolidayConfCountryText.setOnClickListener { onEditCode(SelectorType.COUNTRY) }
		binding.uiHolidayConfRegionText.setOnClickListener { onEditCode(SelectorType.REGION) }
		binding.uiHolidayConfCityText.setOnClickListener { onEditCode(SelectorType.CITY) }
		binding.uiAddUserHolidayBtn.setOnClickListener { showEditUserHolidays(null) }
		if (compatibilityInfoProvider.supports(CUSTOM_USER_HOLIDAYS)) {
			reObserveLiveData(holidaysViewModel.holidayState, userHolidayStateObserver)
			reObserveLiveData(holidaysViewModel.holidayEvent, userHolidayEventsObserver)
		}
	}

	override fun onStart() {
		super.onStart()

		if (compatibilityInfoProvider.supports(CUSTOM_USER_HOLIDAYS)) {
			// Runs on every start, so the user holiday list is refetched after returning from the
			// edit screen.
			holidaysViewModel.getUserHolidayList()
		}
	}

	override fun onResume() {
		(activity as? SettingsActivity)?.setToolbarInfo(R.string.homepilot_settings_holidays_title) { requireActivity().onBackPressed() }
		super.onResume()
	}

	override fun onBackPressed(): Boolean {
		// Returning true consumes the back press; the back stack is popped only after the save
		// succeeds or after Cancel in the error dialog.
		subscribeSaveData()
		return true
	}

	/**
	 * Each branch ignores a missing intent, a missing code or an unchanged code. A new country
	 * clears region and city, and a new region clears city, because the lower codes belong to the
	 * old parent. For example, country DE to AT leaves regionCode and cityCode as "". With no
	 * country loaded, the copy stays null and nothing changes.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		when (requestCode) {
			REQ_CODE_EDIT_COUNTRY -> {
				if (data == null) return
				val newCode = data.getStringExtra("EXTRA_SELECTED_CODE") ?: return
				if (state.country?.countryCode == newCode) return

				state = state.copy(
						country = state.country?.copy(
								countryCode = newCode,
								regionCode = "",
								cityCode = ""
						))
			}
			REQ_CODE_EDIT_REGION -> {
				if (data == null) return
				val newCode = data.getStringExtra("EXTRA_SELECTED_CODE") ?: return
				if (state.country?.regionCode == newCode) return

				state = state.copy(
						country = state.country?.copy(
								regionCode = newCode,
								cityCode = ""
						))
			}
			REQ_CODE_EDIT_CITY -> {
				if (data == null) return
				val newCode = data.getStringExtra("EXTRA_SELECTED_CODE") ?: return
				if (state.country?.cityCode == newCode) return

				state = state.copy(
						country = state.country?.copy(
								cityCode = newCode
						))
			}
		}
	}

	override fun onDestroyView() {
		loadDataDsp.dispose()
		dialogDsp.dispose()
		saveDataDsp.dispose()
		super.onDestroyView()
	}

	/**
	 * --------------------------------------------------------------------------------------------
	 * UI INTERACTION
	 * --------------------------------------------------------------------------------------------
	 */
	private fun showEditUserHolidays(id: Int?) {
		// Replaces the whole container and adds to the back stack, so this fragment's view is
		// destroyed and rebuilt on return.
		parentFragmentManager
				.beginTransaction()
				.replace(
						R.id.uiFragmentContainer,
						EditUserHolidayFragment.create(id), TAG_EDIT_USER_HOLIDAY
				)
				.addToBackStack(TAG_EDIT_USER_HOLIDAY)
				.commit()
	}

	private fun onUserHolidayEvent(event: HpHolidaysSettingsViewModel.HolidayEvent) {
		when (event) {
			is HpHolidaysSettingsViewModel.HolidayEvent.ErrorFetchingHolidayList -> errorPresenter.showUndefinedErrorToast()
		}
	}

	private fun onUserHolidayState(state: VmState<List<UserHolidayItem>>) {
		// Null and empty data both count as no data, which shows the placeholder and hides the
		// list.
		val hasListData = !state.data.isNullOrEmpty()
		binding.uiLoadingLayout.show = state is Loading
		userHolidaysAdapter.setData(state.data)
		binding.uiUserHolidayEmptyListPlaceholder.goneIf(hasListData)
		binding.uiUserHolidayList.visibleIf(hasListData)
	}

	/**
	 * --------------------------------------------------------------------------------------------
	 * DATA INTERACTION
	 * --------------------------------------------------------------------------------------------
	 */
	class HolidaysApiDTO(
			val country: SettingsTimeApi.Country,
			val countryList: SettingsTimeApi.CountryList,
			val dict: CountryCodesDict
	)

	/**
	 * Each source is taken from state when present and fetched otherwise; the code dictionary is
	 * always requested. The zip emits only when all three succeed, and any single failure goes to
	 * the error branch.
	 */
	private fun subscribeLoadData() {
		@Suppress("IfThenToElvis")
		val singleCountry = if (state.country != null)
			Single.just(state.country!!)
		else hpFoundation.apiGenerator.performSingle { it.get(SettingsTimeApi::class.java).getCurrentHoliday() }

		@Suppress("IfThenToElvis")
		val singleCountryList = if (state.countryList != null)
			Single.just(state.countryList!!)
		else hpFoundation.apiGenerator.performSingle { it.get(SettingsTimeApi::class.java).getHolidayList() }

		binding.uiLoadingLayout.show = true

		/**
		 * Disposing the previous load first means only the latest request can overwrite state and
		 * the UI.
		 */
		loadDataDsp.dispose()
		loadDataDsp = Single.zip(
				singleCountry, singleCountryList, getCountryCodesUseCase.execute(),
				{ t1: SettingsTimeApi.Country, t2: SettingsTimeApi.CountryList, t3: CountryCodesDict ->
					HolidaysApiDTO(
							country = t1,
							countryList = t2,
							dict = t3
					)
				}
		)
				.ioMain()
				.subscribe({
					binding.uiLoadingLayout.show = false

					val countryList = it.countryList

					val country = it.country

					// hashBeforeEdit is set only by the first successful load; later reloads keep
					// it. For example, the first load stores h0, and a toggle followed by a reload
					// still keeps h0, so saving compares against the server's original value.
					val oldCountryHash = state.hashBeforeEdit
					val newCountryHash = it.country.hashCode()

					state = State(
							country,
							countryList,
							oldCountryHash ?: newCountryHash
					)

					updateUi(it)
				}, {
					loge("Error loading data!", it)
					binding.uiLoadingLayout.show = false
					errorPresenter.showUndefinedErrorToast()
				})
	}

	private fun subscribeSaveData() {
		// No country loaded, or a hash equal to the first-loaded one, yields false without a
		// network call, and back then just pops the screen.
		val sendToServerCompletable = state.country?.let {
			if (state.hashBeforeEdit == it.hashCode()) {
				Single.just(false)
			} else {
				hpFoundation.apiGenerator.performSingle { api -> api.get(SettingsTimeApi::class.java).saveHoliday(it) }.map { true }
			}
		} ?: Single.just(false)

		binding.uiLoadingLayout.show = true

		saveDataDsp.dispose()
		saveDataDsp = sendToServerCompletable
				.ioMain()
				.subscribe({
					binding.uiLoadingLayout.show = false
					fragmentManager?.popBackStack()
				}, {
					binding.uiLoadingLayout.show = false
					loge("Error saving data!", it)
					// Any earlier error dialog is dismissed before a new one is shown. Retry
					// re-enters this method, so repeated failures each replace the dialog, and
					// onDestroyView dismisses the last one through dialogDsp.
					dialogDsp.dispose()
					val dialog = AlertDialog.Builder(requireActivity())
							.setTitle(R.string.all_general_error)
							.setPositiveButton(R.string.retry_view_button_label) { _, _ -> subscribeSaveData() }
							.setNegativeButton(R.string.all_cancel) { _, _ -> fragmentManager?.popBackStack() }
							.create()
					dialog.show()
					dialogDsp = Disposables.fromAction { dialog.dismiss() }
				})
	}

	/**
	 * --------------------------------------------------------------------------------------------
	 * UI
	 * --------------------------------------------------------------------------------------------
	 */
	private fun updateUi(it: HolidaysApiDTO) {
		// A null enabled counts as off. Regions need holidays enabled, and cities need regions.
		// For example, enabled with regions but no cities shows the country and region rows and
		// hides the city row.
		val enabled = it.country.enabled == true
		val hasRegions = enabled && it.countryList.getRegions(it.country) != null
		val hasCities = hasRegions && it.countryList.getCities(it.country) != null

		// Holiday config area
		binding.uiHolidayConfContainer.visibility = View.VISIBLE
		binding.uiHolidayConfSwitch.statusIsChecked = it.country.enabled == true
		binding.uiHolidayConfCountryText.goneIf(!enabled)
		// An empty code shows the empty-selection text instead of a dictionary lookup. Region and
		// city names are looked up together with their parent codes.
		binding.uiHolidayConfCountryText.statusText = (
				if (it.country.countryCode.isEmpty()) getString(R.string.settings_holidays_empty_selection)
				else it.dict.nameOf(it.country.countryCode)
		)
		binding.uiHolidayConfRegionText.goneIf(!hasRegions)
		binding.uiHolidayConfRegionText.statusText = (
				if (it.country.regionCode.isEmpty()) getString(R.string.settings_holidays_empty_selection)
				else it.dict.nameOf(it.country.countryCode, it.country.regionCode)
		)
		binding.uiHolidayConfCityText.goneIf(!hasCities)
		binding.uiHolidayConfCityText.statusText = (
				if (it.country.cityCode.isEmpty()) getString(R.string.settings_holidays_empty_selection)
				else it.dict.nameOf(it.country.countryCode, it.country.regionCode, it.country.cityCode)
		)
	}

	/**
	 * --------------------------------------------------------------------------------------------
	 * UI INTERACTION
	 * --------------------------------------------------------------------------------------------
	 */
	private fun onEditCode(type: SelectorType) {
		val country = state.country
		val countryList = state.countryList
		// Editing is refused until a load has filled both values, so taps during loading only log
		// a warning.
		if (country == null || countryList == null) {
			logw("Cannot edit code: either current selection not loaded, or country list not available", Exception())
			return
		}

		// Each level passes its parent's prefix and the current code, so the selector can scope
		// its list and mark the current choice; a missing list becomes empty.
		val dto = when (type) {
			SelectorType.COUNTRY -> SelectorArgsDTO(
					prefix = null,
					code = country.countryCode,
					list = countryList.countries ?: emptyList(),
					reqCode = REQ_CODE_EDIT_COUNTRY
			)
			SelectorType.REGION -> SelectorArgsDTO(
					prefix = country.countryPrefix,
					code = country.regionCode,
					list = countryList.getRegions(country) ?: emptyList(),
					reqCode = REQ_CODE_EDIT_REGION
			)
			SelectorType.CITY -> SelectorArgsDTO(
					prefix = country.regionPrefix,
					code = country.cityCode,
					list = countryList.getCities(country) ?: emptyList(),
					reqCode = REQ_CODE_EDIT_CITY
			)
		}

		// An empty list, such as a country without regions, opens no selector.
		if (dto.list.isEmpty()) {
			logw("Cannot edit code: empty list of values available for selection!", Exception())
			return
		}

		val fragment = HpHolidaysSelectorFragment.create(dto, type)
		// The target fragment and request code make the selector's result arrive in this
		// fragment's onActivityResult.
		fragment.setTargetFragment(this, dto.reqCode)
		fragmentManager
				?.beginTransaction()
				?.replace(R.id.uiFragmentContainer, fragment, TAG_EDIT_CODE)
				?.addToBackStack(TAG_EDIT_CODE)
				?.commit()
	}
}
