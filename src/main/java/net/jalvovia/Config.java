package net.jalvovia;

public final class Config {
    /**
     * A null builder throws NullPointerException. enabled is read once, here.
     */
    public Config(ConfigBuilder builder) {
        boolean enabled = builder.enabled;
    }
}
