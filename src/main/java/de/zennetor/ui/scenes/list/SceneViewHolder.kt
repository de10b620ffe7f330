/*
 * Binds a SceneItem to a scene list row and sends taps back to the owner through three callbacks.
 * On each bind it asks onGetDeleteMode for the current mode. That mode decides whether the status
 * text and favourite star show, whether the delete button shows, and whether a tap on the row
 * deletes the scene or opens its details. The click handlers keep the mode read at bind time, so
 * rows must be bound again when delete mode changes.
 */
package de.zennetor.ui.scenes.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import de.zennetor.R
import de.zennetor.databinding.LiSceneBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.testautomation.ContentDescriptions
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class SceneViewHolder(
    parent: ViewGroup,
    private val onShowSceneDetails: (SceneItem) -> Unit,
    private val onGetDeleteMode: () -> Boolean,
    private val onItemDeleted: (SceneItem) -> Unit
) : TypedViewHolder<SceneItem, LiSceneBinding>(
    binding = LiSceneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {

    override fun bind(dataItem: SceneItem, position: Int, dragListener: OnDragListener?) {
        with(binding) {
            // Content descriptions are keyed by adapter position, so they change when rows move.
            root.contentDescription = ContentDescriptions.sceneItem(position)

            val deleteMode = onGetDeleteMode()
            uiDetailsName.text = dataItem.name
            uiDetailsDescription.text = dataItem.description
            if (deleteMode) {
                uiSceneStatus.goneView()
            } else {
                // Outside delete mode, only inactive scenes pass the inactive label; active scenes
                // pass null.
                uiSceneStatus.goneOrText(
                    if (!dataItem.isActive) context.getString(R.string.scenes_list_state_inactive) else null
                )
            }
            // A null isFavourite counts as not favourite, since only exactly true keeps the star.
            uiSceneFavoriteStatus.goneIf(deleteMode || dataItem.isFavourite != true)

            uiSceneStatus.contentDescription = ContentDescriptions.sceneItemStatus(position)
            // The lookup by id can return null, so the icon is handled through safe calls.
            val sceneIcon = root.findViewById<ImageView>(R.id.uiItemIcon)
            sceneIcon?.setImageResource(
                if (dataItem.isManuallyExecutable) R.drawable.ic_scene_manually_executable_white else
                    R.drawable.ic_scene_not_manually_executable_white
            )
            sceneIcon?.drawable.let {
                DrawableCompat.setTint(it!!, ContextCompat.getColor(context, R.color.white))
            }

            uiSceneBtnDelete.goneIf(!deleteMode)
            uiSceneBtnDelete.setOnClickListener {
                onItemDeleted(dataItem)
            }
            // In delete mode a tap on the item deletes it, otherwise it opens the scene details
            setOnClickListener {
                if (deleteMode)
                    onItemDeleted(dataItem)
                else
                    onShowSceneDetails(dataItem)
            }
        }
    }
}
