// Stand-in for the app's own server (not available): routes of listing details, community (jobs 8, 9, 12, 13).
package apistub;

final class DetailRoutes {
    private DetailRoutes() {
    }

    static void register(Routes routes) {
    }
}
