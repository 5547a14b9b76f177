/*
 * Tests the game filter screen. Its three spinners must show their string arrays, and the filter
 * button must react to the chosen store. Index 0 asks for a store. Index 1, Zmart, lists its games
 * in a dialog, or shows an error dialog when it has none. Index 2 shows a maintenance toast.
 */
package final1.androidtherial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import final1.androidtherial.Activities.MostrarJuego;
import final1.androidtherial.conexionSQLite.conexionSQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MostrarJuegoTest {

    @Test
    public void spinnersMuestranSusListas() {
        MostrarJuego filtro = Robolectric.setupActivity(MostrarJuego.class);
        // Each spinner's items must match its resource array item for item and in order.
        assertArrayEquals(filtro.getResources().getStringArray(R.array.Tiendas), items(filtro, R.id.spinnerTienda));
        assertArrayEquals(filtro.getResources().getStringArray(R.array.Plataforma), items(filtro, R.id.spinnerPlataforma));
        assertArrayEquals(filtro.getResources().getStringArray(R.array.Desarollador), items(filtro, R.id.spinnerDesarrollador));
    }

    @Test
    public void sinTiendaElegidaPideUna() {
        filtrar(0);
        // Index 0 counts as no store chosen.
        assertEquals("Debes de seleccionar alguna Tienda!! ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void zmartMuestraSusJuegos() {
        Dialog dialogo = filtrar(1);
        assertEquals("Videojuegos en ZMART", texto(dialogo, androidx.appcompat.R.id.alertTitle));
        // Each game gives three lines and then a blank line, including after the last game, with
        // two spaces after each label. The games follow the Zmart query: Super Mario Odyssey, then
        // The Last of Us.
        assertEquals("Juego:  Super Mario Odyssey\nPrecio:  39990\nTienda:  Zmart\n\n"
                + "Juego:  The Last of Us\nPrecio:  19990\nTienda:  Zmart\n\n", texto(dialogo, android.R.id.message));
    }

    @Test
    public void zmartSinJuegosMuestraError() {
        // Deleting store 1's links leaves the Zmart query with no rows.
        new conexionSQLite(RuntimeEnvironment.getApplication(), "Egida", null, 1).getWritableDatabase()
                .execSQL("delete from ProductosXTiendas where idTienda = 1");
        Dialog dialogo = filtrar(1);
        assertEquals("Error", texto(dialogo, androidx.appcompat.R.id.alertTitle));
        assertEquals("no hay producto en esta tienda!!", texto(dialogo, android.R.id.message));
    }

    @Test
    public void otraTiendaEstaEnMantencion() {
        filtrar(2);
        assertEquals("Estan en mantención!!!!!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Each call opens a fresh activity, selects the given store index, clicks filter and returns
     * the latest dialog shown.
     */
    private static Dialog filtrar(int tienda) {
        MostrarJuego filtro = Robolectric.setupActivity(MostrarJuego.class);
        ((Spinner) filtro.findViewById(R.id.spinnerTienda)).setSelection(tienda);
        filtro.findViewById(R.id.filtrargames).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static String texto(Dialog dialogo, int id) {
        return ((TextView) dialogo.findViewById(id)).getText().toString();
    }

    private static String[] items(MostrarJuego filtro, int id) {
        SpinnerAdapter adapter = ((Spinner) filtro.findViewById(id)).getAdapter();
        String[] items = new String[adapter.getCount()];
        for (int i = 0; i < items.length; i++) {
            // toString turns each adapter item into text that can be compared with the resource
            // strings.
            items[i] = adapter.getItem(i).toString();
        }
        return items;
    }
}
