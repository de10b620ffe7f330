/*
 * Feeds news rows to the adapter and switches between the recycler view and an empty-list message.
 * The message is inflated on the first empty list, added to the root view and kept there; later
 * calls only toggle it.
 */
package de.zennetor.ui.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.zennetor.R
import de.zennetor.databinding.EmptyListMessageNewsBinding
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter

/**
 * Shows the news rows, or the empty-list message in their place when there are none.
 */
class NewsListPresenter(
    private val rootView: ViewGroup,
    private val newsAdapter: TypedViewHolderAdapter<Any>
) {
    /**
     * Null until a list first arrives empty; keeping the binding means repeated empty updates
     * never add a second message view.
     */
    private var emptyMessage: EmptyListMessageNewsBinding? = null

    fun updateList(news: List<NewsItem>) {
        newsAdapter.setData(news)
        rootView.findViewById<View>(R.id.uiNewsRecyclerView).goneIf(news.isEmpty())
        if (news.isEmpty() && emptyMessage == null) {
            emptyMessage = EmptyListMessageNewsBinding.inflate(LayoutInflater.from(rootView.context), rootView, false)
                .also { rootView.addView(it.root) }
        }
        emptyMessage?.root?.goneIf(news.isNotEmpty())
    }
}
