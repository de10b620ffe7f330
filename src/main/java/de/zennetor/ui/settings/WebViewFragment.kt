/*
 * Shows one page, chosen by a WebViewType, in a WebView with a progress bar. create stores the
 * type in the arguments under ARG_WEB_VIEW_PAGE, and the type delegate reads it back from there.
 * In onViewCreated, initWebView builds the URL and loads it, and then the progress bar is made
 * visible. The chrome client hides the bar again at full progress. brandParam is lateinit and must
 * be injected before the view is created, because initWebView reads it.
 */
package de.zennetor.ui.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import de.zennetor.R
import de.zennetor.databinding.FragmentWebviewBinding
import de.zennetor.ui.ProgressWebChromeClient
import de.telreren.core.common.dagger.qualifier.BrandUrlParam
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.lazyFast
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleView
import de.telreren.features.common.BaseFragment
import javax.inject.Inject

class WebViewFragment : BaseFragment(R.layout.fragment_webview) {

    @Inject
    @BrandUrlParam
    lateinit var brandParam: String

    companion object {
        fun create(type: WebViewType): WebViewFragment {
            return WebViewFragment().with(ARG_WEB_VIEW_PAGE to type)
        }
    }

    /**
     * Reads the argument under the same key create writes, so a fragment built without create has
     * no type to read.
     */
    private val type: WebViewType by arg(ARG_WEB_VIEW_PAGE)

    private val binding by viewBinding { FragmentWebviewBinding.bind(it) }

    /**
     * Built lazily on first access in initWebView, after the view exists, because
     * viewLifecycleOwner throws if it is read before then.
     */
    private val webChromeClient by lazyFast {
        object : ProgressWebChromeClient(viewLifecycleOwner) {
            override fun onHandleProgressChanged(newProgress: Int) {
                // Only exactly 100 hides the bar; every lower value leaves it visible.
                if (newProgress == 100) {
                    binding.uiProgressBar.goneView()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
        binding.uiProgressBar.visibleView()
    }

    @SuppressLint("SetJavascriptEnabled")
    private fun initWebView() {
        val webSettings = binding.uiWebView.settings
        // JavaScript is on for every page type, including the bundled asset page.
        webSettings.javaScriptEnabled = true
        // Every occurrence of BRAND_PARAM is swapped for the injected value, e.g.
        // ".../terms-B_RANDPARA_M" with "x" gives ".../terms-x". Templates without it load
        // unchanged.
        // The legal pages' host is a placeholder: the system property zennetor.legalBaseUrl points
        // runs and tests at other pages.
        val url = type.urlTemplate.replace(BRAND_PARAM, brandParam)
            .replace(LEGAL_PAGES_BASE_URL, System.getProperty("zennetor.legalBaseUrl", LEGAL_PAGES_BASE_URL))
        binding.uiWebView.loadUrl(url)
        // A plain WebViewClient makes link taps load inside this WebView instead of being handed
        // to another app.
        binding.uiWebView.webViewClient = WebViewClient()
        binding.uiWebView.webChromeClient = webChromeClient
    }

    override fun onResume() {
        super.onResume()
        invalidateToolbar()
    }
}
