// Stand-in for JCVideoPlayer (not served): the standard player view: a thumbnail, the title and a
// start button that starts, pauses and resumes (see JCVideoPlayer). The thumbnail shows until the
// video is started; the button's text shows the state.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Lays out a black frame with a full-size thumbnail, a top title line and a centred start button,
 * then sets the button text and thumbnail visibility on each state change; unlike the real player,
 * it adds no video surface, seek bar or fullscreen control.
 */
public class JCVideoPlayerStandard extends JCVideoPlayer {

    public ImageView thumbImageView;
    public TextView titleTextView;
    public TextView startButton;

    public JCVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        titleTextView.setPadding(pad, pad, pad, pad);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new TextView(context);
        startButton.setTextColor(Color.WHITE);
        startButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        startButton.setPadding(pad, pad, pad, pad);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onStartClicked();
            }
        });
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        onStateChanged();
    }

    @Override
    public boolean setUp(String url, int screen, Object... objects) {
        boolean result = super.setUp(url, screen, objects);
        titleTextView.setText(getTitle());
        return result;
    }

    @Override
    protected void onStateChanged() {
        if (startButton == null) {
            return;
        }
        switch (currentState) {
            case CURRENT_STATE_PLAYING:
                thumbImageView.setVisibility(GONE);
                startButton.setText("暂停");
                break;
            case CURRENT_STATE_PAUSE:
                thumbImageView.setVisibility(GONE);
                startButton.setText("继续播放");
                break;
            case CURRENT_STATE_ERROR:
                thumbImageView.setVisibility(VISIBLE);
                startButton.setText("播放失败，点击重试");
                break;
            default:
                thumbImageView.setVisibility(VISIBLE);
                startButton.setText("播放");
                break;
        }
    }
}
