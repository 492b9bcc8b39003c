/*
 * Models a request's state for observers: Loading, Success carrying the body, or Error with an
 * HTTP code and message.
 */
package com.elsazo.kaksha.network

sealed class Resource<T>(data: T? = null, msg: String = "") {
    data class Success<T>(val data: T) : Resource<T>(data, "")
    data class Error<T>(val code: Int, val msg: String) : Resource<T>(null, msg)
    data class Loading<T>(val msg: String = "") : Resource<T>()
}
