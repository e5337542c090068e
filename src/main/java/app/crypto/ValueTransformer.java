/*
 * Maps a value to a new string, given the key it belongs to.
 */
package app.crypto;

public interface ValueTransformer {
    String transform(String key, String value);
}
