package net.jalvovia;

import java.io.IOException;

/**
 * 封装了一次网络请求的信息
 */
public interface Call extends Cloneable {


    /**
     * The method name is spelled as it stands, and callers must use that spelling. It runs
     * synchronously and reports failure as an IOException.
     */
    Response excute() throws IOException;

    void enqueue(Callback callback);
}
