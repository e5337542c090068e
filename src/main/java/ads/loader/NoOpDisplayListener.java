/*
 * Implementation of AdDisplayListener with no members; EmptyAdFactory creates it.
 */
package ads.loader;

public final class NoOpDisplayListener implements AdDisplayListener {
}
