/*
 * Keeps an ordered list of item types and looks them up by class or position, trying an exact
 * class before a supertype.
 */
package app.multitype.pool

@Suppress("UNCHECKED_CAST")
open class TypePool(
        initialSize: Int = 0,
        open val types: MutableList<TypeItem<*>> = ArrayList(initialSize)
) : TypeRegistry {

    override val size: Int
        get() = types.size

    override operator fun contains(clazz: Class<*>): Boolean = types.any(ClassMatcher(clazz))

    override fun indexOf(clazz: Class<*>): Int {
        val index = types.indexOfFirst { it.clazz == clazz }
        // With [Any, String] registered, String gives 1, not 0, and Integer falls back to 0
        // through Any; -1 means no type fits.
        return if (index != -1) index else types.indexOfFirst { it.clazz.isAssignableFrom(clazz) }
    }

    override fun <T : Any> register(type: TypeItem<T>) {
        types.add(type)
    }

    override fun <T> getType(index: Int): TypeItem<T> {
        return types[index] as TypeItem<T>
    }

}
