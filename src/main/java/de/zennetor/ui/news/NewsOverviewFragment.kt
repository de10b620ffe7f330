/*
 * Shows news items in a vertical list, sets up how the toolbar scrolls, clears the poll filter and
 * updates the list from a news LiveData held by the news view model. onViewCreated runs these
 * steps in a fixed order. The LiveData observer hands each list to listPresenter, so initNewsList
 * must run before initObservers. Tapping a row calls back into this fragment, which opens a web
 * view activity for that item. onStop aborts the view model's work before the fragment stops.
 */
package de.zennetor.ui.news

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import de.zennetor.R
import de.zennetor.databinding.FragmentNewsOverviewBinding
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.zennetor.databinding.LiNewsBinding
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.persistence.currentsetup.FeatureSupport
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.poll.PollManager

class NewsOverviewFragment : BaseFragment(R.layout.fragment_news_overview) {

    private val binding: FragmentNewsOverviewBinding by viewBinding(FragmentNewsOverviewBinding::bind)
    private val pollManager: PollManager by lazy { hpFoundation.pollManager }
    private val newsViewModel: NewsViewModel by lazy { getActivityViewModel(NewsViewModel::class.java) }
    /**
     * Assigned in initNewsList; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var listPresenter: NewsListPresenter
    private lateinit var newsAdapter: TypedViewHolderAdapter<Any>

    /**
     * Null emissions are skipped, so the presenter keeps showing the last list it received.
     */
    private val newsObserver = Observer<List<NewsItem>> {
        if (it != null) {
            listPresenter.updateList(it)
        }
    }
    /**
     * The getter asks the provider again on every read, so the result is not cached.
     */
    private val supportsNotificationCenter: Boolean
        get() = compatibilityInfoProvider.supports(FeatureSupport.PUSH_NOTIFICATION_CENTER)

    /**
     * The order matters, because initObservers can deliver data right away, and the observer needs
     * listPresenter from initNewsList.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbarBehaviour()
        initNewsList()
        initPollFilter()
        initObservers()
    }

    override fun onStop() {
        // The news loading is aborted before the superclass stops the fragment.
        newsViewModel.abort()
        super.onStop()
    }

    private fun initPollFilter() {
        pollManager.updateFilter(PollFilter.nothing())
    }

    /**
     * The cast below needs the container's grandparent to be a FrameLayout laid out inside a
     * CoordinatorLayout; any other hierarchy makes the cast throw.
     */
    private fun initToolbarBehaviour() {
        // Let the hosting container scroll together with the app bar
        val coordinatorLayoutParams =
            (binding.uiNewsContainer.parent?.parent as FrameLayout).layoutParams as CoordinatorLayout.LayoutParams
        coordinatorLayoutParams.behavior = AppBarLayout.ScrollingViewBehavior()

        // With the notification center, the toolbar is reset with false and scrolls away; without
        // it, the news title is shown and the toolbar stays fixed.
        if (supportsNotificationCenter) {
            toolbarPresenter.resetToDefault(false)
            enableToolbarScrolling(true, R.id.uiToolbar)
        } else {
            toolbarPresenter.resetToDefault(true)
            toolbarPresenter.showTitle(R.string.news_appbar_title)
            enableToolbarScrolling(false, R.id.uiToolbar)
        }
    }

    private fun initObservers() {
        // The app language is read at the moment of observing, so the language chosen then picks
        // the LiveData.
        reObserveLiveData(newsViewModel.newsLiveData(getAppLanguage(requireContext())), newsObserver)
    }

    private fun initNewsList() {
        // The adapter is typed Any but has one factory, so only NewsItem rows can be bound.
        newsAdapter = TypedViewHolderAdapter.Builder<Any>().apply {
            addFactory(object : TypedViewHolderFactory<NewsItem, LiNewsBinding>(NewsItem::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<NewsItem, LiNewsBinding> {
                    // The method reference sends row clicks back to onShowNewsFeedDetails.
                    return NewsViewHolder(parent, ::onShowNewsFeedDetails)
                }
            })
        }.build()

        binding.uiNewsRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = newsAdapter
        }
        // Created after the adapter is attached, so updates from the presenter go to the adapter
        // that is actually shown.
        listPresenter = NewsListPresenter(binding.uiNewsContainer, newsAdapter)
    }

    internal fun onShowNewsFeedDetails(newsItem: NewsItem) {
        NewsWebViewActivity.start(requireActivity(), newsItem.id, newsItem.url)
    }

}
