/*
 * Wraps the renebridge77 layout, whose root must be a CardView, and exposes each child as a typed
 * field. inflate() builds the tree and passes it to bind(), or bind() is used on a tree inflated
 * elsewhere. bind() requires every child it looks up and fails on the first one missing, so a
 * successfully built binding holds no null fields.
 */
package final1.androidtherial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import final1.androidtherial.R;

public final class Renebridge77Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView JuegoZ;

  @NonNull
  public final TextView PlataformaZ;

  @NonNull
  public final TextView PrecioZ;

  @NonNull
  public final TextView TiendaZ;

  /**
   * Refers to the same object as rootView, because bind() casts the root instead of looking up a
   * child.
   */
  @NonNull
  public final CardView cardMostrar;

  @NonNull
  public final ImageView logojuego;

  @NonNull
  public final Button mapsjuego;

  @NonNull
  public final TextView txtcodigoMostrar;

  private Renebridge77Binding(@NonNull CardView rootView, @NonNull TextView JuegoZ,
      @NonNull TextView PlataformaZ, @NonNull TextView PrecioZ, @NonNull TextView TiendaZ,
      @NonNull CardView cardMostrar, @NonNull ImageView logojuego, @NonNull Button mapsjuego,
      @NonNull TextView txtcodigoMostrar) {
    this.rootView = rootView;
    this.JuegoZ = JuegoZ;
    this.PlataformaZ = PlataformaZ;
    this.PrecioZ = PrecioZ;
    this.TiendaZ = TiendaZ;
    this.cardMostrar = cardMostrar;
    this.logojuego = logojuego;
    this.mapsjuego = mapsjuego;
    this.txtcodigoMostrar = txtcodigoMostrar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Renebridge77Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Renebridge77Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params, while false makes inflate return the inflated
    // root rather than the parent. Attachment happens by hand afterwards.
    View root = inflater.inflate(R.layout.renebridge77, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Renebridge77Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // Lookups run in declaration order, and only the first absence is reported.
    missingId: {
      id = R.id.JuegoZ;
      TextView JuegoZ = ViewBindings.findChildViewById(rootView, id);
      if (JuegoZ == null) {
        break missingId;
      }

      id = R.id.PlataformaZ;
      TextView PlataformaZ = ViewBindings.findChildViewById(rootView, id);
      if (PlataformaZ == null) {
        break missingId;
      }

      id = R.id.PrecioZ;
      TextView PrecioZ = ViewBindings.findChildViewById(rootView, id);
      if (PrecioZ == null) {
        break missingId;
      }

      id = R.id.TiendaZ;
      TextView TiendaZ = ViewBindings.findChildViewById(rootView, id);
      if (TiendaZ == null) {
        break missingId;
      }

      // Casting the root assumes the layout starts with a CardView; any other root throws
      // ClassCastException.
      CardView cardMostrar = (CardView) rootView;

      id = R.id.logojuego;
      ImageView logojuego = ViewBindings.findChildViewById(rootView, id);
      if (logojuego == null) {
        break missingId;
      }

      id = R.id.mapsjuego;
      Button mapsjuego = ViewBindings.findChildViewById(rootView, id);
      if (mapsjuego == null) {
        break missingId;
      }

      id = R.id.txtcodigoMostrar;
      TextView txtcodigoMostrar = ViewBindings.findChildViewById(rootView, id);
      if (txtcodigoMostrar == null) {
        break missingId;
      }

      return new Renebridge77Binding((CardView) rootView, JuegoZ, PlataformaZ, PrecioZ, TiendaZ,
          cardMostrar, logojuego, mapsjuego, txtcodigoMostrar);
    }
    // Converts the failing integer id to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
