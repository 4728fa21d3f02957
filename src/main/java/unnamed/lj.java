package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** kotlin.text.Charsets under its short name: a is UTF-8. */
public final class lj {
    public static final Charset a = Charsets.UTF_8;
}
