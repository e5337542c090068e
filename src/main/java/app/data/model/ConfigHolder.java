/*
 * Holds one configuration item: a boolean "configure" value kept in the app preferences under
 * configureKey, with configureFlag as its default. It also keeps fixed min and max counts and
 * mutable label, suffix and hits. getConfigure and setConfigure do not use a field. They pass the
 * single property reference built in the static block to the preference delegate, so every read
 * and write goes through the preferences. The constructor asks AppContextHolder for the
 * preferences, so they must be available before any instance is built.
 */
package app.data.model;

import app.config.AppContextHolder;
import app.config.PreferenceDelegates;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ConfigHolder {
    /**
     * Index 0 is the "configure" property reference that both accessors hand to the delegate.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public int hits;
    public final String configureKey;
    public final boolean configureFlag;
    public final int minCount;
    public final int maxCount;
    public String label;
    public String suffix;
    public final ReadWriteProperty configureDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl configureProperty = new MutablePropertyReference1Impl(ConfigHolder.class, "configure", "getConfigure()Z", 0);
        Reflection.mutableProperty1(configureProperty);
        properties[0] = configureProperty;
        $$delegatedProperties = properties;
    }

    public ConfigHolder(String configureKey, boolean configureFlag, int minCount, int maxCount) {
        this.configureKey = configureKey;
        this.configureFlag = configureFlag;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.label = "";
        this.suffix = "";
        // Each instance gets its own delegate, but two holders built with the same key read and
        // write the same stored value.
        this.configureDelegate = PreferenceDelegates.createBooleanPref(AppContextHolder.INSTANCE.getPreferences(), configureKey, configureFlag);
    }

    public final String getSuffix() {
        return this.suffix;
    }

    public final int getMinCount() {
        return this.minCount;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getMaxCount() {
        return this.maxCount;
    }

    public final boolean getConfigure() {
        return (Boolean) this.configureDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final int getHits() {
        return this.hits;
    }

    public final void setConfigure(boolean configure) {
        this.configureDelegate.setValue(this, $$delegatedProperties[0], configure);
    }

}
