/*
 * Implementation of AdLoader2 with an empty body, created by AdLoaderFactory.
 */
package ads.loader;

public final class DefaultAdLoader implements AdLoader2 {
}
