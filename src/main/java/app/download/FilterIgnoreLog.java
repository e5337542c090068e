package app.download;

import com.vincent.filepicker.filter.entity.BaseFile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterIgnoreLog extends Lambda<String> implements Function0<String> {
    public final BaseFile file;

    public FilterIgnoreLog(BaseFile baseFile) {
        super(0);
        this.file = baseFile;
    }

    @Override
    public final String invoke() {
        // Logs the getPath() value of a file that was skipped because it was not on disk.
        return Intrinsics.stringPlus("FilterResultCallback load ignore ", this.file.getPath());
    }
}
