/*
 * Opens one news article's URL in a web view below its own toolbar with a back arrow, keeping a
 * progress bar up until the page reports full progress. The news id and URL arrive as intent
 * extras written by start. The id goes to the news view model to mark the article read, but only
 * on a fresh creation, so a recreated activity does not mark it again.
 */
package de.zennetor.ui.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import de.zennetor.R
import de.zennetor.databinding.ActivityNewsWebviewBinding
import de.zennetor.ui.ProgressWebChromeClient
import de.zennetor.ui.dashboard.RdmToolbarPresenter
import de.telreren.core.common.extensions.extra
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleView
import de.telreren.features.common.BaseActivity
import kotlin.LazyThreadSafetyMode

/**
 * Shows one news article and marks it as read.
 */
class NewsWebViewActivity : BaseActivity<ActivityNewsWebviewBinding>() {

    /**
     * Both extras are read through the delegate from the intent; start is the method shown that
     * puts them under these keys.
     */
    private val newsId: String by extra(ARG_NEWS_ID)
    private val url: String by extra(ARG_URL)
    private val newsViewModel: NewsViewModel by lazy { getActivityViewModel(NewsViewModel::class.java) }

    /**
     * NONE skips synchronization, which suits access from the main thread, as in onCreate and the
     * progress callback.
     */
    override val binding: ActivityNewsWebviewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNewsWebviewBinding.inflate(layoutInflater)
    }

    /**
     * Hides the progress bar only at exactly 100; any lower value leaves it showing.
     */
    private val webChromeClient = object : ProgressWebChromeClient(this@NewsWebViewActivity) {
        override fun onHandleProgressChanged(newProgress: Int) {
            if (newProgress == 100) {
                binding.uiProgressBar.goneView()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.uiToolbar)
        RdmToolbarPresenter.createFrom(R.id.uiToolbar, this, hpFoundation.userDataRepository).also {
            it.toggleBackArrowVisibility(true) {
                onBackPressed()
            }
            it.showTitle(R.string.news_appbar_title)
        }
        // JavaScript is switched on, and setting a plain WebViewClient keeps followed links inside
        // this web view rather than handing them to another app.
        with(binding.uiWebView) {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            // The qualified name is needed because inside with(uiWebView) the bare name would mean
            // the web view's own webChromeClient property.
            webChromeClient = this@NewsWebViewActivity.webChromeClient
            loadUrl(this@NewsWebViewActivity.url)
        }
        binding.uiProgressBar.visibleView()
        if (savedInstanceState == null) {
            newsViewModel.markNewsAsRead(newsId)
        }
    }

    companion object {
        private const val ARG_NEWS_ID = "ARG_NEWS_ID"
        private const val ARG_URL = "ARG_URL"

        /**
         * Puts the id and URL under the same keys the extra delegates above read.
         */
        fun start(context: Context, newsId: String, url: String) {
            context.startActivity(Intent(context, NewsWebViewActivity::class.java).apply {
                putExtra(ARG_NEWS_ID, newsId)
                putExtra(ARG_URL, url)
            })
        }
    }
}
