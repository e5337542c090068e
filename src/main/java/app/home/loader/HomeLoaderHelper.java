/*
 * Each build method returns a flat list of mixed rows: a TitledCounter header, the entries,
 * sometimes a DownloadTask holding the overflow entries, and a closing BottomItem.
 * buildDirectoryItems does all the disk work: listing, filtering, sorting newest first and mapping
 * through a caller-supplied function. buildDownloadedItems, buildEditedItems, buildUnfinishedItems
 * and refreshFileCaches all go through it. When there is nothing to show the result is empty,
 * except that buildDirectoryItems with numberToLoad 0 always returns a DownloadTask and a
 * BottomItem. The $default statics fill in defaults chosen by mask bits.
 */
package app.home.loader;

import android.app.Activity;
import android.app.Dialog;

import app.config.AppConfig;
import app.config.AppContextHolder;
import app.data.model.DownloadTask;
import app.data.model.HistoryHolder;
import app.data.model.PlaceInfo;
import app.download.DownloadFilesKt;
import app.download.DownloaderDelegate;
import app.download.task.FileDownloadTaskMgr;
import app.media.AppPromoDialog;
import app.media.AppState;
import app.media.StorageItem;
import app.media.StoragePaths;
import app.media.TagLogger;
import app.media.UiUtils;
import app.parser.coroutines.WebViewParser;
import app.ui.adapter.BottomItem;
import app.ui.adapter.ItemBuilder;
import app.ui.adapter.TitledCounter;

import com.lanmetec.downloader.R;
import com.lanmetec.downloader.room.FileEntity;


import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Builds the various file lists shown on the home page of the app.
 */
public final class HomeLoaderHelper {
    public static final HomeLoaderHelper instance;

    public static final TagLogger logger = new TagLogger("HomeLoaderHelper");

    static {
        HomeLoaderHelper homeLoaderHelper = new HomeLoaderHelper();
        instance = homeLoaderHelper;
        // Building a Warmup reads EmptyListConsumer.instance, so that class is initialized
        // together with this one.
        new Warmup();
    }

    public HomeLoaderHelper() {
    }

    public static ArrayList<Object> buildFolderItems$default(HomeLoaderHelper helper, String title, int mask, Object marker) {
        return helper.buildFolderItems((mask & 1) != 0 ? "" : title);
    }

    /**
     * Only bits 0x10, 0x20 and 0x40 are checked; they default resId to null, isSpace to false and
     * excludedFileNames to a new empty set. For example, mask 0x30 keeps the given exclusions.
     */
    public static ArrayList<Object> buildDirectoryItems$default(HomeLoaderHelper helper, String dir, int numberToLoad, String dirTitle,
            Function1<? super File, ?> creater, Integer resId, boolean isSpace, HashSet<String> excludedFileNames, int mask, Object marker) {
        return helper.buildDirectoryItems(dir, numberToLoad, dirTitle, creater, (mask & 0x10) != 0 ? null : resId,
                (mask & 0x20) != 0 ? false : isSpace, (mask & 0x40) != 0 ? new HashSet<>() : excludedFileNames);
    }

    /**
     * Bit 2 replaces titleHead with getString2(R.string.r) and bit 4 replaces the path set with an
     * empty one. numberToLoad is always used as given.
     */
    public static ArrayList<Object> buildDownloadedItems$default(HomeLoaderHelper helper, int numberToLoad, String titleHead,
            HashSet<String> downloadingFilePathSet, int mask, Object marker) {
        return helper.buildDownloadedItems(numberToLoad, (mask & 2) != 0 ? UiUtils.INSTANCE.getString2(R.string.r) : titleHead,
                (mask & 4) != 0 ? new HashSet<>() : downloadingFilePathSet);
    }

    public static ArrayList<Object> buildCompletedItems$default(HomeLoaderHelper helper, String title, int mask, Object marker) {
        return helper.buildCompletedItems((mask & 1) != 0 ? UiUtils.INSTANCE.getString2(R.string.n) : title);
    }

    public static ArrayList<Object> buildEditedItems$default(HomeLoaderHelper helper, int elementsToDisplay, String title, int mask, Object marker) {
        return helper.buildEditedItems(elementsToDisplay, (mask & 2) != 0 ? "Edited" : title);
    }

    public static ArrayList<Object> buildUnfinishedItems$default(HomeLoaderHelper helper, int elementsToDisplay, String title,
            HashSet<String> downloadingFilePathSet, int mask, Object marker) {
        return helper.buildUnfinishedItems(elementsToDisplay, (mask & 2) != 0 ? UiUtils.INSTANCE.getString2(R.string.y) : title,
                (mask & 4) != 0 ? new HashSet<>() : downloadingFilePathSet);
    }

    /**
     * Rebuilds each storage's children from disk. After scanStorages, each storage is cleared and
     * refilled with the FileEntity rows that buildDirectoryItems gives for its path. Files whose
     * name matches the filename of an in-progress download are excluded. Any exception ends the
     * refresh silently, leaving the current storage possibly cleared and the later ones not
     * rebuilt.
     */
    public static void refreshFileCaches() {
        try {
            StoragePaths.instance.scanStorages(AppContextHolder.getContext());
            HashSet<String> downloadingPathSet = new HashSet<>();
            List<FileEntity> currentDownloading = FileDownloadTaskMgr.INSTANCE.getDownloadingTasks();
            if (currentDownloading != null) {
                for (FileEntity downloadedEntity : currentDownloading) {
                    downloadingPathSet.add(downloadedEntity.getFilename());
                }
            }
            List<StorageItem> storageList = StoragePaths.instance.getStorageList();
            for (StorageItem storageItem : storageList) {
                storageItem.getChildren().clear();
                // Integer.MAX_VALUE loads every file, so no overflow task appears. The instanceof
                // check below drops the header and the BottomItem.
                List<Object> fileChildItems = buildDirectoryItems(storageItem.getPath(), Integer.MAX_VALUE, "", FileItemCreator.instance, null, true, downloadingPathSet);
                for (Object pathItem : fileChildItems) {
                    if (pathItem instanceof FileEntity) {
                        storageItem.getChildren().add(pathItem);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public final TagLogger getLogger() {
        return logger;
    }

    /**
     * A null or empty bookmark list gives an empty result with no header or footer. Otherwise the
     * bookmarks follow the header in the order createBookmarkList returns them.
     */
    public static ArrayList<Object> buildFolderItems(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        ArrayList<Object> collection = new ArrayList<>();
        logger.logVerbose(LoadBookmarkLog.instance);
        ArrayList<HistoryHolder> historyHolders = DownloaderDelegate.INSTANCE.createBookmarkList();
        if (historyHolders != null) {
            if (!historyHolders.isEmpty()) {
                collection.add(new TitledCounter(title));
            }
            for (HistoryHolder historyHolder : historyHolders) {
                collection.add(historyHolder);
            }
        }
        if (!collection.isEmpty()) {
            collection.add(new BottomItem());
        }
        return collection;
    }

    public static ArrayList<Object> buildHistoryItems() {
        ArrayList<Object> pathItems = new ArrayList<>();
        ArrayList<?> downloadedList = DownloaderDelegate.INSTANCE.createDownloadList();
        if (!downloadedList.isEmpty()) {
            String historyTag = UiUtils.INSTANCE.getString2(R.string.o);
            TitledCounter titledCounter = new TitledCounter(historyTag);
            titledCounter.setProgress(R.drawable.g);
            pathItems.add(titledCounter);
            // At most the first 200 entries are used. For example, 10 entries give header, 0–3,
            // PlaceInfo, 4–7, PlaceInfo, 8–9, BottomItem, which is 14 rows.
            int size = Math.min(200, downloadedList.size());
            for (int index = 0; index < size; index++) {
                // a placeholder item after every fourth entry
                if (index != 0 && index % 4 == 0) {
                    PlaceInfo placeInfo = new PlaceInfo();
                    pathItems.add(placeInfo);
                }
                Object downloaded = downloadedList.get(index);
                pathItems.add(downloaded);
            }
            pathItems.add(new BottomItem());
        }
        return pathItems;
    }

    /**
     * Keeps entries whose name is non-empty, not excluded and not a dot-prefixed .hwbk file, sorts
     * them newest first, and maps each through creater, dropping null results. numberToLoad 0
     * gives one DownloadTask holding everything plus a BottomItem. A positive value gives a
     * header, the first numberToLoad rows, a task holding the rest if any remain, and a
     * BottomItem. A negative value, or no files, gives an empty list. For example, 5 files with
     * numberToLoad 3 give a header, 3 rows, a task holding 2, and a BottomItem.
     */
    public static ArrayList<Object> buildDirectoryItems(String dir, int numberToLoad, String dirTitle, Function1<? super File, ?> creater, Integer resId, boolean isSpace, HashSet<String> excludedFileNames) {
        Intrinsics.checkNotNullParameter(dir, "dir");
        Intrinsics.checkNotNullParameter(dirTitle, "dirTitle");
        Intrinsics.checkNotNullParameter(creater, "creater");
        Intrinsics.checkNotNullParameter(excludedFileNames, "excludedFileNames");
        logger.logVerbose(new LoadDirLog(dir, numberToLoad));
        ArrayList<Object> fileItems = new ArrayList<>();
        ArrayList<File> filesInDefaultDir = new ArrayList<>();

        // A null result, when the path is not a directory or cannot be read, is treated as an
        // empty folder.
        File[] listFiles = new FileLister().listFiles2(dir);
        if (listFiles != null) {
            for (File element : listFiles) {
                // The log lambdas keep this ref and read the name only when they are invoked.
                Ref.ObjectRef<String> fileName = new Ref.ObjectRef<>();
                String name = element == null ? null : element.getName();
                fileName.element = name == null ? "" : name;
                if (fileName.element.length() > 0) {
                    if (excludedFileNames.contains(fileName.element)) {
                        HomeLoaderHelper.instance.getLogger().logVerbose(new ExcludedFileLog(fileName, excludedFileNames));
                    } else {
                        String candidate = fileName.element;
                        // Only the suffix test ignores case: ".a.HWBK" is skipped, while "a.hwbk"
                        // is kept.
                        if (StringsKt.endsWith(candidate, ".hwbk", true) && StringsKt.startsWith(candidate, ".", false)) {
                            HomeLoaderHelper.instance.getLogger().logVerbose(new IgnoredFileLog(fileName));
                        } else {
                            filesInDefaultDir.add(element);
                            HomeLoaderHelper.instance.getLogger().logVerbose(new AddedFileLog(element));
                        }
                    }
                }
            }
        }

        // Sorting in place makes every later index, including the split at numberToLoad, follow
        // newest-first order.
        if (filesInDefaultDir.size() > 1) {
            List<? extends File> exactList = filesInDefaultDir;
            CollectionsKt.sortWith(exactList, new FileModifiedComparator<>());
        }

        // This branch runs even with no files and then gives an empty task. For a missing
        // directory, lastModified gives 0.
        if (numberToLoad == 0) {
            DownloadTask downloadTask = new DownloadTask();
            downloadTask.setFinished(isSpace);
            downloadTask.setTaskName(dirTitle);

            for (File file : filesInDefaultDir) {
                Intrinsics.checkNotNullExpressionValue(file, "element");
                Object invoke = creater.invoke(file);
                if (invoke != null) {
                    downloadTask.getItems().add(invoke);
                }
            }

            try {
                File file2 = new File(dir);
                downloadTask.setLastUpdateTime(file2.lastModified());
            } catch (Exception ignored) {
            }

            fileItems.add(downloadTask);
            fileItems.add(new BottomItem());
        }

        if (numberToLoad > 0 && !filesInDefaultDir.isEmpty()) {
            TitledCounter titledCounter = new TitledCounter(dirTitle);
            // A null or non-positive resId leaves the header without setProgress.
            if (resId != null && resId > 0) {
                titledCounter.setProgress(resId);
            }

            fileItems.add(titledCounter);
            int size2 = Math.min(numberToLoad, filesInDefaultDir.size());
            for (int i = 0; i < size2; i++) {
                if (i < numberToLoad) {
                    Object invoke = creater.invoke(filesInDefaultDir.get(i));
                    if (invoke != null) {
                        fileItems.add(invoke);
                    }
                }
            }

            // The overflow task gets the same finished flag as in the zero case, but no
            // last-update time.
            if (numberToLoad < filesInDefaultDir.size()) {
                DownloadTask task2 = new DownloadTask();
                task2.setFinished(isSpace);
                task2.setTaskName(UiUtils.INSTANCE.getString2(R.string.p));

                int size3 = filesInDefaultDir.size();
                for (int j = numberToLoad; j < size3; j++) {
                    Object invoke = creater.invoke(filesInDefaultDir.get(j));
                    if (invoke != null) {
                        task2.getItems().add(invoke);
                    }
                }

                fileItems.add(task2);
            }

            fileItems.add(new BottomItem());
        }

        return fileItems;
    }

    /**
     * Merges the database's downloaded entities with the FileEntity rows from the default folder,
     * keeps those whose file exists, and lays them out as header, rows, overflow task and
     * BottomItem, each passed through assignColor with its index. A null database list gives an
     * empty result. numberToLoad must not be negative, because the overflow loop would then start
     * at a negative index.
     */
    public static ArrayList<Object> buildDownloadedItems(int numberToLoad, String titleHead, HashSet<String> downloadingFilePathSet) {
        Intrinsics.checkNotNullParameter(titleHead, "titleHead");
        Intrinsics.checkNotNullParameter(downloadingFilePathSet, "downloadingFilePathSet");
        ArrayList<Object> collection = new ArrayList<>();
        List<FileEntity> downloadedEntities = FileDownloadTaskMgr.INSTANCE.getDownloadedTasks();
        if (downloadedEntities != null) {
            ArrayList<FileEntity> allDownloaded = new ArrayList<>();
            allDownloaded.addAll(downloadedEntities);
            ArrayList<Object> defaultDirItems = buildDirectoryItems(
                    AppContextHolder.getConfig().getDefaultDownloadDir(),
                    Integer.MAX_VALUE,
                    "",
                    FileItemMapper.instance,
                    null,
                    true,
                    downloadingFilePathSet);
            for (Object item : defaultDirItems) {
                if (item instanceof FileEntity) {
                    // A folder entity is added only when no database entity has the same
                    // getEntityPath, so a known file is not listed twice. Database entries come
                    // first.
                    Ref.BooleanRef existsInDb = new Ref.BooleanRef();
                    for (FileEntity downLoaded : allDownloaded) {
                        String path = DownloadFilesKt.getEntityPath((FileEntity) item);
                        Intrinsics.checkNotNullExpressionValue(downLoaded, "downloaded");
                        if (Intrinsics.areEqual(path, DownloadFilesKt.getEntityPath(downLoaded))) {
                            existsInDb.element = true;
                            break;
                        }
                    }
                    HomeLoaderHelper.instance.getLogger().logVerbose(new VdVideosExitLog(existsInDb, item));
                    if (!existsInDb.element) {
                        allDownloaded.add((FileEntity) item);
                    }
                }
            }

            // Existence is checked after merging, so database records whose file is gone are
            // dropped.
            ArrayList<FileEntity> downloadedList = new ArrayList<>();
            for (FileEntity entity : allDownloaded) {
                Intrinsics.checkNotNullExpressionValue(entity, "d");
                String path = DownloadFilesKt.getEntityPath(entity);
                if (new File(path).exists()) {
                    downloadedList.add(entity);
                }
            }

            if (!downloadedList.isEmpty()) {
                // This method only ever sets downloadSucceed to true; it never clears it.
                if (downloadedList.size() >= 2) {
                    AppConfig config = AppContextHolder.getConfig();
                    config.getLogger().logVerbose(DisableVipLog.instance);
                    config.setDownloadSucceed(true);
                }

                // A header is added when isBlank is false for titleHead. Otherwise an ItemBuilder of
                // width 1 takes its place.
                if (!StringsKt.isBlank(titleHead)) {
                    collection.add(new TitledCounter(titleHead));
                } else {
                    ItemBuilder itemBuilder = new ItemBuilder();
                    itemBuilder.setWidth(1);
                    collection.add(itemBuilder);
                }

                int index = Math.min(numberToLoad, downloadedList.size());
                for (int i = 0; i < index; i++) {
                    if (i < numberToLoad) {
                        FileEntity assignColor = HomeLoaderHelper.instance.assignColor((FileEntity) downloadedList.get(i), i);
                        collection.add(assignColor);
                    }
                }

                // With numberToLoad 0, every file goes into this task, after a header with no
                // rows.
                if (numberToLoad < downloadedList.size()) {
                    DownloadTask task3 = new DownloadTask();
                    task3.setTaskName(UiUtils.INSTANCE.getString2(R.string.s));

                    int size2 = downloadedList.size();
                    for (int i = numberToLoad; i < size2; i++) {
                        List<Object> items = task3.getItems();
                        FileEntity assignColor = HomeLoaderHelper.instance.assignColor((FileEntity) downloadedList.get(i), i);
                        items.add(assignColor);
                    }

                    collection.add(task3);
                }

                collection.add(new BottomItem());
            }
        }

        return collection;
    }

    /**
     * Turns each in-progress entity that isSpecial rejects into its okdownload task. The header is
     * added before this filter, so a list holding only special entities still gives a header and a
     * BottomItem. A null or empty list gives an empty result.
     */
    public static ArrayList<Object> buildCompletedItems(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        ArrayList<Object> collection = new ArrayList<>();
        List<FileEntity> downloadingEntityList = FileDownloadTaskMgr.INSTANCE.getDownloadingTasks();
        if (downloadingEntityList != null && !downloadingEntityList.isEmpty()) {
            collection.add(new TitledCounter(title));
            for (FileEntity fileEntity : downloadingEntityList) {
                if (!DownloadFilesKt.isSpecial(fileEntity)) {
                    com.liulishuo.okdownload.DownloadTask task2 = DownloadFilesKt.getTaskOfEntity(fileEntity);
                    HomeLoaderHelper.instance.getLogger().logError(new DownloadTaskLog(task2, fileEntity));
                    collection.add(task2);
                }
            }
            collection.add(new BottomItem());
        }
        return collection;
    }

    public static ArrayList<Object> buildEditedItems(int elementsToDisplay, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // "Edited" is appended with no separator, so the default folder value must end with one
        // for this to name a subfolder.
        return buildDirectoryItems(AppContextHolder.getConfig().getDefaultDownloadDir() + "Edited", elementsToDisplay, title, FileNameMapper.instance, null, true, new HashSet<String>());
    }

    public static ArrayList<Object> buildUnfinishedItems(int elementsToDisplay, String title, HashSet<String> downloadingFilePathSet) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(downloadingFilePathSet, "downloadingFilePathSet");
        return buildDirectoryItems(AppContextHolder.getConfig().getPrivateDownloadDir(), elementsToDisplay, title, FileDateMapper.instance, null, false, downloadingFilePathSet);
    }

    /**
     * Writes index modulo AppState's poll interval into var2 as a string and returns the same
     * entity. For example, an interval of 4 and index 6 store 2.
     */
    public static FileEntity assignColor(FileEntity fileEntity, int index) {
        Intrinsics.checkNotNullParameter(fileEntity, "fileEntity");
        fileEntity.setVar2(String.valueOf(index % AppState.INSTANCE.getPollInterval()));
        return fileEntity;
    }

    /**
     * The index counts every row, headers included, so for entities the value depends on where
     * they sit in the whole list. The list itself is changed in place and then returned.
     */
    public final List<Object> assignIndexes(List<Object> files) {
        Intrinsics.checkNotNullParameter(files, "files");
        int size = files.size();
        for (int i = 0; i < size; i++) {
            Object item = files.get(i);
            if (item instanceof FileEntity) {
                assignColor((FileEntity) item, i);
            }
        }
        return TypeIntrinsics.asMutableList(files);
    }

    /**
     * Clears the reporter's "Feedback" value, then shows an edit dialog whose submitted text goes
     * to FeedbackSubmitHandler. Nothing is shown if createEditDialog returns null.
     */
    public static void showFeedbackDialog(Activity activity) {
        WebViewParser.Companion.getReporter().putString("Feedback", "");
        AppPromoDialog upgradeHelper = new AppPromoDialog();
        Dialog feedbackDialog = upgradeHelper.createEditDialog(activity,
                "Feedback",
                "",
                UiUtils.INSTANCE.getString2(R.string.j), "",
                new FeedbackSubmitHandler(activity));
        if (feedbackDialog != null) {
            feedbackDialog.show();
        }
    }
}
