/*
 * Holds one shared composable lambda, built once at class load with tracking off and
 * ComposeLambdaDispatch(14) as its body.
 */
package app.gallery.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose.ComposeLambdaDispatch;

public abstract class HeaderLambdas {
    public static final ComposableLambda headerContent = ComposableLambdaKt.composableLambdaInstance(1125332225, false, new ComposeLambdaDispatch(14));
}
