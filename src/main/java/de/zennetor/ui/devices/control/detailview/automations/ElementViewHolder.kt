/*
 * Binds a regular detail row: icon, title, subtitle and status on a rounded surface. When the item
 * carries a scene id, a tap opens that scene through the fragment.
 */
package de.zennetor.ui.devices.control.detailview.automations

import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import de.zennetor.R
import de.zennetor.hpcommons.dragdrop.OnDragListener
import de.zennetor.hpcommons.extensions.goneOrText
import de.zennetor.hpcommons.extensions.visibleView
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.ui.automations.details.AutomationDL2ListElement
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

private val View.uiIcon: ImageView get() = findViewById(R.id.uiIcon)
private val View.uiItemContainer: ConstraintLayout get() = findViewById(R.id.uiItemContainer)
private val View.uiStatus: TextView get() = findViewById(R.id.uiStatus)
private val View.uiSubTitle: TextView get() = findViewById(R.id.uiSubTitle)
private val View.uiTitle: TextView get() = findViewById(R.id.uiTitle)


class ElementViewHolder(@LayoutRes
                        layout: Int,
                        parent: ViewGroup,
                        private val fragment: AutomationDetailsFragment) : TypedViewHolder<AutomationDL2ListElement.ElementDTO>(layout, parent) {
    override fun bind(dataItem: AutomationDL2ListElement.ElementDTO, position: Int, dragListener: OnDragListener?) {
        // Clears any listener left from an earlier binding of this recycled view, so rows without
        // a scene id stay untappable.
        itemView.setOnClickListener(null)
        itemView.apply {
            // Visibility is set on every bind rather than left to the layout default.
            uiIcon.visibleView()
            uiIcon.setImageResource(dataItem.iconRes)
            uiTitle.text = dataItem.title
            uiSubTitle.text = dataItem.subtitle
            uiStatus.goneOrText(dataItem.status)
            uiItemContainer.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_square_surface)
        }

        // A listener is installed only for a non-null sceneId, and it captures that id for this
        // bind.
        dataItem.sceneId?.let { sceneId ->
            itemView.setOnClickListener { fragment.onShowSceneDetails(sceneId) }
        }
    }
}
