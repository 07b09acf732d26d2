/*
 * Holds one shared composable lambda, built once at class load with tracking off and
 * ComposeLambdaDispatch(8) as its body.
 */
package app.gallery.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose.ComposeLambdaDispatch;

public abstract class ButtonLambdas {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-307440443, false, new ComposeLambdaDispatch(8));
}
