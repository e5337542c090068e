package app.download;

import i.e0.c.a;

public final class ValidFileNameLogger extends i.e0.d.p<String> implements a<String> {
    public final i.e0.d.b0<String> fileName;

    public ValidFileNameLogger(i.e0.d.b0<String> fileNameRef) {
        super(0);
        this.fileName = fileNameRef;
    }

    /**
     * fileName.a is read at invoke time, so later changes to it appear in the message.
     */
    @Override
    public final String invoke() {
        return i.e0.d.o.m("validFileName = ", this.fileName.a);
    }
}
