package app.history;

import android.content.Context;

import androidx.room.Room;

import com.lanmetec.downloader.room.DownloadDatabase;
import com.lanmetec.downloader.room.FileEntity;

import app.media.TagLogger;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/*
 * Conexão encapsulada e suporte a instanciação singleton do banco de dados de downloads.
 */
public final class DownloadDbHelper {

    /**
     * Holder for the shared instance. The instance field is volatile, so a helper stored by
     * setInstance is seen by other threads.
     */
    public static final HistoryDatabaseHolder Companion = new HistoryDatabaseHolder(null);

    /**
     * Base que gerencia as operações do Dao para objetos FileEntity ligados a downloads.
     */
    public final DownloadDatabase database;
    
    /**
     * Logger com a tag "db_op".
     */
    public final TagLogger opLogger;

    /**
     * Instância singleton.
     */
    public static volatile DownloadDbHelper instance;

    /**
     * Abre o banco de dados "database_download".
     *
     * @param context contexto Android
     */
    public DownloadDbHelper(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        // Each constructor call builds its own Room database over the "database_download" file. No
        // allowMainThreadQueries is set, so Room rejects these DAO calls on the main thread.
        this.database = (DownloadDatabase) Room.databaseBuilder(context, DownloadDatabase.class, "database_download").build();
        this.opLogger = new TagLogger("db_op");
    }

    public static DownloadDbHelper getInstance() {
        return instance;
    }

    public static void setInstance(DownloadDbHelper downloadDbHelper) {
        instance = downloadDbHelper;
    }

    /**
     * Carrega todas as entidades de download.
     */
    public final List<FileEntity> getAll() {
        this.opLogger.logVerbose(GetAllMessage.INSTANCE);
        return this.database.downloadDao().getAll();
    }

    public final void update(FileEntity entity) {
        // The update runs before logging so the log line can carry the affected row count.
        int result = this.database.downloadDao().update(entity);
        this.opLogger.logVerbose(new UpdateEntityResultMessage(result, entity));
    }

    public final int delete(FileEntity entity) {
        // This is logged before the delete runs. Only the entity's filename reaches the DAO.
        opLogger.logVerbose(new DeleteMessage(entity));
        return this.database.downloadDao().delete(entity.getFilename());
    }

    public final TagLogger getOpLogger() {
        return this.opLogger;
    }

    /**
     * Insere uma entidade de download.
     *
     * @return ID do registo inserido.
     */
    public final long insert(FileEntity entity) {
        this.opLogger.logVerbose(new InsertEntityMessage(entity));
        return this.database.downloadDao().insert(entity);
    }

    public final DownloadDatabase getDatabase() {
        return this.database;
    }
}
