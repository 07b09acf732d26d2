/*
 * Provides helpers that several tests share to shape the device around them. One gives the shadow
 * ConnectivityManager a WiFi network. Another runs a stub image server whose address reaches the
 * app through the images.baseUrl system property. A third counts the AdView instances in a view
 * tree. Server start and stop come in pairs, because the property stays set until stopImageServer
 * clears it.
 */
package app.theme

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import imageserver.ImageServer
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Test steps shared by several tests: the device's WiFi, the stub image server and the ad views shown. */

/** Makes the active network a WiFi network. */
fun connectWifi(context: Context) {
    val cm = context.getSystemService(ConnectivityManager::class.java)!!
    // The capabilities are set only for the active network, so only code asking about that network
    // sees WiFi.
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/** Starts the stub image server on a free port and points the app's images.baseUrl at it. */
fun startImageServer(): ImageServer =
    ImageServer(0, File("stubs/imageserver/files")).also { System.setProperty("images.baseUrl", it.baseUrl()) }

fun stopImageServer(server: ImageServer) {
    server.stop()
    // Clearing the property after stopping keeps later tests from using a port that no longer
    // answers.
    System.clearProperty("images.baseUrl")
}

/** The AdViews in the view tree under [view]. */
fun countAdViews(view: View): Int =
    (if (view is AdView) 1 else 0) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { countAdViews(g.getChildAt(it)) } } ?: 0)
