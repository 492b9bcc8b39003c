package com.elsazo.kaksha.auth.ui.login.data.remote

import com.elsazo.kaksha.network.Resource
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress

class LoginRepoTest {
    private lateinit var server: HttpServer
    private var status = 200
    private var body = ""

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun repo() = LoginRepo(
        Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(LoginApiService::class.java)
    )

    @Test
    fun successBodyBecomesSuccess() = runBlocking {
        body = """{"data":{"token":"t1","user_id":"7"},"responseCode":200,"responseMessage":"ok"}"""
        val result = repo().getLoginDataDetail(hashMapOf("email" to "a@b.c", "password" to "x"))
        assertTrue(result is Resource.Success)
        assertEquals(200, (result as Resource.Success).data.responseCode)
    }

    @Test
    fun httpErrorKeepsItsCodeAndEmptySuccessIsAnError() = runBlocking {
        status = 401
        val refused = repo().getLoginDataDetail(hashMapOf())
        assertEquals(401, (refused as Resource.Error).code)
        status = 200
        body = ""
        assertEquals(0, (repo().getLoginDataDetail(hashMapOf()) as Resource.Error).code)
    }
}
