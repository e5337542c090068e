package app.multitype.pool

/** One registered item class of a TypePool. */
class TypeItem<T>(val clazz: Class<out T>)
