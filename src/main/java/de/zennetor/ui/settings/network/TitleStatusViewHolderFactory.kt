/*
 * Creates TitleStatusViewHolder instances for TitleStatusDTO items. The base factory takes clazz,
 * and no fragment is passed because the holder reads only its DTO.
 */
package de.zennetor.ui.settings.network

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiSettingsTitleSubtitleStatusBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class TitleStatusViewHolderFactory constructor(
    private val bindingFunction: (ViewGroup) -> LiSettingsTitleSubtitleStatusBinding,
    clazz: Class<HpNetworkSettingsListItem.TitleStatusDTO>,
) : TypedViewHolderFactory<
        HpNetworkSettingsListItem.TitleStatusDTO,
        LiSettingsTitleSubtitleStatusBinding,
        >(
    clazz
) {
    /**
     * Each build inflates a new binding for parent through bindingFunction and wraps it in a
     * TitleStatusViewHolder.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.TitleStatusDTO, LiSettingsTitleSubtitleStatusBinding> {
        return TitleStatusViewHolder(bindingFunction(parent))
    }
}
