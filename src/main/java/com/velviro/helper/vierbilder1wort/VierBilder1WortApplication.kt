package com.velviro.helper.vierbilder1wort

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.compose.runtime.internal.StabilityInferred

import app.cache.ImageCacheFactory

import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import coil3.network.ktor3.KtorNetworkFetcherFactory
import coil3.request.CachePolicy
import coil3.request.crossfade

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

import app.subscription.SubscriptionManager
import settings.ImageConfig

import subscription.UserChoice
import app.subscription.UserTier

@StabilityInferred(parameters = 0)
open class VierBilder1WortApplication : Application(), SingletonImageLoader.Factory {
    // Image loader with a network fetcher, memory and disk caches and crossfade
    override fun newImageLoader(context: Context): ImageLoader {
        // The network fetcher is the only component registered here, so no interceptors,
        // mappers, keyers or decoders are added.
        val builder = ImageLoader.Builder(context)
        val engine = OkHttpEngine(OkHttpConfig())
        val httpClient = HttpClient(engine) {
            install(ContentNegotiation) { json() }
        }
        // The network fetcher is the only fetcher and is registered for coil3.Uri data.
        builder.components { add(KtorNetworkFetcherFactory(httpClient = { httpClient })) }
        // Both caches are handed over as lazy values rather than built while the loader is being
        // configured.
        builder.memoryCache { ImageCacheFactory(context, 0).invoke() as MemoryCache }
        builder.diskCache { ImageCacheFactory(context, 1).invoke() as DiskCache }
        builder.memoryCachePolicy(CachePolicy.ENABLED)
        builder.diskCachePolicy(CachePolicy.ENABLED)
        builder.networkCachePolicy(CachePolicy.ENABLED)
        builder.crossfade(true)
        return builder.build()
    }

    override fun onCreate() {
        super.onCreate()
        // This is set at the start of onCreate, which runs before any activity, so image code
        // reading ImageConfig.context finds it set.
        ImageConfig.context = applicationContext
        Log.d("ImageConfig", "ImageConfig initialized with context")

        // Mode 0 keeps the preferences file private to this app.
        val sharedPreferences = getSharedPreferences("subscription_prefs", 0)
        SubscriptionManager.preferences = sharedPreferences
        // Only "free" and "premium" map to a tier; a missing key or any other string gives
        // UNKNOWN.
        val userChoice = sharedPreferences?.getString("user_choice", null)
        if (userChoice == "free") {
            UserChoice.mutableUserTier.value = UserTier.FREE_WITH_ADS
        } else if (userChoice == "premium") {
            UserChoice.mutableUserTier.value = UserTier.PREMIUM
        } else {
            UserChoice.mutableUserTier.value = UserTier.UNKNOWN
        }
        Log.d("SubscriptionManager", "Loaded user choice: " + userChoice + " -> " + UserChoice.userTier.value)

        // Billing client with the subscription manager as purchases listener
        // The builder needs both a purchases listener and pending-purchases params, and stops with
        // an exception if either is missing.
        val billingClient = BillingClient.newBuilder(this)
            .setListener(SubscriptionManager.instance)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        // SubscriptionManager holds the client before startConnection is called.
        SubscriptionManager.billingClient = billingClient
        // The connection is started from Application.onCreate, so this runs once per process.
        billingClient.startConnection(subscription.SubscriptionManager())
    }
}
