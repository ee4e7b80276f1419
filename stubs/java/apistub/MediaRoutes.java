// Stand-in for the app's own server (not available): routes of videos and comments (jobs 43, 44).
package apistub;

final class MediaRoutes {
    private MediaRoutes() {
    }

    static void register(Routes routes) {
    }
}
