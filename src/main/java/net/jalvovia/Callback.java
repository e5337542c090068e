package net.jalvovia;

import java.io.IOException;

/**
 * One of the two methods is called for each enqueued call.
 */
public interface Callback {
    /**
     * 收到响应的时候回调此方法
     */
    void onResponse(Call call, Response response) throws IOException;

    /**
     * Receives the call that failed along with the error.
     */
    void onFailure(Call call, IOException e);
}
