/*
 * Holds the e-book purchase response: a code and message around data that nests the batch's
 * details and a pay method.
 */
package com.elsazo.kaksha.batchBuy.data.model

data class EvBookBuyModel(
	val data: EBookBuyData,
	val responseCode: Int,
	val responseMessage: String
) {
	data class EBookBuyData(
		val batchDetail: BatchDetail,
		val payMethod: String
	) {
		data class BatchDetail(
			val batch_cp: String,
			val batch_desc: String,
			val batch_mrp: String,
			val batch_poster: String,
			val batch_title: String,
			val code: String,
			val id: String,
			val taxAmount: Int,
			val tax_status: String,
			val validity_num: String,
			val validity_type: String
		)
	}
}
