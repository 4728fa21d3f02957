package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin library functions under short names: e areEqual, Q throwOnFailure, H listOf, U
 * Drawable.toBitmap, r and i a list built in place, m collectionSizeOrDefault.
 */
public final class uk {
    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void Q(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static List H(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static Bitmap U(Drawable drawable, int width, int height) {
        return DrawableKt.toBitmap(drawable, width, height);
    }

    public static List r() {
        return CollectionsKt.createListBuilder();
    }

    public static List i(List builder) {
        return CollectionsKt.build(builder);
    }

    public static int m(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
