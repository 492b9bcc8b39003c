/*
 * Turns a suspend Retrofit call into a Resource: a 2xx status becomes Success, other statuses
 * become Error with their code, and exceptions become Error with code 0.
 */
package com.elsazo.kaksha.network

import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

abstract class ResponseHelper {
 protected suspend fun <T : Any> getResult(call: suspend () -> Response<T>): Resource<T> {
  return try {
   val response = call.invoke()
   if (response.isSuccessful) {
    Resource.Success(response.body()!!)
   } else Resource.Error(response.code(), response.message().toString())
  } catch (e: CancellationException) {
   throw e
  } catch (e: Exception) {
   Resource.Error(0, e.message.toString())
  }
 }
}
