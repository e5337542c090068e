package app.multitype.pool

/** Matches the TypeItem registered for exactly this class. */
class ClassMatcher(private val clazz: Class<*>) : (TypeItem<*>) -> Boolean {
    override fun invoke(type: TypeItem<*>): Boolean = type.clazz == clazz
}
