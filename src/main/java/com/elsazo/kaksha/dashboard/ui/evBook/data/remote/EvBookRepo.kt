/*
 * Runs the e-book API calls through the inherited getResult, which turns each Response into a
 * Resource. Every call reads the current interfaceId from MyApp.sharedPref.
 */
package com.elsazo.kaksha.dashboard.ui.evBook.data.remote

import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.dashboard.ui.evBook.data.model.EvBookCatParser
import com.elsazo.kaksha.dashboard.ui.evBook.data.model.EvBookListModel
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EvBookRepo@Inject constructor(private val evBookApiService: EvBookApiService) : ResponseHelper() {

    suspend fun getEvBookCatDataDetail() : Resource<EvBookCatParser> {
        return getResult { evBookApiService.requestEvBookCatData(MyApp.sharedPref.interfaceId.toString()) }

    }

    suspend fun getEvBookDataDetail(catPosition: String) : Resource<EvBookListModel> {
        return getResult {
            // The values "2000" and "-1" pick the endpoint with no category; any other value, such
            // as "5", becomes the path ebook-batch/5.
            if (catPosition=="2000" || catPosition=="-1")
                evBookApiService.requestEvBookListData(MyApp.sharedPref.interfaceId.toString())
            else
                evBookApiService.requestEvBookListData(catPosition,MyApp.sharedPref.interfaceId.toString())
        }
    }

}
