// Stand-in for the app's own server (not available): routes of search and browse listings (jobs 4-7, 25).
package apistub;

final class ListingRoutes {
    private ListingRoutes() {
    }

    static void register(Routes routes) {
    }
}
