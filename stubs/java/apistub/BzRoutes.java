// Stand-in for the app's own server (not available): routes of 保租房 estates and rooms (jobs 26-28, 42).
package apistub;

final class BzRoutes {
    private BzRoutes() {
    }

    static void register(Routes routes) {
    }
}
