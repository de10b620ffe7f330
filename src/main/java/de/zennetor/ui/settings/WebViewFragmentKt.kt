@file:JvmName("WebViewFragmentKt")

package de.zennetor.ui.settings

/**
 * create stores the type under this key, and arg reads it.
 */
internal const val ARG_WEB_VIEW_PAGE = "ARG_WEB_VIEW_PAGE"
/**
 * This must match the placeholder text in WebViewType templates exactly, or nothing is replaced.
 */
internal const val BRAND_PARAM = "B_RANDPARA_M"
/**
 * The host of the legal pages' templates in WebViewType.
 */
internal const val LEGAL_PAGES_BASE_URL = "https://legal-pages.example"
