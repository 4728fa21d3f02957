/*
 * Implements ContentMarker while adding no fields or methods of its own.
 */
package unnamed;

public final class PlaceholderContent implements ContentMarker {
}
