/*
 * Contract for objects that expose a string key.
 */
package unnamed;

public interface KeyedItem {
    String getKey();
}
