package com.elsazo.kaksha.auth.ui.login.data.remote

import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.di.NetworkModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The login call through the HTTP stack NetworkModule builds, against the backend stand-in. */
class LoginRepoTest : AppTest() {

    private fun repo(): LoginRepo {
        val context = RuntimeEnvironment.getApplication()
        val module = NetworkModule()
        val client = module.provideOkHttpClient(
            module.provideErrorHandleInterceptor(context),
            module.provideCommonHeaders(context),
            module.provideNetworkInterceptor(context)
        )
        return LoginRepo(module.createLoginService(module.provideRetrofit(server.baseUrl(), module.provideGson(), client)))
    }

    @Test
    fun rightPasswordGivesASessionToken() = runBlocking {
        val result = repo().getLoginDataDetail(hashMapOf("email" to "asha@example.com", "password" to "asha1234"))
        val data = (result as Resource.Success).data.data
        assertEquals("1", data.user_id)
        assertTrue(data.token.isNotBlank())
    }

    @Test
    fun wrongPasswordIsAnErrorAndItsMessageIsToasted() = runBlocking {
        val result = repo().getLoginDataDetail(hashMapOf("email" to "asha@example.com", "password" to "nope"))
        assertTrue(result is Resource.Error)
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }
}
