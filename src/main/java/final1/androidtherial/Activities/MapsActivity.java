/*
 * Shows a map centred on the location held by MainActivity and draws one marker for each child
 * stored under "Marcadores" in Firebase Realtime Database. onCreate requests the map
 * asynchronously and takes the database root. onMapReady then moves the camera and attaches a
 * value listener, and onDestroy detaches it. On each data change the markers tracked from earlier
 * updates are removed first, then one marker is added per child, its position read into a
 * firebaseconsulta object.
 */
package final1.androidtherial.Activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import final1.androidtherial.MAPS.firebaseconsulta;
import final1.androidtherial.MainActivity;
import final1.androidtherial.R;

import java.util.ArrayList;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    private MainActivity miUbicacion;
    private DatabaseReference egida2;
    private ValueEventListener marcadoresListener;
    /**
     * Collects the markers added in onDataChange before they are copied into realTimeMarkers.
     */
    private ArrayList<Marker> tmpRealTimeMarkers = new ArrayList<>();
    /**
     * Markers tracked as on the map; the next onDataChange removes each of them.
     */
    private ArrayList<Marker> realTimeMarkers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs later on the main thread, once the map has loaded; mMap stays null until
        // then.
        mapFragment.getMapAsync(this);
        // Assigned before onMapReady can run, since that callback comes later on the same thread,
        // so egida2 is ready when the listener is attached.
        egida2 = FirebaseDatabase.getInstance().getReference();
    }

    /**
     * Centers the camera on the current location and keeps the markers stored
     * under "Marcadores" in Firebase in sync with the map.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The position comes from static getters on MainActivity, so the camera centres on
        // whatever values they hold at this moment, at zoom level 14.
        LatLng ubicacion = new LatLng(MainActivity.getLatitud(),MainActivity.getLongitud());
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ubicacion,14));
        Toast.makeText(this, "Maps Activity cargada ", Toast.LENGTH_SHORT).show();
        mMap.setBuildingsEnabled(true);

        // Fires once with the full snapshot when attached and again on every change under
        // "Marcadores", until onDestroy removes it.
        marcadoresListener = egida2.child("Marcadores").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (Marker marker: realTimeMarkers) {
                    marker.remove();
                }
                for (DataSnapshot marcadores: snapshot.getChildren()) {
                    // getValue maps the child's fields onto a firebaseconsulta, which Firebase
                    // builds through its no-argument constructor and setters or public fields.
                    firebaseconsulta f = marcadores.getValue(firebaseconsulta.class);
                    Double latitud= f.getLatitud();
                    Double longitud = f.getLongitud();

                    MarkerOptions markerOptions = new MarkerOptions();
                    // LatLng takes latitude first, then longitude.
                    markerOptions.position(new LatLng(latitud,longitud));
                    tmpRealTimeMarkers.add(mMap.addMarker(markerOptions));
                }
                // realTimeMarkers is refilled only after every new marker is placed, so it then
                // holds what the next update must remove.
                realTimeMarkers.clear();
                realTimeMarkers.addAll(tmpRealTimeMarkers);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the activity being destroyed before the map was ready, when no
        // listener had been attached yet.
        if (marcadoresListener != null) {
            egida2.child("Marcadores").removeEventListener(marcadoresListener);
        }
    }
}
