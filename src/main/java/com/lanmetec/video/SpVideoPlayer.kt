/*
 * Extends the GSY standard player with its own layout, a VR render toggle and a mute button. The
 * VR state lives in the shared config's isVrEnable: refreshVr reads it, and setVr applies it by
 * switching the render type and the button icon. Leaving fullscreen turns VR off again. The mute
 * button alternates between two states, and each call to updateMuteButton installs the listener
 * that leads to the other state.
 */
package com.lanmetec.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import app.config.AppContextHolder
import app.media.LogUtil
import app.media.UiUtils
import app.video.VideoTextureRenderer
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

class SpVideoPlayer : StandardGSYVideoPlayer {
    var mVrButton: ImageView? = null
    var mMuteButton: ImageView? = null
    /**
     * Loaded on first use with the context from AppContextHolder; the first use happens when sound
     * is switched on.
     */
    val mAnimation: Animation by lazy(AnimationLoader)

    private object AnimationLoader : () -> Animation {
        override fun invoke(): Animation {
            return AnimationUtils.loadAnimation(AppContextHolder.getContext(), R.anim.mute_blink)
        }
    }

    constructor(ctx: Context) : super(ctx)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs
    )

    override fun getLayoutId(): Int {
        return R.layout.video_player
    }

    override fun init(context: Context?) {
        // super.init inflates the layout from getLayoutId, so the buttons can only be looked up
        // after it. refreshVr then makes the icon and renderer match the stored config.
        super.init(context)
        mVrButton = findViewById(R.id.btn_vr)
        mMuteButton = findViewById(R.id.btn_mute)

        refreshVr()

        mVrButton?.setOnClickListener {
            AppContextHolder.getConfig().isVrEnable = !AppContextHolder.getConfig().isVrEnable
            refreshVr()
            // In fullscreen, the texture view is rebuilt between a pause and a resume so the
            // render type just set is used. Outside fullscreen, turning VR on enters fullscreen
            // through the existing button.
            if (mIfCurrentIsFullscreen) {
                onVideoPause()
                addTextureView()
                onVideoResume()
            } else {
                if (AppContextHolder.getConfig().isVrEnable) {
                    fullscreenButton.performClick()
                }
            }
        }
    }

    override fun onBackFullscreen() {
        super.onBackFullscreen()
        // VR is tied to fullscreen: leaving fullscreen clears the stored flag and restores the
        // normal render type and icon.
        AppContextHolder.getConfig().isVrEnable = false
        refreshVr()
    }

    object PauseMessage : () -> String {
        override fun invoke(): String {
            return "video pause"
        }
    }

    override fun onClick(v: View?) {
        if (v != null && mCurrentState != GSYVideoView.CURRENT_STATE_PAUSE && v.id == com.shuyu.gsyvideoplayer.R.id.t) {
            LogUtil.instance.log(PauseMessage)
        }
        super.onClick(v)
    }

    fun setVr(enabled: Boolean) {
        LogUtil.instance.log { "setVr $enabled" }
        if (enabled) {
            GSYVideoType.setRenderType(GSYVideoType.GLSURFACE)
            // The renderer keeps a reference back to this player.
            setCustomGLRenderer(VideoTextureRenderer().also {
                it.videoPlayer = this
            })
            mVrButton?.setImageDrawable(
                UiUtils.getPrimaryIcon(
                    R.drawable.ic_vr
                )
            )
        } else {
            GSYVideoType.setRenderType(1)
            mVrButton?.setImageDrawable(UiUtils.getSecondaryIcon(R.drawable.ic_vr, 0))
        }
    }

    fun refreshVr() {
        setVr(AppContextHolder.getConfig().isVrEnable)
    }

    fun updateMuteButton(soundOn: Boolean) {
        if (soundOn) {
            GSYVideoManager.instance().isNeedMute = false
            mMuteButton?.setImageDrawable(UiUtils.getSecondaryIcon(R.drawable.ic_sound_on, 0))
            mMuteButton?.startAnimation(mAnimation)
            mMuteButton?.setOnClickListener {
                GSYVideoManager.instance().isNeedMute = true
                updateMuteButton(false)
            }
        } else {
            mMuteButton?.setImageDrawable(UiUtils.getSecondaryIcon(R.drawable.ic_sound_off, 0))
            // This branch leaves isNeedMute unchanged; the click in the sound-on branch sets it to
            // true before calling here.
            mMuteButton?.setOnClickListener {
                updateMuteButton(true)
                GSYVideoManager.instance().isNeedMute = false
            }
        }
        mMuteButton?.visibility = View.VISIBLE
    }
}
