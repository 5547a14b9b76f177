package final1.androidtherial;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: runs MainActivity under Robolectric and prints the texts its screen shows.
 * Not a test; `mvn -B test -Dtest=Start` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        imprimir(Robolectric.setupActivity(MainActivity.class).getWindow().getDecorView());
    }

    private void imprimir(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            imprimir(((ViewGroup) view).getChildAt(i));
        }
    }
}
