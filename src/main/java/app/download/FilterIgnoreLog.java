package app.download;

import com.vincent.filepicker.filter.entity.BaseFile;

import i.e0.c.a;
import i.e0.d.o;

public final class FilterIgnoreLog extends i.e0.d.p<String> implements a<String> {
    public final BaseFile file;

    public FilterIgnoreLog(BaseFile baseFile) {
        super(0);
        this.file = baseFile;
    }

    @Override
    public final String invoke() {
        // Logs the z() value of a file that was skipped because it was not on disk.
        return o.m("FilterResultCallback load ignore ", this.file.z());
    }
}
