/*
 * Holds the media results found for the current page and draws them into a ParserStatusView's
 * result container. bind should run first: it replaces the default providers with ones for the
 * real status view and the parser's current page URL. addResult rejects results from other pages,
 * merges a same-URL result that has a new size, or appends a new result, and it sets needsRedraw
 * when the list changes. refreshResults redraws only when that flag is set: it sorts the list and
 * shows the fav button, the count hint, the ad banner and one button per result. close empties the
 * list and hides every result view.
 */
package app.parser.coroutines;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ad.FreezeUtil;
import app.download.DownloaderDelegate;
import app.media.TagLogger;
import app.media.UiUtils;

import com.lanmetec.downloader.R;
import com.lanmetec.downloader.parser.ParserStatusView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ResultPanel {
    /**
     * Set when the list changes; refreshResults does nothing unless it is true, and it clears the
     * flag before drawing.
     */
    public boolean needsRedraw;
    /**
     * addFavButton adds nothing unless this is true; it starts as false.
     */
    public boolean showFavIcon;
    public TagLogger holderLog = new TagLogger("ResultHolder");
    /**
     * Created on first use through getHintAnimation, after which every redraw reuses the same
     * Animation.
     */
    public final Lazy hintAnimation = LazyKt.lazy(ResultAnimationFactory.instance);
    public TagLogger traceLog = new TagLogger("ResultTrace|ResultHolder");
    /**
     * Replaced by bind; every UI method reads the status view through this provider and skips its
     * work when the provider returns null.
     */
    public Function0<? extends ParserStatusView> statusViewProvider = NullResultFunction.INSTANCE;
    /**
     * Replaced by bind; addResult compares each result's page URL with the value this returns.
     */
    public Function0<String> pageUrlProvider = EmptyStringSupplier.INSTANCE;
    /**
     * Results for the current page; refreshResults sorts this list in place.
     */
    public ArrayList<MediaItem> results = new ArrayList<>();

    public static final TagLogger access$getHolderLog$p(ResultPanel resultPanel) {
        return resultPanel.holderLog;
    }

    /**
     * Default-argument bridge: when bit 2 of mask is set, isFromCache was left out and is taken as
     * false.
     */
    public static void addResult$default(ResultPanel resultPanel, MediaItem parserResult, boolean isFromCache, int mask, Object obj) {
        resultPanel.addResult(parserResult, (mask & 2) != 0 ? false : isFromCache);
    }

    /**
     * Clicking the fav button calls close, which clears all results and hides the result views.
     */
    public static final void onFavClick(ResultPanel this$0, View view) {
        this$0.close("close");
    }

    /**
     * Clicking the hint opens the file list with the current results list.
     */
    public static final void onHintClick(ResultPanel this$0, View view) {
        DownloaderDelegate.INSTANCE.getMNavigation().showFiles(this$0.results);
    }

    /**
     * Default-argument bridge: bit 4 of mask selects the default color and bit 8 the default icon.
     * showNotSupported passes 12, so both defaults are used.
     */
    public static TextView createTextView$default(ResultPanel resultPanel, Context context, String text, int colorRes, int iconRes, Function0 onClick, int mask, Object obj) {
        return resultPanel.createTextView(context, text,
                (mask & 4) != 0 ? R.color.color_45 : colorRes,
                (mask & 8) != 0 ? R.drawable.ic_touch_app_black_24dp : iconRes,
                onClick);
    }

    public static final void onTextViewClick(Function0 $onClick, View view) {
        $onClick.invoke();
    }

    /**
     * The order of checks matters: page, then merge, then duplicate. A result with a known URL and
     * a new positive size is merged rather than rejected. Example: stored URL u has size 0. A new
     * result u with size 500 merges and logs "succeed : merge". A new result u with size 0 fails
     * the merge, matches in containsResult and logs "fail : exit already".
     */
    public final void addResult(MediaItem parserResult, boolean isFromCache) {
        Ref.ObjectRef<String> message = new Ref.ObjectRef<>();
        message.element = "";
        // A result from any page other than the current one is refused.
        if (!Intrinsics.areEqual(parserResult.getPageUrl(), this.pageUrlProvider.invoke())) {
            message.element = "fail : different page " + parserResult.getPageUrl() + " " + this.pageUrlProvider.invoke();
        } else if (mergeResult(parserResult)) {
            this.needsRedraw = true;
            message.element = "succeed : merge";
        } else if (containsResult(parserResult)) {
            message.element = "fail : exit already";
        } else {
            // A result from cache passes every check and is logged as succeeded, but it is not
            // stored and does not set needsRedraw.
            if (!isFromCache) {
                this.results.add(parserResult);
                this.needsRedraw = true;
            }
            message.element = "succeed";
        }
        this.traceLog.logVerbose(new AddTaskLog(message, parserResult));
    }

    /**
     * Calls refresh first so that resolution, size text and extension are current. It then builds
     * an HTML label: bold resolution, then small size text and bold extension on separate lines.
     * Example: "720p", "12 MB", "mp4" gives "<b>720P</b>…12 MB…<b>MP4</b>". Clicking the button
     * runs NoOpAction.
     */
    public final void showResult(MediaItem info) {
        info.refresh();
        this.holderLog.logVerbose(new AddButtonLog(info));
        String resolution = info.getResolution().toUpperCase();
        String sizeText = info.getSizeText();
        String ext = info.getExt().toUpperCase();
        String html = "<b>" + resolution + "</b><small><small><br>" + sizeText + "<br><b>" + ext + "</b></small></small>";
        ParserStatusView statusView = this.statusViewProvider.invoke();
        if (statusView != null) {
            Context context = statusView.getContext();
            TextView textView = createTextView(context, html, info.getColorRes(), info.getIconRes(), NoOpAction.INSTANCE);
            ViewGroup container = statusView.getMContainResult();
            if (container != null) {
                container.addView(textView);
            }
        }
    }

    /**
     * Builds a square image of UiUtils' small-margin size with large-spacing padding. It does
     * nothing when showFavIcon is false or group is null.
     */
    public final void addFavButton(ViewGroup group) {
        if (!this.showFavIcon) {
            return;
        }
        if (group != null) {
            ImageView imageView = new ImageView(group.getContext());
            UiUtils uiUtils = UiUtils.INSTANCE;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) uiUtils.getMarginSmall(), (int) uiUtils.getMarginSmall());
            params.setMarginStart((int) uiUtils.getSpacingSmall());
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageDrawable(uiUtils.getTintedDrawable(R.drawable.ic_favorite_border_black_24dp, R.color.color_45, 0, 0, true));
            int padding = (int) uiUtils.getSpacingLarge();
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setBackgroundResource(com.lanmetec.common.R.drawable.img_button_background);
            ResultPanel panel = this;
            imageView.setOnClickListener(view -> onFavClick(panel, view));
            group.addView(imageView);
        }
    }

    /**
     * Clears the result container and shows a fav button plus a single "not support" button whose
     * click runs onRecommedClick through CallbackRunner.
     */
    public final void showNotSupported(Function0<Unit> onRecommedClick) {
        this.holderLog.logVerbose(ForbiddenHintText.instance);
        ParserStatusView statusView = this.statusViewProvider.invoke();
        if (statusView != null) {
            ViewGroup mContainResult = statusView.getMContainResult();
            if (mContainResult != null) {
                mContainResult.removeAllViews();
            }
            addFavButton(statusView.getMContainResult());
            Context context = statusView.getContext();
            // Mask 12 makes the two zero arguments unused, so the default color and icon apply.
            TextView textView = createTextView$default(this, context, "not support", 0, 0, new CallbackRunner(onRecommedClick), 12, null);
            UiUtils uiUtils = UiUtils.INSTANCE;
            int imageSize = (int) uiUtils.getDimension2(com.lanmetec.common.R.dimen.app_hint_image_size);
            textView.setCompoundDrawables(null, uiUtils.getTintedDrawable(R.drawable.ic_do_not_disturb_white_24dp, -1, imageSize, imageSize, false), null, null);
            // 17 is Gravity.CENTER, which centers the label under the top icon.
            textView.setGravity(17);
            ViewGroup container = statusView.getMContainResult();
            if (container != null) {
                container.addView(textView);
                // The container is shown here; close hides it again.
                container.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The flag is cleared before drawing, so an addResult call made later schedules another
     * redraw.
     */
    public final void refreshResults() {
        if (!this.needsRedraw) {
            return;
        }
        this.holderLog.logVerbose(ApplyChangeText.instance);
        this.needsRedraw = false;
        Function0<? extends ParserStatusView> provider = this.statusViewProvider;
        if (provider != null) {
            ParserStatusView statusView = provider.invoke();
            if (statusView != null) {
                ViewGroup container = statusView.getMContainResult();
                if (container != null) {
                    container.removeAllViews();
                    // getResults returns the live list, so this sort reorders the stored results
                    // themselves.
                    List<MediaItem> sorted = getResults();
                    // A list of 0 or 1 items is already in order.
                    if (sorted.size() > 1) {
                        CollectionsKt.sortWith(sorted, new ResultTypeComparator<>(this));
                    }
                    // With no results the container stays empty, and the hint and ad views keep
                    // their current state.
                    if (!getResults().isEmpty()) {
                        addFavButton(container);
                        ParserStatusView resultView = this.statusViewProvider.invoke();
                        if (resultView != null) {
                            TextView mBtnResultHint = resultView.getMBtnResultHint();
                            if (mBtnResultHint != null) {
                                mBtnResultHint.startAnimation(getHintAnimation());
                                mBtnResultHint.setVisibility(0);
                                // For example, 3 results give "3 videos found".
                                mBtnResultHint.setText(getResults().size() + " videos found");
                                UiUtils uiUtils = UiUtils.INSTANCE;
                                mBtnResultHint.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                        uiUtils.getTintedDrawable(R.drawable.ic_arrow_downward_black_24dp, R.color.app_hint_text, (int) uiUtils.getTextSizeSmall(), 0, false),
                                        null);
                            }
                        }
                        ParserStatusView adView = this.statusViewProvider.invoke();
                        if (adView != null) {
                            LinearLayout mBtnResultAD = adView.getMBtnResultAD();
                            if (mBtnResultAD != null) {
                                mBtnResultAD.setVisibility(0);
                                // The banner stays visible, and its coloring runs through
                                // FreezeUtil under the key "showNativeBanner".
                                FreezeUtil.runWithFreezeCount("showNativeBanner", 3L, new ResultAdColorizer(mBtnResultAD));
                            }
                        }
                    }
                    // One button is added per result in sorted order, after the fav button, so the
                    // fav button comes first in the container.
                    for (MediaItem r : getResults()) {
                        showResult(r);
                    }
                }
            }
        }
    }

    /**
     * Must be called before results are drawn or compared. Until then the default providers apply
     * and the hint button has no click action.
     */
    public final void bind(ParserStatusView inPv, WebViewParser parser) {
        this.statusViewProvider = new StatusViewProvider(inPv);
        this.pageUrlProvider = new CurrentPageUrlProvider(parser);
        TextView mBtnResultHint = inPv.getMBtnResultHint();
        if (mBtnResultHint != null) {
            ResultPanel panel = this;
            mBtnResultHint.setOnClickListener(view -> onHintClick(panel, view));
        }
    }

    /**
     * Builds a button-like label with the icon at its end; the icon's width is 90% of its height.
     * Example: spacingSmall 10 gives padding 8 (start padding 16) and margin 12, so the vertical
     * margins are 4. -2 is WRAP_CONTENT and 17 is Gravity.CENTER.
     */
    public final TextView createTextView(Context context, String text, int colorRes, int iconRes, Function0<Unit> onClick) {
        TextView textView = new TextView(context);
        textView.setBackgroundResource(R.drawable.green_btn_bg);
        UiUtils uiUtils = UiUtils.INSTANCE;
        int iconSize = (int) uiUtils.getDimension2(com.lanmetec.common.R.dimen.drawable_icon_size);
        textView.setCompoundDrawables(null, null, uiUtils.getTintedDrawable(iconRes, colorRes, (int) (iconSize * 0.9), iconSize, false), null);
        textView.setTextColor(uiUtils.getColorWithAlpha(colorRes, -1.0F));
        textView.setText(Html.fromHtml(text));
        textView.setOnClickListener(view -> onTextViewClick(onClick, view));
        textView.setTextSize(uiUtils.getTextSizeLarge());
        int padding = (int) (uiUtils.getSpacingSmall() * 0.8);
        int margin = (int) (padding * 1.5);
        textView.setPadding(padding * 2, padding, padding, padding);
        textView.setCompoundDrawablePadding(padding);
        textView.setGravity(17);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        int verticalMargin = margin / 3;
        lp.setMargins(margin, verticalMargin, 0, verticalMargin);
        lp.gravity = 17;
        textView.setLayoutParams(lp);
        textView.setMinWidth((int) uiUtils.getDimension2(R.dimen.def_padding));
        return textView;
    }

    /**
     * A result counts as present when it has the same URL, or when both have the same positive
     * file size even if the URLs differ. A size of 0 never matches on size alone.
     */
    public final boolean containsResult(MediaItem parserResult) {
        Iterator<MediaItem> iterator = this.results.iterator();
        while (iterator.hasNext()) {
            MediaItem item = iterator.next();
            if (Intrinsics.areEqual(item.getUrl(), parserResult.getUrl())) {
                return true;
            }
            if (item.getFileSize() == parserResult.getFileSize() && item.getFileSize() > 0L) {
                return true;
            }
        }
        return false;
    }

    public final Animation getHintAnimation() {
        return (Animation) this.hintAnimation.getValue();
    }

    public final ArrayList<MediaItem> getResults() {
        return this.results;
    }

    public final TagLogger getTraceLog() {
        return this.traceLog;
    }

    /**
     * Finds the first stored item with the same URL and logs each item it compares on the way.
     * Only that item is updated, and only when the new size is positive and different. The item's
     * resolution is filled only if it is empty. It returns false when no URL matches, the sizes
     * are equal or the new size is 0.
     */
    public final boolean mergeResult(MediaItem parserResult) {
        Iterator<MediaItem> iterator = this.results.iterator();
        MediaItem item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }
            item = iterator.next();
            this.traceLog.logVerbose(new MergeStartLengthMessage(item, parserResult));
        } while (!Intrinsics.areEqual(item.getUrl(), parserResult.getUrl()));
        this.traceLog.logVerbose(new MergeStartTypeMessage(item, parserResult));
        boolean merged = false;
        if (item.getFileSize() != parserResult.getFileSize() && parserResult.getFileSize() > 0L) {
            this.traceLog.logVerbose(new ExistRangeLog(item, parserResult));
            if (item.getResolution().length() == 0) {
                item.setResolution(parserResult.getResolution());
            }
            item.setFileSize(parserResult.getFileSize());
            // the merged entry takes the lower of the two type codes
            int min = Math.min(parserResult.getType().getCode(), item.getType().getCode());
            // If the lower code matches none of PAGE, SNIFFER or M3U8, the merged type is PAGE.
            MediaType2 type = MediaType2.PAGE;
            if (min != type.getCode()) {
                if (min == MediaType2.SNIFFER.getCode()) {
                    type = MediaType2.SNIFFER;
                } else if (min == MediaType2.M3U8.getCode()) {
                    type = MediaType2.M3U8;
                }
            }
            item.setType(type);
            merged = true;
        }
        return merged;
    }

    /**
     * Empties the results and the container and hides the container, hint, ad and fail-hint views.
     * needsRedraw is left as it was.
     */
    public final void close(String reason) {
        this.traceLog.logVerbose(new ResetLog(reason));
        this.results.clear();
        Function0<? extends ParserStatusView> provider = this.statusViewProvider;
        if (provider != null) {
            ParserStatusView statusView = provider.invoke();
            if (statusView != null) {
                ViewGroup container = statusView.getMContainResult();
                if (container != null) {
                    getTraceLog().logVerbose(ResetViewLog.INSTANCE);
                    container.removeAllViews();
                }
            }
        }
        ParserStatusView statusView2 = this.statusViewProvider.invoke();
        if (statusView2 != null) {
            View mContainResult = statusView2.getMContainResult();
            if (mContainResult != null) {
                mContainResult.setVisibility(8);
            }
            View mBtnResultHint = statusView2.getMBtnResultHint();
            if (mBtnResultHint != null) {
                mBtnResultHint.setVisibility(8);
            }
            View mBtnResultAD = statusView2.getMBtnResultAD();
            if (mBtnResultAD != null) {
                mBtnResultAD.setVisibility(8);
            }
            View mBtnResultFailHint = statusView2.getMBtnResultFailHint();
            if (mBtnResultFailHint != null) {
                mBtnResultFailHint.setVisibility(8);
            }
        }
    }
}
