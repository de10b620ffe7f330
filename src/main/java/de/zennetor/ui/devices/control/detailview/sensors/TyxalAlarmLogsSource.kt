/*
 * Loads alarm logs page by page through a callback that the owner assigns before paging starts.
 * Each request asks for a fixed page of 10 items, failures become LoadResult.Error, and backward
 * paging is disabled.
 */
package de.zennetor.ui.devices.control.detailview.sensors

import androidx.paging.PagingSource
import androidx.paging.PagingState
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmLog
import javax.inject.Inject

class TyxalAlarmLogsSource @Inject constructor() : PagingSource<Int, TyxalAlarmLog>() {

    /**
     * Must be set before Paging calls load, or the access throws.
     */
    lateinit var loadDataCallback:
        suspend (page: Int, loadSize: Int) -> Result<List<TyxalAlarmLog>>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TyxalAlarmLog> {
        // The key counts pages, not items: page receives 0, 1, 2… and params.loadSize is
        // ignored.
        val page = params.key ?: 0
        val loadResult = loadDataCallback.invoke(
            page,
            DEFAULT_LOGS_PAGE_SIZE,
        )
        // For example, page 2 returning 10 items gives nextKey 3, while 7 items gives null and
        // ends paging. If the last page holds exactly 10 items, one more request follows and its
        // empty result ends paging.
        return loadResult.fold(
            onSuccess = { response ->
                LoadResult.Page(
                    data = response,
                    prevKey = null,
                    nextKey = if (response.size < DEFAULT_LOGS_PAGE_SIZE) null else page + 1
                )
            }, onFailure = {
                LoadResult.Error(it)
            },
        )
    }

    /**
     * Returning null makes every refresh start at page 0 instead of near the current scroll
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, TyxalAlarmLog>): Int? = null

    companion object {
        const val DEFAULT_LOGS_PAGE_SIZE = 10
    }
}
