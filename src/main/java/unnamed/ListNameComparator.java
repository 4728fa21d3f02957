/*
 * On every call, scans list from the start for each compared package name and takes the first
 * AppEntry whose packageName matches, so sorting costs a full list scan per comparison. Both
 * switch branches run the same code, so kind does not change the order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

// Orders package names by their lower-cased app label, falling back to the package name itself.
public final class ListNameComparator implements Comparator {
    public final int kind;
    /**
     * Must hold only AppEntry objects, or the scan throws ClassCastException; when package names
     * repeat, the first entry is used.
     */
    public final ArrayList list;

    public ListNameComparator(ArrayList list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // i and secondMatch are declared here but used only by the second lookup.
        int i = 0;
        Object secondMatch = null;
        switch (this.kind) {
            case 0: {
                String first = (String) left;
                int size = this.list.size();
                int index = 0;
                Object firstMatch;
                // The bound check comes before get, so an empty list or an unmatched name leaves
                // firstMatch null instead of reading past the end.
                do {
                    if (index >= size) {
                        firstMatch = null;
                        break;
                    }
                    firstMatch = this.list.get(index);
                    index++;
                } while (!((AppEntry) firstMatch).packageName.equals(first));
                AppEntry appEntry = (AppEntry) firstMatch;
                // A missing entry or a null label keeps the raw package name, which is not
                // lower-cased, so it compares case-sensitively against lowered labels.
                if (appEntry != null) {
                    String label = appEntry.label;
                    if (label != null) {
                        first = label.toLowerCase(Locale.ROOT);
                    }
                }
                String second = (String) right;
                int secondSize = this.list.size();
                while (i < secondSize) {
                    Object candidate = this.list.get(i);
                    i++;
                    if (((AppEntry) candidate).packageName.equals(second)) {
                        secondMatch = candidate;
                        break;
                    }
                }
                AppEntry appEntry2 = (AppEntry) secondMatch;
                if (appEntry2 != null) {
                    String label = appEntry2.label;
                    if (label != null) {
                        second = label.toLowerCase(Locale.ROOT);
                    }
                }
                // compareValues puts a null name first and otherwise uses String.compareTo. For
                // example, an entry labelled "Mail" becomes "mail", while an unmatched "com.b.zed"
                // stays as it is; because 'c' sorts before 'm', "com.b.zed" comes first.
                return ComparisonsKt.compareValues(first, second);
            }
            // Repeats the kind 0 lookup and lowering unchanged.
            default: {
                String first = (String) left;
                int size = this.list.size();
                int index = 0;
                Object firstMatch;
                do {
                    if (index >= size) {
                        firstMatch = null;
                        break;
                    }
                    firstMatch = this.list.get(index);
                    index++;
                } while (!((AppEntry) firstMatch).packageName.equals(first));
                AppEntry appEntry3 = (AppEntry) firstMatch;
                if (appEntry3 != null) {
                    String label = appEntry3.label;
                    if (label != null) {
                        first = label.toLowerCase(Locale.ROOT);
                    }
                }
                String second = (String) right;
                int secondSize = this.list.size();
                while (i < secondSize) {
                    Object candidate = this.list.get(i);
                    i++;
                    if (((AppEntry) candidate).packageName.equals(second)) {
                        secondMatch = candidate;
                        break;
                    }
                }
                AppEntry appEntry4 = (AppEntry) secondMatch;
                if (appEntry4 != null) {
                    String label = appEntry4.label;
                    if (label != null) {
                        second = label.toLowerCase(Locale.ROOT);
                    }
                }
                return ComparisonsKt.compareValues(first, second);
            }
        }
    }
}
