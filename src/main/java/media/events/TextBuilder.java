/*
 * Joins prefix and the decimal number, for example (16, "id", 7) gives "id7", and initialCapacity
 * only presizes the builder.
 */
package media.events;

public final class TextBuilder {
  public static String concat(int initialCapacity, String prefix, int number) {
    return new StringBuilder(initialCapacity).append(prefix).append(number).toString();
  }
}
