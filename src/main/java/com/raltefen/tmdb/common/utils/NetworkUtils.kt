/*
 * Turns a Retrofit response into its body or a thrown exception, and checks whether the device
 * reports an active, connected network.
 */
package com.raltefen.tmdb.common.utils

import android.content.Context
import android.net.ConnectivityManager

import com.raltefen.memorieyes.architecture.exception.Http404Exception
import com.raltefen.memorieyes.architecture.exception.NetworkGenericException

import okhttp3.internal.readBomAsCharset

import retrofit2.Response

object NetworkUtils {

	/**
	 * A successful response with a null body also throws, so callers get either a non-null T or an
	 * exception.
	 */
	fun <T> handleApiResponse(request: Response<T>): T {
		if (request.isSuccessful) {
			return request.body() ?: throw NetworkGenericException("empty body")
		}

		if (request.raw().code == 404) {
			throw Http404Exception("Resource not found")
		}

		val errorBodyString = request.errorBody()?.let { body ->
			val source = body.source()
			source.use {
				val mediaType = body.contentType()
				val charset = mediaType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
				// A byte order mark at the start of the body overrides the declared charset, and
				// UTF-8 is used when no content type is given.
				val effectiveCharset = source.readBomAsCharset(charset)
				source.readString(effectiveCharset)
			}
		} ?: "Unknown error"

		throw NetworkGenericException(errorBodyString)
	}

	fun hasNetwork(context: Context): Boolean {
		val connectivityManager =
			context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		val activeNetworkInfo = connectivityManager.activeNetworkInfo
		return activeNetworkInfo != null && activeNetworkInfo.isConnected
	}
}
