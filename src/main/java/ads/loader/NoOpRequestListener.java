/*
 * Implementation of AdRequestListener with no members of its own.
 */
package ads.loader;

public final class NoOpRequestListener implements AdRequestListener {
}
