/*
 * Constructing it forces EmptyListConsumer's shared instance to be initialized.
 */
package app.home.loader;

import java.util.ArrayList;

public final class Warmup {
    public Warmup() {
        new ArrayList();
        EmptyListConsumer consumer = EmptyListConsumer.instance;
    }
}
