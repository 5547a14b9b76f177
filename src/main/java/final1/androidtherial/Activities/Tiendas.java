/*
 * Carries one store's name, city, address and web address in package-visible fields, which the
 * setters fill after the empty constructor.
 */
package final1.androidtherial.Activities;

import java.io.Serializable;

/**
 * One store row. Serializable, so Detalles.Comercial can put it in an Intent extra.
 */
public class Tiendas implements Serializable {

    String NombreTienda;
    String Ciudad;
    String Direccion;
    String URL;

    /**
     * Every field stays null until its setter runs.
     */
    public Tiendas() {

    }
    public String getNombreTienda(){
        return NombreTienda;
    }
    public void setNombreTienda(String nombreTienda){
        this.NombreTienda = nombreTienda;
    }
    public String getCiudad(){
        return Ciudad;
    }
    public void setCiudad(String ciudad){
        this.Ciudad = ciudad;
    }
    public String getDireccion(){
        return Direccion;
    }
    public void setDireccion(String direccion){
        this.Direccion = direccion;
    }
    public String getURL(){
        return URL;
    }
    /**
     * The value is stored as given, with no check that it is a usable address.
     */
    public void setURL(String url){
        this.URL = url;
    }
}
