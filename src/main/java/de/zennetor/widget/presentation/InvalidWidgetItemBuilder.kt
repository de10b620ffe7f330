package de.zennetor.widget.presentation

import android.content.Context
import android.widget.RemoteViews

import de.cyvelia.hpuikit.widget.presentation.model.InvalidWidgetItem

/**
 * This class holds the concrete [WidgetRemoteViewBuilder] implementation for [InvalidWidgetItem].
 */
class InvalidWidgetItemBuilder(widgetItem: InvalidWidgetItem) : WidgetRemoteViewBuilder(widgetItem) {
	// this barebone builder has no additional content
	override fun addContent(isSmall: Boolean, rootView: RemoteViews, context: Context) {
		// do nothing
	}
}
