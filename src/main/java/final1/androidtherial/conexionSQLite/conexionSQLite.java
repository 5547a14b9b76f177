/*
 * Creates five tables the first time the database is opened and fills them from the static row
 * arrays, so a new database starts with the same cities, stores, platforms, games and
 * store-to-game links. onUpgrade drops every table and rebuilds it, discarding any rows added
 * since. The filter query joins games to stores through the link table and returns only the games
 * sold by the store named Zmart.
 */
package final1.androidtherial.conexionSQLite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The "Egida" database: stores, cities, platforms and games, with the rows the app ships.
 */
public class conexionSQLite extends SQLiteOpenHelper {

    /**
     * TIENDA rows point at these idCiudad values. DetallesTest shows that a store whose idCiudad
     * has no row here is left out of the store list.
     */
    private static final Object[][] CIUDADES = {
            {1, "Santiago"}, {2, "Valparaiso"}, {3, "Concepcion"}};
    // The stores of R.array.Tiendas: idTienda, NameTienda, Direccion, idCiudad, URL.
    private static final Object[][] TIENDAS = {
            {1, "Zmart", "Av. Providencia 2124", 1, "https://www.zmart.cl"},
            {2, "GameZone", "Av. Brasil 1450", 2, null},
            {3, "Pixel Store", "Barros Arana 820", 3, null}};
    // The platforms of R.array.Plataforma.
    private static final Object[][] PLATAFORMAS = {
            {1, "PlayStation 4"}, {2, "Xbox One"}, {3, "Nintendo Switch"}, {4, "PC"}};
    // idProducto, Nombre, idPlataforma, Precio.
    private static final Object[][] PRODUCTOS = {
            {1, "Super Mario Odyssey", 3, 39990},
            {2, "The Last of Us", 1, 19990},
            {3, "Halo 5", 2, 14990},
            {4, "Age of Empires II", 4, 9990}};
    // idProducto, idTienda.
    private static final Object[][] PRODUCTOS_X_TIENDAS = {
            {1, 1}, {2, 1}, {2, 2}, {3, 2}, {4, 3}};

    public conexionSQLite(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table Ciudad (idCiudad integer primary key, nombreCiudad text)");
        db.execSQL("create table TIENDA (idTienda integer primary key, NameTienda text, Direccion text, idCiudad integer, URL text)");
        db.execSQL("create table Plataforma (idPlataforma integer primary key, nombrePlataforma text)");
        // imagen has no seed value and stays null until a row is updated with image bytes.
        db.execSQL("create table Producto (idProducto integer primary key, Nombre text, idPlataforma integer, Precio integer, imagen blob)");
        // There is no primary key, so the same pair can be stored twice. A game carried by several
        // stores gives one joined row per store: game 2 is linked to stores 1 and 2.
        db.execSQL("create table ProductosXTiendas (idProducto integer, idTienda integer)");
        insertar(db, "insert into Ciudad values (?, ?)", CIUDADES);
        insertar(db, "insert into TIENDA values (?, ?, ?, ?, ?)", TIENDAS);
        insertar(db, "insert into Plataforma values (?, ?)", PLATAFORMAS);
        // The columns are named because Producto has five and the seed rows give only four.
        insertar(db, "insert into Producto (idProducto, Nombre, idPlataforma, Precio) values (?, ?, ?, ?)", PRODUCTOS);
        insertar(db, "insert into ProductosXTiendas values (?, ?)", PRODUCTOS_X_TIENDAS);
    }

    /**
     * Each row's objects bind in order to the ? placeholders, so every array row must have as many
     * values as the statement has placeholders.
     */
    private void insertar(SQLiteDatabase db, String sql, Object[][] filas) {
        for (Object[] fila : filas) {
            db.execSQL(sql, fila);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each drop uses if exists, so a database missing some tables still upgrades.
        for (String tabla : new String[]{"Ciudad", "TIENDA", "Plataforma", "Producto", "ProductosXTiendas"}) {
            db.execSQL("drop table if exists " + tabla);
        }
        onCreate(db);
    }

    /**
     * The games that store Zmart carries: game name, price, store name.
     */
    public Cursor filtrojuegotienda() {
        SQLiteDatabase db = getReadableDatabase();
        // With the seed rows, links (1,1) and (2,1) match Zmart, giving Super Mario Odyssey 39990
        // and The Last of Us 19990. The caller owns the returned Cursor and has to close it.
        return db.rawQuery("select Nombre, Precio, NameTienda from Producto, ProductosXTiendas, TIENDA where Producto.idProducto = ProductosXTiendas.idProducto and TIENDA.idTienda = ProductosXTiendas.idTienda and NameTienda = ?", new String[]{"Zmart"});
    }
}
