/*
 * Supplies a new empty MultiTypeAdapter each time it is invoked, for use as a lazy initializer.
 */
package com.lanmetec.downloader.fragments

import me.drakeet.multitype.MultiTypeAdapter

internal object AdapterFactory : Function0<MultiTypeAdapter> {
    override fun invoke() = MultiTypeAdapter()
}
