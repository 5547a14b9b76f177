/*
 * Wraps the item_detalles layout so callers reach its child views through typed fields instead of
 * repeated lookups. The layout's root must be a CardView. Either inflate() builds the view tree
 * and hands it to bind(), or bind() is called directly on a tree that was already inflated. bind()
 * fetches each child by id and fails on the first required one that is absent. Only Logos and
 * imageView4 may come back null.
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

public final class ItemDetallesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView Ciudad;

  @NonNull
  public final TextView Direccion;

  /**
   * Nullable because bind() does not require this view, so callers must null-check it before use.
   */
  @Nullable
  public final ImageView Logos;

  @NonNull
  public final TextView Nombre;

  /**
   * Refers to the same object as rootView, because bind() casts the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final CardView cardMostrar;

  @NonNull
  public final Button comercial;

  @Nullable
  public final ImageView imageView4;

  @NonNull
  public final Button maps;

  @NonNull
  public final TextView txtcodigoMostrar;

  private ItemDetallesBinding(@NonNull CardView rootView, @NonNull TextView Ciudad,
      @NonNull TextView Direccion, @Nullable ImageView Logos, @NonNull TextView Nombre,
      @NonNull CardView cardMostrar, @NonNull Button comercial, @Nullable ImageView imageView4,
      @NonNull Button maps, @NonNull TextView txtcodigoMostrar) {
    this.rootView = rootView;
    this.Ciudad = Ciudad;
    this.Direccion = Direccion;
    this.Logos = Logos;
    this.Nombre = Nombre;
    this.cardMostrar = cardMostrar;
    this.comercial = comercial;
    this.imageView4 = imageView4;
    this.maps = maps;
    this.txtcodigoMostrar = txtcodigoMostrar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetallesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetallesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params from it, while false keeps the returned view
    // as the inflated root rather than the parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_detalles, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetallesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id; Logos and imageView4 are optional.
    int id;
    missingId: {
      id = R.id.Ciudad;
      TextView Ciudad = ViewBindings.findChildViewById(rootView, id);
      if (Ciudad == null) {
        break missingId;
      }

      id = R.id.Direccion;
      TextView Direccion = ViewBindings.findChildViewById(rootView, id);
      if (Direccion == null) {
        break missingId;
      }

      // Optional lookup: there is no break here, so a layout without this id still binds, with
      // Logos left null.
      ImageView Logos = ViewBindings.findChildViewById(rootView, R.id.Logos);

      id = R.id.Nombre;
      TextView Nombre = ViewBindings.findChildViewById(rootView, id);
      if (Nombre == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root throws ClassCastException
      // before the remaining lookups run.
      CardView cardMostrar = (CardView) rootView;

      id = R.id.comercial;
      Button comercial = ViewBindings.findChildViewById(rootView, id);
      if (comercial == null) {
        break missingId;
      }

      ImageView imageView4 = ViewBindings.findChildViewById(rootView, R.id.imageView4);

      id = R.id.maps;
      Button maps = ViewBindings.findChildViewById(rootView, id);
      if (maps == null) {
        break missingId;
      }

      id = R.id.txtcodigoMostrar;
      TextView txtcodigoMostrar = ViewBindings.findChildViewById(rootView, id);
      if (txtcodigoMostrar == null) {
        break missingId;
      }

      return new ItemDetallesBinding((CardView) rootView, Ciudad, Direccion, Logos, Nombre,
          cardMostrar, comercial, imageView4, maps, txtcodigoMostrar);
    }
    // id still holds the first required view that was not found, and its resource name makes the
    // error message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
