/*
 * Holds two shared composable lambdas, built once at class load with tracking off, whose bodies
 * are g_2 instances made with 1 and 2.
 */
package app.gallery.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SelectionHandleLambdas {
    public static final ComposableLambda startHandle = ComposableLambdaKt.composableLambdaInstance(-698973612, false, new androidx.compose.foundation.text.selection.g_2(1));
    public static final ComposableLambda endHandle = ComposableLambdaKt.composableLambdaInstance(-1538351010, false, new androidx.compose.foundation.text.selection.g_2(2));
}
