package com.cylevel.mobile.android.jallatec.startup.components

import androidx.room.RoomDatabase
import com.jallatec.android.roomdatasource.helper.DatabaseInitConfig
import com.jallatec.android.roomdatasource.helper.DatabaseManager
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseInitializer
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Opens the app's databases at startup, off the main thread: SQLCipher and the passphrase first,
 * then each configured database, one failing database leaving the others to open. It runs once;
 * the DAO providers wait for the databases they need.
 */
class DatabaseInitializationCoordinator internal constructor(
    private val initializer: DatabaseInitializer,
    private val manager: DatabaseManager,
    private val configs: List<DatabaseInitConfig<out RoomDatabase>>,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private var job: Job? = null

    @Synchronized
    fun startInitialization(): Job = job ?: scope.launch {
        if (!manager.prepareDatabaseToBeEncryptedOrObtained()) return@launch
        configs.forEach { config ->
            runCatching {
                initializer.getOrInitializeDatabase(
                    databaseClass = config.dbClass,
                    dbConfiguration = config.dbConfiguration,
                    migrations = config.migrations,
                )
            }
        }
    }.also { job = it }
}
