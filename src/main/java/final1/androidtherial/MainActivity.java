/*
 * Builds the start screen, wiring three buttons to the store list, the game list and the game
 * filter, and tries to record the device's last GPS position. When fine-location permission is
 * already held, the position is read at once. Otherwise the permission is requested and the read
 * happens in the result callback. The coordinates live in static fields, so other screens can get
 * them through the static getters without a reference to this activity.
 */
package final1.androidtherial;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import final1.androidtherial.Activities.Detalles;
import final1.androidtherial.Activities.DetallesJuegos;
import final1.androidtherial.Activities.MostrarJuego;

/**
 * Start screen: opens the store list, the game list and the game filter, and keeps the device's
 * last GPS fix (latitude and longitude) for MapsActivity.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * These stay 0.0 until a fix is read. Being static, they keep the last value read across
     * activity instances.
     */
    private static double latitud;
    private static double longitud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnTiendas).setOnClickListener(v -> startActivity(new Intent(this, Detalles.class)));
        findViewById(R.id.btnJuegos).setOnClickListener(v -> startActivity(new Intent(this, DetallesJuegos.class)));
        findViewById(R.id.btnFiltro).setOnClickListener(v -> startActivity(new Intent(this, MostrarJuego.class)));

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            leerUbicacion();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the request was cancelled. Only a grant of the first
        // requested permission leads to a read.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            leerUbicacion();
        }
    }

    private void leerUbicacion() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // getLastKnownLocation gives null when the GPS provider has no cached fix, and then the
        // previous coordinates are kept.
        if (location != null) {
            latitud = location.getLatitude();
            longitud = location.getLongitude();
        }
    }

    public static double getLatitud() {
        return latitud;
    }

    public static double getLongitud() {
        return longitud;
    }
}
