/*
 * Implementation of TrackerListener with no members of its own.
 */
package ads.loader;

public final class DefaultAdShower implements TrackerListener {
}
