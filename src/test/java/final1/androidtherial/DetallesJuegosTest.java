/*
 * Drives the game list screen under Robolectric against the seeded database. The tests cover the
 * row count and contents, the case-insensitive search, the map button and the menu item that goes
 * back to the start screen. Each test opens its own activity. The first test changes the database
 * before the screen loads, so its extra rows are in place when the list is built.
 */
package final1.androidtherial;

import static final1.androidtherial.Pantallas.buscar;
import static final1.androidtherial.Pantallas.filas;
import static final1.androidtherial.Pantallas.texto;
import static final1.androidtherial.Pantallas.abierta;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import final1.androidtherial.Activities.DetallesJuegos;
import final1.androidtherial.Activities.Juegos;
import final1.androidtherial.Activities.MapsActivity;
import final1.androidtherial.conexionSQLite.conexionSQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetallesJuegosTest {

    @Test
    public void listaCadaJuegoUnaVezPorTiendaQueLoTiene() {
        // Getting a writable database makes the helper create and seed it, so the seed rows exist
        // before the extra insert and update.
        SQLiteDatabase db = new conexionSQLite(RuntimeEnvironment.getApplication(), "Egida", null, 1).getWritableDatabase();
        // Game 9 has no row in ProductosXTiendas, and the expected count of 5 shows that it is
        // left out of the list.
        db.execSQL("insert into Producto (idProducto, Nombre, idPlataforma, Precio) values (9, 'Sin Tienda', 1, 100)");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 2 by 2 bitmap is compressed to PNG bytes and stored in imagen for The Last of Us, so
        // that row's logo should get a drawable.
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        db.execSQL("update Producto set imagen = ? where idProducto = 2", new Object[]{png.toByteArray()});
        DetallesJuegos juegos = Robolectric.setupActivity(DetallesJuegos.class);
        List<View> filas = filas(juegos.findViewById(R.id.renepuente));
        // There is one row per link in ProductosXTiendas. The Last of Us is carried by Zmart and
        // GameZone, so it appears twice, at index 1 and 2.
        assertEquals(5, filas.size());
        View fila = filas.get(1);
        assertEquals("The Last of Us", texto(fila, R.id.JuegoZ));
        assertEquals("PlayStation 4", texto(fila, R.id.PlataformaZ));
        // The price is shown as the plain stored integer.
        assertEquals("19990", texto(fila, R.id.PrecioZ));
        assertEquals("Zmart", texto(fila, R.id.TiendaZ));
        assertEquals("The Last of Us", texto(filas.get(2), R.id.JuegoZ));
        assertEquals("GameZone", texto(filas.get(2), R.id.TiendaZ));
        assertNotNull(((ImageView) fila.findViewById(R.id.logojuego)).getDrawable());
    }

    @Test
    public void buscaPorNombreSinMirarMayusculas() {
        DetallesJuegos juegos = Robolectric.setupActivity(DetallesJuegos.class);
        RecyclerView lista = juegos.findViewById(R.id.renepuente);
        // Upper-case MARIO matches only Super Mario Odyssey. The empty query then brings back all
        // five rows.
        assertEquals("Super Mario Odyssey", texto(buscar(juegos, lista, "MARIO", 1).get(0), R.id.JuegoZ));
        buscar(juegos, lista, "", 5);
    }

    @Test
    public void botonMapaAbreElMapaConElJuegoDeLaFila() {
        DetallesJuegos juegos = Robolectric.setupActivity(DetallesJuegos.class);
        // In this order, row 3 is Halo 5. The click must start MapsActivity carrying that row's
        // Juegos under the extra juego.
        filas(juegos.findViewById(R.id.renepuente)).get(3).findViewById(R.id.mapsjuego).performClick();
        Intent mapa = shadowOf(juegos).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), mapa.getComponent().getClassName());
        assertEquals("Halo 5", ((Juegos) mapa.getSerializableExtra("juego")).getNombreJuego());
    }

    @Test
    public void menuOthersVuelveAlInicio() {
        DetallesJuegos juegos = Robolectric.setupActivity(DetallesJuegos.class);
        shadowOf(juegos).clickMenuItem(R.id.others);
        assertEquals(MainActivity.class.getName(), abierta(juegos));
    }
}
