/*
 * Builds, on demand, the descriptor of one of thirty localized strings, chosen by an integer index
 * given at construction. A caller creates the provider and calls invoke. Its switch then builds a
 * StringResource for that index, either inline or through one of three private builders for
 * indices 26 to 28. Each descriptor joins an id of the form "string:" plus key, the key itself,
 * and a set of seven ResourceItem entries. Each entry names a generated strings .cvr file, a start
 * offset and a byte length inside that file. The final index is the only state, so one instance
 * keeps yielding descriptors for the same key.
 */
package app.resources;

import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import locale.LanguageTag;

/**
 * Maps a fixed index to the description of one string resource. The description is a key starting
 * with "string:" plus a set of seven file entries. Six are tagged de, es, fr, it, nl and pt, and
 * one has no qualifier and points at the plain values folder.
 */
public final class StringResourceProvider implements Function0 {
   /**
    * Picks which descriptor invoke builds. It is set once in the constructor and only read
    * afterwards. Values 0 to 28 reach explicit branches. Every other value, including negatives
    * and anything from 29 upward, reaches the default branch and yields download_skip.
    */
   public final int index;

/**
 * Accepts any int without a range check. An unknown index is not rejected here or later in invoke.
 * It quietly maps to the download_skip descriptor, so a wrong index shows up as the wrong text,
 * not as an exception.
 */
public StringResourceProvider(int index) {
      // The only write to the field. Because it is final, repeated calls to invoke on one
      // instance, from any thread, always go down the same branch and describe the same key with
      // the same seven entries.
      this.index = index;
   }


   // Builds the string resource selected by index, with one file entry per locale plus the default one.
   @Override
   public final Object invoke() {
      // The switch is the whole lookup. Indices 0 to 25 build their descriptor inline, 26 to 28
      // call a private builder, and everything else goes to default. Every branch ends in a
      // return, so no case can fall through into the next even though no break statements appear.
      switch (this.index) {
         // Index 0 resolves to dark_mode. As a worked example, the default entry starts at offset
         // 717 and is 29 bytes long, so start plus length gives 746. The de file holds the same
         // key at 777, also 29 bytes. Each file has its own layout, so an offset copied from one
         // locale's entry to another's would point into the wrong bytes.
         case 0:
            // Every set in this class lists its entries in the same order: de, es, fr, it, nl, pt,
            // default. That makes a skipped locale easy to spot when comparing blocks. Each tag
            // must be paired with the folder of the same suffix, such as values-de for "de", and
            // the default tag with the unsuffixed values folder. A mismatch pairs that tag with
            // another language's file. Adding a language means adding one entry to each of the
            // thirty sets, including the three helper methods. Each call allocates a fresh array,
            // seven ResourceItem objects and a new StringResource, and nothing here keeps the result.
            return new StringResource("string:dark_mode", "dark_mode", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                    777L, 29L),
                            new ResourceItem(LanguageTag.forLanguage("es"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                    769L, 33L),
                            new ResourceItem(LanguageTag.forLanguage("fr"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                    781L, 33L),
                            new ResourceItem(LanguageTag.forLanguage("it"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                    757L, 37L),
                            new ResourceItem(LanguageTag.forLanguage("nl"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                    757L, 37L),
                            new ResourceItem(LanguageTag.forLanguage("pt"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                    769L, 33L),
                            new ResourceItem(SetsKt.emptySet(),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                    717L, 29L)}));
         // Index 1 resolves to app_name. The de and it entries both start at 48. The nl and pt
         // entries both start at 44 with 56 bytes. Equal numbers across locales are a coincidence
         // of each file's layout, not a link between those entries.
         case 1:
            // The id argument must stay the key with "string:" in front, and the second argument
            // the bare key. ArraysKt.toSet still keeps all seven items even where nl and pt share
            // offset 44 and length 56, because their language tags and paths differ. It also keeps
            // the array order, de through default, when the set is iterated.
            return new StringResource("string:app_name", "app_name", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                    48L, 52L),
                            new ResourceItem(LanguageTag.forLanguage("es"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                    52L, 56L),
                            new ResourceItem(LanguageTag.forLanguage("fr"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                    56L, 48L),
                            new ResourceItem(LanguageTag.forLanguage("it"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                    48L, 56L),
                            new ResourceItem(LanguageTag.forLanguage("nl"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                    44L, 56L),
                            new ResourceItem(LanguageTag.forLanguage("pt"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                    44L, 56L),
                            new ResourceItem(SetsKt.emptySet(),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                    48L, 48L)}));
         // Index 2 resolves to dark_mode_enabled. Its default entry starts at 667 and is 49 bytes
         // long, so start plus length gives 716. The default entry of dark_mode, built by index 0,
         // starts at 717. Entries for different keys in one file sit side by side, so one text
         // that changes length moves the offsets of every key after it.
         case 2:
            // Sizes here run from 49 bytes in the default file to 57 in de and nl, while es, fr,
            // it and pt each take 53. Each entry's length belongs to its own file, so a change in
            // length must be applied only to the entry of the file that changed.
            return new StringResource("string:dark_mode_enabled", "dark_mode_enabled", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                    719L, 57L),
                            new ResourceItem(LanguageTag.forLanguage("es"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                    715L, 53L),
                            new ResourceItem(LanguageTag.forLanguage("fr"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                    727L, 53L),
                            new ResourceItem(LanguageTag.forLanguage("it"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                    703L, 53L),
                            new ResourceItem(LanguageTag.forLanguage("nl"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                    699L, 57L),
                            new ResourceItem(LanguageTag.forLanguage("pt"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                    715L, 53L),
                            new ResourceItem(SetsKt.emptySet(),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                    667L, 49L)}));
         // Index 3 resolves to default_language. The de entry starts at 807 and is 48 bytes long,
         // so start plus length gives 855. The de entry of difficulty_hard, index 4, begins at
         // 856. These neighbouring ranges show why offsets in one file must be regenerated
         // together.
         case 3:
            // The default entry starts at 747 and is 48 bytes long, ending at 795 by start plus
            // length. That is below every localized start for this key, which run from 795 in it
            // and nl to 815 in fr. The it and nl entries share the start 795 but differ in length,
            // 48 against 44.
            return new StringResource("string:default_language", "default_language", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                    807L, 48L),
                            new ResourceItem(LanguageTag.forLanguage("es"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                    803L, 52L),
                            new ResourceItem(LanguageTag.forLanguage("fr"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                    815L, 48L),
                            new ResourceItem(LanguageTag.forLanguage("it"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                    795L, 48L),
                            new ResourceItem(LanguageTag.forLanguage("nl"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                    795L, 44L),
                            new ResourceItem(LanguageTag.forLanguage("pt"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                    803L, 44L),
                            new ResourceItem(SetsKt.emptySet(),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                    747L, 48L)}));
         // Index 4 resolves to difficulty_hard. de and es both start at 856 but differ in length,
         // 31 against 35, so their ranges end at 887 and 891. In de, difficulty_label starts at
         // 888, right after this entry.
         case 4:
            // In the default file this key covers 796 plus 31 bytes, giving 827 by start plus
            // length, and difficulty_label starts there at 828. This entry sits between
            // default_language (747 plus 48) and difficulty_label in that file.
            return new StringResource("string:difficulty_hard", "difficulty_hard", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                            856L, 31L), new ResourceItem(LanguageTag.forLanguage("es"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                            856L, 35L), new ResourceItem(LanguageTag.forLanguage("fr"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                            864L, 35L), new ResourceItem(LanguageTag.forLanguage("it"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                            844L, 35L), new ResourceItem(LanguageTag.forLanguage("nl"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                            840L, 35L), new ResourceItem(LanguageTag.forLanguage("pt"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                            848L, 35L), new ResourceItem(SetsKt.emptySet(),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                            796L, 31L)}));
         // Index 5 resolves to difficulty_label. Its de entry is the only one of 44 bytes, while
         // the other six all take 40. The de range starts at 888 and gives 932 by start plus
         // length, just before difficulty_superhard's de entry at 933.
         case 5:
            // The default entry starts at 828, and 828 plus 40 gives 868. difficulty_superhard's
            // default entry begins at 869. The id and key strings for this index must keep
            // matching each other, as in every branch.
            return new StringResource("string:difficulty_label", "difficulty_label", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                            888L, 44L), new ResourceItem(LanguageTag.forLanguage("es"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                            892L, 40L), new ResourceItem(LanguageTag.forLanguage("fr"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                            900L, 40L), new ResourceItem(LanguageTag.forLanguage("it"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                            880L, 40L), new ResourceItem(LanguageTag.forLanguage("nl"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                            876L, 40L), new ResourceItem(LanguageTag.forLanguage("pt"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                            884L, 40L), new ResourceItem(SetsKt.emptySet(),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                            828L, 40L)}));
         // Index 6 resolves to difficulty_superhard. de and es share the start 933, with lengths
         // 44 and 48. The de range gives 977 by start plus length, and download_ai_hint's de entry
         // starts at 978.
         case 6:
            // The default entry starts at 869 and is 44 bytes long, giving 913 by start plus
            // length, and download_ai_hint's default entry begins at 914. fr starts highest at
            // 941, it and nl lower at 921 and 917, so the order of locales in this array says
            // nothing about the order of offsets.
            return new StringResource("string:difficulty_superhard", "difficulty_superhard", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                            933L, 44L), new ResourceItem(LanguageTag.forLanguage("es"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                            933L, 48L), new ResourceItem(LanguageTag.forLanguage("fr"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                            941L, 48L), new ResourceItem(LanguageTag.forLanguage("it"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                            921L, 48L), new ResourceItem(LanguageTag.forLanguage("nl"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                            917L, 48L), new ResourceItem(LanguageTag.forLanguage("pt"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                            925L, 48L), new ResourceItem(SetsKt.emptySet(),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                            869L, 44L)}));
         // Index 7 resolves to download_ai_hint. It has some of the longest lengths in this class,
         // 112 to 132 bytes, with nl the largest. Worked example: nl starts at 966, and 966 plus
         // 132 gives 1098.
         case 7:
            // The default entry starts at 914 and is 112 bytes long, giving 1026 by start plus
            // length. download_cancel's default entry starts at 1027. Any edit to this text in one
            // locale shifts that file's later offsets, such as download_cancel's, and leaves the
            // other files alone.
            return new StringResource("string:download_ai_hint", "download_ai_hint", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                            978L, 120L), new ResourceItem(LanguageTag.forLanguage("es"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                            982L, 120L), new ResourceItem(LanguageTag.forLanguage("fr"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                            990L, 120L), new ResourceItem(LanguageTag.forLanguage("it"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                            970L, 124L), new ResourceItem(LanguageTag.forLanguage("nl"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                            966L, 132L), new ResourceItem(LanguageTag.forLanguage("pt"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                            974L, 112L), new ResourceItem(SetsKt.emptySet(),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                            914L, 112L)}));
         // Index 8 resolves to download_cancel. Six entries are 35 bytes long and the default one
         // is 31. In de the range starts at 1099 and gives 1134 by start plus length.
         // download_complete_message's de entry starts at 1135.
         case 8:
            // The default range starts at 1027 and is 31 bytes long, giving 1058 by start plus
            // length. download_complete_message's default entry begins at 1059. pt starts lowest
            // of the localized entries at 1087, and fr highest at 1111.
            return new StringResource("string:download_cancel", "download_cancel", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                    1099L, 35L),
                            new ResourceItem(LanguageTag.forLanguage("es"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                    1103L, 35L),
                            new ResourceItem(LanguageTag.forLanguage("fr"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                    1111L, 35L),
                            new ResourceItem(LanguageTag.forLanguage("it"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                    1095L, 35L),
                            new ResourceItem(LanguageTag.forLanguage("nl"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                    1099L, 35L),
                            new ResourceItem(LanguageTag.forLanguage("pt"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                    1087L, 35L),
                            new ResourceItem(SetsKt.emptySet(),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                    1027L, 31L)}));
         // Index 9 resolves to about_app. Its entries start at offset 10 in every file, the lowest
         // start in this class, while lengths vary from 33 in nl and pt to 45 in fr.
         case 9:
            // All seven items share the start 10, yet each stays distinct in the set because tag
            // and path differ per entry. If two items were built with the same tag, path, offset
            // and length, toSet could merge them and the descriptor would hold fewer than seven
            // entries.
            return new StringResource("string:about_app", "about_app", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                            10L, 37L), new ResourceItem(LanguageTag.forLanguage("es"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                            10L, 41L), new ResourceItem(LanguageTag.forLanguage("fr"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                            10L, 45L), new ResourceItem(LanguageTag.forLanguage("it"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                            10L, 37L), new ResourceItem(LanguageTag.forLanguage("nl"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                            10L, 33L), new ResourceItem(LanguageTag.forLanguage("pt"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                            10L, 33L), new ResourceItem(SetsKt.emptySet(),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                            10L, 37L)}));
         // Index 10 resolves to download_complete. de, it and nl all start at 1217, with lengths
         // 57, 53 and 49. The de range gives 1274 by start plus length, and download_error's de
         // entry begins at 1275.
         case 10:
            // The default entry starts at 1137 and is 49 bytes long, giving 1186 by start plus
            // length. download_error's default entry begins at 1187. In the default file this key
            // follows download_complete_message, whose range is 1059 plus 77.
            return new StringResource("string:download_complete", "download_complete", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                            1217L, 57L), new ResourceItem(LanguageTag.forLanguage("es"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                            1229L, 49L), new ResourceItem(LanguageTag.forLanguage("fr"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                            1241L, 61L), new ResourceItem(LanguageTag.forLanguage("it"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                            1217L, 53L), new ResourceItem(LanguageTag.forLanguage("nl"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                            1217L, 49L), new ResourceItem(LanguageTag.forLanguage("pt"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                            1201L, 53L), new ResourceItem(SetsKt.emptySet(),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                            1137L, 49L)}));
         // Index 11 resolves to download_complete_message. Its default entry starts at 1059, and
         // 1059 plus 77 gives 1136. download_complete's default entry starts at 1137, so the
         // longer message key comes first in that file even though it has the larger index here.
         case 11:
            // Lengths run from 77 bytes in pt and the default file to 93 in fr. de and nl match
            // exactly, both 1135 with 81 bytes, and stay separate items because their tags and
            // paths differ.
            return new StringResource("string:download_complete_message", "download_complete_message", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                            1135L, 81L), new ResourceItem(LanguageTag.forLanguage("es"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                            1139L, 89L), new ResourceItem(LanguageTag.forLanguage("fr"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                            1147L, 93L), new ResourceItem(LanguageTag.forLanguage("it"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                            1131L, 85L), new ResourceItem(LanguageTag.forLanguage("nl"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                            1135L, 81L), new ResourceItem(LanguageTag.forLanguage("pt"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                            1123L, 77L), new ResourceItem(SetsKt.emptySet(),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                            1059L, 77L)}));
         // Index 12 resolves to download_error. The fr range starts at 1303 and is 58 bytes long,
         // giving 1361 by start plus length. download_images_count's fr entry starts at 1362.
         case 12:
            // The default entry starts at 1187 and is 42 bytes long, giving 1229 by start plus
            // length, and download_images_count's default entry begins at 1230. Lengths across
            // locales run from 38 in nl to 58 in fr.
            return new StringResource("string:download_error", "download_error", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                            1275L, 42L), new ResourceItem(LanguageTag.forLanguage("es"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                            1279L, 46L), new ResourceItem(LanguageTag.forLanguage("fr"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                            1303L, 58L), new ResourceItem(LanguageTag.forLanguage("it"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                            1271L, 46L), new ResourceItem(LanguageTag.forLanguage("nl"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                            1267L, 38L), new ResourceItem(LanguageTag.forLanguage("pt"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                            1255L, 46L), new ResourceItem(SetsKt.emptySet(),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                            1187L, 42L)}));
         // Index 13 resolves to app_starts. It sits near the front of every file, with localized
         // starts between 101 and 109 and the default one at 97. de and nl agree exactly at 101
         // with 34 bytes.
         case 13:
            // The default range starts at 97 and is 34 bytes long, giving 131 by start plus
            // length. In that file it comes after app_name, whose default range of 48 plus 48
            // gives 96. pt is the longest entry here at 50 bytes.
            return new StringResource("string:app_starts", "app_starts", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                            101L, 34L), new ResourceItem(LanguageTag.forLanguage("es"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                            109L, 38L), new ResourceItem(LanguageTag.forLanguage("fr"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                            105L, 46L), new ResourceItem(LanguageTag.forLanguage("it"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                            105L, 38L), new ResourceItem(LanguageTag.forLanguage("nl"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                            101L, 34L), new ResourceItem(LanguageTag.forLanguage("pt"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                            101L, 50L), new ResourceItem(SetsKt.emptySet(),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                            97L, 34L)}));
         // Index 14 resolves to download_images_count. de and it share the start 1318, with
         // lengths 61 and 65. fr starts furthest in at 1362, right after its download_error range.
         case 14:
            // The default entry starts at 1230 and is 57 bytes long, giving 1287 by start plus
            // length. download_images_message's default entry starts at 1288, so this key and the
            // message key sit side by side in that file.
            return new StringResource("string:download_images_count", "download_images_count", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                            1318L, 61L), new ResourceItem(LanguageTag.forLanguage("es"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                            1326L, 65L), new ResourceItem(LanguageTag.forLanguage("fr"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                            1362L, 61L), new ResourceItem(LanguageTag.forLanguage("it"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                            1318L, 65L), new ResourceItem(LanguageTag.forLanguage("nl"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                            1306L, 69L), new ResourceItem(LanguageTag.forLanguage("pt"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                            1302L, 65L), new ResourceItem(SetsKt.emptySet(),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                            1230L, 57L)}));
         // Index 15 resolves to download_images_message. It has the longest entries in this class,
         // with fr at 159 bytes, so fr starts at 1424 and gives 1583 by start plus length.
         case 15:
            // The default entry starts at 1288 and is 123 bytes long, giving 1411 by start plus
            // length. download_images_title's default entry begins at 1412. pt is the shortest
            // entry here at 115 bytes.
            return new StringResource("string:download_images_message", "download_images_message", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                            1380L, 143L), new ResourceItem(LanguageTag.forLanguage("es"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                            1392L, 135L), new ResourceItem(LanguageTag.forLanguage("fr"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                            1424L, 159L), new ResourceItem(LanguageTag.forLanguage("it"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                            1384L, 135L), new ResourceItem(LanguageTag.forLanguage("nl"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                            1376L, 135L), new ResourceItem(LanguageTag.forLanguage("pt"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                            1368L, 115L), new ResourceItem(SetsKt.emptySet(),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                            1288L, 123L)}));
         // Index 16 resolves to download_images_title. The fr range starts at 1584 and is 65 bytes
         // long. That is later than every other locale, because fr's earlier entries are longer
         // and push its offsets outward.
         case 16:
            // The default entry starts at 1412 and is 53 bytes long, giving 1465 by start plus
            // length, and download_missing_images begins at 1466. Lengths across locales run from
            // 49 in pt to 65 in fr.
            return new StringResource("string:download_images_title", "download_images_title", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                            1524L, 57L), new ResourceItem(LanguageTag.forLanguage("es"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                            1528L, 61L), new ResourceItem(LanguageTag.forLanguage("fr"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                            1584L, 65L), new ResourceItem(LanguageTag.forLanguage("it"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                            1520L, 61L), new ResourceItem(LanguageTag.forLanguage("nl"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                            1512L, 61L), new ResourceItem(LanguageTag.forLanguage("pt"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                            1484L, 49L), new ResourceItem(SetsKt.emptySet(),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                            1412L, 53L)}));
         // Index 17 resolves to download_missing_images. de and it both start at 1582, with
         // lengths 71 and 67. fr and nl share the length 79 but start at 1650 and 1574.
         case 17:
            // The default range starts at 1466 and is 63 bytes long, giving 1529 by start plus
            // length. download_no_wifi_message's default entry starts at 1530. pt has the same
            // 63-byte length at its own start, 1534.
            return new StringResource("string:download_missing_images", "download_missing_images", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                            1582L, 71L), new ResourceItem(LanguageTag.forLanguage("es"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                            1590L, 71L), new ResourceItem(LanguageTag.forLanguage("fr"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                            1650L, 79L), new ResourceItem(LanguageTag.forLanguage("it"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                            1582L, 67L), new ResourceItem(LanguageTag.forLanguage("nl"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                            1574L, 79L), new ResourceItem(LanguageTag.forLanguage("pt"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                            1534L, 63L), new ResourceItem(SetsKt.emptySet(),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                            1466L, 63L)}));
         // Index 18 resolves to download_no_wifi. de and es share the start 1775, with lengths 52
         // and 48. The de range gives 1827 by start plus length, and download_ok's de entry starts
         // at 1828.
         case 18:
            // The default entry starts at 1619 and is 48 bytes long, giving 1667 by start plus
            // length, and download_ok's default entry begins at 1668. In that file this key
            // follows its own message key, index 19, even though it has the lower index.
            return new StringResource("string:download_no_wifi", "download_no_wifi", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                    1775L, 52L),
                            new ResourceItem(LanguageTag.forLanguage("es"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                    1775L, 48L),
                            new ResourceItem(LanguageTag.forLanguage("fr"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                    1847L, 52L),
                            new ResourceItem(LanguageTag.forLanguage("it"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                    1743L, 56L),
                            new ResourceItem(LanguageTag.forLanguage("nl"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                    1763L, 52L),
                            new ResourceItem(LanguageTag.forLanguage("pt"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                    1687L, 48L),
                            new ResourceItem(SetsKt.emptySet(),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                    1619L, 48L)}));
         // Index 19 resolves to download_no_wifi_message. de and nl match exactly at 1654 with 120
         // bytes. The default range starts at 1530 and is 88 bytes long, giving 1618, and
         // download_no_wifi begins at 1619.
         case 19:
            // Lengths vary widely across locales, from 88 in pt and the default file to 120 in de.
            // A shared starting point in two files does not mean the entries have the same length.
            return new StringResource("string:download_no_wifi_message", "download_no_wifi_message", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                    1654L, 120L),
                            new ResourceItem(LanguageTag.forLanguage("es"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                    1662L, 112L),
                            new ResourceItem(LanguageTag.forLanguage("fr"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                    1730L, 116L),
                            new ResourceItem(LanguageTag.forLanguage("it"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                    1650L, 92L),
                            new ResourceItem(LanguageTag.forLanguage("nl"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                    1654L, 108L),
                            new ResourceItem(LanguageTag.forLanguage("pt"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                    1598L, 88L),
                            new ResourceItem(SetsKt.emptySet(),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                    1530L, 88L)}));
         // Index 20 resolves to buy_lifetime, which sits in the early part of every file. Its
         // default range starts at 420 and is 36 bytes long, giving 456 by start plus length. That
         // number is also where this key starts in de, one more sign that offsets belong to their
         // own file.
         case 20:
            // The de range starts at 456 and is 48 bytes long, giving 504. Localized starts run
            // from 436 in nl to 472 in fr. The default entry, at 36 bytes, is the shortest for
            // this key.
            return new StringResource("string:buy_lifetime", "buy_lifetime", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                            456L, 48L), new ResourceItem(LanguageTag.forLanguage("es"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                            448L, 48L), new ResourceItem(LanguageTag.forLanguage("fr"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                            472L, 40L), new ResourceItem(LanguageTag.forLanguage("it"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                            452L, 40L), new ResourceItem(LanguageTag.forLanguage("nl"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                            436L, 44L), new ResourceItem(LanguageTag.forLanguage("pt"),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                            444L, 44L), new ResourceItem(SetsKt.emptySet(),
                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                            420L, 36L)}));
         // Index 21 resolves to download_ok. Every entry, default included, is 23 bytes long, and
         // only the start differs between files, from 1668 in the default file to 1900 in fr.
         case 21:
            // The default entry starts at 1668, and 1668 plus 23 gives 1691.
            // download_phase_commons begins at 1692 in that file. Even with identical lengths, all
            // seven items stay distinct because each pairs a different tag with a different path.
            return new StringResource("string:download_ok", "download_ok", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                    1828L, 23L),
                            new ResourceItem(LanguageTag.forLanguage("es"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                    1824L, 23L),
                            new ResourceItem(LanguageTag.forLanguage("fr"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                    1900L, 23L),
                            new ResourceItem(LanguageTag.forLanguage("it"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                    1800L, 23L),
                            new ResourceItem(LanguageTag.forLanguage("nl"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                    1816L, 23L),
                            new ResourceItem(LanguageTag.forLanguage("pt"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                    1736L, 23L),
                            new ResourceItem(SetsKt.emptySet(),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                    1668L, 23L)}));
         // Index 22 resolves to download_phase_commons. nl is the longest entry at 74 bytes,
         // against 50 or 54 elsewhere. Its range starts at 1840 and gives 1914 by start plus
         // length, and download_phase_extracting's nl entry starts at 1915.
         case 22:
            // The default range starts at 1692 and is 50 bytes long, giving 1742 by start plus
            // length. download_phase_extracting's default entry begins at 1743, right after the
            // download_ok range that ends at 1691.
            return new StringResource("string:download_phase_commons", "download_phase_commons", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                    1852L, 54L),
                            new ResourceItem(LanguageTag.forLanguage("es"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                    1848L, 54L),
                            new ResourceItem(LanguageTag.forLanguage("fr"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                    1924L, 50L),
                            new ResourceItem(LanguageTag.forLanguage("it"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                    1824L, 50L),
                            new ResourceItem(LanguageTag.forLanguage("nl"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                    1840L, 74L),
                            new ResourceItem(LanguageTag.forLanguage("pt"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                    1760L, 50L),
                            new ResourceItem(SetsKt.emptySet(),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                    1692L, 50L)}));
         // Index 23 resolves to download_phase_extracting. Lengths are 49 or 53 bytes. The de
         // range starts at 1907 and gives 1956 by start plus length, and download_phase_language's
         // de entry begins at 1957.
         case 23:
            // The default entry starts at 1743 and is 53 bytes long, giving 1796 by start plus
            // length, and download_phase_language's default entry starts at 1797. fr again starts
            // furthest in, at 1975.
            return new StringResource("string:download_phase_extracting", "download_phase_extracting", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                    1907L, 49L),
                            new ResourceItem(LanguageTag.forLanguage("es"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                    1903L, 53L),
                            new ResourceItem(LanguageTag.forLanguage("fr"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                    1975L, 53L),
                            new ResourceItem(LanguageTag.forLanguage("it"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                    1875L, 53L),
                            new ResourceItem(LanguageTag.forLanguage("nl"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                    1915L, 49L),
                            new ResourceItem(LanguageTag.forLanguage("pt"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                    1811L, 49L),
                            new ResourceItem(SetsKt.emptySet(),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                    1743L, 53L)}));
         // Index 24 resolves to download_phase_language. de and es share the start 1957, with
         // lengths 47 and 51. nl is the longest at 55, starting at 1965 and giving 2020, just
         // before its download_progress_count entry at 2021.
         case 24:
            // The default range starts at 1797 and is 47 bytes long, giving 1844 by start plus
            // length. download_progress_count's default entry, built by index 27, begins at 1845.
            return new StringResource("string:download_phase_language", "download_phase_language", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                    1957L, 47L),
                            new ResourceItem(LanguageTag.forLanguage("es"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                    1957L, 51L),
                            new ResourceItem(LanguageTag.forLanguage("fr"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                    2029L, 47L),
                            new ResourceItem(LanguageTag.forLanguage("it"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                    1929L, 51L),
                            new ResourceItem(LanguageTag.forLanguage("nl"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                    1965L, 55L),
                            new ResourceItem(LanguageTag.forLanguage("pt"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                    1861L, 47L),
                            new ResourceItem(SetsKt.emptySet(),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                    1797L, 47L)}));
         // Index 25 resolves to auto_minimize, near the front of every file. Its default range
         // starts at 211 and is 49 bytes long, giving 260 by start plus length. de is the longest
         // at 61 bytes.
         case 25:
            // Localized starts run from 219 in nl to 247 in fr. es, fr, it, nl and pt all take 57
            // bytes, and their items still differ through tag and path. The id stays the key with
            // "string:" in front, as in every branch.
            return new StringResource("string:auto_minimize", "auto_minimize", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                    231L, 61L),
                            new ResourceItem(LanguageTag.forLanguage("es"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                    227L, 57L),
                            new ResourceItem(LanguageTag.forLanguage("fr"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                    247L, 57L),
                            new ResourceItem(LanguageTag.forLanguage("it"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                    223L, 57L),
                            new ResourceItem(LanguageTag.forLanguage("nl"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                    219L, 57L),
                            new ResourceItem(LanguageTag.forLanguage("pt"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                    223L, 57L),
                            new ResourceItem(SetsKt.emptySet(),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                    211L, 49L)}));
         // Index 26 is handled by buildDownloadProgress. Its result goes back to the caller
         // unchanged, so it has the same shape as the inline branches.
         case 26:
            // The helper takes no arguments and reads no state. Calling it directly would give the
            // same descriptor as invoke on an instance whose index is 26.
            return this.buildDownloadProgress();
         // Index 27 goes to buildDownloadProgressCount. Moving a key between an inline branch and
         // a helper changes no result, as long as the index-to-key mapping stays the same.
         case 27:
            // Returned as is. The helper's Object return type matches invoke, so no cast or
            // wrapping is needed here.
            return this.buildDownloadProgressCount();
         // Index 28 goes to buildDownloadRetry, the last explicit index before the default branch.
         case 28:
            // After this return, only indices outside 0 to 28 are left for default.
            return this.buildDownloadRetry();
         // Catches every remaining int, including 29, larger values and negatives, and maps them
         // all to download_skip. Adding a new key needs a new explicit case; otherwise its index
         // would land here and silently get download_skip.
         default:
            // The default range starts at 1978 and is 29 bytes long, giving 2007 by start plus
            // length. It is the largest default start among the thirty keys, so this key lies last
            // in the default file. In fr it starts at 2234, right after download_retry's fr range
            // of 2195 plus 38.
            return new StringResource("string:download_skip", "download_skip", ArraysKt.toSet(
                    new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                    2162L, 33L),
                            new ResourceItem(LanguageTag.forLanguage("es"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                    2154L, 37L),
                            new ResourceItem(LanguageTag.forLanguage("fr"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                    2234L, 33L),
                            new ResourceItem(LanguageTag.forLanguage("it"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                    2122L, 37L),
                            new ResourceItem(LanguageTag.forLanguage("nl"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                    2182L, 29L),
                            new ResourceItem(LanguageTag.forLanguage("pt"),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                    2058L, 37L),
                            new ResourceItem(SetsKt.emptySet(),
                                    "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                    1978L, 29L)}));
      }
   }

   /**
    * Builds the download_progress descriptor for index 26. de and es share the start 2057 and the
    * length 57. The default range starts at 1893 and is 53 bytes long, giving 1946, and
    * download_retry's default entry begins at 1947.
    */
   private final Object buildDownloadProgress() {
      // fr is the longest entry at 65 bytes, starting at 2129 and giving 2194 by start plus
      // length. download_retry's fr entry starts at 2195. The seven items follow the same tag
      // order as the inline branches.
      return new StringResource("string:download_progress", "download_progress", ArraysKt.toSet(
              new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                              "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                              2057L, 57L),
                      new ResourceItem(LanguageTag.forLanguage("es"),
                              "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                              2057L, 57L),
                      new ResourceItem(LanguageTag.forLanguage("fr"),
                              "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                              2129L, 65L),
                      new ResourceItem(LanguageTag.forLanguage("it"),
                              "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                              2029L, 57L),
                      new ResourceItem(LanguageTag.forLanguage("nl"),
                              "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                              2073L, 61L),
                      new ResourceItem(LanguageTag.forLanguage("pt"),
                              "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                              1957L, 53L),
                      new ResourceItem(SetsKt.emptySet(),
                              "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                              1893L, 53L)}));
   }

   /**
    * Builds the download_progress_count descriptor for index 27. Its default range starts at 1845
    * and is 47 bytes long, giving 1892 by start plus length. download_progress's default entry
    * starts at 1893.
    */
   private final Object buildDownloadProgressCount() {
      // Lengths are 47 or 51 bytes. The de range starts at 2005 and gives 2056 by start plus
      // length, right before download_progress's de entry at 2057.
      return new StringResource("string:download_progress_count", "download_progress_count", ArraysKt.toSet(
              new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                              "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                              2005L, 51L),
                      new ResourceItem(LanguageTag.forLanguage("es"),
                              "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                              2009L, 47L),
                      new ResourceItem(LanguageTag.forLanguage("fr"),
                              "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                              2077L, 51L),
                      new ResourceItem(LanguageTag.forLanguage("it"),
                              "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                              1981L, 47L),
                      new ResourceItem(LanguageTag.forLanguage("nl"),
                              "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                              2021L, 51L),
                      new ResourceItem(LanguageTag.forLanguage("pt"),
                              "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                              1909L, 47L),
                      new ResourceItem(SetsKt.emptySet(),
                              "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                              1845L, 47L)}));
   }

   /**
    * Builds the download_retry descriptor for index 28. The default range starts at 1947 and is 30
    * bytes long, giving 1977 by start plus length. download_skip, the default branch of invoke,
    * begins at 1978.
    */
   private final Object buildDownloadRetry() {
      // de and es share the start 2115, with lengths 46 and 38. The de range gives 2161 by start
      // plus length, and download_skip's de entry starts at 2162. Lengths run from 30 in the
      // default file to 46 in de, nl and pt.
      return new StringResource("string:download_retry", "download_retry", ArraysKt.toSet(
              new ResourceItem[]{new ResourceItem(LanguageTag.forLanguage("de"),
                              "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                              2115L, 46L),
                      new ResourceItem(LanguageTag.forLanguage("es"),
                              "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                              2115L, 38L),
                      new ResourceItem(LanguageTag.forLanguage("fr"),
                              "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                              2195L, 38L),
                      new ResourceItem(LanguageTag.forLanguage("it"),
                              "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                              2087L, 34L),
                      new ResourceItem(LanguageTag.forLanguage("nl"),
                              "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                              2135L, 46L),
                      new ResourceItem(LanguageTag.forLanguage("pt"),
                              "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                              2011L, 46L),
                      new ResourceItem(SetsKt.emptySet(),
                              "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                              1947L, 30L)}));
   }
}
