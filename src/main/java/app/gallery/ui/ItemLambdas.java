/*
 * Holds one shared composable lambda, built once at class load with tracking off and a d_2 body.
 */
package app.gallery.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ItemLambdas {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(334643483, false, new androidx.compose.ui.text.d_2(23));
}
