/*
 * Pages financial-license query results from EnterpriseService for the Paging library, filtered by
 * organisation level, type and name from a request DTO fixed at construction. Keys are zero-based
 * page indexes. A page's prevKey is one less, with none on page 0, and its nextKey is one more
 * unless the page came back empty.
 */
package com.sybero.sybero_toolbox.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.sybero.sybero_toolbox.api.EnterpriseService
import com.sybero.sybero_toolbox.api.dto.LicenseRequestDTO
import com.sybero.sybero_toolbox.bean.LicenseQueryInfo
import javax.inject.Inject

/**
 * 基于Paging库基类
 * 实现queryFinancialLicense(金融的牌照)加载方法
 * PagingSource参数化类型
 * 第一个类型：Int接口请求时的pageNum，用来请求网络
 * 第二个类型：LicenseQueryInfo 加载的内容类型
 * 请求字段类型：LicenseRequestDTO 我们构造时生成
 */
class LicensePagingSource @Inject constructor(
    val service: EnterpriseService,
    val requestDto: LicenseRequestDTO
) : PagingSource<Int, LicenseQueryInfo>() {

    /**
     * 刷新key计算，Paging库刷新界面时用来获取是从第几页开始刷新
     * getRefreshKey在数据被废弃的时候触发,客户端最近被访问的index是anchorPosition
     */
    override fun getRefreshKey(state: PagingState<Int, LicenseQueryInfo>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val layoutPage = state.closestPageToPosition(anchorPosition)
            // Returns the index of the page nearest the anchor, so prevKey 4 gives 5. It is null
            // when that page has neither key.
            layoutPage?.prevKey?.plus(1) ?: layoutPage?.nextKey?.minus(1)
        }
    }

    /**
     * 加载当前页数据，并计算上一页、下一页的key
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LicenseQueryInfo> {
        try {

            val currentPageIndex = params.key ?: 0//pageIndex从0开始

            val response = service.queryFinancialLicense(
                requestDto.orgLevel,
                requestDto.orgType,
                requestDto.orgName,
                currentPageIndex,
                requestDto.pageSize
            )

            //上一页的key, 用于加载上一页的数据
            val prevKey: Int? = if (currentPageIndex > 0) currentPageIndex - 1 else null
            //下一页的key,用于获取下一页数据
            val nextKey: Int? =
                if (response.data.isNullOrEmpty()) {
                    null
                } else {
                    currentPageIndex + 1
                }

            // Each license gets a 1-based rank continuing from earlier pages: pageSize 15, page 1,
            // index 4 gives 20.
            response.data?.forEachIndexed { index, license ->
                val rank = currentPageIndex * requestDto.pageSize + index + 1
                license.rank = rank
            }
            return LoadResult.Page(
                data = response.data ?: mutableListOf<LicenseQueryInfo>(),
                prevKey = prevKey,
                nextKey = nextKey
            )

        } catch (e: Exception) {
            // Because the whole body is inside try, any failure in the request or ranking returns
            // LoadResult.Error.
            return LoadResult.Error(e)
        }
    }
}
