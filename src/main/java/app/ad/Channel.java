/*
 * Distribution channels. Of these, AdConfigManager.isChannelBlocked checks only HUAWEI.
 */
package app.ad;

public enum Channel {
    MIUI,
    OPPO,
    VIVO,
    TAOBAO,
    BAIDU,
    GOOGLE,
    HUAWEI,
    QQ;


    /**
     * Returns a new array on each call, in declaration order.
     */
    public static final Channel[] all() {
        Channel[] channelArray = new Channel[]{MIUI, OPPO, VIVO, TAOBAO, BAIDU, GOOGLE, HUAWEI, QQ};
        return channelArray;
    }
}
