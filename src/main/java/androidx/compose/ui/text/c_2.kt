/*
 * Turns one untyped argument into a result by running one of many unrelated one-argument
 * operations, picked by the integer e that is fixed at construction. This lets a single class
 * stand in for many ValueCallback instances. invoke casts the input to the type the chosen
 * operation expects and returns that operation's result unchanged. Because e is a val, a given
 * instance runs the same branch on every call.
 */
package androidx.compose.ui.text

import android.content.res.Resources
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.TextFieldValue
import callbacks.ValueCallback
import context.ContextElement
import core.BorderColorEntry
import holders.TextHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.a
import kotlinx.serialization.descriptors.b
import modulekeys.ProcessedModules
import modules.KeyValuePair
import modules.ProcessedModule

/**
 * e is the branch selector. Values 0 to 28 pick their own branch, and any other value, including a
 * negative one, reaches the final branch, which casts the input to ClassSerialDescriptorBuilder.
 */
public class c_2 public constructor(public val e: Int) : ValueCallback {
    public override fun invoke(input: Any?): Any? {
        // Each branch casts input to its own expected type, so a value of the wrong kind for a
        // given e throws ClassCastException. Branches 0 to 12 and 16 hand input on without a cast.
        return when (e) {
            0 -> h(input)
            1 -> r(input)
            2 -> x(input)
            3 -> t(input)
            4 -> s(input)
            5 -> R(input)
            6 -> z(input)
            7 -> H(input)
            8 -> f(input)
            9 -> q(input)
            10 -> e(input)
            11 -> c(input)
            12 -> a(input)
            13 -> FontFamilyResolverImpl.c(input as TypefaceResult.Immutable)
            14 -> FontFamilyResolverImpl.b(input as TypefaceResult.Immutable)
            15 -> FontListFontFamilyTypefaceAdapter.a(input as TypefaceRequest)
            16 -> TextFieldValue.b(input)
            17 -> {
                // 48 and 32 match Android's Configuration night-mode mask and its night-yes value,
                // so the result is true only when the dark UI mode is set; any other night bits
                // give false.
                val resources = input as Resources
                (resources.getConfiguration().uiMode and 48) == 32
            }
            18 -> {
                val bitmap = input as BorderColorEntry
                val str = bitmap.key as String
                val value = bitmap.value
                // A null value drops the separator: key "a" with value 1 gives "a=1", and key "a"
                // with null gives just "a". A key that is not a String throws ClassCastException.
                if (value != null) str + "=" + value else str
            }
            19 -> {
                val charSequence = input as CharSequence
                charSequence.length
            }
            20 -> {
                val charSeq = input as TextHolder
                // Counts the characters of the holder's text, not of the holder itself.
                charSeq.text.length
            }
            21 -> {
                val id = input as Map.Entry<*, *>
                // Rebuilds the entry as a KeyValuePair keyed by the module's value and keeps the
                // entry's value as it is. A key of any other type throws ClassCastException.
                KeyValuePair((id.key as ProcessedModule).value, id.value)
            }
            22 -> {
                val name = input as Map.Entry<*, *>
                // Has the same shape as branch 21, but the key arrives as a String and is turned
                // into a module through ProcessedModules.of before pairing.
                KeyValuePair(ProcessedModules.of(name.key as String), name.value)
            }
            23 -> {
                val name = input as ProcessedModule
                name.value
            }
            24 -> {
                val name = input as String
                ProcessedModules.of(name)
            }
            25 -> CoroutineDispatcher.Key.a(input as ContextElement)
            26 -> ExecutorCoroutineDispatcher.Key.a(input as ContextElement)
            27 -> DebugProbesImpl.b(input as DebugProbesImpl.CoroutineOwner<*>)
            28 -> a(input as ClassSerialDescriptorBuilder)
            else -> b(input as ClassSerialDescriptorBuilder)
        }
    }
}
