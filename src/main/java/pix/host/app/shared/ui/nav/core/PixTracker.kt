package pix.host.app.shared.ui.nav.core

import android.app.Application
import ads.loader.TrackerListener

/**
 * The app's tracker listener, bound in Koin as TrackerListener.
 */
class PixTracker(val app: Application) : TrackerListener
