/*
 * A value type for a named folder holding a list of apps, as a kind of ListItem. equals and
 * hashCode combine id, name and apps, and copy$default builds a copy with selected fields
 * replaced.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Folder extends ListItem {
    public final List apps;
    public final String id;
    public final String name;

    public Folder(String id, String name, List apps) {
        super();
        // getClass() rejects a null id or name. apps is stored without a check.
        id.getClass();
        name.getClass();
        this.id = id;
        this.name = name;
        this.apps = apps;
    }

    /**
     * Bit 2 of the mask keeps the existing name and bit 4 keeps the existing apps. id always comes
     * from folder. For example, mask 6 returns a copy equal to folder whatever str and list are.
     */
    public static Folder copy$default(Folder folder, String str, List list, int i) {
        String str2 = folder.id;
        if ((i & 2) != 0) {
            str = folder.name;
        }
        if ((i & 4) != 0) {
            list = folder.apps;
        }
        str2.getClass();
        str.getClass();
        list.getClass();
        return new Folder(str2, str, list);
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Folder)) {
            return false;
        }
        Folder folder = (Folder) obj;
        return Intrinsics.areEqual(this.id, folder.id) && Intrinsics.areEqual(this.name, folder.name) && this.apps.equals(folder.apps);
    }

    @Override
    public final int hashCode() {
        // Computes ((id * 31) + name) * 31 + apps, the same fields equals compares, so equal
        // folders hash alike.
        return this.apps.hashCode() + ((this.name.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Folder(id=" + this.id + ", name=" + this.name + ", apps=" + this.apps + ")";
    }
}
