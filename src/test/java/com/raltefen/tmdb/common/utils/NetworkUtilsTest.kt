/*
 * Checks NetworkUtils.handleApiResponse on three Retrofit responses: a success gives back its
 * body, a 404 becomes Http404Exception, and another error, here 500, becomes
 * NetworkGenericException carrying the raw error body as its message.
 */
package com.raltefen.tmdb.common.utils

import com.raltefen.memorieyes.architecture.exception.Http404Exception
import com.raltefen.memorieyes.architecture.exception.NetworkGenericException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.Response

class NetworkUtilsTest {
    @Test
    fun aMissingTitleBecomesHttp404AndOtherFailuresCarryTheirBody() {
        assertEquals("ok", NetworkUtils.handleApiResponse(Response.success("ok")))
        val json = "application/json".toMediaType()
        assertThrows(Http404Exception::class.java) {
            NetworkUtils.handleApiResponse(Response.error<String>(404, "{}".toResponseBody(json)))
        }
        val e = assertThrows(NetworkGenericException::class.java) {
            // "boom" is not JSON despite the media type, yet the message must equal it exactly.
            NetworkUtils.handleApiResponse(Response.error<String>(500, "boom".toResponseBody(json)))
        }
        assertEquals("boom", e.message)
    }
}
