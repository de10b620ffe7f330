/*
 * Shows the Wi-Fi network names fetched repeatedly from the network settings repository as a radio
 * list and hands the picked name to the target fragment when back is pressed. A parcelable State
 * holds the starting SSID, the current choice and the last fetched list. It survives recreation
 * through onSaveInstanceState and decides whether polling starts at once or after one interval.
 * Each restart of polling replaces the previous Rx subscription, and the subscription is disposed
 * together with the view.
 */
package de.zennetor.ui.settings.network

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.zennetor.R
import de.zennetor.databinding.FragmentSelectWifiNetworkBinding
import de.zennetor.databinding.LiSettingsTitleRadioBinding
import de.zennetor.ui.settings.SettingsActivity
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.readArg
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.common.extensions.with
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.settings.network.NetworkSettingsRepository

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import kotlinx.parcelize.Parcelize

import java.util.concurrent.TimeUnit

class SelectWifiNetworkFragment
    : BaseFragment(R.layout.fragment_select_wifi_network), BackHandledFragment {

    private val binding by viewBinding(FragmentSelectWifiNetworkBinding::bind)

    // Assigned only when not already set, so an instance this object already holds is kept instead
    // of being rebuilt from the bundle or arguments.
    lateinit var state: State
    // Starts as an already disposed handle, so the first dispose() in subscribePollWifiNetworks
    // does nothing.
    private var pollWifiNetworksDisposable: Disposable = Disposables.disposed()

    // Looked up from the repositories factory on every access; it is never cached.
    private val networkRepository: NetworkSettingsRepository
        get() = hpFoundation.repositoriesFactory.getRepo<NetworkSettingsRepository>(NetworkSettingsRepository::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved bundle takes priority; only without one is ARG_SSID read, and it seeds both
        // the unchanged and the modified SSID.
        if (!::state.isInitialized) {
            state =
                savedInstanceState?.getParcelable(KEY_STATE) ?: run {
                    val ssid: String? = readArg(ARG_SSID)
                    State().apply { initializeSsid(ssid) }
                }
        }
    }

    // Built in onViewCreated; updateUi must not run before that.
    private lateinit var adapter : TypedViewHolderAdapter<HpNetworkSettingsListItem>


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = TypedViewHolderAdapter.Builder<HpNetworkSettingsListItem>()
                .addFactory(object : TypedViewHolderFactory<HpNetworkSettingsListItem.SsidSelectDTO, LiSettingsTitleRadioBinding>(HpNetworkSettingsListItem.SsidSelectDTO::class.java) {
                    override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.SsidSelectDTO, LiSettingsTitleRadioBinding> {
                        return object : TypedViewHolder<HpNetworkSettingsListItem.SsidSelectDTO, LiSettingsTitleRadioBinding>(LiSettingsTitleRadioBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
                            override fun bind(dataItem: HpNetworkSettingsListItem.SsidSelectDTO, position: Int, dragListener: OnDragListener?) {
                                binding.uiSettingsSelectName.text = dataItem.name
                                // The radio is checked by plain string equality, so if two rows
                                // carry the same name, both show as checked.
                                binding.uiSettingsSelectRadio.isChecked = dataItem.name == state.modifiedSsid
                                // The click changes only the state, then updateUi rebinds the
                                // whole list so the previously checked row unchecks.
                                binding.setOnClickListener {
                                    state.updateSsid(dataItem.name)
                                    updateUi()
                                }
                            }
                        }
                    }
                })
                .build()

        binding.uiRecyclerView.adapter = adapter

        binding.uiSwipeToRefreshNetworks.setOnRefreshListener { subscribePollWifiNetworks() }
        // The spinner shows only while no list has been fetched yet.
        binding.uiSwipeToRefreshNetworks.isRefreshing = !state.isInitialized

        // With a cached list, for example from restored state, it is shown at once and the next
        // fetch waits one full interval of 5 s. Otherwise the fetch starts immediately.
        if (state.isInitialized) {
            updateUi()
            subscribePollWifiNetworks(POLL_WIFI_NETWORKS_INTERVAL_SEC)
        } else {
            subscribePollWifiNetworks()
        }
    }

    override fun onResume() {
        (activity as? SettingsActivity)?.setToolbarInfo(R.string.homepilot_settings_select_wifi_title) {
            requireActivity().onBackPressed()
        }
        super.onResume()
    }

    override fun onDestroyView() {
        // Stops polling so that no later result or error touches the binding of a destroyed view.
        pollWifiNetworksDisposable.dispose()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_STATE, state)
        super.onSaveInstanceState(outState)
    }

    // Always reports the current choice under EXTRA_SSID with RESULT_CANCELED, even if the user
    // never changed it.
    override fun onBackPressed(): Boolean {
        targetFragment?.onActivityResult(
                targetRequestCode,
                Activity.RESULT_CANCELED,
                Intent().withExtras(EXTRA_SSID to state.modifiedSsid)
        )

        return false
    }

    // A null cached list is passed on to setData as null.
    fun updateUi() {

        adapter.setData(
                state.cachedDiscoveredSsidList?.map {
                    HpNetworkSettingsListItem.SsidSelectDTO(
                            it
                    )
                }
        )
    }

    // Ticks at initialDelay and then every 5 s, and each tick is flat-mapped into one repository
    // fetch through the API generator.
    private fun subscribePollWifiNetworks(initialDelay: Long = 0L) {

        // Cancels any running poll, so a swipe-to-refresh replaces the subscription instead of
        // adding a second one.
        pollWifiNetworksDisposable.dispose()

        pollWifiNetworksDisposable = Flowable.interval(initialDelay, POLL_WIFI_NETWORKS_INTERVAL_SEC, TimeUnit.SECONDS)
            .flatMap {
                hpFoundation.apiGenerator.performFlowable { api: RetrofitApiWrapper ->
                    networkRepository.fetchCurrentHomePilotAvailableWifiNetworks(
                        api
                    ).toFlowable()
                }
            }
            .ioMain()
            .subscribe(
                { result ->
                    binding.uiSwipeToRefreshNetworks.isRefreshing = false
                    // Setting the list makes isInitialized true, even when the list is empty.
                    state.cachedDiscoveredSsidList = result

                    updateUi()
                },
                {
                    // An error terminates the interval stream, so polling stays stopped until the
                    // user swipes to refresh.
                    binding.uiSwipeToRefreshNetworks.isRefreshing = false
                    loge("Error subscribeLoadWifiNetworks", it)
                    errorPresenter.showUndefinedErrorToast()
                })
    }

    @Parcelize
    data class State(
        var modifiedSsid: String? = null,
        var cachedDiscoveredSsidList: List<String>? = null,
        private var unchangedSsid: String? = null
    ) : Parcelable {

        /**
         * Becomes true after the first successful fetch, and only then.
         */
        val isInitialized: Boolean
            get() = cachedDiscoveredSsidList != null

        fun initializeSsid(initSsid: String?) {
            // unchangedSsid is set only here and is not read anywhere in this class.
            unchangedSsid = initSsid
            modifiedSsid = initSsid
        }

        fun updateSsid(newSsid: String) {
            modifiedSsid = newSsid
        }
    }


    companion object {

        /**
         * Serves both as the polling period and as the initial delay when a cached list already
         * exists.
         */
        private const val POLL_WIFI_NETWORKS_INTERVAL_SEC = 5L

        private const val KEY_STATE = "KEY_STATE_SelectWifiNetworkFragment"

        private const val ARG_SSID = "ARG_SSID"

        const val EXTRA_SSID = "EXTRA_SSID"

        /**
         * Stores the SSID under ARG_SSID; onCreate reads it only when there is no saved state.
         */
        fun with(ssid: String?) = SelectWifiNetworkFragment().with(ARG_SSID to ssid)
    }
}
