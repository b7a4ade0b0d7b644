/*
 * Declares the form-encoded POST endpoints that ApiService turns into a Retrofit implementation,
 * each path relative to that service's base URL. Every method sends its arguments as URL-encoded
 * form fields, and Gson maps the JSON reply to the named model. Images, videos and quotes share
 * the same category and paging fields. Three methods hit one category-list endpoint with different
 * result types.
 */
package com.melrivan.sadandlonelypainfullove.retrofit

import com.melrivan.sadandlonelypainfullove.model.AppConfig
import com.melrivan.sadandlonelypainfullove.model.Categories
import com.melrivan.sadandlonelypainfullove.model.ImagesEntity
import com.melrivan.sadandlonelypainfullove.model.MoreApps
import com.melrivan.sadandlonelypainfullove.model.QuotesCategories
import com.melrivan.sadandlonelypainfullove.model.QuotesEntity
import com.melrivan.sadandlonelypainfullove.model.Reportclim
import com.melrivan.sadandlonelypainfullove.model.VideosEntity
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiInterface {
    /**
     * The config request uses a different path prefix from the rest, and its field is
     * android_package_name.
     */
    @POST("imagequotes_new/API/ImageApp_Config/get_ImageApp_config")
    @FormUrlEncoded
    fun fetchAppConfig(
        @Field("android_package_name") packageName: String
    ): Call<AppConfig>

    /**
     * nxtPage and pageLimit drive paging. A null catId leaves that field out of the body.
     */
    @POST("bible-app/site/webservice/api/getImagesByCat.json")
    @FormUrlEncoded
    fun fetchImages(
        @Field("catId") catId: String?,
        @Field("nxtPage") nxtPage: Int,
        @Field("pageLimit") pageLimit: Int
    ): Call<ImagesEntity>

    @POST("bible-app/site/webservice/api/getVideosByCat.json")
    @FormUrlEncoded
    fun fetchVideos(
        @Field("catId") catId: String?,
        @Field("nxtPage") nxtPage: Int,
        @Field("pageLimit") pageLimit: Int
    ): Call<VideosEntity>

    @POST("bible-app/site/webservice/api/getQuotesByCat.json")
    @FormUrlEncoded
    fun fetchQuotes(
        @Field("catId") catId: String?,
        @Field("nxtPage") nxtPage: Int,
        @Field("pageLimit") pageLimit: Int
    ): Call<QuotesEntity>

    @POST("bible-app/site/webservice/api/getCatListByApp.json")
    @FormUrlEncoded
    fun fetchTabsTitle(
        @Field("appId") appId: String
    ): Call<Categories>

    @POST("bible-app/site/webservice/api/getCatListByApp.json")
    @FormUrlEncoded
    fun fetchQuotesTabTitle(
        @Field("appId") appId: String
    ): Call<QuotesCategories>

    /**
     * This returns the parsed model itself rather than a Call, for the same category-list request
     * as the two above.
     */
    @POST("bible-app/site/webservice/api/getCatListByApp.json")
    @FormUrlEncoded
    fun fetchQuotesWallPaper(
        @Field("appId") appId: String
    ): QuotesCategories

    /**
     * The parameter named appId is sent under the field packagename.
     */
    @POST("bible-app/site/webservice/api/getMoreAppList.json")
    @FormUrlEncoded
    fun fetchMoreApps(
        @Field("packagename") appId: String
    ): Call<MoreApps>

    /**
     * All four fields are nullable, and any null one is left out of the form body.
     */
    @POST("bible-app/site/webservice/api/reportMediaAbuse.json")
    @FormUrlEncoded
    fun reportContent(
      @Field("userid") userid:String?,
      @Field("mediaid") mediaid:String?,
      @Field("mediatype") mediatype:String?,
      @Field("reportmsg") reportmsg:String?
    ):Call<Reportclim>
}
