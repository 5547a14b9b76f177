/*
 * Tests the store list screen: which stores it shows, its search, each row's web and map buttons,
 * and the menu item back to the start screen. The assertions put the seeded stores in id order, so
 * index 0 is Zmart, 1 is GameZone and 2 is Pixel Store.
 */
package final1.androidtherial;

import static final1.androidtherial.Pantallas.buscar;
import static final1.androidtherial.Pantallas.filas;
import static final1.androidtherial.Pantallas.texto;
import static final1.androidtherial.Pantallas.abierta;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import final1.androidtherial.Activities.Detalles;
import final1.androidtherial.Activities.MapsActivity;
import final1.androidtherial.Activities.Tiendas;
import final1.androidtherial.conexionSQLite.conexionSQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetallesTest {

    @Test
    public void listaCadaTiendaCuyaCiudadExiste() {
        // Store 9 points at city 99, which has no Ciudad row. The expected count of 3 then shows
        // that such a store is dropped from the list.
        new conexionSQLite(RuntimeEnvironment.getApplication(), "Egida", null, 1).getWritableDatabase()
                .execSQL("insert into TIENDA values (9, 'Sin Ciudad', 'Calle 1', 99, null)");
        Detalles detalles = Robolectric.setupActivity(Detalles.class);
        List<View> filas = filas(detalles.findViewById(R.id.recyclerview2));
        assertEquals(3, filas.size());
        assertEquals("Zmart", texto(filas.get(0), R.id.Nombre));
        assertEquals("Av. Providencia 2124", texto(filas.get(0), R.id.Direccion));
        assertEquals("Santiago", texto(filas.get(0), R.id.Ciudad));
        // Loading the list also shows this toast.
        assertEquals("Listado de Tiendas!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buscaPorNombreSinMirarMayusculas() {
        Detalles detalles = Robolectric.setupActivity(Detalles.class);
        RecyclerView lista = detalles.findViewById(R.id.recyclerview2);
        // Mixed-case gAmE matches only GameZone. The empty query restores all three stores.
        assertEquals("GameZone", texto(buscar(detalles, lista, "gAmE", 1).get(0), R.id.Nombre));
        buscar(detalles, lista, "", 3);
    }

    @Test
    public void botonWebAbreLaPaginaSoloSiLaTiendaTiene() {
        Detalles detalles = Robolectric.setupActivity(Detalles.class);
        List<View> filas = filas(detalles.findViewById(R.id.recyclerview2));
        // Zmart has a URL, so the click starts a VIEW intent on that address and names the store
        // in a toast.
        filas.get(0).findViewById(R.id.comercial).performClick();
        Intent web = shadowOf(detalles).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.zmart.cl", web.getDataString());
        assertEquals("Se cargó la pagina web de la tienda Zmart", ShadowToast.getTextOfLatestToast());

        // GameZone's URL is null, so no activity starts and the toast that it has no web page is
        // shown instead.
        filas.get(1).findViewById(R.id.comercial).performClick();
        assertNull(shadowOf(detalles).getNextStartedActivity());
        assertEquals("Esta tienda no cuenta con una pagina web!!, solo sucursal.", ShadowToast.getTextOfLatestToast());

        // With checkActivities(true), starting an intent that no activity resolves throws, as on a
        // device. A URL without a scheme then has to end in the same no-web toast, so Web must
        // handle that failure itself.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Tiendas sinEsquema = new Tiendas();
        sinEsquema.setURL("www.pixelstore.cl");
        // Web is called directly with a store that is not in the list, since no seeded store has
        // such a URL.
        detalles.Web(sinEsquema);
        assertEquals("Esta tienda no cuenta con una pagina web!!, solo sucursal.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void botonMapsAbreElMapaConLaTienda() {
        Detalles detalles = Robolectric.setupActivity(Detalles.class);
        filas(detalles.findViewById(R.id.recyclerview2)).get(2).findViewById(R.id.maps).performClick();
        Intent mapa = shadowOf(detalles).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), mapa.getComponent().getClassName());
        // Row 2 is Pixel Store, and its whole Tiendas object must arrive under the extra tienda.
        assertEquals("Pixel Store", ((Tiendas) mapa.getSerializableExtra("tienda")).getNombreTienda());
    }

    @Test
    public void menuOthersVuelveAlInicio() {
        Detalles detalles = Robolectric.setupActivity(Detalles.class);
        shadowOf(detalles).clickMenuItem(R.id.others);
        assertEquals(MainActivity.class.getName(), abierta(detalles));
    }
}
