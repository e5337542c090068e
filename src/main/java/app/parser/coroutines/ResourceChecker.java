package app.parser.coroutines;

import i.e0.c.l_2;
import i.e0.d.b0;
import i.e0.d.o;
import i.e0.d.p;
import i.e0.d.x;
import i.k_2;
import i.l0.u;

public final class ResourceChecker extends p implements l_2 {
    public final String $pageUrl;
    public final b0<String> $urlRef;
    public final String $pageTitle;

    public ResourceChecker(String pageUrl, b0<String> urlRef, String pageTitle) {
        super(1);
        this.$pageUrl = pageUrl;
        this.$urlRef = urlRef;
        this.$pageTitle = pageTitle;
    }

    // Returns whether the resource was accepted; accepted ones are passed on to the spider's callback.
    public final Boolean invoke(k_2<String, Long> sizePair) {
        String type = sizePair != null ? sizePair.c() : null;
        if (type == null) {
            type = "";
        }

        long size = 0L;
        if (sizePair != null) {
            Long second = sizePair.d();
            if (second != null) {
                size = second;
            }
        }

        // Starts as accepted with verification. Each branch below may clear one or both.
        x isValid = new x();
        boolean needVerify = true;
        isValid.a = true;
        // Order matters here. The no-sniffer host check comes before the need-sniffer and size
        // checks, so a large file on a no-sniffer host still asks for verification.
        if (!u.n(type)) {
            VideoSpider spider = VideoSpider.INSTANCE;
            if (!i.l0.x.y(type, spider.getOtherFileType(), false, 2, null)) {
                if (o.a(type, "m3u8")) {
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
                isValid.a = false;
                needVerify = false;
            }
        } else {
            isValid.a = false;
            needVerify = false;
        }

        // Only accepted resources reach the callback. The log below runs for both outcomes.
        if (isValid.a) {
            VideoSpider.INSTANCE.getCallback().invoke(this.$pageUrl, this.$urlRef.a, this.$pageTitle, size, type, needVerify);
        }

        VideoSpider.INSTANCE.getLogger().logVerbose(new VideoParsedLog(isValid, sizePair, this.$urlRef));
        return isValid.a;
    }

    @Override
    public Object invoke(Object sizePair) {
        return this.invoke((k_2<String, Long>) sizePair);
    }
}
