/*
 * Pages organization level records from EnterpriseService.creditLevel for the Paging library,
 * using zero-based page indexes as keys and the fixed filters held in requestDto. Each load
 * fetches one page, numbers its rows continuously across pages and turns any exception into an
 * error result; getRefreshKey picks the page nearest the user's position to reload from.
 */
package com.sybero.sybero_toolbox.data

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.sybero.sybero_toolbox.api.EnterpriseService
import com.sybero.sybero_toolbox.api.dto.OrgLevelRequestDTO
import com.sybero.sybero_toolbox.bean.OrganizationLevelInfo
import javax.inject.Inject

class OrgLevelPagingSource @Inject constructor(
    val service: EnterpriseService,
    val requestDto: OrgLevelRequestDTO
    ): PagingSource<Int, OrganizationLevelInfo>() {

    override fun getRefreshKey(state: PagingState<Int, OrganizationLevelInfo>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        // Derives the anchor page's own index from a neighbour key: a page with prevKey 2 is page
        // 3, and the first page (prevKey null, nextKey 1) gives 0.
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrganizationLevelInfo> {
        return try {
            // A null key means the initial load, which starts at page 0.
            val nextPage = params.key ?: 0
            // The serial numbering below assumes the server pages by this same index and size,
            // e.g. pageSize 20, page 2, index 0 gives serialNo 41.
            val response = service.creditLevel(requestDto.orgName, requestDto.mainCredit,
                requestDto.year, nextPage, requestDto.pageSize)
            val prevKey = if (nextPage > 0) nextPage - 1 else null
            // Only an empty or missing list ends forward paging, so a full last page still costs
            // one more request that comes back empty.
            val nextKey = if (response.data.isNullOrEmpty()) null else nextPage + 1
            // Serial numbers continue across pages
            response.data?.forEachIndexed { index, organizationLevelInfo ->
                organizationLevelInfo.serialNo = index + 1 + nextPage * requestDto.pageSize
                Log.d("=======EEE====", "load: $nextPage ${index + 1} ${organizationLevelInfo.serialNo}")
            }
            LoadResult.Page(
                response.data ?: ArrayList(),
                prevKey = prevKey,
                nextKey = nextKey
            )
        }catch (e:Exception){
            // The failure is reported as a load error state instead of propagating out of load.
            LoadResult.Error(e)
        }
    }
}
