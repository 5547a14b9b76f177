/*
 * Lists stores with their address and city from the local SQLite database "Egida" and lets the
 * user narrow the list by store name from a search field in the action bar. onCreate builds a
 * TiendasAdapter over tiendaArrayList and then calls mostrarDatos, which feeds each row of the
 * TIENDA–Ciudad join to the adapter. The adapter calls back into Comercial or Web through
 * IaxiliarTienda. Comercial opens MapsActivity with the store as the "tienda" extra, and Web hands
 * the store's URL to whatever activity can view it.
 */
package final1.androidtherial.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import final1.androidtherial.MAPS.firebaseconsulta;
import final1.androidtherial.MainActivity;
import final1.androidtherial.R;
import final1.androidtherial.conexionSQLite.conexionSQLite;

import java.util.ArrayList;

public class Detalles extends AppCompatActivity implements IaxiliarTienda {

    RecyclerView idrecyclerview;
    ArrayList<Tiendas> tiendaArrayList;
    private TiendasAdapter tiendasAdapter;
    conexionSQLite sqlLite;
    TextView Nombres;
    String campo1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalles);
        idrecyclerview = findViewById(R.id.recyclerview2);

        tiendaArrayList = new ArrayList<>();
        // Opens the helper for the database named "Egida" at version 1; the other SQLite screens
        // in this package build their own helper with the same name and version.
        sqlLite = new conexionSQLite(this, "Egida", null, 1);
        // The adapter keeps this same list object, so rows added through agregarTiendas also land in
        // tiendaArrayList until a search filter swaps the adapter's list.
        tiendasAdapter = new TiendasAdapter(this, tiendaArrayList);

        Nombres = findViewById(R.id.Nombre);

        RecyclerView recyclerView = findViewById(R.id.recyclerview2);
        // A one-column grid, so the stores appear as a single vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(tiendasAdapter);
        // Runs only after the adapter is attached, so each row that mostrarDatos adds is drawn
        // through the adapter's notifyDataSetChanged.
        mostrarDatos();
    }

    /**
     * Reads every store joined with its city and appends each one as a Tiendas through the
     * adapter; onCreate calls it once, and any further call would append the same stores again.
     */
    public void mostrarDatos() {
        SQLiteDatabase db = sqlLite.getReadableDatabase();

        // Columns come back as name 0, address 1, city 2 and URL 3, and the setters below read
        // them by these positions, so changing the select order means changing the indexes too.
        // Stores whose idCiudad has no match in Ciudad are dropped by the join.
        Cursor cursor = db.rawQuery("select NameTienda, Direccion , nombreCiudad, URL from TIENDA,Ciudad where Ciudad.idCiudad = Tienda.idCiudad", null);
        while (cursor.moveToNext()) {
            Tiendas t = new Tiendas();
            t.setNombreTienda(cursor.getString(0));
            t.setCiudad(cursor.getString(2));
            t.setDireccion(cursor.getString(1));
            t.setURL(cursor.getString(3));
            // agregarTiendas calls notifyDataSetChanged for each row, so the list refreshes once
            // per store read.
            tiendasAdapter.agregarTiendas(t);
        }
        cursor.close();
        Toast.makeText(this, "Listado de Tiendas!!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.item_buscar, menu);

        MenuItem searchItem = menu.findItem(R.id.idbuscar);
        // The search field is the menu item's action view; the listener set in buscar passes every
        // text change to the adapter's filter.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        buscar(searchView);
        return true;
    }

    private void buscar(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Returning false leaves submit handling to the SearchView itself; filtering
                // already happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The filter runs on every change, including clearing the field, which brings back
                // the full list.
                if (tiendasAdapter != null) {
                    tiendasAdapter.getFilter().filter(newText);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // The "others" item starts MainActivity on top of this screen; every item, this one
        // included, is still passed to the superclass.
        if (id == R.id.others) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void Comercial(Tiendas tiendas) {
        Toast.makeText(this, "latitud es: " + new firebaseconsulta().getLatitud(), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this,MapsActivity.class);
        // Passing the object as an extra requires Tiendas to be Serializable or Parcelable.
        intent.putExtra("tienda", tiendas);
        startActivity(intent);
    }

    @Override
    public void Web(Tiendas tiendas) {
        String url = tiendas.getURL();
        // A null URL, or one that no activity can open (empty, or lacking a scheme), counts as
        // having no site.
        if (url == null) {
            Toast.makeText(this, "Esta tienda no cuenta con una pagina web!!, solo sucursal.", Toast.LENGTH_SHORT).show();
        } else {
            Uri webpage = Uri.parse(url);
            try {
                // If an activity opens the page, the success toast follows; an
                // ActivityNotFoundException skips it and shows the no-site message instead, so
                // only one of the two toasts appears.
                startActivity(new Intent(Intent.ACTION_VIEW, webpage));
                Toast.makeText(this, "Se cargó la pagina web de la tienda " + tiendas.getNombreTienda(), Toast.LENGTH_SHORT).show();
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "Esta tienda no cuenta con una pagina web!!, solo sucursal.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
