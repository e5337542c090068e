/*
 * Marker interface with no members; NoOpDisplayListener is its implementation here.
 */
package ads.loader;

public interface AdDisplayListener {

}
