/*
 * Implementation of AdEventListener with no members of its own.
 */
package ads.loader;

public final class NoOpAdListener implements AdEventListener {
}
