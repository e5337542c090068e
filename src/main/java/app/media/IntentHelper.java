/*
 * Stateless Android intent helpers for sharing text or files, opening an app-store page and
 * starting activities. File sharing resolves a content URI through a FileProvider whose authority
 * is the package name plus ".fileprovider", detects the MIME type from the file, and opens a
 * chooser. The market path tries a store-restricted intent first and falls back to any VIEW
 * handler, then to a toast. Every activity launch goes through the two startActivityFrom*
 * wrappers, which log the call and skip a null intent. The $default methods fill in omitted
 * trailing arguments from a bit mask.
 */
package app.media;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.config.DeviceIdHolder;

import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import kotlin.text.StringsKt;

public final class IntentHelper {
    public static final IntentHelper instance = new IntentHelper();

    public final String getMimeType(String filePath) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        String type = "*/*";
        if (filePath != null) {
            try {
                mediaMetadataRetriever.setDataSource(filePath);
                String mime = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                if (mime != null) {
                    type = mime;
                }

            } catch (RuntimeException e) {
            }
        }
        // Release runs on every path, including the null-path case, so the native retriever is
        // always freed; any failure while releasing is ignored.
        try {
            mediaMetadataRetriever.release();
        } catch (Exception e) {
        }
        return type;
    }

    /**
     * Returns null when context is null or when FileProvider rejects the file, for example a file
     * outside the configured provider paths. The authority is "<packageName>.fileprovider", so the
     * manifest provider must use that authority.
     */
    public final Uri getFileUri(Context context, File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        if (context != null) {
            try {
                return FileProvider.getUriForFile(context, Intrinsics.stringPlus(context.getPackageName(), ".fileprovider"), file);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Does nothing when activity is null or when no URI can be found. A caller-supplied uri takes
     * precedence over the FileProvider URI. The FileProvider URI is still computed first, but it
     * is then ignored.
     */
    public final void sendFile(Activity activity, String filePath, String action, String title, Uri uri) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(title, "title");
        if (activity != null) {
            File file = new File(filePath);
            IntentHelper intentHelper = instance;
            Uri fileUri = intentHelper.getFileUri(activity, file);
            if (uri == null) {
                uri = fileUri;
            }
            if (uri != null) {
                Intent intent = new Intent(action);
                // The MIME type is read from the raw file path, not from the URI, so a
                // caller-supplied uri is labelled by the type of filePath.
                intent.setDataAndType(uri, intentHelper.getMimeType(filePath));
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Grants the receiving app read access to the content URI. Without it, the target
                // cannot open the file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityFromActivity(activity, Intent.createChooser(intent, title));
            }
        }
    }

    /**
     * Bit 16 marks the fifth argument (uri) as omitted; it then defaults to null, and sendFile
     * falls back to the FileProvider URI.
     */
    public static void sendFile$default(IntentHelper intentHelper, Activity activity, String filePath, String action, String title, Uri uri, int mask, Object marker) {
        if ((mask & 16) != 0) {
            uri = null;
        }
        intentHelper.sendFile(activity, filePath, action, title, uri);
    }

    public final void openMarket(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        // Mask 4 omits pName, so it defaults to "com.android.vending" and the first attempt is
        // pinned to Google Play whenever that store is available.
        openMarketUri$default(this, context, Uri.decode("market://details?id=" + context.getPackageName()), null, 4, null);
    }

    /**
     * A null intent is ignored silently instead of reaching startActivity; a null receiver would
     * throw NullPointerException.
     */
    public static void startActivityFromActivity(Activity receiver, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        receiver.startActivity(intent);
    }

    /**
     * Tries up to two launches. First it makes a VIEW intent, pinned to the Play Store package
     * only when pName is non-blank and Google Play is available; pName itself is only checked for
     * blankness and is never used as the package. If that throws ActivityNotFoundException, it
     * retries an unpinned VIEW intent, and if that also fails it shows a short toast. Other
     * exceptions propagate.
     */
    public final void openMarketUri(Context context, String uri, String pName) {
        boolean failed;
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(pName, "pName");
        Uri parse = Uri.parse(uri);
        try {
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            if (!StringsKt.isBlank(pName) && DeviceIdHolder.isGooglePlayAvailable()) {
                intent.setPackage("com.android.vending");
                LogUtil.instance.log(OpenGooglePlaySupplier.INSTANCE);
            } else {
                LogUtil.instance.log(OpenAnyMarketSupplier.INSTANCE);
            }
            // FLAG_ACTIVITY_NEW_TASK is required because context may be a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivityFromContext(context, intent);
            failed = false;
        } catch (ActivityNotFoundException e) {
            failed = true;
        }
        // Any VIEW handler for the market URI may take this retry, so devices without Play can
        // still open another store.
        if (failed) {
            try {
                Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityFromContext(context, intent2);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "Couldn't find PlayStore on this device", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Bit 4 marks pName as omitted; its default of "com.android.vending" is non-blank, so the
     * Play-pinned first attempt is enabled.
     */
    public static void openMarketUri$default(IntentHelper intentHelper, Context context, String uri, String pName, int mask, Object marker) {
        if ((mask & 4) != 0) {
            pName = "com.android.vending";
        }
        intentHelper.openMarketUri(context, uri, pName);
    }

    /**
     * Mirrors startActivityFromActivity for a plain Context. Callers add FLAG_ACTIVITY_NEW_TASK
     * themselves, because a non-Activity context requires it.
     */
    public static void startActivityFromContext(Context receiver, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        receiver.startActivity(intent);
    }

    /**
     * Opens a chooser titled shareTitle for a plain-text SEND intent that carries the title and
     * content as extras. Every exception, including a missing handler, is swallowed, so a failed
     * share has no visible effect.
     */
    public final void shareText(Context context, String shareTitle, String shareContent) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(shareTitle, "shareTitle");
        Intrinsics.checkNotNullParameter(shareContent, "shareContent");
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TITLE", shareTitle);
            intent.putExtra("android.intent.extra.TEXT", shareContent);
            startActivityFromContext(context, Intent.createChooser(intent, shareTitle));
        } catch (Exception e) {
        }
    }

    public final void shareFile(Activity activity, String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        // Mask 16 leaves uri null, so the file is always shared through its FileProvider URI with
        // a "share to" chooser.
        sendFile$default(this, activity, filePath, "android.intent.action.SEND", "share to", null, 16, null);
    }
}
