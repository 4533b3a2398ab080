/*
 * The fold posture of the device: flat, half open with a horizontal hinge (table-top), or half open
 * with a vertical hinge (book).
 */
package app.remote;

public enum Posture {
    Flat,
    TableTop,
    Book
}
