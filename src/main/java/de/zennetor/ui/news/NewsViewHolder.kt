/*
 * Inflates one news row and fills it from a NewsItem, showing its date, title, category and
 * summary, hiding the unread marker for read items and passing taps to the supplied callback.
 */
package de.zennetor.ui.news

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.LiNewsBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.testautomation.ContentDescriptions
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class NewsViewHolder(
    parent: ViewGroup,
    private val onShowNewsFeedDetails: (newsItem: NewsItem) -> Unit
) : TypedViewHolder<NewsItem, LiNewsBinding>(
    LiNewsBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) {

    override fun bind(
        dataItem: NewsItem,
        position: Int,
        dragListener: OnDragListener?
    ) {
        // The description is built from the adapter position, so it labels the slot in the list,
        // not the item.
        binding.root.contentDescription = ContentDescriptions.newsItem(position)
        binding.uiNewsFeedDate.text = dataItem.getFormattedDate(context)
        binding.uiNewsFeedTitle.text = dataItem.title
        binding.uiNewsFeedCategory.text = dataItem.category
        binding.uiNewsFeedSummary.text = dataItem.summary
        // The marker is hidden when the item is read and visible when it is not.
        binding.uiNewsFeedIsRead.goneIf(dataItem.isRead)
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        binding.setOnClickListener {
            onShowNewsFeedDetails.invoke(dataItem)
        }

    }
}
