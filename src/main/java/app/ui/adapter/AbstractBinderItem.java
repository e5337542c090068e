/*
 * Empty abstract base type with no members; subclasses inherit only the type.
 */
package app.ui.adapter;

public abstract class AbstractBinderItem {}
