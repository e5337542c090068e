/*
 * Mutable holder for one storage location: its path, display name, icon resource, byte totals and
 * a list of child items. getSizeText and toString format the sizes with
 * StringUtils.formatFileSize. isInPublicStorage compares the path with StoragePaths.getPublicPath.
 */
package app.media;

import com.lanmetec.common.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class StorageItem {
    public String path = "";
    public long totalBytes;
    public long usedBytes;
    public int iconRes = R.drawable.f;
    public String name = "";
    /**
     * The list starts empty and is never replaced, because no setter exists for it.
     */
    public ArrayList<Object> children = new ArrayList<>();

    public final String getPath() {
        return this.path;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSizeText() {
        StringUtils stringUtils = StringUtils.INSTANCE;
        // The total comes first and the used size second: 2147483648 total and 536870912 used
        // render as "2G/512M".
        return stringUtils.formatFileSize(Long.valueOf(this.totalBytes)) + "/" + stringUtils.formatFileSize(Long.valueOf(this.usedBytes));
    }

    /**
     * Returns the live list, so items added by callers become this item's children.
     */
    public final ArrayList<Object> getChildren() {
        return this.children;
    }

    public final boolean isInPublicStorage() {
        String str = this.path;
        String publicPath = StoragePaths.getPublicPath();
        Intrinsics.checkNotNullExpressionValue(publicPath, "mPublicPath");
        // True when the public path appears anywhere in this path. The match is case-sensitive and
        // is not limited to a prefix.
        return StringsKt.contains(str, publicPath, false);
    }

    public final void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public final void setPath(String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setUsedBytes(long usedBytes) {
        this.usedBytes = usedBytes;
    }

    @Override
    public String toString() {
        return getSizeText() + " is_phone_sd=" + isInPublicStorage() + " " + this.name + " path=" + this.path;
    }
}
