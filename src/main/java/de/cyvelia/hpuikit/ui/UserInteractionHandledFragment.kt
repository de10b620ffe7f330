package de.cyvelia.hpuikit.ui

/**
 * A fragment that can handle user interactions, if set as the primary fragment.
 */
interface UserInteractionHandledFragment {

    /**
     * Called whenever there is user interaction on this fragment.
     */
    fun onUserInteraction()
}
