/*
 * Maps each page to a URL: three web templates carry BRAND_PARAM, and LEGALS points to a bundled
 * asset.
 */
package de.zennetor.ui.settings

enum class WebViewType(val urlTemplate: String) {
    PRIVACY_DECLARATION("https://legal-pages.example/privacy-B_RANDPARA_M"),
    TERMS_OF_USE("https://legal-pages.example/terms-B_RANDPARA_M"),
    IMPRINT("https://legal-pages.example/imprint-B_RANDPARA_M"),
    LEGALS("file:///android_asset/legals.html"),
}
