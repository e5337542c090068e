/*
 * A GL renderer that draws every video frame twice, side by side, for VR viewing. After the base
 * class draws, it resets the MVP matrix to identity. It sizes each eye's viewport to half the
 * screen width, with the height scaled by the video's aspect ratio, and centres it vertically
 * within the player's measured height. It then draws the texture quad into the left and right
 * halves.
 */
package app.video;

import android.opengl.GLES20;
import android.opengl.Matrix;

import app.media.LogUtil;
import app.media.UiUtils;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.lanmetec.video.SpVideoPlayer;

import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewSimpleRender;

import javax.microedition.khronos.opengles.GL10;

import kotlin.jvm.internal.Ref;

public final class VideoTextureRenderer extends GSYVideoGLViewSimpleRender {
    public SpVideoPlayer videoPlayer;

    public final void setVideoPlayer(SpVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onDrawFrame(GL10 glUnused) {
        super.onDrawFrame(glUnused);

        float[] mtx = new float[16];
        Matrix.setIdentityM(mtx, 0);
        // The identity matrix replaces any transform the base render set, so the quad fills each
        // viewport.
        GLES20.glUniformMatrix4fv(getMuMVPMatrixHandle(), 1, false, mtx, 0);

        SpVideoPlayer widthPlayer = this.videoPlayer;
        // With no player both dimensions default to 1, which gives a square aspect.
        float videoWidth = widthPlayer == null ? 1.0F : widthPlayer.getCurrentVideoWidth();
        SpVideoPlayer heightPlayer = this.videoPlayer;
        float videoHeight = heightPlayer != null ? heightPlayer.getCurrentVideoHeight() : 1.0F;

        int screenWidth = UiUtils.INSTANCE.getScreenWidth();
        // Each eye gets half of the screen width
        Ref.IntRef videoWidth2 = new Ref.IntRef();
        int halfWidth = videoWidth2.element = screenWidth / 2;
        Ref.IntRef videoHeight2 = new Ref.IntRef();
        // For example, a screen 1080 wide gives a half width of 540, and a 1920x1080 video gives
        // 540*1080/1920 = 303.
        videoHeight2.element = (int) (halfWidth * videoHeight / videoWidth);

        Ref.IntRef playHeight = new Ref.IntRef();
        SpVideoPlayer player = this.videoPlayer;
        int measuredHeight;
        GSYBaseVideoPlayer currentPlayer;
        if (player != null && (currentPlayer = player.getCurrentPlayer()) != null) {
            measuredHeight = currentPlayer.getMeasuredHeight();
        } else {
            measuredHeight = 0;
        }
        playHeight.element = measuredHeight;
        Ref.IntRef y = new Ref.IntRef();
        // Centres vertically: a measured height of 900 with a height of 303 gives y = 298. With no
        // player the measured height is 0, so y is negative, for example -151.
        y.element = (measuredHeight - videoHeight2.element) / 2;

        LogUtil.instance.log(new DrawFrameLog(playHeight, y, videoWidth2, videoHeight2));

        GLES20.glViewport(0, y.element, videoWidth2.element, videoHeight2.element);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        int rightX = videoWidth2.element;
        // The right eye starts at x = half width and uses the same width and height.
        GLES20.glViewport(rightX, y.element, rightX, videoHeight2.element);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        // Blocks until both draws have completed.
        GLES20.glFinish();
    }
}
