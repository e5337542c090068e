/*
 * Shared singleton that gives the fixed text logged from onBind; its super(0) marks the lambda as
 * taking no arguments.
 */
package app.download.service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnBindLog extends Lambda<String> implements Function0<String> {
    public static final OnBindLog INSTANCE = new OnBindLog();

    public OnBindLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "onBind";
    }
}
