/*
 * Marker interface with no members, implemented here by NoOpAdListener.
 */
package ads.loader;

public interface AdEventListener {

}
