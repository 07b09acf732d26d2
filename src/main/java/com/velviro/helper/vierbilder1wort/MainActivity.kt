/*
 * Sets up the app's main screen: it builds the dependency container, seeds the ad-consent state
 * from stored preferences, requests a consent information update and then shows the composable app
 * content. The content goes into an existing ComposeView when that is already the first child of
 * the content view. Otherwise a new ComposeView is made, the activity is registered as view-tree
 * owner wherever none exists, and the new view becomes the content view.
 */
package com.velviro.helper.vierbilder1wort

import android.os.Bundle
import android.view.ViewGroup

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner

import com.google.android.gms.internal.consent_sdk.ConsentSdkComponents
import com.google.android.ump.ConsentRequestParameters

import app.ads.ConsentPrefs
import app.ads.ConsentResultHandler

import di.AppContainer

import subscription.UserChoice

import ui.AppContent
import ui.ConsentFormCallback

@StabilityInferred(parameters = 0)
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge: transparent status bar, scrimmed navigation bar, dark mode taken from the resources
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        val container = AppContainer(applicationContext)
        val prefs = ConsentPrefs.instance(this)
        // The stored consent value is written before the content is set, so the composed UI starts
        // from the last saved choice.
        UserChoice.adConsent.value = prefs.hasAdConsent()

        val consentFormCallback = ConsentFormCallback(this, 20)
        val consentInfo = ConsentSdkComponents.get(this).consentInformationProvider.get()
        val requestParams = ConsentRequestParameters(7)
        // When the provider returns null, no update is requested, and UserChoice keeps the stored
        // value.
        if (consentInfo != null) {
            // Each callback gets its own handler instance, both sharing the same prefs and
            // consent form callback.
            consentInfo.requestConsentInfoUpdate(
                this,
                requestParams,
                ConsentResultHandler(prefs, consentFormCallback),
                ConsentResultHandler(prefs, consentFormCallback)
            )
        }

        // The lambda wraps AppContent built with the container and is created once, whichever
        // ComposeView then receives it.
        val content = composableLambdaInstance(-1445126912, true, AppContent(container, 10))
        // Reuse the ComposeView if the content view is already one
        val existingView = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
        if (existingView != null) {
            existingView.setParentCompositionContext(null)
            existingView.setContent(content as @Composable () -> Unit)
            // Returning here skips owner registration and setContentView, since the reused view
            // already sits in the content view.
            return
        }
        val composeView = ComposeView(this)
        composeView.setParentCompositionContext(null)
        composeView.setContent(content as @Composable () -> Unit)
        // Register this activity as the view tree's lifecycle, view model store and saved state owner
        val ownerView = window.decorView
        // Each owner tag is set only when the lookup finds none, so an owner already present in
        // the tree is kept.
        if (ownerView.findViewTreeLifecycleOwner() == null) {
            ownerView.setTag(R.id.view_tree_lifecycle_owner, this)
        }
        if (ownerView.findViewTreeViewModelStoreOwner() == null) {
            ownerView.setTag(R.id.view_tree_view_model_store_owner, this)
        }
        if (ownerView.findViewTreeSavedStateRegistryOwner() == null) {
            ownerView.setTag(R.id.view_tree_saved_state_registry_owner, this)
        }
        setContentView(composeView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
