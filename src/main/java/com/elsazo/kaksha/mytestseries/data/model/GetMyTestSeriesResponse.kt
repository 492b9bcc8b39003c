/*
 * Wraps a response code and message around two lists: purchased subjects and test-series batches.
 */
package com.elsazo.kaksha.mytestseries.data.model

data class GetMyTestSeriesResponse(
	val data: Data,
	val responseCode: Int,
	val responseMessage: String
) {
	data class Data(
		var subjectList: List<PurchasedList>,
		var seriesBatchData: List<BatchList>
	)
}
