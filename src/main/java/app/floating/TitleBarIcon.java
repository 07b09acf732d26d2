/*
 * Draws one 16 dp title bar icon whose glyph and content description depend on a stored boolean.
 * Each invoke first asks the composer whether it must execute, given the changed flags, and skips
 * the whole group when allowed. Otherwise it reads the secondary text color from LocalAppColors as
 * the tint and draws the icon. The two branches differ only in icons, labels and trace keys.
 */
package app.floating;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FullscreenExitKt;
import androidx.compose.material.icons.filled.FullscreenKt;
import androidx.compose.material.icons.filled.KeyboardHideKt;
import androidx.compose.material.icons.filled.KeyboardKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import app.theme.AppColors;
import app.theme.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Title bar icon for the keyboard toggle (kind 0) or the fullscreen toggle.
 */
public final class TitleBarIcon implements Function2 {
	 /**
	  * True selects KeyboardHide or FullscreenExit with matching labels; false selects Keyboard or
	  * Fullscreen.
	  */
	 public final boolean expanded;
    /**
     * Only 0 picks the keyboard icons; any other value, negative ones included, falls to the
     * fullscreen branch.
     */
    public final int kind;

    public TitleBarIcon(boolean expanded, int kind) {
        this.kind = kind;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer)composerArg;
                int changed = ((Integer)changedArg).intValue();
                // The first argument is false only when the low two bits of changed are exactly 2.
                // For example, changed 2 lets the composer skip, while changed 0 or 3 passes true;
                // bit 0 is passed separately.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Every trace call is guarded by isTraceInProgress, so this start pairs with
                    // the final end after the icon is drawn. Dropping either guard would unbalance
                    // the trace.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1929347774, changed, -1, "com.velviro.helper.vierbilder1wort.floating.TitleBar.<anonymous>.<anonymous> (FloatingWindowContent.kt:469)");
                    }

                    ImageVector icon;
                    String description;
                    if (expanded) {
                        icon = KeyboardHideKt.getKeyboardHide(Icons.INSTANCE.getDefault());
                        description = "Hide Keyboard";
                    } else {
                        icon = KeyboardKt.getKeyboard(Icons.INSTANCE.getDefault());
                        description = "Show Keyboard";
                    }

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1316560240, 6, -1, "com.velviro.helper.vierbilder1wort.ui.theme.AppColors.<get-TextSecondary> (AppTheme.kt:77)");
                    }
                    // The tint is read through composer.consume, so this group depends on the
                    // AppColors provided through LocalAppColors.
                    long tint = ((AppColors)composer.consume(AppTheme.LocalAppColors)).textSecondary;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The size modifier fixes the icon at 16 dp on both sides, whichever glyph was
                    // chosen above.
                    IconKt.Icon_ww6aTOc(icon, description, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16)), tint, composer, 384, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When execution is skipped, the composer must still move past this group's
                    // slots, and skipToGroupEnd does that.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer)composerArg;
                int changed = ((Integer)changedArg).intValue();
                // This is the same skip test as in the keyboard branch: only changed values whose
                // low two bits are 2 give the composer the option to skip.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1565485355, changed, -1, "com.velviro.helper.vierbilder1wort.floating.TitleBar.<anonymous>.<anonymous> (FloatingWindowContent.kt:482)");
                    }

                    ImageVector icon;
                    String description;
                    if (expanded) {
                        icon = FullscreenExitKt.getFullscreenExit(Icons.INSTANCE.getDefault());
                        description = "Exit Fullscreen";
                    } else {
                        icon = FullscreenKt.getFullscreen(Icons.INSTANCE.getDefault());
                        description = "Fullscreen";
                    }

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1316560240, 6, -1, "com.velviro.helper.vierbilder1wort.ui.theme.AppColors.<get-TextSecondary> (AppTheme.kt:77)");
                    }
                    long tint = ((AppColors)composer.consume(AppTheme.LocalAppColors)).textSecondary;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    IconKt.Icon_ww6aTOc(icon, description, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16)), tint, composer, 384, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
