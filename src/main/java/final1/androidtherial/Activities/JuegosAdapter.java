/*
 * Binds game rows to the renebridge77 item layout in a RecyclerView and filters them by game name.
 * It keeps two references: juegosArrayList, the full list from the constructor, and juegosList,
 * the list on screen. Both start as the same object, and each filter result replaces juegosList.
 * Each row's location button calls OpcionMapa on the DetallesJuegos that owns the adapter.
 */
package final1.androidtherial.Activities;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import final1.androidtherial.R;

import java.util.ArrayList;
import java.util.List;

public class JuegosAdapter extends RecyclerView.Adapter<JuegosAdapter.juegosView> implements Filterable {

    private Context context;
    /**
     * The list that is shown and counted; the constructor replaces the initial empty list.
     */
    private List<Juegos> juegosList = new ArrayList<>();
    private DetallesJuegos iAxiliarJuego;
    /**
     * The full set that every filter searches, whatever is currently shown.
     */
    private ArrayList<Juegos> juegosArrayList;

    public JuegosAdapter(DetallesJuegos iAxiliarJuego, ArrayList<Juegos> juegosList){
        this.iAxiliarJuego = iAxiliarJuego;
        this.juegosList = juegosList;
        // Both fields start as the caller's list, so agregarJuegos adds into the caller's list
        // too, until the first filter result replaces juegosList.
        this.juegosArrayList = juegosList;
    }
    @NonNull
    @Override
    public juegosView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View vista = LayoutInflater.from(parent.getContext()).inflate(R.layout.renebridge77, parent, false);
        return new juegosView(vista);
    }

    @Override
    public void onBindViewHolder(@NonNull juegosView holder, int position) {

        Juegos juegos = juegosList.get(position);
        holder.nombreJuego.setText(juegos.getNombreJuego());
        holder.nombreTienda.setText(juegos.getNombreTienda());
        holder.precioJuego.setText(juegos.getPrecio());
        holder.nombrePlataforma.setText(juegos.getPlataforma());
        byte[] imagen = juegos.getImagenJuego();
        // A missing image clears the view instead of leaving the bitmap from the row this holder
        // showed before; otherwise the whole byte array is decoded.
        holder.imagenJuego.setImageBitmap(imagen == null ? null : BitmapFactory.decodeByteArray(imagen, 0, imagen.length));
        // The lambda captures this row's Juegos, so a recycled holder gets a new listener tied to
        // the game it now shows.
        holder.btnLocalizacion.setOnClickListener(v -> iAxiliarJuego.OpcionMapa(juegos));
    }

    @Override
    public int getItemCount() {
        return juegosList.size();
    }

    /**
     * Appends to whichever list is shown now: before any search that is also the full list, but
     * after a non-empty search it is only the filtered copy.
     */
    public void agregarJuegos(Juegos juegos){
        juegosList.add(juegos);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
      return new Filter() {
          @Override
          protected FilterResults performFiltering(CharSequence charSequence) {
              // Runs on the filter's own thread, so the shown list is left alone until publishResults.
              String buscar = charSequence.toString();
              ArrayList<Juegos> resultado;
              if(buscar.isEmpty()){
                  // An empty query gives back the full list.
                  resultado = juegosArrayList;
              } else{
                  ArrayList<Juegos> juegosArrayListFilter = new ArrayList<>();
                  for( Juegos juegos1: juegosArrayList){
                       // Case-insensitive substring match on the game name only; for example,
                       // "mar" matches "Super Mario".
                       if(juegos1.getNombreJuego().toLowerCase().contains(buscar.toLowerCase())){
                           juegosArrayListFilter.add(juegos1);
                       }
                  }
                  resultado = juegosArrayListFilter;
              }
              FilterResults filterResults = new FilterResults();
              filterResults.values = resultado;
              return filterResults;
          }

          @Override
          protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
              // Replaces the shown list rather than copying into it, so after an empty query
              // juegosList and juegosArrayList are the same object again.
              juegosList = (ArrayList<Juegos>)filterResults.values;
              notifyDataSetChanged();
          }
      };
    }


    /**
     * Looks up the row's views once, so onBindViewHolder only sets text, the image and the
     * listener.
     */
    public class juegosView extends RecyclerView.ViewHolder{

        private TextView nombreJuego;
        private TextView precioJuego;
        private TextView nombreTienda;
        private TextView nombrePlataforma;
        private ImageView imagenJuego;
        private Button btn2, btnLocalizacion;

        public juegosView(@NonNull View itemView) {
            super(itemView);
            nombreJuego = itemView.findViewById(R.id.JuegoZ);
            precioJuego = itemView.findViewById(R.id.PrecioZ);
            nombreTienda = itemView.findViewById(R.id.TiendaZ);
            nombrePlataforma = itemView.findViewById(R.id.PlataformaZ);
            imagenJuego = itemView.findViewById(R.id.logojuego);
            btnLocalizacion = itemView.findViewById(R.id.mapsjuego);
        }
    }


}
