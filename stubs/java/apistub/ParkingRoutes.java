// Stand-in for the app's own server (not available): routes of parking lots, carports, contracts, plates, bills (jobs 29-33).
package apistub;

final class ParkingRoutes {
    private ParkingRoutes() {
    }

    static void register(Routes routes) {
    }
}
