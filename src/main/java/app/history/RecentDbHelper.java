/*
 * Opens a Room DownloadDatabase stored in the file "database_recent" and runs getAll, insert,
 * update and delete on its download DAO, logging each call under the tag "db_op". It uses the same
 * database class as DownloadDbHelper but a separate file, so the two keep separate rows. The
 * static instance field holds the shared helper, and its getter and setter take no lock.
 */
package app.history;

import android.content.Context;

import androidx.room.Room;

import com.lanmetec.downloader.room.DownloadDatabase;
import com.lanmetec.downloader.room.FileEntity;

import app.media.TagLogger;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Classe encapsulada do banco de dados de recentes, com instância singleton.
 */
public final class RecentDbHelper {

    public static final SettingsDatabaseHolder Companion = new SettingsDatabaseHolder(null);

    public final DownloadDatabase database;
    
    /**
     * Logger com a tag "db_op".
     */
    public final TagLogger opLogger;

    /**
     * Variável singleton.
     */
    public static volatile RecentDbHelper instance;

    /**
     * Abre o banco de dados "database_recent".
     *
     * @param context contexto Android
     */
    public RecentDbHelper(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.database = (DownloadDatabase) Room.databaseBuilder(context, DownloadDatabase.class, "database_recent").build();
        this.opLogger = new TagLogger("db_op");
    }

    public static RecentDbHelper getInstance() {
        return instance;
    }

    public static void setInstance(RecentDbHelper recentDbHelper) {
        instance = recentDbHelper;
    }

    /**
     * Recupera a lista de entidades recentes.
     */
    public final List<FileEntity> getAll() {
        // Passes the one shared message object, since the getAll text carries no state.
        this.opLogger.logVerbose(RecentGetAllLog.instance);
        return this.database.downloadDao().getAll();
    }

    public final void update(FileEntity entity) {
        int result = this.database.downloadDao().update(entity);
        // Logs after the DAO call, so the message carries the DAO's int result.
        this.opLogger.logVerbose(new RecentUpdateLog(result, entity));
    }

    public final int delete(FileEntity entity) {
        // Removes rows by the entity's filename rather than by the whole entity, and returns the
        // DAO's int result.
        opLogger.logVerbose(new RecentDeleteLog(entity));
        return this.database.downloadDao().delete(entity.getFilename());
    }

    public final TagLogger getOpLogger() {
        return this.opLogger;
    }

    /**
     * Insere uma entidade.
     *
     * @return ID do registo inserido.
     */
    public final long insert(FileEntity entity) {
        // Logs before the insert, so the message appears even if the DAO call throws.
        this.opLogger.logVerbose(new RecentInsertLog(entity));
        return this.database.downloadDao().insert(entity);
    }

    public final DownloadDatabase getDatabase() {
        return this.database;
    }
}
