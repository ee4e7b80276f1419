// Stand-in for the app's own server (not available): routes of screens of other versions (issue 13).
package apistub;

final class LegacyRoutes {
    private LegacyRoutes() {
    }

    static void register(Routes routes) {
    }
}
