/*
 * Builds the log text for a control start by appending the stored command; for example, "play"
 * gives "DownloadService control start play".
 */
package app.download.service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ControlStartLog extends Lambda<String> implements Function0<String> {
    public final String command;

    public ControlStartLog(String command) {
        super(0);
        this.command = command;
    }

    @Override
    public final String invoke() {
        return "DownloadService control start " + this.command;
    }
}
