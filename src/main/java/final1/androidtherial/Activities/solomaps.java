/*
 * Callback a game row uses to ask its host to show that game on a map.
 */
package final1.androidtherial.Activities;

public interface solomaps {
    void OpcionMapa (Juegos juegos);
}
