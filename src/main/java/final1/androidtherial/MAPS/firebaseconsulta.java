package final1.androidtherial.MAPS;

/**
 * One marker stored under "Marcadores" in Firebase. The database fills it through the public
 * no-argument constructor and the setters.
 */
public class firebaseconsulta {

    private Double latitud;
    private Double longitud;

    public firebaseconsulta() {

    }
    public Double getLatitud(){
        return latitud;
    }
    public void setLatitud(Double latitud){
        this.latitud = latitud;
    }
    public Double getLongitud(){
        return longitud;
    }
    public void setLongitud(Double longitud){
        this.longitud = longitud;
    }
}
