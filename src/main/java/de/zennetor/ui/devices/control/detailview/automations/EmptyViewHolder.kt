/*
 * Shows a placeholder row whose only text is a title from a string resource. It uses the element
 * row layout with the icon and subtitle hidden.
 */
package de.zennetor.ui.devices.control.detailview.automations

import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import de.zennetor.R
import de.zennetor.hpcommons.dragdrop.OnDragListener
import de.zennetor.hpcommons.extensions.goneView
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.ui.automations.details.AutomationDL2ListElement.EmptyDTO
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

private val View.uiIcon: ImageView get() = findViewById(R.id.uiIcon)
private val View.uiItemContainer: ConstraintLayout get() = findViewById(R.id.uiItemContainer)
private val View.uiSubTitle: TextView get() = findViewById(R.id.uiSubTitle)
private val View.uiTitle: TextView get() = findViewById(R.id.uiTitle)


class EmptyViewHolder(@LayoutRes layout: Int, parent: ViewGroup) : TypedViewHolder<EmptyDTO>(layout, parent) {
    override fun bind(dataItem: EmptyDTO, position: Int, dragListener: OnDragListener?) {

        itemView.apply {
            // Icon and subtitle are hidden on every bind, which leaves the title as the only
            // visible content.
            uiIcon.goneView()
            uiTitle.setText(dataItem.textRes)
            uiSubTitle.goneView()

            // Uses the same rounded surface as ElementViewHolder, so placeholder and regular rows
            // match.
            uiItemContainer.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_square_surface)
        }
    }
}
