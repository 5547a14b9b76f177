/*
 * Runs MapsActivity against the stub map, with a GPS fix and two markers written under Marcadores
 * in Firebase. It checks that the camera centers on the fix MainActivity read, at zoom 14 with
 * buildings on. It then checks that the markers follow later removals and additions, and that data
 * written after the activity is destroyed no longer reaches the map.
 */
package final1.androidtherial;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import final1.androidtherial.Activities.MapsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {

    @Test
    public void centraEnLaUbicacionYSigueLosMarcadores() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        MainActivityTest.fijarUbicacion(-33.43, -70.61);
        // MainActivity runs first so that it reads the fix the map is expected to center on.
        Robolectric.setupActivity(MainActivity.class);
        DatabaseReference marcadores = FirebaseDatabase.getInstance().getReference().child("Marcadores");
        marcadores.setValue(Map.of("a", Map.of("latitud", -33.4, "longitud", -70.6),
                "b", Map.of("latitud", -33.5, "longitud", -70.7)));

        ActivityController<MapsActivity> pantalla = Robolectric.buildActivity(MapsActivity.class).setup();
        MapsActivity maps = pantalla.get();
        GoogleMap[] mapa = new GoogleMap[1];
        ((SupportMapFragment) maps.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> mapa[0] = m);
        // Idling the main looper lets the map callback run and the Firebase data arrive. Before
        // that, mapa[0] may still be null.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(-33.43, mapa[0].getCameraPosition().target.latitude, 0);
        assertEquals(-70.61, mapa[0].getCameraPosition().target.longitude, 0);
        assertEquals(14, mapa[0].getCameraPosition().zoom, 0);
        assertTrue(mapa[0].isBuildingsEnabled());
        // There is one marker for each child, a and b.
        assertEquals(2, mapa[0].getMarkers().size());

        marcadores.child("b").setValue(null);
        marcadores.child("c").setValue(Map.of("latitud", -36.8, "longitud", -73.0));
        shadowOf(Looper.getMainLooper()).idle();
        // After b is removed and c is added, the map still holds two markers, with a first and c
        // second.
        assertEquals(2, mapa[0].getMarkers().size());
        LatLng c = mapa[0].getMarkers().get(1).getPosition();
        assertEquals(-36.8, c.latitude, 0);
        assertEquals(-73.0, c.longitude, 0);
        assertEquals(-33.4, mapa[0].getMarkers().get(0).getPosition().latitude, 0);

        // Once the activity is destroyed, the new child d must not add a marker. This means the
        // listener has to stop when the activity ends.
        pantalla.destroy();
        marcadores.child("d").setValue(Map.of("latitud", -20.2, "longitud", -70.1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, mapa[0].getMarkers().size());
    }
}
