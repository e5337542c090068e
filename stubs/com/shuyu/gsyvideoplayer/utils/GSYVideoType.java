// Stand-in for GSYVideoPlayer's GSYVideoType (com.shuyu.gsyvideoplayer, not served): the render view
// type used by players built after the call.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    /** An OpenGL view drawing through the player's GL renderer; any other type is a TextureView. */
    public static final int GLSURFACE = 2;

    private static int sRenderType = 0;

    public static void setRenderType(int renderType) {
        sRenderType = renderType;
    }

    public static int getRenderType() {
        return sRenderType;
    }
}
