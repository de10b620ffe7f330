package de.telreren.features.common

/**
 * A fragment that can handle back button events, if set as the primary fragment.
 */
interface BackHandledFragment {

    /**
     * Called upon back button event.
     *
     * @return true if the back button event was handled.
     */
    fun onBackPressed(): Boolean
}
