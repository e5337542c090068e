/*
 * Pairs a numeric configId with a boolean "configure" value kept in the app preferences under
 * configureKey, plus an in-memory count. getConfigure and setConfigure pass the static property
 * reference to a preference delegate instead of touching a field, so the value survives restarts.
 * Constructing an instance needs AppContextHolder's preferences to be ready.
 */
package app.data.model;

import app.config.AppContextHolder;
import app.config.PreferenceDelegates;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ConfigPreference {
    public static final KProperty<Object>[] $$delegatedProperties;
    public int count;
    public final int configId;
    public final String configureKey;
    public final ReadWriteProperty configureDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl configureProperty = new MutablePropertyReference1Impl(ConfigPreference.class, "configure", "getConfigure()Z", 0);
        Reflection.mutableProperty1(configureProperty);
        properties[0] = configureProperty;
        $$delegatedProperties = properties;
    }

    /**
     * defaultValue is returned only while nothing has been stored under configureKey.
     */
    public ConfigPreference(int configId, String configureKey, boolean defaultValue) {
        this.configId = configId;
        this.configureKey = configureKey;
        this.configureDelegate = PreferenceDelegates.createBooleanPref(AppContextHolder.INSTANCE.getPreferences(), configureKey, defaultValue);
    }

    public final boolean getConfigure() {
        return (Boolean) this.configureDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final int getCount() {
        return this.count;
    }

    public final int getConfigId() {
        return this.configId;
    }

    public final void setConfigure(boolean configure) {
        this.configureDelegate.setValue(this, $$delegatedProperties[0], configure);
    }

}
