/*
 * Refreshes the app config and the script config in two separate coroutines on the given scope,
 * then reports on the main thread whether the config's current value changed.
 */
package app.config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 配置更新启动器，更新后在主线程回调配置是否发生变化
 */
class PrefUpdateLauncher(private val onResult: (Boolean) -> Unit) {

    fun start(scope: CoroutineScope) {
        scope.launch {
            // The snapshot is taken before update, so the equals comparison below sees only this
            // refresh.
            val oldValue = AppContextHolder.getConfig().currentValue()
            AppContextHolder.getConfig().update()
            val newValue = AppContextHolder.getConfig().currentValue()
            withContext(Dispatchers.Main) {
                onResult(oldValue != newValue)
            }
        }
        scope.launch {
            AppContextHolder.getScriptConfig().update()
        }
    }
}
