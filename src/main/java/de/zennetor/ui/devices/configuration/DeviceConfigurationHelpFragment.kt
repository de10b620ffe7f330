/*
 * Shows a help page in a WebView, loading the URL from the fragment arguments with JavaScript
 * enabled and hiding a progress indicator once loading reaches 100. On each resume it shows a
 * toolbar titled from a string resource argument, whose close arrow calls navigateBack on the
 * activity's shared configuration view model.
 */
package de.zennetor.ui.devices.configuration

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import de.zennetor.R
import de.zennetor.databinding.FragmentDeviceConfigurationHelpBinding
import de.zennetor.ui.ProgressWebChromeClient
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.lazyFast
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.ui.extensions.goneView
import de.telreren.features.common.BaseFragment

class DeviceConfigurationHelpFragment : BaseFragment(R.layout.fragment_device_configuration_help) {

  // region arguments

  private var argUrl: String by arg(ARG_URL)
  private var argTitleRes: Int by arg(ARG_TITLE_RES)

  // endregion

  private val configViewModel: DeviceConfigurationViewModel by lazy {
    (requireActivity() as DeviceConfigurationFragmentCallback).deviceConfigViewModel
  }

  private val binding by viewBinding(FragmentDeviceConfigurationHelpBinding::bind)

  /**
   * viewLifecycleOwner is only available once the view exists, so this is first read from
   * initWebView during onViewCreated.
   */
  private val chromeClient by lazyFast {
    object : ProgressWebChromeClient(viewLifecycleOwner) {
      override fun onHandleProgressChanged(newProgress: Int) {
        // hide the progress indicator once the page is fully loaded
        if (newProgress == 100)
          binding.uiProgress.goneView()
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initWebView()
  }

  override fun onResume() {
    super.onResume()

    // Set in onResume so the title and close action are applied again whenever this fragment
    // returns to the foreground.
    toolbarPresenter.showDefaultToolbar(
      title = argTitleRes,
      backArrowImgRes = R.drawable.ic_action_close_white
    ) {
      configViewModel.navigateBack()
    }
  }

  private fun initWebView() {
    with(binding.uiWebView) {
      settings.javaScriptEnabled = true
      loadUrl(argUrl)
      webViewClient = WebViewClient()
      webChromeClient = chromeClient
    }
  }

  companion object {
    /**
     * Keys under which the arg delegates read the URL and title resource from the fragment
     * arguments.
     */
    const val ARG_URL = "ARG_URL"
    const val ARG_TITLE_RES = "ARG_TITLE_RES"
  }
}
