// Stand-in for JCVideoPlayer (not served): a player view that takes a video URL and title with
// setUp and keeps its play state (normal, playing, paused). Nothing is decoded or shown from the
// stream. Only one player plays at a time; releaseAllVideos() puts the playing one back to normal.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public abstract class JCVideoPlayer extends FrameLayout {

    public static final int SCREEN_LAYOUT_NORMAL = 0;
    public static final int SCREEN_LAYOUT_LIST = 1;

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    private static WeakReference<JCVideoPlayer> playing = new WeakReference<>(null);

    public int currentState = CURRENT_STATE_NORMAL;
    public int currentScreen = SCREEN_LAYOUT_NORMAL;
    public String url = "";
    public Object[] objects;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the video URL, the screen mode and extra values (the first one is the title). */
    public boolean setUp(String url, int screen, Object... objects) {
        if (playing.get() == this) {
            playing = new WeakReference<>(null);
        }
        this.url = url == null ? "" : url;
        this.currentScreen = screen;
        this.objects = objects;
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    /** The title given to setUp, or "". */
    public String getTitle() {
        return objects != null && objects.length > 0 && objects[0] != null ? objects[0].toString() : "";
    }

    /** Starts playing this video; the player playing before goes back to normal. */
    public void startVideo() {
        if (TextUtils.isEmpty(url)) {
            setState(CURRENT_STATE_ERROR);
            return;
        }
        JCVideoPlayer previous = playing.get();
        if (previous != null && previous != this) {
            previous.setState(CURRENT_STATE_NORMAL);
        }
        playing = new WeakReference<>(this);
        setState(CURRENT_STATE_PLAYING);
    }

    /** What the start button does: start, pause or resume. */
    protected void onStartClicked() {
        if (currentState == CURRENT_STATE_PLAYING) {
            setState(CURRENT_STATE_PAUSE);
        } else if (currentState == CURRENT_STATE_PAUSE && playing.get() == this) {
            setState(CURRENT_STATE_PLAYING);
        } else {
            startVideo();
        }
    }

    public static void releaseAllVideos() {
        JCVideoPlayer player = playing.get();
        playing = new WeakReference<>(null);
        if (player != null) {
            player.setState(CURRENT_STATE_NORMAL);
        }
    }

    private void setState(int state) {
        currentState = state;
        onStateChanged();
    }

    /** Shows the new state. */
    protected abstract void onStateChanged();
}
