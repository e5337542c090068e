/*
 * Builds the log line for the result code returned by PIN verification. The text is formed only
 * when invoke runs.
 */
package com.lanmetec.downloader.pin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VerifyResultMessage extends Lambda<String> implements Function0<String> {
    public final int resultCode;

    public VerifyResultMessage(int resultCode) {
        super(0);
        this.resultCode = resultCode;
    }

    @Override
    public final String invoke() {
        return "PinMgr verify resultCode = " + resultCode;
    }
}
