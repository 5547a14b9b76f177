/*
 * Holds one game row: name, platform, price as text, store name and raw image bytes. It is
 * Serializable, so a whole instance can travel in an Intent extra to MapsActivity. The fields are
 * package-visible and are filled either by the five-argument constructor or one by one through the
 * setters.
 */
package final1.androidtherial.Activities;

import java.io.Serializable;

public class Juegos implements Serializable {

    String NombreJuego;
    String Plataforma;
    /**
     * Kept as the text read from the database rather than a number, so it is displayed exactly as
     * stored.
     */
    String Precio;
    byte[] ImagenJuego;
    String NombreTienda;

    /**
     * Parameter order differs from field order: the store name comes before the image bytes.
     */
    public Juegos(String nombreJuego,String plataforma,String precio,String nombreTienda,  byte[] imagenJuego) {
        this.NombreJuego = nombreJuego;
        this.Plataforma = plataforma;
        this.Precio = precio;
        this.ImagenJuego = imagenJuego;
        this.NombreTienda = nombreTienda;
    }

    public Juegos() {

    }
    public String getPlataforma(){
        return Plataforma;
    }
    public void setPlataforma(String plataforma){
        this.Plataforma = plataforma;
    }
    public String getNombreJuego(){
        return NombreJuego;
    }
    public void setNombreJuego(String nombreJuego){
        this.NombreJuego = nombreJuego;
    }
    public String getNombreTienda(){
        return NombreTienda;
    }
    public void setNombreTienda(String nombreTienda){
        this.NombreTienda = nombreTienda;
    }
    public String getPrecio(){
        return Precio;
    }
    public void setPrecio(String precio){
        this.Precio = precio;
    }

    public byte[] getImagenJuego() {
        return ImagenJuego;
    }

    public void setImagenJuego(byte[] imagenJuego) {
        this.ImagenJuego = imagenJuego;
    }
}
