package ads.loader;

import kotlin.jvm.functions.Function0;

public interface AppLogger {
    void warn(Function0<String> message);

    void error(Function0<String> message);
}
