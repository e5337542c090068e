package app.multitype.pool

/** The item classes a list adapter knows, by registration order. */
interface TypeRegistry {
    val size: Int

    operator fun contains(clazz: Class<*>): Boolean

    fun indexOf(clazz: Class<*>): Int

    fun <T : Any> register(type: TypeItem<T>)

    fun <T> getType(index: Int): TypeItem<T>
}
