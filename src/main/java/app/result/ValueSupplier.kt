/*
 * Implements a no-argument function that, when invoked, builds a Compose string-resource
 * descriptor chosen by the integer it was constructed with. The file-level opt-in is needed
 * because the StringResource and ResourceItem constructors used here are marked with
 * InternalResourceApi. Both descriptors that invoke can return point at the same seven strings
 * files: de, es, fr, it, nl, pt and the unqualified default. They differ only in their key and in
 * the two numbers given for each file. Nothing is cached: every call allocates a new
 * StringResource and its ResourceItem set, so a caller that needs one shared instance must keep
 * the returned value itself. The id is a JVM field, so Java code reads it directly rather than
 * through a getter.
 */
@file:OptIn(InternalResourceApi::class)

package app.result

import locale.LanguageTag
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Produces one of several values, chosen by [id].
 */
public class ValueSupplier(@JvmField public val id: Int) : () -> Any? {

    /**
     * Ids other than 28, including negative ones, fall to the last branch instead of failing.
     */
    override fun invoke(): Any? {
        // The choice rests on one equality test. An id of 28 yields the descriptor keyed
        // border_color, while 0, 27, 29 or -5 all yield color_red, so every id produces a non-null
        // value even though the declared type is Any?. Callers therefore have to cast the result
        // to StringResource before using it as one. The file paths repeat across both branches.
        // Adding a language or moving a strings file means editing the matching ResourceItem in
        // each branch and keeping every language tag paired with its own values directory.
        return when (id) {
            // Each entry pairs a language with its resource file; the final entry has no qualifier and
            // the unqualified values directory.
            28 -> StringResource(
                "string:border_color",
                "border_color", setOf(
                        ResourceItem(
                            LanguageTag.forLanguage("de"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                            419L, 36L
                        ),
                        ResourceItem(
                            LanguageTag.forLanguage("es"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                            407L, 40L
                        ),
                        ResourceItem(
                            LanguageTag.forLanguage("fr"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                            427L, 44L
                        ),
                        ResourceItem(
                            LanguageTag.forLanguage("it"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                            415L, 36L
                        ),
                        ResourceItem(
                            LanguageTag.forLanguage("nl"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                            403L, 32L
                        ),
                        ResourceItem(
                            LanguageTag.forLanguage("pt"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                            407L, 36L
                        ),
                        ResourceItem(
                            emptySet(),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                            383L, 36L
                        )
                )
            )
            else -> StringResource(
                "string:color_red",
                "color_red", setOf(
                        ResourceItem(
                            LanguageTag.forLanguage("de"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                            697L, 21L
                        ),
                        ResourceItem(
                            LanguageTag.forLanguage("es"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                            689L, 25L
                        ),
                        ResourceItem(
                            LanguageTag.forLanguage("fr"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                            701L, 25L
                        ),
                        ResourceItem(
                            LanguageTag.forLanguage("it"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                            677L, 25L
                        ),
                        ResourceItem(
                            LanguageTag.forLanguage("nl"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                            673L, 25L
                        ),
                        ResourceItem(
                            LanguageTag.forLanguage("pt"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                            685L, 29L
                        ),
                        ResourceItem(
                            emptySet(),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                            645L, 21L
                        )
                )
            )
        }
    }
}
