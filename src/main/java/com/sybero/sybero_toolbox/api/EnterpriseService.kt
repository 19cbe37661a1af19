/*
 * Declares the Retrofit GET calls for the enterprise lookup screens: credit levels, interbank
 * numbers, corporate organizations and financial licenses. Each is a suspend function that sends
 * the header mobileModel: android, requires pageIndex and pageSize, and returns a BusinessResponse
 * wrapping a list of records. Optional filters default to null, and Retrofit leaves null query
 * values out of the URL, so callers pass only the filters they use.
 */
package com.sybero.sybero_toolbox.api

import com.sybero.sybero_toolbox.bean.EnterpriseQueryInfo
import com.sybero.sybero_toolbox.bean.InterBankNoInfo
import com.sybero.sybero_toolbox.bean.LicenseQueryInfo
import com.sybero.sybero_toolbox.bean.OrganizationLevelInfo

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface EnterpriseService {
    /**
     * Because the return type is the body itself, a non-2xx HTTP status surfaces as a thrown
     * HttpException, not as a value.
     */
    @Headers("mobileModel: android")
    @GET("/info/mobile/view/creditLevel.htm")
    suspend fun creditLevel(
        @Query("orgName") orgName: String? = null,
        @Query("mainCredit") mainCredit: String? = null,
        @Query("year") year: String? = null,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BusinessResponse<List<OrganizationLevelInfo>>

    /**
     * keyWord, areaName and bankCode are independent filters; any combination may be null.
     */
    @Headers("mobileModel: android")
    @GET("/info/mobile/queryBankNumberData.htm")
    suspend fun queryBankNumberData(
        @Query("keyWord") keyWord: String? = null,
        @Query("areaName") areaName: String? = null,
        @Query("bankCode") bankCode: String? = null,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BusinessResponse<List<InterBankNoInfo>>

    /**
     * The parameter named area is sent as the areaName query key. type and financialData are sent
     * as numbers, and the remaining filters as strings.
     */
    @Headers("mobileModel: android")
    @GET("/info/mobile/queryCorporateOrganization.htm")
    suspend fun queryCorporateOrganization(
        @Query("type") type: Int? = null,
        @Query("year") year: String? = null,
        @Query("compkind") compkind: String? = null,
        @Query("orgName") orgName: String? = null,
        @Query("orgType") orgType: String? = null,
        @Query("financialData") financialData: Int? = null,
        @Query("areaName") area: String? = null,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BusinessResponse<List<EnterpriseQueryInfo>>

    /**
     * The filters orgLevel, orgType and orgName are each omitted from the request when left null.
     */
    @Headers("mobileModel: android")
    @GET("/info/mobile/queryFinancialLicense.htm")
    suspend fun queryFinancialLicense(
        @Query("orgLevel") orgLevel: String? = null,
        @Query("orgType") orgType: String? = null,
        @Query("orgName") orgName: String? = null,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BusinessResponse<List<LicenseQueryInfo>>
}
