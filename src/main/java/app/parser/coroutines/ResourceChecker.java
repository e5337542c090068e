/*
 * Decides whether a probed resource, given as a (type, size) pair, is worth reporting, and whether
 * the report should ask for verification. It reads VideoSpider's host lists and other-file marker.
 * For accepted resources it calls VideoSpider's callback with the page url, the current url in
 * $urlRef, the title, the size and the type, and it logs every decision.
 * VideoSpider.onResourceFound applies it to the cached pair for the url, which is null on a cache
 * miss.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class ResourceChecker extends Lambda implements Function1 {
    public final String $pageUrl;
    public final Ref.ObjectRef<String> $urlRef;
    public final String $pageTitle;

    public ResourceChecker(String pageUrl, Ref.ObjectRef<String> urlRef, String pageTitle) {
        super(1);
        this.$pageUrl = pageUrl;
        this.$urlRef = urlRef;
        this.$pageTitle = pageTitle;
    }

    // Returns whether the resource was accepted; accepted ones are passed on to the spider's callback.
    public final Boolean invoke(Pair<String, Long> sizePair) {
        // A null pair or a null type becomes an empty type, which is rejected below; a null size
        // counts as 0.
        String type = sizePair != null ? sizePair.getFirst() : null;
        if (type == null) {
            type = "";
        }

        long size = 0L;
        if (sizePair != null) {
            Long second = sizePair.getSecond();
            if (second != null) {
                size = second;
            }
        }

        Ref.BooleanRef isValid = new Ref.BooleanRef();
        boolean needVerify = true;
        isValid.element = true;
        // The rules run in this order. A blank type, or a type containing the other-file marker,
        // is rejected. m3u8 is accepted without verification. A no-sniffer page host is accepted
        // with verification. A need-sniffer host, or a size of at least 2 MB, is accepted without
        // verification. Anything else is accepted with verification.
        if (!StringsKt.isBlank(type)) {
            VideoSpider spider = VideoSpider.INSTANCE;
            if (!StringsKt.contains(type, spider.getOtherFileType(), false)) {
                if (Intrinsics.areEqual(type, "m3u8")) {
                    needVerify = false;
                } else if (spider.isNoSnifferHost(this.$pageUrl)) {
                    spider.getLogger().logVerbose(new NoSnifferMessage(this.$pageUrl));
                } else if (spider.isNeedSnifferHost(this.$pageUrl)) {
                    spider.getLogger().logVerbose(new NeedSnifferMessage(this.$pageUrl));
                    needVerify = false;
                } else if (size >= spider.getBytesPerMb() * 2) {
                    needVerify = false;
                }
            } else {
                isValid.element = false;
                needVerify = false;
            }
        } else {
            isValid.element = false;
            needVerify = false;
        }

        // Rejected resources never reach the callback but are still logged.
        if (isValid.element) {
            VideoSpider.INSTANCE.getCallback().invoke(this.$pageUrl, this.$urlRef.element, this.$pageTitle, size, type, needVerify);
        }

        VideoSpider.INSTANCE.getLogger().logVerbose(new VideoParsedLog(isValid, sizePair, this.$urlRef));
        return isValid.element;
    }

    /**
     * The generic entry point casts its argument, so a non-Pair argument throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object sizePair) {
        return this.invoke((Pair<String, Long>) sizePair);
    }
}
