/*
 * Comparator over VierBilder1WortWord values whose mode picks the sort key. Modes 3 and 6 sort by
 * solution ascending, 4 and 5 by date descending, and every other mode by first level ascending.
 * Keys are compared with compareValues, which orders null before non-null.
 */
package net;

import com.velviro.helper.vierbilder1wort.domain.VierBilder1WortWord;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

public final class WordSortComparator implements Comparator {
    public final int mode;

    public WordSortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 3:
                // Words whose solution is null sort first.
                return ComparisonsKt.compareValues(((VierBilder1WortWord) first).getSolution(), ((VierBilder1WortWord) second).getSolution());
            case 4:
                // The arguments are swapped so the newest date comes first. Since null ranks
                // lowest in compareValues, words without a date land at the end.
                return ComparisonsKt.compareValues(((VierBilder1WortWord) second).getDate(), ((VierBilder1WortWord) first).getDate());
            case 5:
                return ComparisonsKt.compareValues(((VierBilder1WortWord) second).getDate(), ((VierBilder1WortWord) first).getDate());
            case 6:
                return ComparisonsKt.compareValues(((VierBilder1WortWord) first).getSolution(), ((VierBilder1WortWord) second).getSolution());
            case 7:
                List<Integer> levels = ((VierBilder1WortWord) first).getLevels();
                // Only the first level counts; a null list or null level becomes
                // Integer.MAX_VALUE, so such words sort after leveled ones. Mode 7 and the default
                // branch are identical.
                Integer level = levels != null ? (Integer) CollectionsKt.firstOrNull(levels) : null;
                if (level == null) {
                    level = Integer.MAX_VALUE;
                }
                List<Integer> otherLevels = ((VierBilder1WortWord) second).getLevels();
                Integer otherLevel = otherLevels != null ? (Integer) CollectionsKt.firstOrNull(otherLevels) : null;
                // Example: levels [3, 1] against a null list compares 3 with Integer.MAX_VALUE and
                // returns a negative value, so the leveled word goes first. An empty list acts
                // like null because firstOrNull returns null. A real level of Integer.MAX_VALUE
                // ties with a missing one.
                return ComparisonsKt.compareValues(level, otherLevel == null ? Integer.MAX_VALUE : otherLevel);
            default:
                // Modes 0 to 2 and any value other than 3 to 7 land here.
                List<Integer> firstLevels = ((VierBilder1WortWord) first).getLevels();
                Integer firstLevel = firstLevels != null ? (Integer) CollectionsKt.firstOrNull(firstLevels) : null;
                if (firstLevel == null) {
                    firstLevel = Integer.MAX_VALUE;
                }
                List<Integer> secondLevels = ((VierBilder1WortWord) second).getLevels();
                Integer secondLevel = secondLevels != null ? (Integer) CollectionsKt.firstOrNull(secondLevels) : null;
                return ComparisonsKt.compareValues(firstLevel, secondLevel == null ? Integer.MAX_VALUE : secondLevel);
        }
    }
}
