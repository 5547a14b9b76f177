/*
 * Callbacks that TiendasAdapter rows fire for their map and web buttons.
 */
package final1.androidtherial.Activities;

public interface IaxiliarTienda {
    void  Comercial(Tiendas tiendas);
    void Web(Tiendas tiendas);
}
