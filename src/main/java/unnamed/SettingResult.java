/*
 * A Question that holds a key, a title, an optional hint and a function from the answers map to a
 * value. Equality, hashing and text are all built from these four fields.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingResult extends Question {
    public final String key;
    public final String title;
    public final Function1 valueFn;
    public final String hint;

    public SettingResult(String key, String title, Function1 valueFn, String hint) {
        this.key = key;
        this.title = title;
        this.valueFn = valueFn;
        this.hint = hint;
    }

    /** The result shown for these answers: what valueFn gives, as text. */
    public final String compute(Map answers) {
        return String.valueOf(this.valueFn.invoke(answers));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingResult)) {
            return false;
        }
        SettingResult other = (SettingResult) obj;
        // hint may be null and is compared null-safely. key, title and valueFn are dereferenced,
        // so they must be non-null. valueFn matches only by its own equals.
        if (!this.key.equals(other.key) || !this.title.equals(other.title) || !this.valueFn.equals(other.valueFn) || !Intrinsics.areEqual(this.hint, other.hint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix in which a null hint adds 0, so objects that are equal under
        // equals hash the same.
        int hashCode = ((((this.key.hashCode() * 31) + this.title.hashCode()) * 31) + this.valueFn.hashCode()) * 31;
        String str = this.hint;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "Result(key=" + this.key + ", title=" + this.title + ", valueFn=" + this.valueFn + ", hint=" + this.hint + ")";
    }
}
