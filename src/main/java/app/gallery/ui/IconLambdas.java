/*
 * Holds one shared composable lambda, built once at class load with tracking off and
 * ComposeLambdaDispatch(15) as its body.
 */
package app.gallery.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose.ComposeLambdaDispatch;

public abstract class IconLambdas {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-1347786083, false, new ComposeLambdaDispatch(15));
}
