/*
 * A full-screen web page with a toolbar, opened through start with a URL and an optional title
 * resource passed as intent extras. onCreate sets up the toolbar first, then the web view, and
 * finally shows the progress bar, which the chrome client hides once loading reports 100. The two
 * ARG_ keys in the companion tie the extras written in start to the delegates that read them back.
 */
package de.zennetor.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import de.zennetor.R
import de.zennetor.databinding.ActivitySceneAutomationHelpBinding
import de.zennetor.ui.ProgressWebChromeClient
import de.zennetor.ui.dashboard.RdmToolbarPresenter
import de.telreren.core.common.extensions.extra
import de.telreren.core.common.extensions.extraOptional
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleView
import de.telreren.features.common.BaseActivity
import kotlin.LazyThreadSafetyMode

class WebViewHelpActivity : BaseActivity<ViewBinding>() {

    private val url: String by extra(ARG_URL)
    /**
     * This is null when start was called without a title, because start only puts this extra for a
     * non-null titleRes.
     */
    private val titleRes: Int? by extraOptional(ARG_TITLE_RES)

    override val binding: ActivitySceneAutomationHelpBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySceneAutomationHelpBinding.inflate(layoutInflater)
    }

    private val webChromeClient = object : ProgressWebChromeClient(this@WebViewHelpActivity) {
        override fun onHandleProgressChanged(newProgress: Int) {
            // Only exactly 100 hides the bar, so any lower progress value leaves it visible.
            if (newProgress == 100) {
                binding.uiProgressBar.goneView()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolBar()
        initWebView()
        binding.uiProgressBar.visibleView()
    }

    private fun initWebView() {
        with(binding.uiWebView) {
            settings.javaScriptEnabled = true
            loadUrl(url)
            webViewClient = WebViewClient()
            webChromeClient = this@WebViewHelpActivity.webChromeClient
        }
    }

    private fun initToolBar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.uiToolbar))

        RdmToolbarPresenter.createFrom(R.id.uiToolbar, this, hpFoundation.userDataRepository).also {
            it.toggleBackArrowVisibility(true) {
                // The toolbar back arrow triggers the same handling as the system back action.
                onBackPressed()
            }
            // showTitle is skipped entirely when no title resource was passed in the intent.
            titleRes?.let { titleRes -> it.showTitle(titleRes) }
        }

    }

    companion object {
        fun start(context: Context, url: String, @StringRes titleRes: Int? = null) {
            Intent(context, WebViewHelpActivity::class.java).apply {
                putExtra(ARG_URL, url)
                titleRes?.let { putExtra(ARG_TITLE_RES, it) }
                context.startActivity(this)
            }
        }

        private const val ARG_URL = "ARG_URL"
        private const val ARG_TITLE_RES = "ARG_TITLE_RES"
    }

}
