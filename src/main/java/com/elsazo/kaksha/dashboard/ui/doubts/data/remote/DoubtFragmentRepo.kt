/*
 * Turns the doubt screen's requests into calls on DoubtFragmentApiService and wraps every call in
 * getResult, which comes from ResponseHelper. The category and list calls read the interface id
 * from MyApp.sharedPref each time they run and send it as a string, so that id must be stored
 * before these methods are used. Every list request asks for a page of "25" items, starting at the
 * caller's offset. The posting methods either pass the caller's map through unchanged or build
 * multipart text parts around file parts the caller supplies.
 */
package com.elsazo.kaksha.dashboard.ui.doubts.data.remote

import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.dashboard.ui.doubts.data.model.DoubtCatModel
import com.elsazo.kaksha.dashboard.ui.doubts.data.model.DoubtsListParser
import com.elsazo.kaksha.dashboard.ui.doubts.data.model.MyDoubtsListParser
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.MultipartFile

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.MultipartBody

/**
 * One shared instance is injected wherever the repository is needed, and the only thing it holds
 * is the injected service.
 */
@Singleton
class DoubtFragmentRepo @Inject constructor(
    private val doubtFragmentApiService: DoubtFragmentApiService
) : ResponseHelper() {

    suspend fun getDoubtCatDataDetail(): Resource<DoubtCatModel> =
        getResult { doubtFragmentApiService.requestDoubtCatData(MyApp.sharedPref.getInterfaceId().toString()) }

    /**
     * Picks one of four service calls: the dates decide whether the filtered endpoint is used, and
     * the category id decides whether catId is sent. For example, catId "7" with both dates set
     * calls the filtered overload with "7", while catId "-1" with a null tillDate calls the plain
     * overload with no category.
     */
    suspend fun getDoubtsListDataDetail(
        offset: Int,
        catId: String,
        fromDate: String?,
        tillDate: String?
    ): Resource<DoubtsListParser> {
        return getResult {
            // Filtering needs both dates to be non-null; if only one is given, both are ignored
            // and the unfiltered list is requested.
            if (fromDate != null && tillDate != null) {
                // The values "20000" and "-1" both send no category and go to the overload without
                // catId; any other value is sent as the category.
                if (catId != "20000" && catId != "-1") {
                    doubtFragmentApiService.requestDoubtsListDataFiltered(
                        offset,
                        catId,
                        "25",
                        CommonMethod.changeDoubtDateFormatApi(fromDate).toString(),
                        CommonMethod.changeDoubtDateFormatApi(tillDate).toString(),
                        MyApp.sharedPref.getInterfaceId().toString()
                    )
                } else {
                    doubtFragmentApiService.requestDoubtsListDataFiltered(
                        offset, "25",
                        CommonMethod.changeDoubtDateFormatApi(fromDate).toString(),
                        CommonMethod.changeDoubtDateFormatApi(tillDate).toString(),
                        MyApp.sharedPref.getInterfaceId().toString()
                    )
                }
            } else {
                if (catId != "20000" && catId != "-1") {
                    doubtFragmentApiService.requestDoubtsListData(
                        offset,
                        catId,
                        "25",
                        MyApp.sharedPref.getInterfaceId().toString()
                    )
                } else {
                    doubtFragmentApiService.requestDoubtsListData(
                        offset, "25",
                        MyApp.sharedPref.getInterfaceId().toString()
                    )
                }
            }
        }
    }

    /**
     * Follows the same category rule as the general list but never applies a date filter.
     */
    suspend fun getMyDoubtsListDataDetail(offset: Int, catId: String): Resource<MyDoubtsListParser> {
        return getResult {
            if (catId != "20000" && catId != "-1") {
                doubtFragmentApiService.requestMyDoubtsListData(
                    offset,
                    catId,
                    "25",
                    MyApp.sharedPref.getInterfaceId().toString()
                )
            } else {
                doubtFragmentApiService.requestMyDoubtsListData(
                    offset, "25",
                    MyApp.sharedPref.getInterfaceId().toString()
                )
            }
        }
    }

    /**
     * Sends the caller's map unchanged as the removal request, so the caller must supply every key
     * the endpoint needs.
     */
    suspend fun getMyDoubtsDetailRemove(params: Map<String, String>) =
        getResult { doubtFragmentApiService.requestMyDoubtsDataRemove(params) }


    suspend fun postDoubtData(map: Map<String, String>) =
        getResult { doubtFragmentApiService.postDoubtData(map) }


    /**
     * The category id and text are turned into multipart parts by
     * MultipartFile.createPartFromString, while the attachment part must already be built by the
     * caller.
     */
    suspend fun postDoubtDataWithAttachment(
        categoryId: String,
        doubtText: String,
        attachment1: MultipartBody.Part
    ) =
        getResult {
            val categoryIdReq = MultipartFile.createPartFromString(categoryId)
            val doubtTextReq = MultipartFile.createPartFromString(doubtText)
            doubtFragmentApiService.postDoubtDataWithAttachment(
                categoryIdReq,
                doubtTextReq,
                attachment1
            )
        }

    /**
     * Works like postDoubtDataWithAttachment but sends two parts built by the caller, passed as
     * attachment1 then attachment2 in the order given.
     */
    suspend fun postDoubtDataWithAudioImageAttachment(
        categoryId: String,
        doubtText: String,
        attachment1: MultipartBody.Part,
        attachment2: MultipartBody.Part
    ) =
        getResult {
            val categoryIdReq = MultipartFile.createPartFromString(categoryId)
            val doubtTextReq = MultipartFile.createPartFromString(doubtText)
            doubtFragmentApiService.postDoubtDataWithAudioImgAttachment(
                categoryIdReq,
                doubtTextReq,
                attachment1,
                attachment2
            )
        }

}
