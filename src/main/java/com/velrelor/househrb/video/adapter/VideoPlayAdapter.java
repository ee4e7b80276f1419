/*
 * Backs a list of videos from one VideoPlayEntity: getView binds each row's date, title, comment
 * count and player, and wires two taps. The comment bar opens a CommentDialog whose text is posted
 * with the saved token to addVideoPL when a user id is stored, and otherwise opens
 * LoginYzmActivity. The count label opens a bottom dialog that fetches the row's comments and
 * lists them with VideoCommentAdapter. Both requests join UrlUtils.baseURL with a path. Two static
 * helpers make a cover from a video URL, one synchronously with MediaMetadataRetriever and one
 * through Glide.
 */
package com.velrelor.househrb.video.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velrelor.househrb.R;
import com.velrelor.househrb.mine.activity.LoginYzmActivity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.CommentDialog;
import com.velrelor.househrb.utils.ClickUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.ToastUtils;
import com.velrelor.househrb.utils.UrlUtils;
import com.velrelor.househrb.video.entity.VideoCommentEntity;
import com.velrelor.househrb.video.entity.VideoPlayEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Rows read videoPlayEntity.getResult() at each bind rather than a list captured in the
 * constructor.
 */
public class VideoPlayAdapter extends BaseAdapter {
    private Context context;
    private VideoPlayEntity videoPlayEntity;
    private FragmentManager childFragmentManager;

    public VideoPlayAdapter(Context context, VideoPlayEntity videoPlayEntity, FragmentManager childFragmentManager) {
        this.context = context;
        this.videoPlayEntity = videoPlayEntity;
        this.childFragmentManager = childFragmentManager;
    }

    @Override
    public int getCount() {
        // Row count follows the result list, so a null list fails here before any row is built.
        return videoPlayEntity.getResult().size();
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed: getItem always returns null and getItemId always 0, so ids cannot
        // tell rows apart.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Both branches lay content under the status bar; dark adds the light-status-bar flag so its
     * icons draw dark, the other adds layout-stable instead. Each call replaces every system UI
     * flag set before.
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Views are looked up only when a row is first inflated; a recycled row gets its holder
        // back from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.video_item, null);
            holder = new ViewHolder();
            holder.item_video_head = convertView.findViewById(R.id.item_video_head);
            holder.item_video_name = convertView.findViewById(R.id.item_video_name);
            holder.item_video_time = convertView.findViewById(R.id.item_video_time);
            holder.item_videotime = convertView.findViewById(R.id.item_videotime);
            holder.item_video_play = convertView.findViewById(R.id.item_video_play);
            holder.item_video_dis1 = convertView.findViewById(R.id.item_video_dis1);
            holder.item_video_totleZan = convertView.findViewById(R.id.item_video_totleZan);
            holder.item_video_totlePing = convertView.findViewById(R.id.item_video_totlePing);
            holder.ll_dis1 = convertView.findViewById(R.id.ll_dis1);
            holder.item_video_pinglun = convertView.findViewById(R.id.item_video_pinglun);
            holder.item_video_dianzan = convertView.findViewById(R.id.item_video_dianzan);
            holder.item_video_iv_dianzan = convertView.findViewById(R.id.item_video_iv_dianzan);
            holder.videoplayer =  convertView.findViewById(R.id.videoplayer);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.item_video_time.setText(videoPlayEntity.getResult().get(position).getCreateDate());
        holder.item_video_dis1.setText(videoPlayEntity.getResult().get(position).getTitle());
        // A missing count reads as zero: null gives "0评论", 12 gives "12评论".
        if (videoPlayEntity.getResult().get(position).getCommentCount() == null) {
            holder.item_video_totlePing.setText("0评论");
        } else {
            holder.item_video_totlePing.setText(videoPlayEntity.getResult().get(position).getCommentCount() + "评论");
        }
        // Listeners are set again on each bind, so they capture this row's position even when the
        // view is recycled.
        holder.item_video_pinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires context to be an Activity; the status bar switches to light
                // mode before the dialog opens.
                setAndroidNativeLightStatusBar((Activity) context, true);
                CommentDialog commentDialog = new CommentDialog("写评论...", new CommentDialog.SendListener() {
                    @Override
                    public void sendComment(String inputText) {
                        // A stored mUID is the login test: without it the typed text is not sent
                        // and the code login screen opens instead.
                        if (SPUtils.contains(context, "mUID")) {
                            if (!ClickUtils.getInstance().isFastClick()) {
                                // Inside the listener, this is the SendListener and not the
                                // adapter, so its toString is the third argument SPUtils.get
                                // receives here and for mUID and mUName.
                                String mToken = (String) SPUtils.get(context, "mToken", this.toString());
                                HashMap<String, Object> paramsMap = new HashMap<String, Object>();
                                // The comment is tied to the row by the video's id as newsId, the
                                // same key the comment list fetch uses.
                                paramsMap.put("newsId", videoPlayEntity.getResult().get(position).getId());
                                paramsMap.put("userId", SPUtils.get(context, "mUID", this.toString()));
                                paramsMap.put("userName", SPUtils.get(context, "mUName", this.toString()));
                                paramsMap.put("content", inputText);//输入内容
                                Okhttp3Utils.getInstance().postJsonRequestToken(context, mToken, UrlUtils.baseURL + UrlUtils.addVideoPL, paramsMap, 3000, new PostCallback() {
                                    @Override
                                    public void onResponse(String response) {
                                        Log.e("sadasdasdasds", response);
                                        // Success is judged by the top-level "success" field of
                                        // the parsed response body.
                                        boolean ok = false;
                                        try {
                                            JsonObject body = new Gson().fromJson(response, JsonObject.class);
                                            // Anything other than a JSON object whose success is
                                            // true counts as failure; an empty body parses to
                                            // null, and a parse or type error is caught, so the
                                            // failure toast still shows.
                                            ok = body != null && body.has("success") && body.get("success").getAsBoolean();
                                        } catch (RuntimeException e) {
                                            e.printStackTrace();
                                        }
                                        if (ok) {
                                            ToastUtils.toast("评论成功");
                                        } else {
                                            ToastUtils.toast("评论失败,请稍后再试");
                                        }
                                    }

                                    @Override
                                    public void onFailure(String state) {
                                    }
                                });
                            }
                        } else {
                            if (!ClickUtils.getInstance().isFastClick()) {
                                Intent intent = new Intent(context, LoginYzmActivity.class);
                                context.startActivity(intent);
                            }
                        }
                    }
                });
                commentDialog.show(childFragmentManager, "comment");

            }
        });
        holder.item_video_totlePing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full comment list for the tapped row.
                mPingLunDialog(position);
            }
        });
        // The title argument is empty, and the thumbnail is a fixed local image with center crop,
        // not a frame from the video.
        holder.videoplayer.setUp(videoPlayEntity.getResult().get(position).getVideoUrl(), JCVideoPlayerStandard.SCREEN_LAYOUT_LIST, "");
            holder.videoplayer.thumbImageView.setImageResource(R.mipmap.videobgc);
        holder.videoplayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        return convertView;
    }

    /**
     * Fields are filled once per inflated row; getView binds only some of them.
     */
    static class ViewHolder {
        CircleImageView item_video_head;
        TextView item_video_name;
        TextView item_video_time;
        TextView item_videotime;
        ImageView item_video_play;
        TextView item_video_dis1;
        TextView item_video_dis2;
        TextView item_video_totleZan;
        LinearLayout ll_dis1;
        TextView item_video_totlePing;
        LinearLayout item_video_pinglun;
        LinearLayout item_video_dianzan;
        ImageView item_video_iv_dianzan;
        JCVideoPlayerStandard videoplayer;
    }

    //取网络视频的第一帧作为封面
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        // Returns null when the source is rejected with IllegalArgumentException.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The URL is read with an empty header map, blocking the calling thread while data
            // arrives.
            retriever.setDataSource(videoUrl, new HashMap<String, String>());
            //   获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // release sits in finally so the retriever is freed whether or not a frame was read;
            // it is declared to throw IOException here, hence its own catch.
            try {
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    //用 Glide 加载视频第一帧作为封面
    public static void loadCover(ImageView imageView, String url, Context context) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The options become defaults of the RequestManager for context, not just of this load, so
        // later loads through the same manager get frame(0) and centerCrop too; frame(0) asks for
        // the frame at time 0.
        Glide.with(context)
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(0)
                                .centerCrop()
                )
                .load(url)
                .into(imageView);
    }

    private void mPingLunDialog(int position) {
        // Builds a bottom dialog for one row: the count comes from the row itself, the list from a
        // fresh fetch of getVideoPL with that row's id.
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.remind_dialog).create();
        View view = View.inflate(context, R.layout.dialog_video_totleping, null);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.take_photo_anim);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The content view is set after show because AlertDialog installs its own layout when
        // first shown, which would replace a view set earlier.
        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Asks for the soft keyboard to be shown and dims what is behind to half; assigning flags
        // replaces any window flags already set.
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        final ListView lv_totle_pinglun = view.findViewById(R.id.lv_totle_pinglun);
        ImageView view2 = view.findViewById(R.id.dialog_reserv_close);
        final TextView zawupltext = view.findViewById(R.id.zawupltext);
        TextView tv_number = view.findViewById(R.id.tv_number);
        // The empty text is prepared up front but made visible only when the fetch succeeds with
        // no comments.
        zawupltext.setText("暂无评论");

        // Same null-as-zero rule as the row, e.g. 5 gives "5条评论".
        if (videoPlayEntity.getResult().get(position).getCommentCount() == null) {
            tv_number.setText("0条评论");
        } else {
            tv_number.setText(videoPlayEntity.getResult().get(position).getCommentCount() + "条评论");
        }
        LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
        paramsMap.put("newsId", videoPlayEntity.getResult().get(position).getId());
        Log.i("asdasdasdas", videoPlayEntity.getResult().get(position).getId());
        Okhttp3Utils.getInstance().getRequest(UrlUtils.baseURL + UrlUtils.getVideoPL, paramsMap, 3000, new PostCallback() {
            @Override
            public void onResponse(String response) {
                VideoCommentEntity videoCommentEntity = new Gson().fromJson(response, VideoCommentEntity.class);
                // A false success shows the server's message; a successful empty result shows the
                // empty text; only a non-empty result gets an adapter.
                if (videoCommentEntity.isSuccess()) {
                    if (!videoCommentEntity.getResult().isEmpty()) {
                        VideoCommentAdapter videoCommentAdapter = new VideoCommentAdapter(context, videoCommentEntity);
                        lv_totle_pinglun.setAdapter(videoCommentAdapter);
                    } else {
                        zawupltext.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.toast(videoCommentEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String state) {
                // A failed request shows a generic toast and leaves the list empty.
                ToastUtils.toast("加载评论失败,请稍后再试");
            }
        });
        // The close icon only dismisses; touching outside dismisses too, as set above.
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
