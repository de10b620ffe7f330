/*
 * Shows a settings screen with a single switch that turns expert mode on or off. onViewCreated
 * builds a list adapter whose one factory inflates a title-and-switch row for
 * ExpertModeEnabledDTO, then updateUi reads the current flag from appDataRepository and hands a
 * one-item list to the adapter. Flipping the switch writes the new value straight back to the
 * repository. onResume sets the toolbar title and back action when the host is SettingsActivity.
 */
package de.zennetor.ui.settings.expertmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import de.zennetor.R
import de.zennetor.databinding.FragmentExpertModeSettingsBinding
import de.zennetor.databinding.LiSettingsTitleSubtitleSwitchBinding
import de.zennetor.ui.settings.SettingsActivity
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.safeSetChecked
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BaseFragment

class ExpertModeSettingsFragment : BaseFragment(R.layout.fragment_expert_mode_settings) {
    private val binding by viewBinding(FragmentExpertModeSettingsBinding::bind)
    /**
     * Assigned only in onViewCreated; updateUi must run after that, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TypedViewHolderAdapter<ExpertModeSettingsListElement>

    /**
     * The getter goes through hpFoundation on every access and does not cache the repository.
     */
    private val appDataRepository
        get() = hpFoundation.appDataRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.uiInfoBox.setText(R.string.settings_expertmode_infobox)

        // Only ExpertModeEnabledDTO gets a factory, so the adapter can show no other element type.
        this.adapter = TypedViewHolderAdapter.Builder<ExpertModeSettingsListElement>()
            .addFactory(object : TypedViewHolderFactory<ExpertModeSettingsListElement.ExpertModeEnabledDTO, LiSettingsTitleSubtitleSwitchBinding>(ExpertModeSettingsListElement.ExpertModeEnabledDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<ExpertModeSettingsListElement.ExpertModeEnabledDTO, LiSettingsTitleSubtitleSwitchBinding> =
                    object : TypedViewHolder<ExpertModeSettingsListElement.ExpertModeEnabledDTO, LiSettingsTitleSubtitleSwitchBinding>(
                        LiSettingsTitleSubtitleSwitchBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    ) {

                        override fun bind(dataItem: ExpertModeSettingsListElement.ExpertModeEnabledDTO, position: Int, dragListener: OnDragListener?) {
                            // Only an ExpertModeEnabledDTO may reach this holder; an item of any
                            // other type throws ClassCastException.
                            binding.uiSettingsSwitchTitle.text =
                                context.getString(R.string.settings_expertmode_listitem_expertmode)
                            // onSetExpertModeEnabledListener is declared further down, but
                            // property initializers run at construction, so it is already set when
                            // bind runs.
                            binding.uiSettingsSwitch.safeSetChecked(dataItem.isEnabled, onSetExpertModeEnabledListener)
                        }

                    }
            })
            .build()
        // The adapter is attached before updateUi, so the first setData goes to an adapter the
        // RecyclerView already shows.
        binding.uiRecyclerView.adapter = adapter
        updateUi()
    }

    override fun onResume() {
        (activity as? SettingsActivity)?.setToolbarInfo(R.string.settings_expertmode_title) {
            requireActivity().onBackPressed()
        }
        super.onResume()
    }

    /**
     * Each check change is saved to the repository at once, with no confirm step.
     */
    private val onSetExpertModeEnabledListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        appDataRepository.expertModeEnabled = isChecked
    }

    private fun updateUi() {
        val newList = arrayListOf<ExpertModeSettingsListElement>()

        // If the repository holds true, the list is [ExpertModeEnabledDTO(true)] and the row shows
        // a checked switch.
        newList.add(ExpertModeSettingsListElement.ExpertModeEnabledDTO(appDataRepository.expertModeEnabled))

        adapter.setData(newList)
    }
}
