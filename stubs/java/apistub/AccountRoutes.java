// Stand-in for the app's own server (not available): routes of login, settings, verification, my lists (jobs 34-40).
package apistub;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(Routes routes) {
    }
}
