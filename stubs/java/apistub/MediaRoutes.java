// Stand-in for the app's own server (not available): routes of videos and comments.
// Seed: videos.json, videoComments.json (newsId = the video's id). Comments are public: a posted
// one joins the shared comment list, so every viewer sees it.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class MediaRoutes {
    private MediaRoutes() {
    }

    static void register(Routes routes) {
        routes.on("/guest/app/housemeeting/selectVideo", r -> videos(routes, r));
        routes.on("/personal/app/newsComment/getTdNewsCommentList", r -> comments(routes, r));
        routes.on("/personal/app/newsComment/saveTdNewsComment", r -> addComment(routes, r));
    }

    /** Every video, newest first, each with the number of its comments. */
    private static JsonArray videos(Routes routes, ApiStub.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject video : Routes.sorted(routes.select("videos", r), "createDate", true)) {
            JsonObject copy = video.deepCopy();
            copy.addProperty("commentCount", routes.select("videoComments", r,
                    (q, c) -> Routes.str(c, "newsId").equals(Routes.str(video, "id"))).size());
            out.add(copy);
        }
        return out;
    }

    /** The comments on one video (newsId), newest first; the app asks without a token. */
    private static JsonArray comments(Routes routes, ApiStub.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject comment : Routes.sorted(routes.select("videoComments", r, Routes.eq("newsId")), "createDate", true)) {
            out.add(comment.deepCopy());
        }
        return out;
    }

    /** A comment (newsId, content) by the signed-in user on a video. */
    private static Object addComment(Routes routes, ApiStub.Req r) {
        String uid = routes.userOf(r);
        if (uid == null) {
            return Routes.fail(401, "请先登录");
        }
        if (routes.find("videos", "id", r.param("newsId")) == null) {
            return Routes.fail(404, "视频不存在");
        }
        if (r.param("content").isEmpty()) {
            return Routes.fail(400, "评论内容不能为空");
        }
        JsonObject user = routes.find("users", "userId", uid);
        List<JsonObject> comments = routes.items("videoComments");
        JsonObject comment = new JsonObject();
        comment.addProperty("commentId", String.valueOf(9000 + comments.size() + 1));
        comment.addProperty("newsId", r.param("newsId"));
        comment.addProperty("userId", uid);
        comment.addProperty("userName", user != null ? Routes.str(user, "userName") : r.param("userName"));
        comment.addProperty("content", r.param("content"));
        comment.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        comments.add(comment);
        return comment.deepCopy();
    }
}
