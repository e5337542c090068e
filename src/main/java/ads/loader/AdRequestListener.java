/*
 * Declares an empty interface in the ads loader package, with no methods.
 */
package ads.loader;

public interface AdRequestListener {

}
