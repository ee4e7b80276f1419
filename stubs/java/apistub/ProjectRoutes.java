// Stand-in for the app's own server (not available): routes of new-house projects, floor plans, sales control (jobs 10, 11, 20).
package apistub;

final class ProjectRoutes {
    private ProjectRoutes() {
    }

    static void register(Routes routes) {
    }
}
