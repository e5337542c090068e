/*
 * Supplies the Application from a Lazy that AdModule provides when this class first initializes;
 * getApplication casts its value on each call.
 */
package app.ad;

import ads.loader.AdModule;
import android.app.Application;

import kotlin.Lazy;

public abstract class AppContext {

	public static final Lazy application;

	static {
		application = AdModule.INSTANCE.provideApplication();
	}

	public static final Application getApplication() {
		return (Application)AppContext.application.getValue();
	}
}
