package unnamed;

import android.util.LruCache;

/** The icon cache: android.util.LruCache keyed by package name. */
public final class ImageLruCache extends LruCache<String, Object> {
    public ImageLruCache(int maxSize) {
        super(maxSize);
    }

    public void evict(String key) {
        remove(key);
    }

    public Object a(String key) {
        return get(key);
    }
}
