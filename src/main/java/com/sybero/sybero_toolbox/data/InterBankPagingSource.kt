/*
 * Pages bank-number lookup results from EnterpriseService by keyword and area for the Paging
 * library, keyed by a zero-based page index. The request DTO is fixed at construction, so a
 * different search needs a new source. Each loaded row's serialNo is set to its position across
 * all pages.
 */
package com.sybero.sybero_toolbox.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.sybero.sybero_toolbox.api.EnterpriseService
import com.sybero.sybero_toolbox.api.dto.InterBankRequestDTO
import com.sybero.sybero_toolbox.bean.InterBankNoInfo
import javax.inject.Inject

/**
 * 基于Paging库基类
 * 实现queryBankNumberData加载方法
 * PagingSource参数化类型
 * 第一个类型：Int接口请求时的pageNum，用来请求网络
 * 第二个类型：InterBankNoInfo 加载的内容类型
 * 请求字段类型：InterBankRequestDTO 我们构造时生成
 */
class InterBankPagingSource @Inject constructor(
    val service: EnterpriseService,
    val requestDto: InterBankRequestDTO
) : PagingSource<Int, InterBankNoInfo>() {

    /**
     * 刷新key计算，Paging库刷新界面时用来获取是从第几页开始刷新
     * getRefreshKey在数据被废弃的时候触发,客户端最近被访问的index是anchorPosition
     */
    override fun getRefreshKey(state: PagingState<Int, InterBankNoInfo>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val layoutPage = state.closestPageToPosition(anchorPosition)
            // Uses the same refresh rule as the other sources: the anchor page's index is prevKey
            // + 1, or nextKey - 1 for the first page.
            layoutPage?.prevKey?.plus(1) ?: layoutPage?.nextKey?.minus(1)
        }
    }

    /**
     * 加载当前页数据，并计算上一页、下一页的key
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InterBankNoInfo> {
        // A null key marks the initial load, which starts at page 0.
        val currentPageIndex = params.key ?: 0//pageIndex从0开始
        try {

            // 第三个参数使用接口默认值
            val response = service.queryBankNumberData(
                requestDto.keyWord,
                requestDto.areaName,
                pageIndex = currentPageIndex,
                pageSize = requestDto.pageSize
            )

            //上一页的key, 用于加载上一页的数据
            val prevKey: Int? = if (currentPageIndex > 0) currentPageIndex - 1 else null
            //下一页的key,用于获取下一页数据
            val nextKey: Int? =
                if (response.data.isNullOrEmpty()) {
                    // An empty or missing list ends forward loading.
                    null
                } else {
                    currentPageIndex + 1
                }

            // serialNo is 1-based across pages: pageSize 10, page 2, index 0 gives 21.
            response.data?.forEachIndexed { index, data ->
                val rank = currentPageIndex * requestDto.pageSize + index + 1
                data.serialNo = rank
            }
            return LoadResult.Page(
                data = response.data ?: mutableListOf<InterBankNoInfo>(),
                prevKey = prevKey,
                nextKey = nextKey
            )

        } catch (e: Exception) {
            // Failures from the service call are returned as LoadResult.Error rather than thrown.
            return LoadResult.Error(e)
        }
    }
}
