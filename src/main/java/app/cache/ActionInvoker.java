/*
 * No-argument action bound to a download controller. Modes 0 and 1 cancel the download. Any other
 * mode resets the controller's state flow to IdleState without cancelling.
 */
package app.cache;

import app.download.DownloadController;
import app.download.IdleState;
import app.download.ImageDownloadManager;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int mode;
    public final DownloadController controller;

    /**
     * The controller must be an ImageDownloadManager. The cast runs on each invoke, not here, and
     * throws ClassCastException there if the type is wrong.
     */
    public ActionInvoker(DownloadController downloadController, int mode) {
        this.mode = mode;
        this.controller = downloadController;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((ImageDownloadManager) this.controller).cancelDownload();
                return Unit.INSTANCE;
            case 1:
                ((ImageDownloadManager) this.controller).cancelDownload();
                return Unit.INSTANCE;
            default:
                ((ImageDownloadManager) this.controller).stateFlow.setValue(IdleState.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
