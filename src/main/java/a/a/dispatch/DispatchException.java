/*
 * A checked exception that carries only a message string.
 */
package a.a.dispatch;

public class DispatchException extends Exception {

  public DispatchException(String message) {
    super(message);
  }
}
