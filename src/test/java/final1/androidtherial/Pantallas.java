package final1.androidtherial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;
import static org.robolectric.util.ReflectionHelpers.callInstanceMethod;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filterable;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** For the screen tests: the rows a list shows, and text typed in the menu's search box. */
final class Pantallas {

    static List<View> filas(RecyclerView lista) {
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1080, 50000);
        List<View> filas = new ArrayList<>();
        for (int i = 0; i < lista.getChildCount(); i++) {
            filas.add(lista.getChildAt(i));
        }
        return filas;
    }

    /** The class of the screen the activity started last. */
    static String abierta(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static String texto(View fila, int id) {
        return ((TextView) fila.findViewById(id)).getText().toString();
    }

    /** Types in the search box and checks that the adapter's filter leaves the expected rows. */
    static List<View> buscar(Activity activity, RecyclerView lista, String texto, int esperadas) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int antes = lista.getAdapter().getItemCount();
        // Android filters on the filter's own thread (Robolectric on the caller's): that part alone
        // leaves the shown rows as they are.
        callInstanceMethod(((Filterable) lista.getAdapter()).getFilter(), "performFiltering", from(CharSequence.class, texto));
        assertEquals(antes, lista.getAdapter().getItemCount());
        vista(activity.getWindow().getDecorView(), SearchView.class).setQuery(texto, false);
        assertEquals(esperadas, lista.getAdapter().getItemCount());
        return filas(lista);
    }

    static <T extends View> T vista(View view, Class<T> clase) {
        if (clase.isInstance(view)) {
            return clase.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T encontrada = vista(((ViewGroup) view).getChildAt(i), clase);
            if (encontrada != null) {
                return encontrada;
            }
        }
        return null;
    }
}
