/*
 * Loading state plus optional notification counts; nullObject leaves both counts null, while empty
 * sets them to zero.
 */
package de.zennetor.ui.notifications

data class LoadingInfo(
    val isLoading: Boolean,
    val visibleNotificationsCount: Int?,
    val totalNotificationsCount: Int?
){
    companion object {
        fun nullObject() = LoadingInfo(false,null,null)
        fun empty() = LoadingInfo(false,0,0)
    }
}
