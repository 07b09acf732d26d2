package app.download

/**
 * State of the image-pack download that ImageDownloadManager publishes on its stateFlow and the
 * download dialog and progress indicator draw.
 */
sealed class DownloadState

/** No download, prompt or check is running. */
object IdleState : DownloadState()

/** checkAndPrompt is looking at the connection. */
object CheckingState : DownloadState()

/** A pack is wanted but the device has no WiFi connection. */
object NoWifiState : DownloadState()
