/*
 * Shared, argument-free log message that reports AdSwitches.instance.isBlocked() as read at invoke
 * time. buildDownloadedItems logs it before setting downloadSucceed when two or more downloaded
 * files exist.
 */
package app.home.loader;

import app.ad.guard.AdSwitches;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisableVipLog extends Lambda<String> implements Function0<String> {
    public static final DisableVipLog instance;

    static {
        instance = new DisableVipLog();
    }

    public DisableVipLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        StringBuilder builder = new StringBuilder().append("disable vip mode, vip mode = ");
        return builder.append(AdSwitches.instance.isBlocked()).toString();
    }
}
