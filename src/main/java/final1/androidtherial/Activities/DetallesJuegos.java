/*
 * Lists games with their store, platform, price and image from the local SQLite database "Egida",
 * filters them by game name from the action-bar search field, and opens MapsActivity for a chosen
 * game. onCreate attaches a JuegosAdapter over juegosArrayList and then calls mostrarDatos, which
 * appends each row of a four-table join to the adapter. The adapter calls OpcionMapa on this
 * activity when a row's location button is pressed. OpcionMapa then passes the game on as the
 * "juego" extra.
 */
package final1.androidtherial.Activities;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import final1.androidtherial.MainActivity;
import final1.androidtherial.R;
import final1.androidtherial.conexionSQLite.conexionSQLite;

import java.util.ArrayList;

public class DetallesJuegos extends AppCompatActivity implements solomaps {

    RecyclerView idrecyclerviewgames;
    ArrayList<Juegos> juegosArrayList;
    private JuegosAdapter juegosAdapter;
    conexionSQLite sqlLite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // idrecyclerviewgames and recyclerView both refer to the R.id.renepuente view.
        idrecyclerviewgames = findViewById(R.id.renepuente);

        juegosArrayList = new ArrayList<>();
        sqlLite = new conexionSQLite(this, "Egida", null, 1);
        // The adapter holds juegosArrayList itself, so rows appended by mostrarDatos also land in
        // this list until a search swaps the adapter's shown list.
        juegosAdapter = new JuegosAdapter(this, juegosArrayList);

        //RV - render
        RecyclerView recyclerView = findViewById(R.id.renepuente);
        // A one-column grid, so the games appear as a single vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(juegosAdapter);
        mostrarDatos();
    }

    /**
     * Reads every product-store pairing and appends each one as a Juegos through the adapter;
     * onCreate calls it once, and any further call would append the same games again.
     */
    public void mostrarDatos() {
        SQLiteDatabase db = sqlLite.getReadableDatabase();
        // Columns come back as game name 0, store 1, platform 2, price 3 and image 4, and the
        // setters read them by position. ProductosXTiendas yields one row per store that carries a
        // product, so a game sold in two stores appears twice. Products without a matching
        // platform or store link are dropped.
        Cursor cursor = db.rawQuery("Select Nombre,nameTienda, nombrePlataforma, Precio, imagen from Producto, ProductosXTiendas, TIENDA, Plataforma where Plataforma.idPlataforma = Producto.idPlataforma and TIENDA.idTienda = ProductosXTiendas.idTienda and Producto.idProducto = ProductosXTiendas.idProducto", null);
        while (cursor.moveToNext()) {
            Juegos t = new Juegos();
            t.setNombreJuego(cursor.getString(0));
            t.setPlataforma(cursor.getString(2));
            t.setNombreTienda(cursor.getString(1));
            t.setPrecio(cursor.getString(3));
            // The image column is read as raw bytes; the adapter decodes them into a bitmap when
            // the row is bound.
            t.setImagenJuego(cursor.getBlob(4));
            juegosAdapter.agregarJuegos(t);
        }
        cursor.close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.item_buscar, menu);

        MenuItem searchItem = menu.findItem(R.id.idbuscar);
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
                if (juegosAdapter != null) {
                    // The filter runs on every change, including clearing the field, which brings
                    // back the full list.
                    juegosAdapter.getFilter().filter(newText);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The "others" item starts MainActivity on top of this screen; every item is still passed
        // to the superclass.
        if (id == R.id.others) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void OpcionMapa(Juegos juegos) {
        Intent intent = new Intent(this, MapsActivity.class);
        // Juegos is Serializable, which lets the whole object, image bytes included, travel as
        // this extra.
        intent.putExtra("juego", juegos);
        startActivity(intent);
    }

}
