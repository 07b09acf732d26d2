/*
 * Runs a floating overlay window with Compose content as a started Android service. onCreate reads
 * the saved size and position from preferences, clamps them to the screen, builds the layout
 * params and a ComposeView that uses the service as its lifecycle and saved-state owner, attaches
 * a touch listener, and adds the view to the WindowManager. The Compose states declared here are
 * shared by the service, the content lambda and the touch listener. saveWindowBounds writes the
 * bounds back, and onDestroy calls it before removing the view. resizeToCollapsed shrinks the
 * window to a small square and keeps the earlier size.
 */
package com.velviro.helper.vierbilder1wort.floating

import di.AppContainer
import android.app.Service
import android.graphics.PixelFormat
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.MotionEvent
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlin.jvm.internal.Ref
import kotlin.math.pow
import kotlin.math.sqrt
import app.floating.FloatingWindowTouchListener
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import app.settings.SettingsStore
import com.velviro.helper.vierbilder1wort.R

class FloatingWindowService : Service(), LifecycleOwner, SavedStateRegistryOwner {
    lateinit var windowManager: WindowManager
    lateinit var settingsRepository: SettingsStore

    lateinit var layoutParams: LayoutParams
    var composeView: ComposeView? = null
    /**
     * Set in onCreate. screenHeight leaves out 25 dp at the bottom of the display height.
     */
    var screenWidth = 0
    var screenHeight = 0

    var pendingResizeFlag = 0

    var lastPinchDistance = 0.0

    var unusedHeightValue = 0
    var expandedX = 0
    val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    val savedStateController: SavedStateRegistryController = SavedStateRegistryController.create(this)

    /**
     * Used as pixel limits when onCreate clamps the window size, although the collapsed sizes
     * below are in dp.
     */
    val minWidth = 200
    val minHeight = 100
    var windowWidth = 320
    var windowHeight: Int = 520
    val collapsedWidth = 56
    val collapsedHeight = 56
    /**
     * Initialised from windowWidth and windowHeight when the service is constructed, so they start
     * at 320 and 520 even after onCreate changes the window size.
     */
    var expandedWidth = windowWidth
    var expandedHeight = windowHeight
    var expandedY = 100

    /**
     * These states trigger recomposition in the content when they change; widthState and
     * heightState start at 320 and 520 until onCreate overwrites them.
     */
    val isMoving: MutableState<Boolean> = mutableStateOf(false)

    val isExpanded: MutableState<Boolean> = mutableStateOf(true)

    val isPinching: MutableState<Boolean> = mutableStateOf(false)
    val widthState: MutableIntState = mutableIntStateOf(320)

    val heightState: MutableIntState = mutableIntStateOf(520)

    /** Whether the window shows only the round button; read by the touch listener and the content. */
    val isMinimized: MutableState<Boolean> = mutableStateOf(false)

    /** Window size when a pinch or a resize drag began, in pixels. */
    var startWidthPinch = 0
    var startHeightPinch = 0

    /** The smallest size a pinch may give the window, in dp. */
    val minWidthDp get() = minWidth
    val minHeightDp get() = minHeight

    override fun onCreate() {
        super.onCreate()
        running = true
        // The saved-state registry has to be restored while the lifecycle is still INITIALIZED, so
        // this call comes before the switch to CREATED.
        savedStateController.performRestore(null)
        val lifecycle = this.lifecycleRegistry
        lifecycle.currentState = Lifecycle.State.CREATED
        val displayMetrics = this.resources.displayMetrics
        this.screenWidth = displayMetrics.widthPixels
        // Example: a display 2400 px high at density 2.75 gives 2400 - 68.75 = 2331.25, which is
        // truncated to 2331.
        this.screenHeight = (displayMetrics.heightPixels - 25 * displayMetrics.density).toInt()
        this.windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val appContainer = AppContainer(this.applicationContext)
        this.settingsRepository = appContainer.settingsStore
        // TYPE_APPLICATION_OVERLAY has to be used from API 26 on; older releases fall back to the
        // deprecated TYPE_PHONE.
        val defaultWindowType = if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) LayoutParams.TYPE_APPLICATION_OVERLAY else @Suppress("DEPRECATION") LayoutParams.TYPE_PHONE
        val screenHeight = this.screenHeight
        val savedWidth = this.settingsRepository.prefs.getInt("FLOATING_WINDOW_WIDTH", -1)
        val savedHeight = this.settingsRepository.prefs.getInt("FLOATING_WINDOW_HEIGHT", -1)
        val lastX = this.settingsRepository.prefs.getInt("FLOATING_WINDOW_X", 0)
        val lastY = this.settingsRepository.prefs.getInt("FLOATING_WINDOW_Y", 100)
        // A stored value of -1 or any non-positive size means nothing was saved, so the width
        // falls back to the initial size of the floating-window settings, given in dp.
        val initialSize = appContainer.settingsStore.loadFloatingWindowColors()
        this.windowWidth = if (savedWidth > 0) savedWidth else (initialSize.initialWidth * displayMetrics.density).toInt()
        this.windowHeight = if (savedHeight > 0) savedHeight else (initialSize.initialHeight * displayMetrics.density).toInt()
        // Example: an initial width of 300 dp at density 2 gives 600 px, and on a 1080 px wide
        // screen it stays 600; a saved width of 150 is raised to 200.
        this.windowWidth = this.windowWidth.coerceIn(this.minWidth, screenWidth)
        this.windowHeight = this.windowHeight.coerceIn(this.minHeight, screenHeight)
        this.widthState.intValue = this.windowWidth
        this.heightState.intValue = this.windowHeight
        // FLAG_NOT_FOCUSABLE keeps key input and the keyboard with the app underneath.
        // FLAG_WATCH_OUTSIDE_TOUCH reports taps outside the window as ACTION_OUTSIDE. TRANSLUCENT
        // allows transparent pixels.
        val windowLayoutParams = LayoutParams(
            this.windowWidth,
            this.windowHeight,
            defaultWindowType,
            LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            PixelFormat.TRANSLUCENT
        )
        windowLayoutParams.gravity = Gravity.TOP or Gravity.START
        // Upper bound for the position, so that the whole window stays on screen. Example: 1080 -
        // 600 = 480, so a saved x of 900 becomes 480.
        val maxX = 0.coerceAtLeast(screenWidth - this.windowWidth)
        val maxY = 0.coerceAtLeast(screenHeight - this.windowHeight)
        // A saved position is only restored together with a saved size
        windowLayoutParams.x = if ((lastX >= 0 && savedWidth > 0)) lastX.coerceIn(0, maxX) else 0
        windowLayoutParams.y = if ((lastY >= 0 && savedHeight > 0)) lastY.coerceIn(0, maxY) else 0
        this.layoutParams = windowLayoutParams
        val composeView = ComposeView(this)
        // View tree owner tags
        composeView.setTag(R.id.view_tree_lifecycle_owner, this)
        composeView.setTag(R.id.view_tree_saved_state_registry_owner, this)
        composeView.setContent(
            composableLambdaInstance(
                1405096952,
                true,
                androidx.compose.foundation.lazy.staggeredgrid.FloatingWindowLambda(this, appContainer, composeView, 3),
            ) as @Composable () -> Unit
        )
        // The listener keeps the window and finger positions from the start of a drag, and whether
        // a drag is under way, in these holders between touch events.
        val startWindowX = Ref.IntRef()
        val startWindowY = Ref.IntRef()
        val startTouchX = Ref.FloatRef()
        val startTouchY = Ref.FloatRef()
        val dragging = Ref.BooleanRef()
        composeView.setOnTouchListener(FloatingWindowTouchListener(
            this,
            startWindowX,
            startWindowY,
            startTouchX,
            startTouchY,
            dragging
        ))
        this.composeView = composeView
        // The view is attached before the lifecycle reaches STARTED and RESUMED, so the
        // composition runs as soon as it is shown.
        this.windowManager.addView(this.composeView, this.layoutParams)
        lifecycle.currentState = Lifecycle.State.STARTED
        lifecycle.currentState = Lifecycle.State.RESUMED
    }

    /**
     * Flushes the current window bounds to user preferences.
     */
    fun saveWindowBounds() {
        // While isMoving is true, nothing is written.
        if (!isMoving.value) {
            // Each value is written with its own editor, and apply stores it in the background.
            settingsRepository.prefs.edit().putInt("FLOATING_WINDOW_X", this.layoutParams.x).apply()
            settingsRepository.prefs.edit().putInt("FLOATING_WINDOW_Y", this.layoutParams.y).apply()
            // A minimized window keeps its expanded size in windowWidth and windowHeight.
            val currentWidth = if (isMinimized.value) this.windowWidth else this.layoutParams.width
            settingsRepository.prefs.edit().putInt("FLOATING_WINDOW_WIDTH", currentWidth).apply()
            val currentHeight = if (isMinimized.value) this.windowHeight else this.layoutParams.height
            settingsRepository.prefs.edit().putInt("FLOATING_WINDOW_HEIGHT", currentHeight).apply()
        }
    }

    override val lifecycle: Lifecycle
        get() = this.lifecycleRegistry

    override val savedStateRegistry: SavedStateRegistry
        get() = this.savedStateController.savedStateRegistry


    /**
     * The service is only started, never bound, so binding gives no interface.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        // The bounds are saved while layoutParams still describe the visible window. Only after
        // that does the lifecycle go to DESTROYED and the view get removed.
        running = false
        this.saveWindowBounds()
        val lifecycle = this.lifecycleRegistry
        lifecycle.currentState = Lifecycle.State.DESTROYED

        val composeView = this.composeView
        // composeView stays null if onCreate did not reach the point where it is assigned, and
        // then no removeView call is made.
        if (composeView != null) {
            this.windowManager.removeView(composeView)
        }
        super.onDestroy()
    }

    /**
     * The current pixel size is kept in windowWidth and windowHeight, where saveWindowBounds reads
     * it while the window is minimized. The collapsed size in dp is then scaled by density, so at
     * density 3 the window becomes 168 by 168 px. The state values are updated to match.
     */
    fun resizeToCollapsed() {
        val displayDensity = this.resources.displayMetrics.density
        this.windowWidth = this.layoutParams.width
        this.windowHeight = this.layoutParams.height
        this.layoutParams.width = (this.collapsedWidth * displayDensity).toInt()
        this.layoutParams.height = (this.collapsedHeight * displayDensity).toInt()
        this.windowManager.updateViewLayout(this.composeView, this.layoutParams)
        this.widthState.intValue = this.layoutParams.width
        this.heightState.intValue = this.layoutParams.height
    }

    companion object {
        /**
         * Set to true in onCreate and to false in onDestroy, so it can be read without a service
         * instance.
         */
        var running: Boolean = false

        /**
         * Computes the pixel distance between the first two pointers in a multi-touch [event].
         *
         * @param event The MotionEvent containing pointer data.
         * @return Euclidean distance between pointer 0 and pointer 1, or 0.0 if fewer than 2 pointers.
         */
        fun distanceBetweenPointers(event: MotionEvent): Double {
            if (event.pointerCount < 2) {
                return 0.0
            }
            var x0 = event.getX(0)
            var y0 = event.getY(0)
            var x1 = event.getX(1)
            var y1 = event.getY(1)
            // Example: pointers at (100, 200) and (400, 600) give dx 300 and dy 400, so the
            // distance is 500.
            return sqrt(
                (x0 - x1).toDouble().pow(2.0)
                        + (y0 - y1).toDouble().pow(2.0)
            )
        }
    }
}
