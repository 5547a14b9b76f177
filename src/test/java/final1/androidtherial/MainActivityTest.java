/*
 * Checks that each start-screen button opens its screen, and that the GPS position is stored both
 * when permission is already held and when it is granted later. fijarUbicacion puts a last known
 * GPS fix into Robolectric's LocationManager before the activity starts. This matters because
 * MainActivity reads the position only in onCreate or in the permission callback.
 */
package final1.androidtherial;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.assertArrayEquals;
import static final1.androidtherial.Pantallas.abierta;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import final1.androidtherial.Activities.Detalles;
import final1.androidtherial.Activities.DetallesJuegos;
import final1.androidtherial.Activities.MostrarJuego;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void cadaBotonAbreSuPantalla() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        int[] botones = {R.id.btnTiendas, R.id.btnJuegos, R.id.btnFiltro};
        Class<?>[] pantallas = {Detalles.class, DetallesJuegos.class, MostrarJuego.class};
        // Buttons and screens pair by index. abierta takes each click's started intent off the
        // queue before the next click.
        for (int i = 0; i < botones.length; i++) {
            main.findViewById(botones[i]).performClick();
            assertEquals(pantallas[i].getName(), abierta(main));
        }
    }

    @Test
    public void conPermisoLeeLaUbicacionDelGps() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        fijarUbicacion(-33.45, -70.66);
        Robolectric.setupActivity(MainActivity.class);
        // Delta 0 means the coordinates must come back exactly as set.
        assertEquals(-33.45, MainActivity.getLatitud(), 0);
        assertEquals(-70.66, MainActivity.getLongitud(), 0);
    }

    @Test
    public void sinPermisoLoPideYLeeLaUbicacionAlConcederlo() {
        fijarUbicacion(-36.82, -73.05);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Without the permission, onCreate only asks for it, and the request must name exactly
        // fine location.
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // The position has not been read yet, so the stored latitude must not equal the fix.
        assertNotEquals(-36.82, MainActivity.getLatitud(), 0);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        // The test grants the permission and then calls the callback itself with a granted result,
        // as the system would after the user agrees.
        main.onRequestPermissionsResult(1, new String[]{ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(-36.82, MainActivity.getLatitud(), 0);
        assertEquals(-73.05, MainActivity.getLongitud(), 0);
    }

    static void fijarUbicacion(double latitud, double longitud) {
        Location fix = new Location(GPS_PROVIDER);
        fix.setLatitude(latitud);
        fix.setLongitude(longitud);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLastKnownLocation(GPS_PROVIDER, fix);
    }
}
