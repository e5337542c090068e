package net.jalvovia;

public final class ConfigBuilder {
    public boolean enabled;

    /**
     * There is no setter back to false. A new builder starts with enabled false.
     */
    public ConfigBuilder enable() {
        this.enabled = true;
        return this;
    }

    public Config build() {
        return new Config(this);
    }
}
