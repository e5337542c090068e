/*
 * An empty TrackerListener implementation that ModuleDefinition registers as a Koin singleton.
 */
package ads.loader;

public final class AdsStub implements TrackerListener {
}
