/*
 * Holds four shared composable lambdas, each built once at class load with tracking off and its
 * own key.
 */
package app.gallery.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose.ComposeLambdaDispatch;

public abstract class ScreenLambdas {
    public static final ComposableLambda titleContent = ComposableLambdaKt.composableLambdaInstance(1001981981, false, new ComposeLambdaDispatch(6));
    public static final ComposableLambda bodyContent = ComposableLambdaKt.composableLambdaInstance(78814555, false, new ComposeLambdaDispatch(7));
    /**
     * The last two take d_2 bodies, while the first two use ComposeLambdaDispatch with 6 and 7.
     */
    public static final ComposableLambda actionContent = ComposableLambdaKt.composableLambdaInstance(772535798, false, new androidx.compose.ui.text.d_2(20));
    public static final ComposableLambda footerContent = ComposableLambdaKt.composableLambdaInstance(-1836531563, false, new androidx.compose.ui.text.d_2(21));
}
