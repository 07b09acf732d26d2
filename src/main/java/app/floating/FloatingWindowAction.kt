/*
 * Turns one of three window commands, chosen by actionId, into a no-argument callback that
 * rewrites the service's layout params. The shared state flag is set for action 0, cleared for
 * action 1 and flipped for any other id. For action 1 and for the full-screen toggle, the new
 * params go to the window manager, and widthState and heightState are then set from them so
 * Compose sees the new size.
 */
package app.floating

import androidx.compose.runtime.MutableState
import com.velviro.helper.vierbilder1wort.floating.FloatingWindowService

class FloatingWindowAction(
    private val service: FloatingWindowService,
    private val state: MutableState<Boolean>,
    private val actionId: Int
) : () -> Unit
{
    override fun invoke()
    {
        when
        {
            actionId == 0 -> {
                state.value = true
                service.resizeToCollapsed()
            }
            actionId == 1 -> {
                state.value = false
                service.isExpanded.value = true
                // Action 1 sizes the window to the service's stored windowWidth by windowHeight
                // but leaves x and y where they are.
                service.layoutParams.width = service.windowWidth
                service.layoutParams.height = service.windowHeight
                service.windowManager.updateViewLayout(service.composeView, service.layoutParams)
                service.widthState.intValue = service.layoutParams.width
                service.heightState.intValue = service.layoutParams.height
            }
            else -> {
                // Toggle full screen / restore
                state.value = !state.value

                // Entering full screen saves the current bounds into the expanded fields, and
                // restoring reads them back, so a restore only returns the right bounds after an
                // earlier entry has saved them.
                if (state.value) {
                    // was normal => now go full
                    service.expandedWidth = service.layoutParams.width
                    service.expandedHeight = service.layoutParams.height
                    service.expandedX = service.layoutParams.x
                    service.expandedY = service.layoutParams.y

                    service.layoutParams.width = service.screenWidth
                    service.layoutParams.height = service.screenHeight
                    service.layoutParams.x = 0
                    service.layoutParams.y = 0
                } else {
                    // restore
                    service.layoutParams.width = service.expandedWidth
                    service.layoutParams.height = service.expandedHeight
                    service.layoutParams.x = service.expandedX
                    service.layoutParams.y = service.expandedY
                }

                service.windowManager.updateViewLayout(service.composeView, service.layoutParams)
                service.widthState.intValue = service.layoutParams.width
                service.heightState.intValue = service.layoutParams.height
            }
        }
    }
}
