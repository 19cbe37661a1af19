/*
 * Loads pages of enterprise organisation records from EnterpriseService for the Paging library,
 * keyed by a zero-based page index and filtered by a request DTO fixed at construction. Paging
 * calls load for each page and getRefreshKey after invalidation, and each loaded item gets a rank
 * that continues across pages.
 */
package com.sybero.sybero_toolbox.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.sybero.sybero_toolbox.api.EnterpriseService
import com.sybero.sybero_toolbox.api.dto.OrgEnterpriseRequestDTO
import com.sybero.sybero_toolbox.bean.EnterpriseQueryInfo
import javax.inject.Inject

/**
 * 基于Paging库基类
 * 实现queryCorporateOrganization(公司组织机构)加载方法
 * PagingSource参数化类型
 * 第一个类型：Int接口请求时的pageNum，用来请求网络
 * 第二个类型：EnterpriseQueryInfo 加载的内容类型
 * 请求字段类型：OrgEnterpriseRequestDTO 我们构造时生成
 */
class EnterprisePagingSource @Inject constructor(
    val service: EnterpriseService,
    val requestDto: OrgEnterpriseRequestDTO
) : PagingSource<Int, EnterpriseQueryInfo>() {

    /**
     * 刷新key计算，Paging库刷新界面时用来获取是从第几页开始刷新
     * getRefreshKey在数据被废弃的时候触发,客户端最近被访问的index是anchorPosition
     */
    override fun getRefreshKey(state: PagingState<Int, EnterpriseQueryInfo>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val layoutPage = state.closestPageToPosition(anchorPosition)
            // Gives the anchor page's own index: prevKey 2 means page 3, or a first page with
            // nextKey 1 means page 0.
            layoutPage?.prevKey?.plus(1) ?: layoutPage?.nextKey?.minus(1)
        }
    }

    /**
     * 加载当前页数据，并计算上一页、下一页的key
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EnterpriseQueryInfo> {
        val currentPageIndex = params.key ?: 0//pageIndex从0开始
        try {

            val response = service.queryCorporateOrganization(
                requestDto.type,
                requestDto.year,
                requestDto.compkind,
                requestDto.orgName,
                requestDto.orgType,
                requestDto.hasFinance,
                requestDto.areaName,
                currentPageIndex,
                requestDto.pageSize
            )

            //上一页的key, 用于加载上一页的数据
            val prevKey: Int? = if (currentPageIndex > 0) currentPageIndex - 1 else null
            //下一页的key,用于获取下一页数据
            val nextKey: Int? =
                if (response.data.isNullOrEmpty()) {
                    // Null or empty data stops forward paging, so a full last page still costs one
                    // more request that comes back empty.
                    null
                } else {
                    currentPageIndex + 1
                }

            // Ranks are 1-based and global: pageSize 20, page 1, index 2 gives 1*20+2+1 = 23. This
            // holds only if each earlier page had exactly pageSize items.
            response.data?.forEachIndexed { index, enterprise ->
                val rank = currentPageIndex * requestDto.pageSize + index + 1
                enterprise.rank = rank
            }
            return LoadResult.Page(
                data = response.data ?: mutableListOf<EnterpriseQueryInfo>(),
                prevKey = prevKey,
                nextKey = nextKey
            )

        } catch (e: Exception) {
            // Any exception becomes LoadResult.Error, which Paging reports in its load state
            // instead of throwing.
            return LoadResult.Error(e)
        }
    }
}
