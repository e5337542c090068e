/*
 * Builds a verbose log line that records whether a PIN was found. The text is formed only when
 * invoke runs.
 */
package com.lanmetec.downloader.pin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HasPinMessage extends Lambda<String> implements Function0<String> {
    public final boolean hasPin;

    public HasPinMessage(boolean hasPin) {
        super(0);
        this.hasPin = hasPin;
    }

    @Override
    public final String invoke() {
        return "PinMgr hasPin " + hasPin;
    }
}
