/*
 * Shows a title row with a status value in the network settings list. It sets the title from the
 * DTO, always hides the subtitle, and passes the status to goneOrText.
 */
package de.zennetor.ui.settings.network

import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiSettingsTitleSubtitleStatusBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.typedviewholder.TypedViewHolder

internal class TitleStatusViewHolder constructor(
    binding: LiSettingsTitleSubtitleStatusBinding,
) : TypedViewHolder<HpNetworkSettingsListItem.TitleStatusDTO, LiSettingsTitleSubtitleStatusBinding>(
    binding
) {

    override fun bind(dataItem: HpNetworkSettingsListItem.TitleStatusDTO,
        position: Int,
        dragListener: OnDragListener?
    ) {
        val dto = dataItem

        binding.uiTitle.setText(dto.title)
        // The subtitle is hidden on every bind, so a recycled view never keeps a subtitle shown.
        binding.uiSubtitle.goneView()
        binding.uiStatus.goneOrText(dto.status)
    }
}
