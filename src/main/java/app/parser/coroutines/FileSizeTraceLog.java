/*
 * Lazy trace message with a ParsedVideoResult's file size, URL and page URL. setParams logs it
 * right after the size comes from VideoSpider's cache, so a size of 0 here is followed by the
 * regain log and a new lookup.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FileSizeTraceLog extends Lambda<String> implements Function0<String> {
    public final ParsedVideoResult holder;

    public FileSizeTraceLog(ParsedVideoResult holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResultTrace|ResultHolder: file size = ");
        sb.append(this.holder.getFileSize());
        sb.append(", ");
        sb.append(this.holder.getUrl());
        sb.append(" pageUrl=");
        sb.append(this.holder.getPageUrl());
        return sb.toString();
    }
}
