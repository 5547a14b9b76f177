/*
 * Binds store rows to the item_detalles layout, filters them by store name and sends each row's
 * two buttons to an IaxiliarTienda host. tiendaArrayList is the full list passed in, and
 * tiendaList is the list on screen. Both start as the same object, and each filter result replaces
 * tiendaList. Clicks go through the inner listeners eventoMaps and eventoWeb, which carry the
 * row's Tiendas to Comercial and Web respectively.
 */
package final1.androidtherial.Activities;

import android.content.Context;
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

public class TiendasAdapter extends RecyclerView.Adapter<TiendasAdapter.tiendaView> implements Filterable {

    private Context context;
    /**
     * The list that is shown and counted; the constructor replaces the initial empty list.
     */
    private List<Tiendas> tiendaList= new ArrayList<>();
    private IaxiliarTienda iAxiliarTienda;
    /**
     * The full set that every filter searches, whatever is currently shown.
     */
    private ArrayList<Tiendas> tiendaArrayList;

    public TiendasAdapter(IaxiliarTienda iAxiliarTienda, ArrayList<Tiendas> tiendaList){
        this.iAxiliarTienda = iAxiliarTienda;
        this.tiendaList = tiendaList;
        // Both fields start as the caller's list, so agregarTiendas adds into the caller's list
        // too, until the first filter result replaces tiendaList.
        this.tiendaArrayList = tiendaList;
    }

    @NonNull
    @Override
    public TiendasAdapter.tiendaView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View vista = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detalles, parent, false);
        return new tiendaView(vista);
    }

    @Override
    public void onBindViewHolder(@NonNull tiendaView holder, int position) {

        Tiendas tiendas = tiendaList.get(position);
        holder.nombretienda.setText(tiendas.getNombreTienda());
        holder.ciudad.setText(tiendas.getCiudad());
        holder.direccion.setText(tiendas.getDireccion());
        // A new listener pair is made on every bind, each holding this position's Tiendas, so a
        // recycled holder acts on the store it now shows.
        holder.btnMaps.setOnClickListener(new eventoMaps(tiendas));
        holder.btnWeb.setOnClickListener(new eventoWeb(tiendas));
    }

    @Override
    public int getItemCount() {
        return tiendaList.size();
    }

    /**
     * Appends to whichever list is shown now: before any search that is also the full list, but
     * after a non-empty search it is only the filtered copy.
     */
    public void agregarTiendas(Tiendas tiendas){
        tiendaList.add(tiendas);
        notifyDataSetChanged();
    }

    /**
     * List.remove drops the first element that equals the given store from the shown list; if none
     * matches, nothing is removed, but the view is still refreshed.
     */
    public void eliminarTiendas(Tiendas tiendas){
        tiendaList.remove(tiendas);
        notifyDataSetChanged();
    }
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Runs on the filter's own thread, so the shown list is left alone until publishResults.
                String buscar = charSequence.toString();
                ArrayList<Tiendas> resultado;
                // An empty query gives back the full list.
                if(buscar.isEmpty()){
                    resultado = tiendaArrayList;
                } else{
                    ArrayList<Tiendas> tiendasArrayListFilter = new ArrayList<>();
                    for( Tiendas tiendas: tiendaArrayList){
                        // Case-insensitive substring match on the store name only; for example,
                        // "zm" matches "Zmart".
                        if(tiendas.getNombreTienda().toLowerCase().contains(buscar.toLowerCase())){
                            tiendasArrayListFilter.add(tiendas);
                        }
                    }
                    resultado = tiendasArrayListFilter;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultado;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the shown list rather than copying into it, so after an empty query
                // tiendaList and tiendaArrayList are the same object again.
                tiendaList = (ArrayList<Tiendas>)filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Looks up the row's views once, so onBindViewHolder only sets text and listeners.
     */
    public class tiendaView extends RecyclerView.ViewHolder{

        private TextView nombretienda;
        private TextView direccion;
        private TextView ciudad;
        private Button btnMaps,btnWeb;
        private ImageView logotienda;

        public tiendaView(@NonNull View itemView) {
            super(itemView);
            nombretienda = itemView.findViewById(R.id.Nombre);
            direccion = itemView.findViewById(R.id.Direccion);
            ciudad = itemView.findViewById(R.id.Ciudad);
            btnMaps = itemView.findViewById(R.id.maps);
            btnWeb = itemView.findViewById(R.id.comercial);
            logotienda = itemView.findViewById(R.id.Logos);

        }
    }

    /**
     * Keeps the store bound when the listener was made and hands it to the host's Web on click.
     */
    class eventoWeb implements View.OnClickListener{
        private Tiendas tiendas;

        public eventoWeb(Tiendas tiendas){
            this.tiendas = tiendas;
        }
        @Override
        public void onClick(View v) {
            iAxiliarTienda.Web(tiendas);
        }
    }

    /**
     * Keeps the store bound when the listener was made and hands it to the host's Comercial on
     * click.
     */
    class eventoMaps implements View.OnClickListener {
        private Tiendas tiendas;

        public eventoMaps(Tiendas tiendas) {
            this.tiendas = tiendas;
        }

        @Override
        public void onClick(View v) {
            iAxiliarTienda.Comercial(tiendas);
        }
    }
}
