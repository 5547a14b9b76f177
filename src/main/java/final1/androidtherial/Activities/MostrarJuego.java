/*
 * Offers three drop-downs, for store, platform and developer, filled from string-array resources.
 * When onClick receives the filtrargames view, it lists the chosen store's games in a dialog. Only
 * the store spinner is read: the placeholder "Seleccionar..." gives a warning toast, "Zmart" runs
 * conn.filtrojuegotienda and shows its rows, and any other store gives a maintenance toast. The
 * conexionSQLite helper is created once in onCreate and supplies the cursor that onClick reads and
 * closes.
 */
package final1.androidtherial.Activities;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import final1.androidtherial.R;
import final1.androidtherial.conexionSQLite.conexionSQLite;

public class MostrarJuego extends AppCompatActivity implements View.OnClickListener{
    Spinner spinnerTiendas;
    Spinner spinnerPlataforma;
    Spinner spinnerDesarrollador;
    conexionSQLite conn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mostrar_juego);
        // Uses the application context with the same "Egida" name and version as the other screens
        // that read this database.
        conn =  new conexionSQLite(getApplicationContext(),"Egida",null,1);

        //ComboBox de las tiendas
        spinnerTiendas = findViewById(R.id.spinnerTienda);
        // createFromResource turns the R.array.Tiendas strings into the entries; onClick compares
        // the selected text with "Seleccionar..." and "Zmart", so those exact strings must be in
        // the array for their branches to be reachable.
        ArrayAdapter<CharSequence> spinnerTiendaadapter = ArrayAdapter.createFromResource(this, R.array.Tiendas, android.R.layout.simple_spinner_item);
        spinnerTiendaadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTiendas.setAdapter(spinnerTiendaadapter);

        //ComboBox de las plataformas
        spinnerPlataforma = findViewById(R.id.spinnerPlataforma);
        ArrayAdapter<CharSequence> spinnerPlataformaadapter = ArrayAdapter.createFromResource(this, R.array.Plataforma, android.R.layout.simple_spinner_item);
        spinnerPlataformaadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPlataforma.setAdapter(spinnerPlataformaadapter);

        //ComboBox de los Desarrolladores
        spinnerDesarrollador = findViewById(R.id.spinnerDesarrollador);
        ArrayAdapter<CharSequence> spinnerDesarrolladoradapter = ArrayAdapter.createFromResource(this, R.array.Desarollador, android.R.layout.simple_spinner_item);
        spinnerDesarrolladoradapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerDesarrollador.setAdapter(spinnerDesarrolladoradapter);
    }

    @Override
    public void onClick(View v) {
        // Collects one three-line block per game, each ending in a blank line, as the dialog text.
        StringBuffer buffer = new StringBuffer();
        if(v.getId()== R.id.filtrargames) {
            // trim() lets an entry with surrounding spaces still match the placeholder or "Zmart".
            if (spinnerTiendas.getSelectedItem().toString().trim().equals("Seleccionar...")) {
                Toast.makeText(this, "Debes de seleccionar alguna Tienda!! ", Toast.LENGTH_SHORT).show();
            } else {
                if (spinnerTiendas.getSelectedItem().toString().trim().equals("Zmart")) {
                    // The cursor's columns are read below as game 0, price 1 and store 2.
                    Cursor cursor = conn.filtrojuegotienda();
                    // An empty result closes the cursor, shows an error dialog and returns before
                    // the listing dialog.
                    if (cursor.getCount() == 0) {
                        cursor.close();
                        mostrarMensaje("Error", "no hay producto en esta tienda!!");
                        return;
                    } else {
                        while (cursor.moveToNext()) {
                            // For example, a row ("Halo", "19990", "Zmart") becomes "Juego:
                            // Halo", "Precio:  19990" and "Tienda:  Zmart", followed by a blank
                            // line.
                            buffer.append("Juego:  " + cursor.getString(0) + "\n");
                            buffer.append("Precio:  " + cursor.getString(1) + "\n");
                            buffer.append("Tienda:  " + cursor.getString(2) + "\n\n");
                        }
                        cursor.close();
                    }
                    mostrarMensaje("Videojuegos en ZMART", buffer.toString());
                } else if (spinnerTiendas.getSelectedItem().toString().trim() != "Zmart") {
                    Toast.makeText(this, "Estan en mantención!!!!!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Shows a cancelable dialog with the given title and message; builder.show() both creates and
     * displays it.
     */
    public void mostrarMensaje(String titulo, String mensaje) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(titulo);
        builder.setMessage(mensaje);
        builder.show();
        builder.create();
    }

}
