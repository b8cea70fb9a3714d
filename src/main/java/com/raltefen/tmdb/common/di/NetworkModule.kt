package com.raltefen.tmdb.common.di

import android.content.Context
import app.network.gson.GsonConverterFactory
import com.google.gson.Gson
import com.raltefen.tmdb.common.constant.TmdbConstant
import com.raltefen.tmdb.common.utils.NetworkUtils
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.io.File

/**
 * The TMDB HTTP stack. The base URL is the system property `tmdb.baseUrl` (default
 * [TmdbConstant.TMDB_API_BASE_URL]; it must end with a slash). The bearer token sent in the
 * Authorization header is the system property `tmdb.apiKey`, empty by default (then no header).
 */
object NetworkModule {

    const val BASE_URL_PROPERTY = "tmdb.baseUrl"
    const val API_KEY_PROPERTY = "tmdb.apiKey"
    private const val CACHE_SIZE = 10L * 1024 * 1024
    private const val MAX_STALE_OFFLINE = 60 * 60 * 24 * 7

    val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY, TmdbConstant.TMDB_API_BASE_URL)

    @JvmStatic
    fun interceptAuthHeader(chain: Interceptor.Chain): Response {
        val apiKey = System.getProperty(API_KEY_PROPERTY, "")
        val request = chain.request().newBuilder().header("accept", "application/json")
        if (apiKey.isNotEmpty()) request.header("Authorization", "Bearer $apiKey")
        return chain.proceed(request.build())
    }

    fun provideAuthHeader(): Interceptor = AuthHeaderInterceptor()

    /**
     * Online, answers may be reused for a minute; offline, a cached answer up to a week old is
     * served instead of failing.
     */
    fun provideCacheLogic(context: Context): Interceptor = Interceptor { chain ->
        val cacheControl = if (NetworkUtils.hasNetwork(context)) "public, max-age=60"
        else "public, only-if-cached, max-stale=$MAX_STALE_OFFLINE"
        chain.proceed(chain.request().newBuilder().header("Cache-Control", cacheControl).build())
    }

    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    fun provideConverterFactory(): GsonConverterFactory = GsonConverterFactory(Gson())

    fun provideOkHttpClient(
        context: Context,
        loggingInterceptor: HttpLoggingInterceptor,
        headerInterceptor: Interceptor,
        cacheInterceptor: Interceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .cache(Cache(File(context.cacheDir, "http_cache"), CACHE_SIZE))
        .addInterceptor(headerInterceptor)
        .addInterceptor(cacheInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    fun provideRetrofit(converterFactory: GsonConverterFactory, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()

    /**
     * Image URLs are built (and stored) with the TMDB image hosts of [TmdbConstant]; when
     * `tmdb.baseUrl` is set they are loaded from that host instead, same path.
     */
    @JvmStatic
    fun imageUrl(url: String): String {
        val base = System.getProperty(BASE_URL_PROPERTY)
        if (base == null || base == TmdbConstant.TMDB_API_BASE_URL) return url
        val host = base.toHttpUrl()
        val image = url.toHttpUrl()
        if (image.host != "image.tmdb.org" && image.host != "media.themoviedb.org") return url
        return image.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build().toString()
    }

    /** Interceptor for the image loader's client: applies [imageUrl] to each request. */
    val imageHostInterceptor: Interceptor = Interceptor { chain ->
        val request = chain.request()
        chain.proceed(request.newBuilder().url(imageUrl(request.url.toString())).build())
    }
}
