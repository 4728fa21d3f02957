/*
 * Wraps an accessibility CollectionItemInfo, kept as a plain Object in one final field.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemHolder {
    public final Object item;

    public CollectionItemHolder(AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo) {
        this.item = collectionItemInfo;
    }
}
