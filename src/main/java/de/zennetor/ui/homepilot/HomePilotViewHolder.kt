/*
 * Holds the view holders for a home pilot list: a headline row and two row types that share one
 * layout. Each holder inflates its binding into the parent without attaching it. Its bind method
 * fills in the name and description and sets the remote icon to a green background when the item
 * is connected, gray otherwise. It also sets click callbacks that hand the item's uid back to the
 * caller. The choose row hides the check and info icons, while the manage row shows the check only
 * for the current item and adds an info callback.
 */
package de.zennetor.ui.homepilot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import de.zennetor.R
import de.zennetor.databinding.LiHeadlineBinding
import de.zennetor.databinding.LiHomepilotBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.typedviewholder.TypedViewHolder

/**
 * Serves only as a namespace; the holders are nested, not inner, so they keep no reference to an
 * outer instance.
 */
class HomePilotViewHolder {

    class HomePilotHeadlineViewHolder(parent: ViewGroup) : TypedViewHolder<HomePilotHeadlineItem, LiHeadlineBinding>(
        LiHeadlineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {

        /**
         * Only the title is used; position and dragListener are ignored.
         */
        override fun bind(dataItem: HomePilotHeadlineItem, position: Int, dragListener: OnDragListener?) {
            binding.uiHeadlineTitle.text = dataItem.title
        }
    }

    class ChooseHomePilotViewHolder(parent: ViewGroup, private val onChooseHomePilotUid: (uid: String) -> Unit) :
        TypedViewHolder<ChooseHomePilotItem, LiHomepilotBinding>(
            LiHomepilotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) {
        override fun bind(dataItem: ChooseHomePilotItem, position: Int, dragListener: OnDragListener?) {
            with(binding) {
                uiHomePilotName.text = dataItem.name
                uiHomePilotName.requestLayout()
                uiHomePilotDescription.text = dataItem.description
                uiHomePilotDescription.requestLayout()
                uiHomePilotRemoteIcon.background = ContextCompat.getDrawable(
                    context, if (dataItem.isConnected) R.drawable.bg_round_green else R.drawable.bg_round_gray
                )

                // Both icons are hidden on every bind, so a choose row never shows the current
                // marker or the info button, whatever the layout defaults are.
                uiHomePilotCheckIcon.goneView()
                uiHomePilotInfoIcon.goneView()

                // Replaced on each bind, so the callback captures this item's uid and never a
                // previously bound one.
                setOnClickListener { onChooseHomePilotUid(dataItem.uid) }
            }
        }
    }

    class ManageHomePilotViewHolder(
        parent: ViewGroup,
        private val onChooseHomePilotUid: (uid: String) -> Unit,
        private val onSeeHomePilotInfo: (uid: String) -> Unit,
    ) :
        TypedViewHolder<ManageHomePilotItem, LiHomepilotBinding>(
            LiHomepilotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) {
        override fun bind(dataItem: ManageHomePilotItem, position: Int, dragListener: OnDragListener?) {
            with(binding) {
                uiHomePilotName.text = dataItem.name
                uiHomePilotName.requestLayout()
                uiHomePilotDescription.text = dataItem.description
                uiHomePilotDescription.requestLayout()
                uiHomePilotRemoteIcon.background = ContextCompat.getDrawable(
                    context, if (dataItem.isConnected) R.drawable.bg_round_green else R.drawable.bg_round_gray
                )
                // Visibility is set in both directions on every bind, so the check icon appears
                // only for the current home pilot and no earlier state carries over.
                uiHomePilotCheckIcon.goneIf(!dataItem.isCurrent)
                uiHomePilotInfoIcon.apply {
                    // Made visible explicitly because the choose row hides this same icon in the
                    // shared layout.
                    visibleView()
                    setOnClickListener { onSeeHomePilotInfo(dataItem.uid) }
                }

                setOnClickListener { onChooseHomePilotUid(dataItem.uid) }
            }
        }
    }
}
