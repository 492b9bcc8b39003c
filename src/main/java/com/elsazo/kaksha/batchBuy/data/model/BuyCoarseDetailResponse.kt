/*
 * Nested immutable data classes model one response: a code and message wrapping a batch detail
 * record, its pay method, and a list of per-entry payment rows.
 */
package com.elsazo.kaksha.batchBuy.data.model

data class BuyCoarseDetailResponse(
    val data: Data,
    val responseCode: Int,
    val responseMessage: String
) {
    data class Data(
        val batchDetail: BatchDetail,
        val payMethod: String
    ) {
        /**
         * Costs, tax and dates are held as strings, so any arithmetic or date comparison must
         * parse them first; only couponStatus and taxAmount are integers.
         */
        data class BatchDetail(
            val batchCode: String,
            val batchDescription: String,
            val batchName: String,
            val cost: String,
            val couponStatus: Int,
            val emiDetail: List<EmiDetailParser>,
            val emistatus: String,
            val endDate: String,
            val id: String,
            val imageUrl: String,
            val instructorName: String,
            val mrpCost: String,
            val startDate: String,
            val tax: String,
            val taxAmount: Int
        ) {
            /**
             * Every field of each entry, including paid_status, is a plain string.
             */
            data class EmiDetailParser(
                val emiins_date: String,
                val emiins_cost: String,
                val paydate: String,
                val paid_status: String
            )
        }
    }
}
