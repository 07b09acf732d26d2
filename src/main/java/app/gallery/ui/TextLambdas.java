/*
 * Holds six shared composable lambdas, each built once at class load with tracking off and its own
 * key.
 */
package app.gallery.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose.ComposeLambdaDispatch;

public abstract class TextLambdas {
    public static final ComposableLambda rowContent = ComposableLambdaKt.composableLambdaInstance(169899421, false, new ComposeLambdaDispatch(9));
    /**
     * Only this one uses a d_2 body; the other five use ComposeLambdaDispatch with 9 to 13.
     */
    public static final ComposableLambda columnContent = ComposableLambdaKt.composableLambdaInstance(-314325436, false, new androidx.compose.ui.text.d_2(22));
    public static final ComposableLambda iconContent = ComposableLambdaKt.composableLambdaInstance(-241756333, false, new ComposeLambdaDispatch(10));
    public static final ComposableLambda labelContent = ComposableLambdaKt.composableLambdaInstance(1133689479, false, new ComposeLambdaDispatch(11));
    public static final ComposableLambda hintContent = ComposableLambdaKt.composableLambdaInstance(-1051127991, false, new ComposeLambdaDispatch(12));
    public static final ComposableLambda footerContent = ComposableLambdaKt.composableLambdaInstance(1355814490, false, new ComposeLambdaDispatch(13));
}
