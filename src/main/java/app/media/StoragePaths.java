/*
 * Process-wide storage catalogue for the app's media. Folder names derive from rootFolder, which
 * defaults to "pix", so setRootFolder must be called before the path getters or scanStorages to
 * take effect. scanStorages collects candidate directories in a fixed order: app-private video
 * folder, public Downloads video folder, then any other external volumes. It creates each
 * directory, measures it with StatFs, labels it by position from the static name and icon tables,
 * and then replaces the shared storage list in one assignment. getStorageList hands out copies of
 * that list.
 */
package app.media;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.lanmetec.common.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;

public final class StoragePaths {
    public static final StoragePaths instance = new StoragePaths();
    public static final TagLogger pathLog = new TagLogger("PathUtil");
    /**
     * Mutable prefix for folder names, e.g. "pix" yields "pixCache" and "pixVideo".
     */
    public static String rootFolder;
    /**
     * Evaluated once at class load; scanStorages uses it to tell external volumes apart from paths
     * under it.
     */
    public static final String publicPath;
    /**
     * Replaced wholesale by scanStorages, so readers see either the old list or the new one, never
     * a partial one.
     */
    public static ArrayList<StorageItem> storageList;
    public static final ArrayList<String> storageNames;
    public static final ArrayList<Integer> storageIcons;

    public static final String getPublicPath() {
        return publicPath;
    }

    public final String getCacheFolderName() {
        return Intrinsics.stringPlus(rootFolder, "Cache");
    }

    public final String getVideoFolderName() {
        return Intrinsics.stringPlus(rootFolder, "Video");
    }

    public final String getVideoDirPath(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The leading dot makes the folder hidden, e.g. ".pixVideo" inside the app's external
        // files dir. It returns "" when external storage is unavailable and getExternalFilesDir
        // returns null.
        File file = context.getExternalFilesDir(Intrinsics.stringPlus(".", getVideoFolderName()));
        String path;
        if (file == null) {
            path = "";
        } else {
            path = file.getAbsolutePath();
            if (path == null) {
                path = "";
            }
        }
        return path;
    }

    public final String getCacheDirPath(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File file = context.getExternalFilesDir(Intrinsics.stringPlus(".", this.getCacheFolderName()));
        String path;
        if (file == null) {
            path = "";
        } else {
            path = file.getAbsolutePath();
            if (path == null) {
                path = "";
            }
        }
        return path;
    }

    public final String getDownloadsVideoPath() {
        // Builds "<public Downloads>/<root>Video"; unlike the app-private dirs, this path does not
        // depend on a Context.
        String downloadsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        return downloadsPath + "/" + this.getVideoFolderName();
    }

    /**
     * Returns false for a null or blank path. Otherwise it returns true whenever the directory
     * exists after mkdirs, including when it already existed; a security or I/O exception gives
     * false. Each outcome is logged verbose with the path and result.
     */
    public final boolean ensureDir(String path) {
        boolean blank = true;
        if (path != null && !StringsKt.isBlank(path)) {
            blank = false;
        }

        if (blank) {
            return false;
        } else {
            Ref.BooleanRef result = new Ref.BooleanRef();

            try {
                File file = new File(path);
                file.mkdirs();
                result.element = file.exists();
            } catch (Exception e) {
                result.element = false;
            }

            pathLog.logVerbose(new CreateDirLog(path, result));
            return result.element;
        }
    }

    /**
     * Returns a copy, so callers can modify it without affecting the shared list or a scan in
     * progress.
     */
    public final ArrayList<StorageItem> getStorageList() {
        ArrayList<StorageItem> localList = new ArrayList<>();
        localList.addAll(storageList);
        return localList;
    }

    public final TagLogger getPathLog() {
        return pathLog;
    }

    /**
     * Unlike getStorageList, this and getStorageNames return the shared static lists themselves;
     * changing them changes the labels of later scans.
     */
    public final ArrayList<Integer> getStorageIcons() {
        return storageIcons;
    }

    public final ArrayList<String> getStorageNames() {
        return storageNames;
    }

    public final void scanStorages(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<String> sdCards = new ArrayList<>();
        // The folder name here has no leading dot, unlike getVideoDirPath. Null entries are
        // volumes that are currently unavailable and are skipped.
        File[] files = context.getExternalFilesDirs(this.getVideoFolderName());
        if (files != null) {
            for (File file : files) {
                if (file == null) {
                    continue;
                }
                Ref.ObjectRef<String> path = new Ref.ObjectRef<>();
                path.element = file.getAbsolutePath();
                if (path.element != null && !StringsKt.isBlank(path.element)) {
                    // Paths that contain publicPath are treated as non-removable and skipped, as
                    // are blank paths; both are logged as ignored.
                    if (!StringsKt.contains(path.element, publicPath, false)) {
                        sdCards.add(file.getAbsolutePath());
                        continue;
                    }
                }

                instance.getPathLog().logVerbose(new IgnoreLog(path));
            }
        }

        ArrayList<String> dirs = new ArrayList<>();
        StoragePaths storagePaths = instance;
        // The order matters because labels are assigned by position: hidden app folder first,
        // public Downloads second, extra volumes after.
        dirs.add(storagePaths.getVideoDirPath(context));
        dirs.add(storagePaths.getDownloadsVideoPath());
        dirs.addAll(sdCards);
        ArrayList<StorageItem> storages = new ArrayList<>();

        for (String dir : dirs) {
            storagePaths.getPathLog().logVerbose(new AllSdIncludeFileDirsLog(dir));
            if (storagePaths.ensureDir(dir)) {
                StatFs statFs = new StatFs(dir);
                // Free space counts only blocks available to the app. With a block size of 4096,
                // 1000 blocks and 250 available, the total is 4,096,000 bytes and the used space
                // is 3,072,000 bytes.
                long freeSpace = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
                long totalBytes = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
                StorageItem storageItem = new StorageItem();
                storageItem.setPath(dir);
                storageItem.setUsedBytes(totalBytes - freeSpace);
                storageItem.setTotalBytes(totalBytes);
                // Labels are taken by the count of items added so far, not by the index of dir, so
                // a directory that fails ensureDir shifts the later ones up. For example, if the
                // hidden path is "", Downloads becomes "Hidden" with icon R.drawable.e. A ninth
                // item or later gets name "" and icon R.drawable.f.
                String name = CollectionsKt.getOrNull(storagePaths.getStorageNames(), storages.size());
                if (name == null) {
                    name = "";
                }
                storageItem.setName(name);
                Integer iconRes = CollectionsKt.getOrNull(storagePaths.getStorageIcons(), storages.size());
                storageItem.setIconRes(iconRes == null ? R.drawable.f : iconRes.intValue());
                storages.add(storageItem);
            }
        }

        // Assigned only after every directory has been measured, so a scan that throws midway
        // leaves the previous list in place.
        storageList = storages;
        TagLogger tagLogger = pathLog;
        tagLogger.logVerbose(PublicPathSupplier.INSTANCE);
        tagLogger.logVerbose(PublicDownloadPathSupplier.INSTANCE);
        tagLogger.logVerbose(new AppVideoCacheSupplier(context));
        tagLogger.logVerbose(new OutSdCardVideoCacheSupplier(context));
        // Checked explicitly so that building one log supplier per item is skipped while logging
        // is off.
        if (LogUtil.instance.isLogEnabled()) {
            for (StorageItem storageItem : storageList) {
                instance.getPathLog().logVerbose(new SdCardInfoMessage(storageItem));
            }
        }
    }

    public final void setRootFolder(String folderPath) {
        Intrinsics.checkNotNullParameter(folderPath, "<set-?>");
        rootFolder = folderPath;
    }

    static {
        rootFolder = "pix";
        publicPath = Environment.getExternalStoragePublicDirectory("").getAbsolutePath();
        storageList = new ArrayList<>();
        // Eight labels, matched by position to the eight icons below.
        storageNames = CollectionsKt.arrayListOf(new String[]{"Hidden", "Public", "SDCard1", "SDCard2", "SDCard3", "SDCard4", "SDCard5", "SDCard6"});
        Integer[] icons = new Integer[8];
        // Slot 0 gets R.drawable.e, slot 1 gets R.drawable.g, and slots 2 to 7 share R.drawable.h.
        icons[0] = R.drawable.e;
        icons[1] = R.drawable.g;
        int sdCardIcon = R.drawable.h;
        icons[2] = sdCardIcon;
        icons[3] = sdCardIcon;
        icons[4] = sdCardIcon;
        icons[5] = sdCardIcon;
        icons[6] = sdCardIcon;
        icons[7] = sdCardIcon;
        storageIcons = CollectionsKt.arrayListOf(icons);
    }
}
