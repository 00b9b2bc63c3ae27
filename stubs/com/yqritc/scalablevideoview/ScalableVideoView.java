/*
 * Stand-in for ScalableVideoView (com.yqritc:android-scalablevideoview, not served), a video
 * player view. There is no video output here: it holds the source, looping flag and listener it
 * is given and keeps its play state, but plays nothing, so no info event (first frame) ever comes.
 */
package com.yqritc.scalablevideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.TextureView;

public class ScalableVideoView extends TextureView {
    private int rawResourceId;
    private boolean looping;
    private boolean prepared;
    private boolean playing;
    private MediaPlayer.OnInfoListener onInfoListener;

    public ScalableVideoView(Context context) {
        super(context);
    }

    public ScalableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScalableVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRawData(int id) {
        rawResourceId = id;
        prepared = false;
        playing = false;
    }

    public void prepare() {
        // Any nonzero id counts as prepared and no resource is opened, so an id that names no raw
        // file never fails here, unlike a real media player's data source.
        prepared = rawResourceId != 0;
    }

    public void start() {
        playing = prepared;
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }
}
