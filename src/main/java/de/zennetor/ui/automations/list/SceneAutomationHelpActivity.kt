/*
 * Shows an in-app help web page for scenes and automations. onCreate first sets up the toolbar,
 * then starts loading a help URL picked by isHomePilotBridge with the injected brand appended. It
 * finally shows the progress bar, which the chrome client hides once loading reports full
 * progress.
 */
package de.zennetor.ui.automations.list

import android.os.Bundle
import android.webkit.WebViewClient
import de.zennetor.R
import de.zennetor.databinding.ActivitySceneAutomationHelpBinding
import de.zennetor.ui.ProgressWebChromeClient
import de.zennetor.ui.dashboard.RdmToolbarPresenter
import de.telreren.core.common.dagger.qualifier.BrandUrlParam
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleView
import de.telreren.features.common.BaseActivity
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

class SceneAutomationHelpActivity : BaseActivity<ViewBinding>() {

    /**
     * Appended as-is to the end of the help URL, with no separator or encoding added here.
     */
    @Inject @BrandUrlParam lateinit var brand: String

    /**
     * Built on first access without locking, so it must only be touched from the main thread.
     */
    override val binding: ActivitySceneAutomationHelpBinding by lazy(NONE) {
        ActivitySceneAutomationHelpBinding.inflate(layoutInflater)
    }

    private val webChromeClient = object : ProgressWebChromeClient(this@SceneAutomationHelpActivity) {
        // Hides the bar only when progress is exactly 100, so every partial value leaves it
        // showing.
        override fun onHandleProgressChanged(newProgress: Int) {
            if (newProgress == 100) binding.uiProgressBar.goneView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolBar()
        initWebView()
        // The load has already started in initWebView, so the bar is hidden again only by the
        // progress callback reaching 100.
        binding.uiProgressBar.visibleView()
    }

    private fun initWebView() {
        binding.uiWebView.settings.javaScriptEnabled = true

        // When isHomePilotBridge is true, the page for setups without scene and automation support
        // is loaded instead of the regular help page.
        val url = if(isHomePilotBridge)
            getString(R.string.scenes_and_automations_not_supported_help_url)
        else
            getString(R.string.scenes_and_automations_help_url)

        binding.uiWebView.loadUrl(url + brand)
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing URLs
        // to another app.
        binding.uiWebView.webViewClient = WebViewClient()
        binding.uiWebView.webChromeClient = webChromeClient
    }

    private fun initToolBar() {
        setSupportActionBar(findViewById(R.id.uiToolbar))
        RdmToolbarPresenter.createFrom(
            toolbarId = R.id.uiToolbar,
            activity = this@SceneAutomationHelpActivity,
            userDataRepository = hpFoundation.userDataRepository
        ).run {
            // The back arrow behaves the same as the system back action.
            toggleBackArrowVisibility(true) { onBackPressed() }
            showTitle(R.string.automations_help_toolbar_title)
        }
    }
}
