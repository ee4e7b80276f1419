// Stand-in for the app's own server (not available): routes of finders and calculators (jobs 14-17, 22-24).
package apistub;

final class FinderRoutes {
    private FinderRoutes() {
    }

    static void register(Routes routes) {
    }
}
