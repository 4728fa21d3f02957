package unnamed;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** kotlin.io.writeText under its short name. */
public final class mv0 {
    public static void X(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
