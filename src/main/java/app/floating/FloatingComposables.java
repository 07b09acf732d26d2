/*
 * Holds one shared composable lambda, created once when the class initializes and reused by every
 * reader of content.
 */
package app.floating;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.d_2;

public abstract class FloatingComposables {
    public static final ComposableLambda content =
            ComposableLambdaKt.composableLambdaInstance(-2135993270, false, new d_2(17));

}
