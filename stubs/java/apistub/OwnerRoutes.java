// Stand-in for the app's own server (not available): routes of owner tools: publish, valuation, provident fund, assets (jobs 18, 19, 21, 41).
package apistub;

final class OwnerRoutes {
    private OwnerRoutes() {
    }

    static void register(Routes routes) {
    }
}
