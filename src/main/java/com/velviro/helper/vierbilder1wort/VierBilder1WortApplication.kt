package com.velviro.helper.vierbilder1wort

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.compose.runtime.internal.StabilityInferred

import billing.BillingClientBuilder

import billingclient.AlternativeBillingClient
import billingclient.BillingClientImpl

import billingsetup.BillingSetup

import cache.CacheFactory

import client.ClientSupplier

import config.OkHttpDefaults

import httpclient.HttpClient
import httpclient.HttpClientConfig

import image.ComponentRegistry
import image.ExtrasBuilder
import image.FactoryEntry
import image.ImageLoader
import image.ImageLoaderFactory
import image.ImageUri

import imageloader.ImageLoaderBuilder

import kotlinx.serialization.json.a_2

import negotiation.ContentNegotiation

import network.ListUtils
import network.NetworkFetcherFactory

import okhttp.EngineConfig
import okhttp.OkHttpEngine

import request.ImageRequests
import request.RequestDefaults

import settings.ImageConfig

import subscription.SubscriptionManager
import subscription.UserChoice
import app.subscription.UserTier

import transition.CrossfadeTransitionFactory

@StabilityInferred(parameters = 0)
class VierBilder1WortApplication : Application(), ImageLoaderFactory {
    // Image loader with a network fetcher, memory and disk caches and crossfade
    override fun newImageLoader(context: Context): ImageLoader {
        // The empty lists stay empty apart from one fetcher entry, so no interceptors, mappers,
        // keyers or decoders are registered here.
        val builder = ImageLoaderBuilder(context)
        val interceptors = ArrayList<Any>()
        val mappers = ArrayList<Any>()
        val keyers = ArrayList<Any>()
        val fetcherFactories = ArrayList<Any>()
        val decoderFactories = ArrayList<Any>()
        val engineConfig = EngineConfig()
        engineConfig.config = OkHttpDefaults(10)
        engineConfig.clientCacheSize = 10
        val engine = OkHttpEngine(engineConfig)
        val clientConfig = HttpClientConfig()
        clientConfig.install(ContentNegotiation.plugin, a_2(11))
        val httpClient = HttpClient(engine, clientConfig, false)
        val clientSupplier = ClientSupplier(httpClient, 15)
        val fetcherFactory = NetworkFetcherFactory(clientSupplier)
        val type = ImageUri::class
        // The network fetcher is the only fetcher and is registered for ImageUri data.
        fetcherFactories.add(FactoryEntry(0, fetcherFactory, type))
        builder.componentRegistry = ComponentRegistry(
            ListUtils.toImmutableList(interceptors),
            ListUtils.toImmutableList(mappers),
            ListUtils.toImmutableList(keyers),
            ListUtils.toImmutableList(fetcherFactories),
            ListUtils.toImmutableList(decoderFactories)
        )
        // Both caches are handed over as lazy values rather than built while the loader is being
        // configured.
        builder.memoryCacheLazy = ImageConfig.createLazy(CacheFactory(context, 0))
        builder.diskCacheLazy = ImageConfig.createLazy(CacheFactory(context, 1))
        // The defaults are copied three times, each from the previous result, so every step layers
        // over the ones before; reordering matters where steps touch the same fields.
        val memoryCacheDefaults = RequestDefaults.copyDefaults(builder.defaults as RequestDefaults, null, 16367)
        builder.defaults = memoryCacheDefaults
        val diskCacheDefaults = RequestDefaults.copyDefaults(memoryCacheDefaults, null, 16351)
        builder.defaults = diskCacheDefaults
        builder.defaults = RequestDefaults.copyDefaults(diskCacheDefaults, null, 16319)
        val crossfadeFactory = CrossfadeTransitionFactory(0)
        val extras = builder.extras as ExtrasBuilder
        // Crossfade is attached through the builder's extras map under the transition key, not
        // through a separate setter.
        extras.map.put(ImageRequests.transitionFactoryKey, crossfadeFactory)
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
        SubscriptionManager.prefs = sharedPreferences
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
        val billingBuilder = BillingClientBuilder(this)
        billingBuilder.listener = SubscriptionManager
        billingBuilder.pendingPurchasesParams = BillingSetup()
        // The builder needs both a purchases listener and pending-purchases params, and stops with
        // an exception if either is missing.
        if (billingBuilder.listener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        if (billingBuilder.pendingPurchasesParams == null) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        val billingClient: BillingClientImpl
        if (billingBuilder.listener != null) {
            val pendingPurchasesParams = billingBuilder.pendingPurchasesParams as BillingSetup
            val purchasesUpdatedListener = billingBuilder.listener as SubscriptionManager
            // usesAlternativeClient chooses the client class; both classes get the same params,
            // listener and builder.
            billingClient = if (billingBuilder.usesAlternativeClient()) {
                AlternativeBillingClient(pendingPurchasesParams, this, purchasesUpdatedListener, billingBuilder)
            } else {
                BillingClientImpl(pendingPurchasesParams, this, purchasesUpdatedListener, billingBuilder)
            }
        } else {
            val pendingPurchasesParams = billingBuilder.pendingPurchasesParams as BillingSetup
            billingClient = if (billingBuilder.usesAlternativeClient()) {
                AlternativeBillingClient(pendingPurchasesParams, this, billingBuilder)
            } else {
                BillingClientImpl(pendingPurchasesParams, this, billingBuilder)
            }
        }
        // SubscriptionManager holds the client before startConnection is called.
        SubscriptionManager.billingClient = billingClient
        // The connection is started from Application.onCreate, so this runs once per process.
        billingClient.startConnection(BillingSetup())
    }
}
