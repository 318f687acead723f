/*
 * Lists the kinds of power, each holding a fixed label string; DEFAULT carries an empty label.
 */
package game.pvtproductions.dialogs;

public enum PowerType {

    BOMB("VMO bantrung muabom"), REMOVE_COLOR("VMO bantrung bomaubong"), ICE("VMO bantrung dongbang"), DEFAULT("");

    private String label;

    private PowerType(String label) {
        this.label = label;
    }
}
