/*
 * A marker type with no methods, used for requests.
 */
package app.core.request;

public interface Request {
}
