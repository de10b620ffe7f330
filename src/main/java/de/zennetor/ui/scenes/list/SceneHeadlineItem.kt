/*
 * Title text and accessibility content description for one headline row.
 */
package de.zennetor.ui.scenes.list

data class SceneHeadlineItem(
    val title: String,
    val contentDescription: String
)
