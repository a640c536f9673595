/*
 * Callback contract that is handed one result.
 */
package app.core.result.api;

public interface ResultHandler {

  void handleResult(Result result);
}
