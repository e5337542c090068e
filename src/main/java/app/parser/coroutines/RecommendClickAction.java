package app.parser.coroutines;

import app.download.DownloaderDelegate;
import pix.host.app.shared.ui.nav.core.PageNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The recommend button of the "not support" dialog: opens the feedback page for the page the user is
 * on, the browser page's (the navigation's renameFile is the feedback-with-URL page).
 */
public final class RecommendClickAction extends Lambda<Unit> implements Function0<Unit> {
    public static final RecommendClickAction INSTANCE = new RecommendClickAction();

    public RecommendClickAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        DownloaderDelegate.INSTANCE.getMNavigation().renameFile(PageNavigator.INSTANCE.browserFragment().getMParser().getCurrentUrl());
        return Unit.INSTANCE;
    }
}
