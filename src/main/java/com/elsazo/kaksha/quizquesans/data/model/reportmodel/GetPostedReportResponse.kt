/*
 * Carries a required response code and message, both as mutable strings.
 */
package com.elsazo.kaksha.quizquesans.data.model.reportmodel

data class GetPostedReportResponse(var responseCode: String, var responseMessage: String)
