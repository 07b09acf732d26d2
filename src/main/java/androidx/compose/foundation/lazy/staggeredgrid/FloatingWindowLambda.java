/*
 * Builds the floating word-search window's Compose content and the callbacks it hands down, from
 * one class whose instances differ only in kind. The content reads the color settings once, keeps
 * two remembered flags, and passes FloatingWindowContent new instances of this class along with
 * FloatingWindowAction and StateSetter objects over the service's state. Kinds 1 and 2 share state
 * through the service: 1 copies the current layout size into the start fields, and each 2 then
 * adds its drag to them, so a resize has to begin with 1 for the drag to count from the real size.
 */
package androidx.compose.foundation.lazy.staggeredgrid;

import android.view.WindowManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;

import com.velviro.helper.vierbilder1wort.floating.FloatingWindowService;
import com.velviro.helper.vierbilder1wort.settings.FloatingWindowColorSettings;

import app.floating.FloatingWindowAction;
import app.floating.FloatingWindowContentKt;
import app.floating.StateSetter;
import di.AppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The floating window's lambdas, merged into one class; kind picks the body. 3 is the content of
 * the service's ComposeView (a Function2 of composer and changed flags), 0 closes the window by
 * stopping the service, 1 starts a resize from the corner handle and 2 resizes by a drag's
 * (dx, dy) in pixels; any other kind does nothing. The arity given to Lambda follows the kind, so
 * Kotlin's casts see a Function2 for 2 and 3 and a Function0 otherwise.
 */
public final class FloatingWindowLambda extends Lambda implements Function0, Function2 {
    public final FloatingWindowService service;
    public final AppContainer container;
    public final ComposeView view;
    public final int kind;

    public FloatingWindowLambda(FloatingWindowService service, AppContainer container, ComposeView view, int kind) {
        super(kind == 2 || kind == 3 ? 2 : 0);
        this.service = service;
        this.container = container;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FloatingWindowService service = this.service;
        switch (kind) {
            case 0 -> service.stopSelf();
            case 1 -> {
                // The resize starts from the window's current size.
                service.setStartWidthPinch(service.getLayoutParams().width);
                service.setStartHeightPinch(service.getLayoutParams().height);
            }
            default -> { }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kind 2 is called with boxed Floats and kind 3 with a Composer and a boxed Integer; the
        // casts below hold only for those two kinds.
        if (kind == 2) {
            resize((Float)first, (Float)second);
            return Unit.INSTANCE;
        }
        Composer composer = (Composer)first;
        int changed = ((Integer)second).intValue();
        // Bit 0 of changed forces the body to run, and (changed & 3) != 2 reports that the
        // arguments may differ. E.g. changed 2 gives false and 0, so the composer may skip the
        // whole body when nothing it reads was invalidated.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The settings are read once, when the window is composed for the first time.
        Object settings = composer.rememberedValue();
        // Empty marks a slot filled for the first time; later compositions get the stored object
        // back, so colors changed elsewhere appear only when this content is composed anew.
        if (settings == Composer.Companion.getEmpty()) {
            settings = container.getSettingsStore().loadFloatingWindowColors();
            composer.updateRememberedValue(settings);
        }
        FloatingWindowColorSettings colors = (FloatingWindowColorSettings)settings;
        // The two flags take consecutive remembered slots after the settings, so their order must
        // stay the same between compositions; swapping the lines would swap keyboard and
        // fullscreen state.
        MutableState<Boolean> keyboardVisible = rememberFlag(composer);
        MutableState<Boolean> fullscreen = rememberFlag(composer);
        FloatingWindowService service = this.service;
        // The window counts as focused while it is expanded: an outside touch collapses it.
        FloatingWindowContentKt.FloatingWindowContent(
                container.getWordSearchViewModel(),
                service.isMinimized().getValue(),
                service.isExpanded().getValue(),
                fullscreen.getValue(),
                keyboardVisible.getValue(),
                colors.getAlphaFocused(),
                colors.getAlphaUnfocused(),
                colors.getBorderColorHex(),
                colors.getKeyboardMode(),
                new FloatingWindowLambda(service, container, view, 0),
                new FloatingWindowAction(service, service.isMinimized(), 0),
                new FloatingWindowAction(service, service.isMinimized(), 1),
                new FloatingWindowAction(service, fullscreen, 2),
                new StateSetter(keyboardVisible, 0),
                new FloatingWindowLambda(service, container, view, 1),
                new FloatingWindowLambda(service, container, view, 2),
                new FloatingWindowLambda(service, container, view, 4),
                Modifier.Companion,
                composer, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * Takes the composer's next slot, storing a false MutableState there on first composition and
     * returning that same state at this position afterwards; with structural equality, writing an
     * equal Boolean causes no recomposition.
     */
    private static MutableState<Boolean> rememberFlag(Composer composer) {
        Object flag = composer.rememberedValue();
        if (flag == Composer.Companion.getEmpty()) {
            flag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(flag);
        }
        return (MutableState<Boolean>)flag;
    }

    /**
     * Grows or shrinks the window by the drag, kept between the minimum size and the screen, then
     * saves the bounds.
     */
    private void resize(float dx, float dy) {
        FloatingWindowService service = this.service;
        WindowManager.LayoutParams params = service.getLayoutParams();
        float density = service.getResources().getDisplayMetrics().density;
        // The service's minimums are in dp and become whole pixels here, e.g. 200 dp at density
        // 2.75 gives 550 px.
        int minWidth = (int)(service.getMinWidthDp() * density);
        int minHeight = (int)(service.getMinHeightDp() * density);
        // The drag adds up from the size at its start, so a window held at its minimum follows
        // the finger again as soon as the drag comes back.
        service.setStartWidthPinch(service.getStartWidthPinch() + (int)dx);
        service.setStartHeightPinch(service.getStartHeightPinch() + (int)dy);
        // The screen cap applies first and the minimum last, so the minimum wins where the two
        // conflict. E.g. with minimum 550 and screen 1080, a start of 500 gives 550 and a start of
        // 1200 gives 1080.
        params.width = Math.max(minWidth, Math.min(service.getScreenWidth(), service.getStartWidthPinch()));
        params.height = Math.max(minHeight, Math.min(service.getScreenHeight(), service.getStartHeightPinch()));
        // The view is laid out before the size states change and the bounds are saved, and all
        // three use the clamped values.
        service.getWindowManager().updateViewLayout(service.getComposeView(), params);
        service.getWidthState().setIntValue(params.width);
        service.getHeightState().setIntValue(params.height);
        service.saveWindowBounds();
    }
}
