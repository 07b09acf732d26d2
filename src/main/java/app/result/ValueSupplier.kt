@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.result

import com.velviro.helper.vierbilder1wort.domain.VierBilder1WortGameData
import com.velviro.helper.vierbilder1wort.domain.VierBilder1WortWord
import com.velviro.helper.vierbilder1wort.floating.FloatingWindowService
import com.velviro.helper.vierbilder1wort.settings.FloatingWindowColorSettings
import com.velviro.helper.vierbilder1wort.settings.KeyboardMode
import io.ktor.client.HttpClient
import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlinx.coroutines.launch
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.json.JsonElementSerializer
import org.jetbrains.compose.resources.AndroidContextProvider

/**
 * Produces one of several values, chosen by [id].
 */
public class ValueSupplier(@JvmField public val id: Int) : () -> Any? {

    /**
     * Ids outside 0 through 28, including negative ones, fall to the last branch instead of
     * failing.
     */
    override fun invoke(): Any? {
        return when (id) {
            // random value from 65536 up to Int.MAX_VALUE
            0 -> J3.e_2.e.d().nextInt(2147418112) + 65536
            1 -> h1.c_2(HttpClient(O2.h_2.a))
            2 -> {
                // The value read here is discarded; this branch always yields null.
                i0.a_2.a
                null
            }
            // Each enum serializer gets the enum's fully qualified name and all of its values.
            3 -> createSimpleEnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values())
            4 -> createSimpleEnumSerializer("io.ktor.util.date.Month", Month.values())
            5 -> DebugProbesImpl.a()
            6 -> JsonElementSerializer.b()
            7 -> JsonElementSerializer.c()
            8 -> JsonElementSerializer.d()
            9 -> JsonElementSerializer.e()
            10 -> JsonElementSerializer.f()
            // service implementations, collected into a list
            11 -> {
                // Any Throwable raised while building the iterator is rethrown as
                // ServiceConfigurationError, keeping its message and cause.
                val iterator = try {
                    Arrays.asList(h1.d_2()).iterator()
                } catch (error: Throwable) {
                    throw ServiceConfigurationError(error.message, error)
                }
                e1.g_2.B(M3.m_2.M(M3.m_2.I(iterator)))
            }
            12 -> {
                val iterator = try {
                    // No elements are passed, so this iterator always starts empty.
                    Arrays.asList<m1.d_2>().iterator()
                } catch (error: Throwable) {
                    throw ServiceConfigurationError(error.message, error)
                }
                e1.g_2.B(M3.m_2.M(M3.m_2.I(iterator)))
            }
            13 -> {
                // Throws IllegalStateException when no Android context has been stored, rather
                // than returning null.
                val context = AndroidContextProvider.e
                    ?: throw IllegalStateException("Android context is not initialized. If it happens in the Preview mode then call PreviewContextConfigurationEffect() function.")
                context.assets
            }
            14 -> o4.o.a
            15 -> o4.r_2.a
            16 -> ""
            17 -> s1.e_2()
            18 -> VierBilder1WortGameData.secondChildSerializer()
            19 -> VierBilder1WortGameData.firstChildSerializer()
            20 -> VierBilder1WortWord.childSerializer()
            21 -> {
                // Only the companion is touched; the branch returns Unit.
                FloatingWindowService.Companion
                Unit
            }
            22 -> FloatingWindowColorSettings.childSerializer()
            23 -> KeyboardMode.enumSerializer()
            // Selecting 24 always throws; this branch never returns a value.
            24 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            25 -> {
                // The value read here is discarded; the branch returns Unit.
                u1.j_2.e
                Unit
            }
            26 -> {
                u1.v.a_3
                // Every call launches another coroutine on u1.v.d; ids 26 and 27 do exactly the
                // same thing.
                u1.v.d.launch(block = u1.u_2(2, null))
                Unit
            }
            27 -> {
                u1.v.a_3
                u1.v.d.launch(block = u1.u_2(2, null))
                Unit
            }
            // Each entry pairs a language with its resource file; the final entry uses r3.x.e and
            // the unqualified values directory.
            28 -> o4.w_2(
                "string:border_color",
                r3.p_2.n0(
                    arrayOf(
                        o4.p_2(
                            u.a_2.g("de"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                            419L, 36L
                        ),
                        o4.p_2(
                            u.a_2.g("es"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                            407L, 40L
                        ),
                        o4.p_2(
                            u.a_2.g("fr"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                            427L, 44L
                        ),
                        o4.p_2(
                            u.a_2.g("it"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                            415L, 36L
                        ),
                        o4.p_2(
                            u.a_2.g("nl"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                            403L, 32L
                        ),
                        o4.p_2(
                            u.a_2.g("pt"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                            407L, 36L
                        ),
                        o4.p_2(
                            r3.x.e,
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                            383L, 36L
                        )
                    )
                )
            )
            else -> o4.w_2(
                "string:color_red",
                r3.p_2.n0(
                    arrayOf(
                        o4.p_2(
                            u.a_2.g("de"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                            697L, 21L
                        ),
                        o4.p_2(
                            u.a_2.g("es"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                            689L, 25L
                        ),
                        o4.p_2(
                            u.a_2.g("fr"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                            701L, 25L
                        ),
                        o4.p_2(
                            u.a_2.g("it"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                            677L, 25L
                        ),
                        o4.p_2(
                            u.a_2.g("nl"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                            673L, 25L
                        ),
                        o4.p_2(
                            u.a_2.g("pt"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                            685L, 29L
                        ),
                        o4.p_2(
                            r3.x.e,
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                            645L, 21L
                        )
                    )
                )
            )
        }
    }
}
