/*
 * Checks the generated view bindings for the store row and the game row. Inflating each layout
 * must find every named child view, with the card as the root. Binding a bare CardView must fail
 * with a NullPointerException that names the first required view it could not find.
 */
package final1.androidtherial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;

import final1.androidtherial.databinding.ItemDetallesBinding;
import final1.androidtherial.databinding.Renebridge77Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflateDaCadaVistaDeSuLayout() {
        ItemDetallesBinding tienda = ItemDetallesBinding.inflate(inflater);
        // assertSame requires the root to be the very object in the cardMostrar field, so the card
        // must be the layout's root.
        assertSame(tienda.getRoot(), tienda.cardMostrar);
        for (Object vista : new Object[]{tienda.Nombre, tienda.Direccion, tienda.Ciudad, tienda.txtcodigoMostrar,
                tienda.maps, tienda.comercial, tienda.Logos, tienda.imageView4}) {
            assertNotNull(vista);
        }
        Renebridge77Binding juego = Renebridge77Binding.inflate(inflater);
        assertSame(juego.getRoot(), juego.cardMostrar);
        for (Object vista : new Object[]{juego.JuegoZ, juego.PlataformaZ, juego.PrecioZ, juego.TiendaZ,
                juego.txtcodigoMostrar, juego.logojuego, juego.mapsjuego}) {
            assertNotNull(vista);
        }
    }

    @Test
    public void bindSinVistaRequeridaLaNombra() {
        try {
            // An empty CardView has none of the child ids, so bind fails at the first required
            // view it checks. The expected messages show that this is Ciudad for the store row and
            // JuegoZ for the game row.
            ItemDetallesBinding.bind(new CardView(RuntimeEnvironment.getApplication()));
            // This is reached only if bind returns normally, which would mean the required views
            // went unchecked.
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: final1.androidtherial:id/Ciudad", e.getMessage());
        }
        try {
            Renebridge77Binding.bind(new CardView(RuntimeEnvironment.getApplication()));
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: final1.androidtherial:id/JuegoZ", e.getMessage());
        }
    }
}
