package ads.loader;

/**
 * The ad service type that Koin binds DefaultAdLoader to; it declares no members.
 */
public interface AdLoader2 {
}
